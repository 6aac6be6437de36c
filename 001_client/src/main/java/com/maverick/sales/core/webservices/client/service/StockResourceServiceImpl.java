/*
 * Client-side stock calls to a remote web service. Each method logs the target URL, gathers its
 * parameters, adds the current user's id when one is set, sets an accept header from the resource
 * descriptor and then issues a GET or POST through the shared restOperations. load, getList and
 * validateFieldValue send query parameters on a GET. refresh, getProducts, findStockProducts and
 * persistStock fill a string map and merge it into the post params along with a content-type
 * header. Replies are either typed directly by restOperations or, for the product lists, pulled
 * out of a string map and parsed with Util.objectMapper, with the reply map and the caller's
 * PaginationDR then handed to PaginationDRUtil.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.StockResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;

/**
 * Every method writes its query params, headers or post params into the one restOperations
 * instance it was built with and then calls get or post on it, so in each method all the adds must
 * come before the call.
 */
public class StockResourceServiceImpl implements StockResourceService {

    private static final Logger logger = LogManager.getLogger(StockResourceServiceImpl.class.getName());

    /**
     * Optional: when null, no currentUserId is sent and the log line omits the user; when set,
     * getIdPerson() must be non-null because each method calls toString() on it.
     */
    private UserDR currentUser;

    private RestOperations restOperations;

    /**
     * Builds a client that tags each request with the given user's id.
     */
    public StockResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Leaves currentUser null, so requests carry no currentUserId.
     */
    public StockResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * Sends stockId, companyId, the statuses and, if a user is set, currentUserId as query params
     * on a GET and expects a StockDR back. Both ids must be non-null, since toString() is called
     * on them before the try block. A RestClientException from the call is logged at warn level
     * and rethrown unchanged.
     */
    @Override
    public StockDR load(Long idStock, Long idCompany, StatusDR [] statuses, StockResource.OnlyProducedMediaTypeStock stock_resource) {

        logger.info("load -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("load -> Setting params...");
        logger.info("load -> Setting stockId = " + idStock);
        restOperations.addQueryParam("stockId", idStock.toString());

        logger.info("load -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        // The client-side StatusDRUtil writes the statuses straight into restOperations' query
        // params, unlike the POST methods below, which add them to a local map first.
        StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);

        try{
            Date startTime = new Date();

            if (currentUser==null){
                logger.info("load -> Calling WebService...");
            }else{
                logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
                restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
            }

            // The accept header is a one-element list holding the resource's produced media type.
            restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
            StockDR stockDR = restOperations.get(stock_resource.getCompleteUrl(), StockDR.class);

            // hasContent() is a Boolean, so null and false both mean no body; either way null is
            // returned and the timing line is not logged.
            if(restOperations.hasContent()==null || !restOperations.hasContent()){
                return null;
            }

            Date endTime = new Date();
            // Elapsed time in milliseconds, e.g. a start of 1000 and an end of 1250 logs 250ms.
            logger.info("load -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");
            return stockDR;

        }catch (RestClientException e){
            logger.warn("load -> An exception occurred calling the service. Exception was = "+e.getMessage());
            throw e;
        }
    }

    /**
     * Serializes the stock to JSON with Util.objectMapper and POSTs it as the "stock" param,
     * together with the statuses and the optional currentUserId. Unlike load, all params go into a
     * local map that is copied into restOperations.getPostParams() only after the headers are set.
     */
    @Override
    public StockDR refresh(StockDR stock, Long idCompany, StatusDR [] statuses, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {

        logger.info("refresh -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("refresh -> Setting params...");
        // A fresh map for each call collects the post params so they can be merged into
        // restOperations in one putAll.
        HashMap<String, String> params = new HashMap<>();

        try {

            logger.info("refresh -> Converting stock object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(stock);

            logger.info("refresh -> Setting stock param = " + jsonString);
            params.put("stock", jsonString);

        } catch (IOException e){
            e.printStackTrace();
        }

        // The model-side StatusDRUtil adds the statuses into the string map, so they travel as
        // post params rather than query params.
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(
            statuses, params);

        try{
            Date startTime = new Date();

            if (currentUser==null){
                logger.info("refresh -> Calling WebService...");
            }else{
                logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
                params.put("currentUserId",currentUser.getIdPerson().toString());
            }

            restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
            // The content-type header comes from the consumed media type and names the format of
            // the post params.
            restOperations.addHeaderParam("content-type",stock_resource.getConsumedMediaType());
            // putAll merges into the post params map restOperations holds; an existing key with
            // the same name is overwritten by the value from this call.
            restOperations.getPostParams().putAll(params);

            StockDR stockDR = restOperations.post(stock_resource.getCompleteUrl(), StockDR.class);
            // Same no-content rule as load: a null or false hasContent() yields null.
            if(restOperations.hasContent()==null || !restOperations.hasContent()){
                return null;
            }

            Date endTime = new Date();
            logger.info("refresh -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");
            return stockDR;

        }catch (RestClientException e){
            logger.warn("refresh -> An exception occurred calling the service. Exception was = "+e.getMessage());
            throw e;
        }

    }

    /**
     * POSTs companyId, an optional stockId, pagination and statuses, then reads a string map reply
     * whose "stockFinalProducts" entry holds a JSON array of StockFinalProductDR. idCompany must
     * be non-null; a null idStock just leaves stockId out. A RestClientException from the post
     * itself is not caught here and reaches the caller without the warn log.
     */
    @Override
    public List<StockFinalProductDR> getProducts(Long idCompany, Long idStock, StatusDR [] statuses, PaginationDR paginationDR, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {
        logger.info("getProducts -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("getProducts -> Setting params...");
        HashMap<String, String> params = new HashMap<>();

        logger.info("getProducts -> Setting companyId = " + idCompany);
        params.put("companyId", idCompany.toString());

        if(idStock!=null) {
            logger.info("getProducts -> Setting stockId = " + idStock);
            params.put("stockId", idStock.toString());
        }

        // Copies the caller's page settings into the request params before the call.
        PaginationDRUtil.setPaginationIntoResponse(params,paginationDR);

        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(
                statuses, params);

        Date startTime = new Date();

        if (currentUser==null){
            logger.info("getProducts -> Calling WebService...");
        }else{
            logger.info("getProducts -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId",currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type",stock_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);

        // The reply is read as a raw HashMap whose values are treated as strings: the product
        // array below is taken from it as JSON text, and the same map is passed on to the
        // pagination helper.
        HashMap<String, String> result = restOperations.post(stock_resource.getCompleteUrl(), HashMap.class);

        Date endTime = new Date();
        logger.info("getProducts -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");

        logger.info("getProducts -> Getting response values...");
        List<StockFinalProductDR> rs = null;
        try {
            logger.info("getProducts -> Getting stockFinalProducts");
            String sData = result.get("stockFinalProducts");

            logger.info("getProducts -> Converting stockFinalProducts = " + sData);
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
            // remove elements. If parsing throws, a RestClientException is thrown.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockFinalProductDR[].class));
        } catch (IOException e){
            logger.warn("getProducts -> Could not parse stockFinalProducts. Exception was = " + e.getMessage());
            throw new RestClientException("getProducts -> Could not parse stockFinalProducts", e);
        }

        // This runs with the same paginationDR the caller passed in.
        PaginationDRUtil.getPaginationFromResponse(result,paginationDR);

        logger.info("getProducts -> Finished web service call");

        return rs;

    }

    /**
     * GETs the stocks for a company as an untyped list and turns it into a List<StockDR> with the
     * shared objectMapper. idCompany must be non-null. There is no try/catch here, so a
     * RestClientException propagates without the warn log.
     */
    @Override
    public List<StockDR> getList(Long idCompany, StatusDR [] statuses, StockResource.OnlyProducedMediaTypeStock stock_resource) {

        logger.info("getList -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = "+idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);

        Date startTime = new Date();

        if (currentUser==null){
            logger.info("getList -> Calling WebService...");
        }else{
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));

        List result = (List)restOperations.get(stock_resource.getCompleteUrl(), List.class);

        Date endTime = new Date();
        logger.info("getList -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");

        logger.info("getList -> Getting response values...");
        // convertValue maps each generic element of the raw list into a StockDR; the anonymous
        // TypeReference keeps the element type that erasure would otherwise drop.
        List<StockDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<StockDR>>(){});

        logger.info("getList -> Finished web service call");
        return rs;

    }

    /**
     * Asks the service whether a property value passes its check for one stock, sending the
     * property name, value, id name, stock id, company and statuses as query params and reading a
     * Boolean back.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR [] statuses,
            Long idCompany, String propertyIdName, Long stockId, StockResource.OnlyProducedMediaTypeStock stock_resource){

        logger.info("validateFieldValue -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = "+propertyName);
        restOperations.addQueryParam("propertyName", propertyName);

        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);

        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // String concatenation turns a null propertyIdName into the text "null", so this param is
        // always added; the same holds for stockId below.
        restOperations.addQueryParam("propertyIdName", ""+propertyIdName);

        logger.info("validateFieldValue -> Setting propertyId = " + stockId);
        restOperations.addQueryParam("propertyId", ""+stockId);

        logger.info("validateFieldValue -> Setting companyId = " + idCompany);
        // companyId, by contrast, must be non-null because toString() is called on it.
        restOperations.addQueryParam("companyId", idCompany.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);

        Date startTime = new Date();

        if (currentUser==null){
            logger.info("validateFieldValue -> Calling WebService...");
        }else{
            logger.info("validateFieldValue -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId",currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
        Boolean rs = restOperations.get(stock_resource.getCompleteUrl(), Boolean.class);

        Date endTime = new Date();
        logger.info("validateFieldValue -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");

        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;

    }

    /**
     * Same request and reply handling as getProducts, but both ids are primitive longs, so stockId
     * is always sent and neither can be null; e.g. an idCompany of 42 becomes the param "42".
     */
    @Override
    public List<StockFinalProductDR> findStockProducts(long idCompany, long idStock, StatusDR[] statuses, PaginationDR pagination, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {

        logger.info("findStockProducts -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("findStockProducts -> Setting params...");
        HashMap<String, String> params = new HashMap<>();

        logger.info("findStockProducts -> Setting companyId = " + idCompany);
        params.put("companyId", ""+idCompany);

        logger.info("findStockProducts -> Setting stockId = " + idStock);
        params.put("stockId", ""+idStock);

        PaginationDRUtil.setPaginationIntoResponse(params,pagination);

        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(
                statuses, params);

        Date startTime = new Date();

        if (currentUser==null){
            logger.info("findStockProducts -> Calling WebService...");
        }else{
            logger.info("findStockProducts -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId",currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type",stock_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);

        HashMap<String, String> result = restOperations.post(stock_resource.getCompleteUrl(), HashMap.class);

        Date endTime = new Date();
        logger.info("findStockProducts -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");

        logger.info("findStockProducts -> Getting response values...");
        List<StockFinalProductDR> rs = null;
        try {
            logger.info("findStockProducts -> Getting stockFinalProducts");
            // stockFinalProducts must hold JSON array text; an IOException while parsing is logged
            // and rethrown as a RestClientException, so callers see one exception type for parse
            // failures and call failures.
            String sData = result.get("stockFinalProducts");

            logger.info("findStockProducts -> Converting stockFinalProducts = " + sData);
            // The result is a fixed-size list, as in getProducts.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockFinalProductDR[].class));
        } catch (IOException e){
            logger.warn("findStockProducts -> Could not parse stockFinalProducts. Exception was = " + e.getMessage());
            throw new RestClientException("findStockProducts -> Could not parse stockFinalProducts", e);
        }

        // Runs only after the product array has parsed; a parse failure throws before this
        // pagination call is reached.
        PaginationDRUtil.getPaginationFromResponse(result,pagination);

        logger.info("findStockProducts -> Finished web service call");

        return rs;

    }

    /**
     * POSTs the entity serialized to JSON as the "stock" param, plus currentUserId when a user is
     * set, and returns whatever StockDR the post yields; no statuses are sent by this method.
     */
    @Override
    public StockDR persistStock(StockDR entity, StockResource.ProducedAndConsumedMediaTypeStock stock_resource) {

        logger.info("persistStock -> Web service call to URL = " + stock_resource.getCompleteUrl());

        logger.info("persistStock -> Setting params...");
        HashMap<String, String> params = new HashMap<>();

        try {
            logger.info("persistStock -> Converting stock object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(entity);

            logger.info("persistStock -> Setting stock = " + jsonString);
            params.put("stock", jsonString);

        } catch (IOException e){
            logger.error("persistStock -> Exception occurred while serializing stock. Exception was = " + e.getMessage());
        }

        Date startTime = new Date();

        if (currentUser==null){
            logger.info("persistStock -> Calling WebService...");
        }else{
            logger.info("persistStock -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId",currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{stock_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type",stock_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);

        // A RestClientException from the post is not caught, so it reaches the caller without a
        // log line.
        StockDR stockDR = restOperations.post(stock_resource.getCompleteUrl(), StockDR.class);
        Date endTime = new Date();
        logger.info("persistStock -> Call successful in "+(endTime.getTime()-startTime.getTime())+"ms");

        return stockDR;

    }
}
