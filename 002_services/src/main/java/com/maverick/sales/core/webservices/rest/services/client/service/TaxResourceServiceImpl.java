/*
 * Sends tax operations to a REST service through a RestOperations helper and maps the JSON replies
 * back to TaxDR and ProductDR objects. Each public method builds its parameters, sets an accept
 * header (and a content-type for POSTs), sends one request to the URL given by the TaxResource
 * descriptor, and converts the result with the shared Util.objectMapper. refresh,
 * findProductRelations and the save path serialize the tax to JSON and send it as a "tax" post
 * parameter. The list and validation reads send their values as GET query parameters instead. When
 * a user supplier was given, the acting user's id is added as currentUserId to every request.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

public class TaxResourceServiceImpl implements TaxResourceService {
    private static final Logger logger = LogManager.getLogger(TaxResourceServiceImpl.class.getName());
    /**
     * Optional source of the acting user; it stays null after the one-argument constructor, and
     * then no method sends a currentUserId. Each method that has a supplier calls get() up to
     * three times for one request: twice for the log line and once for the parameter.
     */
    private Supplier<UserDR> userSupplier;
    /**
     * One helper instance serves every method. Headers and parameters are added to it rather than
     * to a per-request object, so whether they carry over between calls depends on RestOperations
     * itself.
     */
    private RestOperations restOperations;

    public TaxResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    /**
     * Leaves userSupplier null, so every request from this instance goes out without a
     * currentUserId.
     */
    public TaxResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * POSTs the tax as JSON with companyId and the status values, and returns the TaxDR from the
     * reply. A RestClientException from the call is logged at warn level and rethrown unchanged.
     * idCompany must not be null, because toString is called on it after serialization and before
     * any request is made.
     */
    @Override
    public TaxDR refresh(TaxDR tax,
                         Long idCompany,
                         StatusDR[] statuses,
                         TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        TaxDR taxDR;

        logger.info("refresh -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("refresh -> Setting params...");
        // Values are gathered here first and handed to the helper in a single putAll, after the
        // headers are set.
        HashMap<String, String> params = new HashMap<>();

        try
        {
            logger.info("refresh -> Converting tax object into string...");
            // If serialization fails, the error is logged and rethrown, and no request is sent.
            String jsonString = Util.objectMapper.writeValueAsString(tax);
            logger.info("refresh -> Setting tax param = " + jsonString);
            params.put("tax", jsonString);
        }
        catch (IOException e)
        {
            logger.error("refresh -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }

        logger.info("refresh -> Setting companyId = " + idCompany);
        params.put("companyId", idCompany.toString());

        // Statuses go into the same map, so they are posted together with tax, companyId and any
        // currentUserId.
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        //call to WS
        try
        {
            Date startTime = new Date();

            //call to WS
            if(userSupplier == null)
            {
                logger.info("refresh -> Calling WebService...");
            }
            else
            {
                logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
                // This goes into params before the putAll below, so it is posted with the other
                // values rather than sent as a query parameter.
                params.put("currentUserId", userSupplier.get().getIdPerson().toString());
            }
            restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
            restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
            restOperations.getPostParams().putAll(params);
            taxDR = restOperations.post(tax_resource.getCompleteUrl(), TaxDR.class);
            // hasContent returns a Boolean, so the null test must come first; unboxing a null
            // would throw NullPointerException. When either test hits, the method returns null
            // even if post produced an object.
            if (restOperations.hasContent() == null || !restOperations.hasContent())
                return null;

            logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
            return taxDR;
        }
        catch (RestClientException e)
        {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
    }

    /**
     * GETs every tax of a company that matches the given statuses, with companyId, the statuses
     * and any currentUserId as query parameters. There is no content check and no catch, so a
     * RestClientException reaches the caller unlogged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TaxDR> getList(Long idCompany,
                               StatusDR[] statuses,
                               TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        List<TaxDR> rs;

        logger.info("getList -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("getList -> Setting params...");

        logger.info("getList -> Setting companyId = " + idCompany);
        // Unlike refresh, values are set straight on the shared helper as query parameters instead
        // of being collected in a local map.
        restOperations.addQueryParam("companyId", idCompany.toString());
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("getList -> Calling WebService...");
        }
        else
        {
            logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        // The raw List class is the response type, so the helper yields generic JSON values such
        // as maps; they become TaxDR objects only at the conversion below.
        List result = restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");

        //restoring json results
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>(){});

        logger.info("getList -> Finished web service call.");

        return rs;
    }
    
    /**
     * Same GET and conversion as getList, plus two flag parameters. Here taxOrder is true and
     * taxProduct is false; getAvailableProductTaxList sends the opposite pair and is otherwise the
     * same.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TaxDR> getAvailableOrderTaxList(Long idCompany,
                                                StatusDR[] statuses,
                                                TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        List<TaxDR> rs;

        logger.info("getAvailableOrderTaxList -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("getAvailableOrderTaxList -> Setting params...");

        logger.info("getAvailableOrderTaxList -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        Boolean taxOrder = true;
        logger.info("getAvailableOrderTaxList -> Setting taxOrder = " + taxOrder);
        // Boolean.toString gives the text true or false, so this request carries taxOrder=true.
        restOperations.addQueryParam("taxOrder", taxOrder.toString());

        Boolean taxProduct = false;
        logger.info("getAvailableOrderTaxList -> Setting taxProduct = " + taxProduct);
        restOperations.addQueryParam("taxProduct", taxProduct.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("getAvailableOrderTaxList -> Calling WebService...");
        }
        else
        {
            logger.info("getAvailableOrderTaxList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        List result = restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getAvailableOrderTaxList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getAvailableOrderTaxList -> Getting response values...");
        
        //restoring json results
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>(){});
        
        logger.info("getAvailableOrderTaxList -> Finished web service call.");
        
        return rs;
    }

    /**
     * Mirror of getAvailableOrderTaxList with the flags reversed: taxOrder=false and
     * taxProduct=true.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TaxDR> getAvailableProductTaxList(Long idCompany,
                                                  StatusDR[] statuses,
                                                  TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        List<TaxDR> rs;

        logger.info("getAvailableProductTaxList -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("getAvailableProductTaxList -> Setting params...");

        logger.info("getAvailableProductTaxList -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        Boolean taxOrder = false;
        logger.info("getAvailableProductTaxList -> Setting taxOrder = " + taxOrder);
        restOperations.addQueryParam("taxOrder", taxOrder.toString());

        Boolean taxProduct = true;
        logger.info("getAvailableProductTaxList -> Setting taxProduct = " + taxProduct);
        restOperations.addQueryParam("taxProduct", taxProduct.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("getAvailableProductTaxList -> Calling WebService...");
        }
        else
        {
            logger.info("getAvailableProductTaxList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        List result = restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getAvailableProductTaxList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getAvailableProductTaxList -> Getting response values...");

        //restoring json results
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>(){});

        logger.info("getAvailableProductTaxList -> Finished web service call.");

        return rs;
    }

    /**
     * GETs a Boolean answer from the service about propertyValue for propertyName within
     * idCompany. propertyIdName and taxId are sent along as propertyIdName and propertyId,
     * together with the statuses and any currentUserId.
     */
    @Override
    public boolean validateFieldValue(String propertyName,
                                      String propertyValue,
                                      StatusDR[] statuses,
                                      Long idCompany,
                                      String propertyIdName,
                                      Long taxId,
                                      TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        Boolean rs;

        logger.info("validateFieldValue -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("validateFieldValue -> Setting params...");

        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // Concatenating with an empty string makes a null propertyIdName or taxId go out as the
        // four-letter text null. idCompany.toString below would throw on a null instead.
        restOperations.addQueryParam("propertyIdName", propertyIdName + "");
        logger.info("validateFieldValue -> Setting propertyId = " + taxId);
        restOperations.addQueryParam("propertyId", taxId + "");
        logger.info("validateFieldValue -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("validateFieldValue -> Calling WebService...");
        }
        else
        {
            logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        rs = restOperations.get(tax_resource.getCompleteUrl(), Boolean.class);

        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * POSTs the tax as JSON with pagination and status values, and returns the related products
     * from the reply. The reply is read as a map of strings. Its "products" entry holds a JSON
     * array that is parsed into ProductDR[] and wrapped by Arrays.asList. That gives a fixed-size
     * list backed by the array, so add and remove on it throw UnsupportedOperationException.
     */
    @Override
    public List<ProductDR> findProductRelations(TaxDR t,
                                                StatusDR[] statuses,
                                                PaginationDR paginationDR,
                                                TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        List<ProductDR> rs = null;

        logger.info("findProductRelations -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("findProductRelations -> Setting params...");
        HashMap<String, String> params = new HashMap<>();

        try
        {
            logger.info("findProductRelations -> Converting tax object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(t);
            logger.info("findProductRelations -> Setting tax param = " + jsonString);
            params.put("tax", jsonString);
        }
        catch (IOException e)
        {
            logger.error("findProductRelations -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }

        // The outgoing params map is passed in here, so anything PaginationDRUtil writes into it
        // is posted with the tax JSON.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("findProductRelations -> Calling WebService...");
        }
        else
        {
            logger.info("findProductRelations -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The raw HashMap class is the response type; the code below reads the "products" value as
        // a String and passes the whole map to PaginationDRUtil.
        HashMap<String, String> result = restOperations.post(tax_resource.getCompleteUrl(), HashMap.class);
        logger.info("findProductRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("findProductRelations -> Getting response values...");
        //restoring json results
        try
        {
            logger.info("findProductRelations -> Getting products");
            // If "products" is missing, null is passed to readValue. If parsing fails, the error
            // is logged and rethrown as UncheckedIOException.
            String sData = result.get("products");
            logger.info("findProductRelations -> Converting products = " + sData);
            rs = Arrays.asList(Util.objectMapper.readValue(sData, ProductDR[].class));
        }
        catch (IOException e)
        {
            logger.error("findProductRelations -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }

        // paginationDR is updated in place, only after the products were parsed.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("findProductRelations -> Finished web service call");
        return rs;
    }

    /**
     * POSTs the tax for storing and returns the service's reply through doSaveOrUpdateTax. Unlike
     * refresh, it sends no companyId or statuses and does not check hasContent. A
     * RestClientException passes through without being logged.
     */
    @Override
    public TaxDR saveOrUpdateTax(TaxDR tax,
                                 TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        TaxDR taxDR;

        logger.info("saveOrUpdateTax -> Web service call to URL = " + tax_resource.getCompleteUrl());

        taxDR = doSaveOrUpdateTax(tax, tax_resource);

        logger.info("saveOrUpdateTax -> Finished web service call.");
        return taxDR;
    }

    /**
     * Does the actual POST for saveOrUpdateTax. The reply is assigned to the tax parameter and
     * returned; reassigning a parameter does not change the caller's own reference.
     */
    private TaxDR doSaveOrUpdateTax(TaxDR tax,
                                    TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        logger.info("doSaveOrUpdateTax -> Web service call to URL = " + tax_resource.getCompleteUrl());

        //params
        logger.info("doSaveOrUpdateTax -> Setting params...");
        HashMap<String, String> params = new HashMap<>();

        try
        {
            logger.info("doSaveOrUpdateTax -> Converting tax object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(tax);
            logger.info("doSaveOrUpdateTax -> Setting tax = " + jsonString);
            params.put("tax", jsonString);
        }
        catch (IOException e)
        {
            logger.error("doSaveOrUpdateTax -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }

        Date startTime = new Date();
        //call to WS
        if(userSupplier == null)
        {
            logger.info("doSaveOrUpdateTax -> Calling WebService...");
        }
        else
        {
            logger.info("doSaveOrUpdateTax -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        tax = restOperations.post(tax_resource.getCompleteUrl(), TaxDR.class);
        logger.info("doSaveOrUpdateTax -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return tax;
    }
}
