/*
 * Client for a remote stock web service. Each method logs its inputs and puts them on the shared
 * RestOperations object, as query parameters for GET calls or as a form-parameter map for POST
 * calls. It then sets an accept header, plus content-type for POST, from the endpoint descriptor
 * it is given, and sends the request to that descriptor's complete URL. When a user supplier is
 * present, the current user's id is also sent as currentUserId. Single lookups return a StockDR,
 * list methods parse or convert the response, and the validation call returns a boolean.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.StockResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;

/**
 * Implements StockResourceService over a single RestOperations held for the life of the instance,
 * so every call adds its parameters and headers to that same object.
 */
public class StockResourceServiceImpl implements StockResourceService {

    private static final Logger logger = LogManager.getLogger(StockResourceServiceImpl.class.getName());

    /**
     * Null when built with the one-argument constructor; every method then skips the currentUserId
     * parameter and logs a plain call message instead of the user's name and id.
     */
    private Supplier<UserDR> userSupplier;

    /**
     * Carries the query, header and post parameters as well as the request itself; each method
     * fills it and then calls get or post on it.
     */
    private RestOperations restOperations;

    public StockResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    /**
     * Leaves userSupplier null, so requests from this instance never carry currentUserId.
     */
    public StockResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * Sends stockId and companyId as query parameters in a GET and returns the StockDR only when
     * hasContent reports true; a null or false hasContent gives null. A RestClientException from
     * the call is logged as a warning and rethrown unchanged.
     */
    @Override
    public StockDR load(Long stockId, Long companyId, StatusDR[] statuses, StockResource.OnlyProducedMediaTypeStock stock_resource) {
        logger.info("load -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("load -> Setting params...");
        logger.info("load -> Setting stockId = " + stockId);
        // A null stockId or companyId throws NullPointerException at toString, before any request
        // is sent.
        restOperations.addQueryParam("stockId", stockId.toString());
        logger.info("load -> Setting companyId = " + companyId);
        restOperations.addQueryParam("companyId", companyId.toString());
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        try {
            // Elapsed time is end minus start in milliseconds, covering header setup and the
            // request; for example, start 1000 and end 1250 logs 250ms.
            Date startTime = new Date();
            if (userSupplier == null) {
                logger.info("load -> Calling WebService...");
            } else {
                // get() is called separately for each use, three times in this branch, so the user
                // is read from the supplier anew each time.
                logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
                restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
            }
            // The produced media type is wrapped in a list for the accept header; GET methods set
            // only accept, while POST methods also set content-type.
            restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
            StockDR rs = restOperations.get(stock_resource.getCompleteUrl(), StockDR.class);

            // hasContent returns a Boolean; the null check comes first so that unboxing never
            // meets null.
            if (restOperations.hasContent() != null && restOperations.hasContent()) {
                logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                return rs;
            } else {
                return null;
            }

        } catch (RestClientException ex) {
            logger.warn("load -> An exception occurred calling the service. Exception was = " + ex.getMessage());
            throw ex;
        }
    }

    /**
     * Sends the stock as a JSON string in the "stock" form field, together with companyId and the
     * statuses.
     */
    @Override
    public StockDR refresh(StockDR stock, Long companyId, StatusDR[] statuses, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {
        logger.info("refresh -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("refresh -> Setting params...");
        // Form fields are collected in this local map and copied into the post parameters only
        // just before the request.
        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("refresh -> Converting stock object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(stock);
            logger.info("refresh -> Setting stock param = " + jsonString);
            params.put("stock", jsonString);
        } catch (IOException ex) {
            // If serialization fails, the stack trace is printed and the request continues without
            // a stock field.
            ex.printStackTrace();
        }
        logger.info("refresh -> Setting companyId = " + companyId);
        // This sits outside the try, so a null companyId throws NullPointerException straight to
        // the caller.
        params.put("companyId", companyId.toString());
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        try {
            Date startTime = new Date();
            if (userSupplier == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
                params.put("currentUserId", userSupplier.get().getIdPerson().toString());
            }
            
            restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
            restOperations.addHeaderParam("content-type", stock_resource.getConsumedMediaType());
            // putAll merges into the post-parameter map held by restOperations, so a key already
            // present there with the same name takes the value from params.
            restOperations.getPostParams().putAll(params);
            StockDR rs = restOperations.post(stock_resource.getCompleteUrl(), StockDR.class);

            if (restOperations.hasContent() != null && restOperations.hasContent()) {
                logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                return rs;
            } else {
                return null;
            }

        } catch (RestClientException ex) {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + ex.getMessage());
            throw ex;
        }
    }

    /**
     * POSTs form fields and expects a map whose stockFinalProducts entry holds a JSON array
     * string, which is parsed into StockFinalProductDR items. stockId is optional: with stockId
     * null, only companyId, pagination, status and user fields are sent.
     */
    @Override
    public List<StockFinalProductDR> getProducts(Long companyId, Long stockId, StatusDR[] statuses, PaginationDR pagination, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {
        logger.info("getProducts -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("getProducts -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();
        logger.info("getProducts -> Setting companyId = " + companyId);
        params.put("companyId", companyId.toString());
        if (stockId != null) {
            logger.info("getProducts -> Setting stockId = " + stockId);
            params.put("stockId", stockId.toString());
        }
        // Pagination fields are written into the request map before the statuses, and the response
        // is handed back to PaginationDRUtil once parsing has succeeded.
        PaginationDRUtil.setPaginationIntoResponse(params, pagination);
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("getProducts -> Calling WebService...");
        } else {
            logger.info("getProducts -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        
        restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", stock_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The response is read as a raw HashMap, and its entries are used as strings.
        HashMap<String, String> result = restOperations.post(stock_resource.getCompleteUrl(), HashMap.class);

        // Unlike load and refresh, there is no hasContent check here, so success is logged
        // whenever post returns.
        logger.info("getProducts -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getProducts -> Getting response values...");
        
        List<StockFinalProductDR> rs = null;

        // Getting data 
        try {
            logger.info("getProducts -> Getting stockFinalProducts");
            String sData = result.get("stockFinalProducts");
            logger.info("getProducts -> Converting stockFinalProducts = " + sData);
            // Arrays.asList gives a fixed-size list. If the payload cannot be parsed, a
            // RestClientException is thrown.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockFinalProductDR[].class));      
        } catch (IOException ex) {
            logger.warn("getProducts -> Could not parse stockFinalProducts. Exception was = " + ex.getMessage());
            throw new RestClientException("getProducts -> Could not parse stockFinalProducts", ex);
        }
        
        // Runs only after the product list has parsed, and receives the response map and the
        // caller's pagination object.
        PaginationDRUtil.getPaginationFromResponse(result, pagination);
        logger.info("getProducts -> Finished web service call");
        return rs;
    }

    /**
     * GETs an array of StockDR and converts it to a List<StockDR> with the shared objectMapper.
     * There is no hasContent check and no try block, so a RestClientException propagates without
     * the warning log.
     */
    @Override
    public List<StockDR> getList(Long companyId, StatusDR[] statuses, StockResource.OnlyProducedMediaTypeStock stock_resource) {
        logger.info("getList -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = " + companyId);
        restOperations.addQueryParam("companyId", companyId.toString());
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
        // The request uses the companyId, status and optional currentUserId query parameters added
        // above.
        StockDR[] result = restOperations.get(stock_resource.getCompleteUrl(), StockDR[].class);
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getList -> Getting response values...");
        // The body is read as typed StockDR elements, so the nested list of an XML body is read
        // as a list too; the TypeReference turns the array into a List<StockDR>.
        List<StockDR> rs = Util.objectMapper.convertValue(
                result,
                new TypeReference<List<StockDR>>() {
                }
        );
        logger.info("getList -> Finished web service call");
        return rs;
    }

    /**
     * Sends the property name, value and id name, with stockId sent as propertyId. Because
     * propertyIdName and stockId are joined to an empty string, a null becomes the text "null"
     * rather than an exception; for example, a null stockId sends propertyId=null. companyId must
     * still be non-null.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long companyId, String propertyIdName, Long stockId, StockResource.OnlyProducedMediaTypeStock stock_resource) {
        logger.info("validateFieldValue -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = " + stockId);
        restOperations.addQueryParam("propertyId", "" + stockId);
        logger.info("validateFieldValue -> Setting companyId = " + companyId);
        restOperations.addQueryParam("companyId", companyId.toString());
        // Statuses are added after the fixed parameters and before the optional currentUserId.
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
        Boolean rs = restOperations.get(stock_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }
    
    /**
     * Follows the same flow as getProducts, but companyId and stockId are primitive longs, so both
     * are always sent and neither can be null; for example, companyId 5 and stockId 12 send "5"
     * and "12".
     */
    @Override
    public List<StockFinalProductDR> findStockProducts(long companyId, long stockId, StatusDR[] statuses, PaginationDR pagination, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {
        logger.info("findStockProducts -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("findStockProducts -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();
        logger.info("findStockProducts -> Setting companyId = " + companyId);
        params.put("companyId", "" + companyId);
        logger.info("findStockProducts -> Setting stockId = " + stockId);
        params.put("stockId", "" + stockId + "");
        PaginationDRUtil.setPaginationIntoResponse(params, pagination);
        // The map then holds companyId, stockId, the pagination fields and the statuses;
        // currentUserId is added below only when a supplier exists.
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("findStockProducts -> Calling WebService...");
        } else {
            logger.info("findStockProducts -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());            
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", stock_resource.getConsumedMediaType());
        
        restOperations.getPostParams().putAll(params);
        
        // The raw response map must hold stockFinalProducts as a JSON array string for the parse
        // below.
        HashMap<String, String> result = restOperations.post(stock_resource.getCompleteUrl(), HashMap.class);
        logger.info("findStockProducts -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("findStockProducts -> Getting response values...");

        List<StockFinalProductDR> rs = null;

        // Getting data 
        try {
            logger.info("findStockProducts -> Getting stockFinalProducts");
            String sData = result.get("stockFinalProducts");
            logger.info("findStockProducts -> Converting stockFinalProducts = " + sData);
            // A failed parse throws a RestClientException before pagination is read from the
            // response.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockFinalProductDR[].class));      
        } catch (IOException ex) {
            logger.warn("findStockProducts -> Could not parse stockFinalProducts. Exception was = " + ex.getMessage());
            throw new RestClientException("findStockProducts -> Could not parse stockFinalProducts", ex);
        }
        
        // Reached only when the parse succeeded, so a failed parse leaves the caller's pagination
        // object untouched by this call.
        PaginationDRUtil.getPaginationFromResponse(result, pagination);
        logger.info("findStockProducts -> Finished web service call");
        return rs;
    }
    /**
     * Sends only the serialized stock and, with a user supplier, currentUserId; no companyId or
     * statuses are added. The StockDR from post is returned directly, without a hasContent check.
     */
    @Override
    public StockDR persistStock(StockDR entity, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {
        logger.info("persistStock -> Web service call to URL = " + stock_resource.getCompleteUrl());
        logger.info("persistStock -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            logger.info("persistStock -> Converting stock object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(entity);
            logger.info("persistStock -> Setting stock = " + jsonString);
            params.put("stock", jsonString);
        } catch (IOException ex) {
            // A serialization failure is logged at error level, and the post still goes out
            // without the stock field.
            logger.error("persistStock -> Exception occurred while serializing stock. Exception was = " + ex.getMessage());
        }
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("persistStock -> Calling WebService...");
        } else {            
            logger.info("persistStock -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());            
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        
        restOperations.addHeaderParam("accept", Arrays.asList(stock_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", stock_resource.getConsumedMediaType());
        // Post parameters go into restOperations only after both headers are set, and the request
        // follows immediately.
        restOperations.getPostParams().putAll(params);
        
        // A RestClientException from post is not caught here and reaches the caller without a log
        // line.
        StockDR rs = restOperations.post(stock_resource.getCompleteUrl(), StockDR.class);
        logger.info("persistStock -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return rs;
    }
}
