/*
 * Calls a remote tax web service through a shared RestOperations object and turns its JSON replies
 * into TaxDR or ProductDR objects. List queries and field validation put their arguments on
 * restOperations as query params and issue a GET. Refresh, save and relation lookups serialize the
 * tax to a JSON string, gather it with other values in a local map, and POST that map as post
 * params. Every call adds an accept header, and the POSTs also add a content-type header, all
 * before get or post runs on restOperations. When currentUser is set, its person id goes out as
 * currentUserId on each call.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.ProductDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.TaxResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

public class TaxResourceServiceImpl implements TaxResourceService {
    private static final Logger logger = LogManager.getLogger(TaxResourceServiceImpl.class.getName());
    /**
     * Optional caller identity. The one-argument constructor leaves it null, and then no
     * currentUserId param is sent.
     */
    private UserDR currentUser;
    /**
     * Single request builder shared by all methods: each one adds its query params, post params
     * and headers to this object and then calls get or post on it.
     */
    private RestOperations restOperations;

    public TaxResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Builds a service with no current user, so its calls carry no currentUserId.
     */
    public TaxResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * POSTs the tax as JSON under "tax" with companyId, statuses and an optional currentUserId. It
     * returns the TaxDR reply only when restOperations reports content; a null or false
     * hasContent() yields null. idCompany must be non-null, because calling toString on null
     * throws NullPointerException. A serialization failure surfaces as UncheckedIOException, and a
     * RestClientException is logged at warn and rethrown unchanged.
     */
    @Override
    public TaxDR refresh(TaxDR t, Long idCompany, StatusDR[] statuses, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        logger.info("refresh -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("refresh -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("refresh -> Converting tax object into string...");
            // The whole tax travels as one JSON string value, not as separate fields.
            String jsonString = Util.objectMapper.writeValueAsString(t);
            logger.info("refresh -> Setting tax param = " + jsonString);
            params.put("tax", jsonString);
        } catch (IOException e) {
            logger.error("refresh -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }
        logger.info("refresh -> Setting companyId = " + idCompany);
        params.put("companyId", idCompany.toString());
        // Statuses go into the same local map, so they are sent as post params along with the tax,
        // not as query params.
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        try {
            Date startTime = new Date();
            if (this.currentUser == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
                params.put("currentUserId", this.currentUser.getIdPerson().toString());
            }
            // accept is given as a one-element list of the produced type, while content-type below
            // is passed as the single consumed type.
            this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
            this.restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
            // The local map is copied into the post-param map held by restOperations, which is
            // where the post call reads it from.
            this.restOperations.getPostParams().putAll(params);
            TaxDR taxDR = this.restOperations.post(tax_resource.getCompleteUrl(), TaxDR.class);
            // hasContent() returns a Boolean that may be null; checking for null first keeps the
            // unboxing from throwing.
            if (this.restOperations.hasContent() != null && this.restOperations.hasContent()) {
                // Elapsed time is the difference of two millisecond timestamps; for example, a
                // start of 1000 and an end of 1250 logs 250ms.
                logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                return taxDR;
            } else {
                return null;
            }
        } catch (RestClientException e) {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
    }

    /**
     * GETs the taxes of a company, with companyId and status filters as query params. There is no
     * content check here, and a RestClientException propagates without being logged.
     */
    @Override
    public List<TaxDR> getList(Long idCompany, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        List<TaxDR> rs;
        logger.info("getList -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = " + idCompany);
        this.restOperations.addQueryParam("companyId", idCompany.toString());
        // This client-side StatusDRUtil writes the statuses straight into restOperations, unlike
        // the map-based one used by the POST methods.
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        // The reply is read as an untyped List. The object mapper then converts each element into
        // a TaxDR using a TypeReference, because List.class cannot carry the element type.
        List result = this.restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getList -> Getting response values...");
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>() {
        });
        logger.info("getList -> Finished web service call.");
        return rs;
    }

    /**
     * Same GET as getList, but it asks for order taxes by sending taxOrder as "true" and
     * taxProduct as "false".
     */
    @Override
    public List<TaxDR> getAvailableOrderTaxList(Long idCompany, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        logger.info("getAvailableOrderTaxList -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("getAvailableOrderTaxList -> Setting params...");
        logger.info("getAvailableOrderTaxList -> Setting companyId = " + idCompany);
        this.restOperations.addQueryParam("companyId", idCompany.toString());
        logger.info("getAvailableOrderTaxList -> Setting taxOrder = " + Boolean.TRUE);
        this.restOperations.addQueryParam("taxOrder", Boolean.TRUE.toString());
        logger.info("getAvailableOrderTaxList -> Setting taxProduct = " + Boolean.FALSE);
        this.restOperations.addQueryParam("taxProduct", Boolean.FALSE.toString());
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("getAvailableOrderTaxList -> Calling WebService...");
        } else {
            logger.info("getAvailableOrderTaxList -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        List result = this.restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getAvailableOrderTaxList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getAvailableOrderTaxList -> Getting response values...");
        List<TaxDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>() {
        });
        logger.info("getAvailableOrderTaxList -> Finished web service call.");
        return rs;
    }

    /**
     * Mirror of getAvailableOrderTaxList with the flags swapped: taxOrder is sent as "false" and
     * taxProduct as "true".
     */
    @Override
    public List<TaxDR> getAvailableProductTaxList(Long idCompany, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        logger.info("getAvailableProductTaxList -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("getAvailableProductTaxList -> Setting params...");
        logger.info("getAvailableProductTaxList -> Setting companyId = " + idCompany);
        this.restOperations.addQueryParam("companyId", idCompany.toString());
        logger.info("getAvailableProductTaxList -> Setting taxOrder = " + Boolean.FALSE);
        this.restOperations.addQueryParam("taxOrder", Boolean.FALSE.toString());
        logger.info("getAvailableProductTaxList -> Setting taxProduct = " + Boolean.TRUE);
        this.restOperations.addQueryParam("taxProduct", Boolean.TRUE.toString());
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("getAvailableProductTaxList -> Calling WebService...");
        } else {
            logger.info("getAvailableProductTaxList -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        List result = this.restOperations.get(tax_resource.getCompleteUrl(), List.class);
        logger.info("getAvailableProductTaxList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getAvailableProductTaxList -> Getting response values...");
        List<TaxDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<TaxDR>>() {
        });
        logger.info("getAvailableProductTaxList -> Finished web service call.");
        return rs;
    }

    /**
     * Sends propertyName and propertyValue with the company, statuses, and the tax id as
     * propertyId, and returns the service's Boolean verdict.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long taxId, TaxResource.OnlyProducedMediaTypeTaxService tax_resource) {
        logger.info("validateFieldValue -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        this.restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        this.restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // String concatenation turns a null propertyIdName into the text "null" instead of
        // omitting the param. The same holds for taxId in the next param.
        this.restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = " + taxId);
        this.restOperations.addQueryParam("propertyId", "" + taxId);
        logger.info("validateFieldValue -> Setting companyId = " + idCompany);
        this.restOperations.addQueryParam("companyId", idCompany.toString());
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        Boolean rs = this.restOperations.get(tax_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * POSTs the tax JSON with pagination and status params and returns the related products. The
     * reply is a map whose "products" value is itself a JSON array string. That string is parsed
     * into ProductDR[] and wrapped by Arrays.asList, so the returned list is fixed-size.
     */
    @Override
    public List<ProductDR> findProductRelations(TaxDR t, StatusDR[] statuses, PaginationDR paginationDR, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        List<ProductDR> rs = null;
        logger.info("findProductRelations -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("findProductRelations -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("findProductRelations -> Converting tax object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(t);
            logger.info("findProductRelations -> Setting tax param = " + jsonString);
            params.put("tax", jsonString);
        } catch (IOException e) {
            logger.error("findProductRelations -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }
        // Pagination settings from paginationDR are copied into the same post-param map as the
        // tax.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("findProductRelations -> Calling WebService...");
        } else {
            logger.info("findProductRelations -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            params.put("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        this.restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
        this.restOperations.getPostParams().putAll(params);
        // The reply is read as a raw map keyed by field name.
        HashMap<String, String> result = this.restOperations.post(tax_resource.getCompleteUrl(), HashMap.class);
        logger.info("findProductRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("findProductRelations -> Getting response values...");
        try {
            logger.info("findProductRelations -> Getting products");
            String sData = result.get("products");
            logger.info("findProductRelations -> Converting products = " + sData);
            // If parsing fails, the error is rethrown as UncheckedIOException and no list is
            // returned.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, ProductDR[].class));
        } catch (IOException e) {
            logger.error("findProductRelations -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }
        // This runs only after the products parse, so paginationDR is updated from the reply map
        // only on a fully successful call.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("findProductRelations -> Finished web service call");
        return rs;
    }

    /**
     * Public entry point that logs around doSaveOrUpdateTax and returns its result unchanged.
     */
    @Override
    public TaxDR saveOrUpdateTax(TaxDR tax, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        logger.info("saveOrUpdateTax -> Web service call to URL = " + tax_resource.getCompleteUrl());
        TaxDR taxDR = doSaveOrUpdateTax(tax, tax_resource);
        logger.info("saveOrUpdateTax -> Finished web service call.");
        return taxDR;
    }

    /**
     * Posts only the tax JSON and the optional currentUserId, with no companyId or statuses. It
     * returns whatever TaxDR the service sends back, without the hasContent check that refresh
     * uses. Reassigning the tax parameter to the reply leaves the caller's reference untouched, so
     * callers must use the return value.
     */
    private TaxDR doSaveOrUpdateTax(TaxDR tax, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource) {
        logger.info("doSaveOrUpdateTax -> Web service call to URL = " + tax_resource.getCompleteUrl());
        logger.info("doSaveOrUpdateTax -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("doSaveOrUpdateTax -> Converting tax object into string...");
            // A serialization failure here is logged and rethrown. The post below does not run
            // without a "tax" param.
            String jsonString = Util.objectMapper.writeValueAsString(tax);
            logger.info("doSaveOrUpdateTax -> Setting tax = " + jsonString);
            params.put("tax", jsonString);
        } catch (IOException e) {
            logger.error("doSaveOrUpdateTax -> Exception occurred while serializing tax. Exception was = " + e.getMessage());
            throw new UncheckedIOException(e);
        }
        Date startTime = new Date();
        if (this.currentUser == null) {
            logger.info("doSaveOrUpdateTax -> Calling WebService...");
        } else {
            logger.info("doSaveOrUpdateTax -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
            params.put("currentUserId", this.currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(tax_resource.getProducedMediaType()));
        this.restOperations.addHeaderParam("content-type", tax_resource.getConsumedMediaType());
        this.restOperations.getPostParams().putAll(params);
        tax = this.restOperations.post(tax_resource.getCompleteUrl(), TaxDR.class);
        logger.info("doSaveOrUpdateTax -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return tax;
    }

}
