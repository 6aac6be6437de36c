/*
 * Client-side service that asks remote REST endpoints for products and final products: it loads or
 * refreshes one entity, fetches paged lists, lists items on sale, checks a field value, persists
 * an entity and finds stock relations. Each public method stages its values on the shared
 * restOperations object, either as query parameters for a GET or as a string map copied into its
 * post parameters for a POST. It also sets the accept header, and the content-type header for
 * POSTs, then calls the resource's complete URL. Single-entity calls get a FinalProductDR or
 * Boolean back. List calls get a string map in which one entry holds a JSON array, which is parsed
 * with Util.objectMapper before pagination data is read back into the caller's PaginationDR. The
 * product and isFinalProduct flags, always sent as an opposite pair by the wrappers, tell the
 * service which kind of record is meant.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.FinalProductResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * Every method here stages its parameters and headers on the one restOperations held by the
 * instance and only then issues the call, so the staging steps and the call that follows belong
 * together and are not split across methods.
 */
public class FinalProductResourceServiceImpl implements FinalProductResourceService {

    /**
     * Logs at info level the URL, each parameter value and the full JSON of entities being sent,
     * and at warn or error level any call or conversion failure.
     */
    private static final Logger logger = LogManager.getLogger(FinalProductResourceServiceImpl.class.getName());

    /**
     * Optional caller identity; it stays null when the single-argument constructor is used. When
     * it is set, each method logs its name and id and sends getIdPerson() as the currentUserId
     * parameter.
     */
    private UserDR currentUser;
    /**
     * Carries the staged query, header and post values and performs the HTTP call; get and post
     * take only the URL and the result type, so the request data comes from what was staged on
     * this object beforehand.
     */
    private RestOperations restOperations;

    /**
     * Builds a service whose calls all carry the given user's id as currentUserId.
     */
    public FinalProductResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser=currentUser;
        this.restOperations=restOperations;
    }
    
    /**
     * Builds a service without a user, so no currentUserId is sent and the log lines omit the
     * caller.
     */
    public FinalProductResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }
    
    /**
     * Loads a final product by sending product=false and isFinalProduct=true to the shared GET
     * logic; returns null when the response has no content.
     */
    @Override
    public FinalProductDR loadFinalProduct(Long idFinalProduct, Long idCompany, StatusDR[] statuses, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource) {
        logger.info("loadFinalProduct -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        FinalProductDR finalProductDR = load(idFinalProduct, idCompany, Boolean.FALSE, Boolean.TRUE, statuses, finalProduct_resource);
        logger.info("loadFinalProduct -> Finished web service call.");
        return finalProductDR;
    }
    
    /**
     * Same GET as loadFinalProduct with the flags swapped (product=true, isFinalProduct=false), so
     * the service looks up a plain product under the same id.
     */
    @Override
    public FinalProductDR loadProduct(Long idFinalProduct, Long idCompany, StatusDR[] statuses, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource) {
        logger.info("loadProduct -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        FinalProductDR finalProductDR = load(idFinalProduct, idCompany, Boolean.TRUE, Boolean.FALSE, statuses, finalProduct_resource);
        logger.info("loadProduct -> Finished web service call.");
        return finalProductDR;
    }
    
    /**
     * GET shared by both load wrappers: it stages four query parameters plus the statuses,
     * optionally currentUserId, then the accept header, and returns the decoded entity only if
     * restOperations reports content; otherwise it returns null.
     */
    private FinalProductDR load(Long idFinalProduct, Long idCompany, Boolean isProduct, Boolean isFinalProduct, StatusDR[] statuses, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource) {
        logger.info("load -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("load -> Setting params...");
        logger.info("load -> Setting finalProductId = "+ idFinalProduct);
        // idFinalProduct and idCompany are dereferenced with toString(), so a null for either
        // throws NullPointerException before any request is made.
        restOperations.addQueryParam("finalProductId", idFinalProduct.toString());
        logger.info("load -> Setting companyId = "+ idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());
        logger.info("load -> Setting product = "+ isProduct);
        restOperations.addQueryParam("product", isProduct.toString());
        logger.info("load -> Setting isFinalProduct = "+ isFinalProduct);
        restOperations.addQueryParam("isFinalProduct", isFinalProduct.toString());
        // Uses the imported client-side StatusDRUtil, which writes the statuses straight onto
        // restOperations as query parameters rather than into a map.
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
        try {
            Date startTime = new Date();
            // The currentUserId parameter must be added here, before get is called, because get
            // itself receives no parameters.
            if (currentUser == null) {
                logger.info("load -> Calling WebService...");
            } else {
                logger.info("load -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
                restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
            }
            // The accept header is passed as a one-element list holding the resource's produced
            // media type.
            restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
            FinalProductDR finalProductDR = restOperations.get(finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
            // hasContent() yields a Boolean that may be null; the null test comes first so the
            // second check does not unbox null into a NullPointerException.
            if (restOperations.hasContent() != null && restOperations.hasContent()) {
                // Elapsed time is the difference of two epoch-millisecond values, e.g. start 1,000
                // and end 1,250 log as 250ms; it is logged only on the content path.
                logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                return finalProductDR;
            }
        } catch (RestClientException e) {
            logger.warn("load -> An exception occurred calling the service. Exception was = " + e.getMessage());
            // A RestClientException is logged and then rethrown unchanged, so callers still see
            // the original failure.
            throw e;
        }
        // Reached when the call returned without content (hasContent false or null); callers must
        // handle a null entity.
        return null;
    }
    
    /**
     * Refreshes a final product by posting it with product=false and isFinalProduct=true.
     */
    @Override
    public FinalProductDR refreshFinalProduct(FinalProductDR finalProduct, Long idCompany, StatusDR[] statuses, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("refreshFinalProduct -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        FinalProductDR finalProductDR = refresh(finalProduct, idCompany, Boolean.FALSE, Boolean.TRUE, statuses, finalProduct_resource);
        logger.info("refreshFinalProduct -> Finished web service call.");
        return finalProductDR;
    }
    
    /**
     * Refreshes a plain product: same POST as refreshFinalProduct with product=true and
     * isFinalProduct=false.
     */
    @Override
    public FinalProductDR refreshProduct(FinalProductDR finalProduct, Long idCompany, StatusDR[] statuses, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("refreshProduct -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        FinalProductDR finalProductDR = refresh(finalProduct, idCompany, Boolean.TRUE, Boolean.FALSE, statuses, finalProduct_resource);
        logger.info("refreshProduct -> Finished web service call.");
        return finalProductDR;
    }
    
    /**
     * POST shared by both refresh wrappers: the entity travels as a JSON string under
     * "finalProduct" in the post parameters, next to companyId, the two flags and the statuses; it
     * returns the decoded entity only when content came back, otherwise null.
     */
    private FinalProductDR refresh(FinalProductDR finalProduct, Long idCompany, Boolean isProduct, Boolean isFinalProduct, StatusDR[] statuses, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("refresh -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("refresh -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("refresh -> Converting final product object into string...");
            // Jackson serializes the whole FinalProductDR to a JSON string, which is then carried
            // as one form value rather than as a request body object.
            String jsonString = Util.objectMapper.writeValueAsString(finalProduct);
            logger.info("refresh -> Setting finalProduct param = "+ jsonString);
            params.put("finalProduct", jsonString);
        } catch (IOException e) {
            // On a serialization failure only the error is logged; the request is still sent, just
            // without a "finalProduct" entry.
            logger.error("refresh -> Exception occurred while serializing final product. Exception was = "+ e.getMessage());
        }
        logger.info("refresh -> Setting companyId = "+ idCompany);
        // idCompany.toString() throws NullPointerException for a null company id before the call
        // is made.
        params.put("companyId", idCompany.toString());
        logger.info("refresh -> Setting product = "+ isProduct);
        params.put("product", isProduct.toString());
        logger.info("refresh -> Setting isFinalProduct = "+ isFinalProduct);
        params.put("isFinalProduct", isFinalProduct.toString());
        // The fully qualified name is needed because the simple name StatusDRUtil already refers
        // to the imported client-side class; this variant adds the statuses into the params map
        // instead of onto restOperations.
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
        try {
            Date startTime = new Date();
            if (currentUser == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
                // currentUserId goes into the local map, which is copied into the post parameters
                // only further down, so this must happen before the putAll.
                params.put("currentUserId", currentUser.getIdPerson().toString());
            }
            restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
            // content-type is set from the consumed media type as a single value, while accept
            // takes a list with the produced type.
            restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
            // putAll copies every entry into the post-parameter map held by restOperations; a key
            // already present there is overwritten by the value from params.
            restOperations.getPostParams().putAll(params);
            // post reads its form data from the values staged above and decodes the reply as a
            // FinalProductDR.
            FinalProductDR finalProductDR = restOperations.post(finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
            if (restOperations.hasContent() != null && restOperations.hasContent()) {
                logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                return finalProductDR;
            }
        } catch (RestClientException e) {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
        return null;
    }

    /**
     * Lists candidate products for a company, optionally leaving one out. The flags are fixed at
     * product=true and isFinalProduct=false, and the reply map's "finalProducts" entry is parsed
     * into the returned list.
     */
    @Override
    public List<FinalProductDR> getAvailableElements(Long idCompany, Long idFinalProductToExclude, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("getAvailableElements -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("getAvailableElements -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        logger.info("getAvailableElements -> Setting companyId = "+ idCompany);
        params.put("companyId", idCompany.toString());
        // excludeFinalProductId is sent only when an id is given; with null the service receives
        // no such key at all.
        if (idFinalProductToExclude != null) {
            logger.info("getAvailableElements -> Setting excludeFinalProductId = "+ idFinalProductToExclude);
            params.put("excludeFinalProductId", idFinalProductToExclude.toString());
        }
        logger.info("getAvailableElements -> Setting product = "+ Boolean.TRUE);
        params.put("product", Boolean.TRUE.toString());
        logger.info("getAvailableElements -> Setting isFinalProduct = "+ Boolean.FALSE);
        params.put("isFinalProduct", Boolean.FALSE.toString());
        // Puts the caller's pagination values into the request map so the service returns the
        // requested page.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
        // The timer starts after parameter building, so the logged duration covers only header
        // staging and the POST itself.
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getAvailableElements -> Calling WebService...");
        } else {
            logger.info("getAvailableElements -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The reply is decoded as a raw HashMap and assigned to a String-to-String map. Any value
        // cast happens only at result.get, so a non-string entry fails there with
        // ClassCastException.
        HashMap<String, String> result = restOperations.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
        // Unlike load and refresh, no hasContent check is made here; "Call successful" is logged
        // as soon as post returns.
        logger.info("getAvailableElements -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getAvailableElements -> Getting response values...");
        List<FinalProductDR> rs = null;
        try {
            logger.info("getAvailableElements -> Getting finalProducts");
            // result is used without a null check, so a call that returns no map ends in a
            // NullPointerException here.
            String sData = result.get("finalProducts");
            logger.info("getAvailableElements -> Converting finalProducts = "+ sData);
            // The response map carries the list as a JSON array string under "finalProducts".
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove items. If
            // parsing fails, a RestClientException is thrown and pagination is not read back.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, FinalProductDR[].class));
        } catch (IOException e) {
            logger.error("getAvailableElements -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new RestClientException("getAvailableElements -> Could not restore response data", e);
        }
        // Runs only when parsing succeeded, so paginationDR is handed the response map then.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("getAvailableElements -> Finished web service call");
        return rs;
    }
    
    /**
     * Returns a page of plain products by delegating to getProductDRS with product=true and
     * isFinalProduct=false.
     */
    @Override
    public List<FinalProductDR> getProductList(Long idCompany, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("getProductList -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        List<FinalProductDR> finalProducts = getProductDRS(idCompany, Boolean.TRUE, Boolean.FALSE, statuses, paginationDR, finalProduct_resource);
        logger.info("getProductList -> Finished web service call.");
        return finalProducts;
    }
    
    /**
     * Returns a page of final products by delegating to getProductDRS with product=false and
     * isFinalProduct=true.
     */
    @Override
    public List<FinalProductDR> getFinalProductList(Long idCompany, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("getFinalProductList -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        List<FinalProductDR> finalProducts = getProductDRS(idCompany, Boolean.FALSE, Boolean.TRUE, statuses, paginationDR, finalProduct_resource);
        logger.info("getFinalProductList -> Finished web service call.");
        return finalProducts;
    }
    
    /**
     * Lists stock entries on sale for a company. It sends only companyId, pagination, statuses and
     * optionally currentUserId, with no product flags, and parses the reply map's
     * "stockFinalProducts" entry into StockFinalProductDR objects.
     */
    @Override
    public List<StockFinalProductDR> getProductsOnSale(Long idCompany, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("getProductsOnSale -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("getProductsOnSale -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        logger.info("getProductsOnSale -> Setting companyId = "+ idCompany);
        params.put("companyId", idCompany.toString());
        // Pagination is added to the request map before the statuses, and both are in the map
        // before it is copied into the post parameters.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getProductsOnSale -> Calling WebService...");
        } else {
            logger.info("getProductsOnSale -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // Same raw-map decoding as getAvailableElements; the list comes from the string value
        // under "stockFinalProducts".
        HashMap<String, String> result = restOperations.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
        logger.info("getProductsOnSale -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getProductsOnSale -> Getting response values...");
        List<StockFinalProductDR> rs = null;
        try {
            logger.info("getProductsOnSale -> Getting stockFinalProducts");
            String sData = result.get("stockFinalProducts");
            logger.info("getProductsOnSale -> Converting stockFinalProducts = "+ sData);
            // Reads the "stockFinalProducts" entry as a JSON array. On a parse failure a
            // RestClientException is thrown and pagination is not read back.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockFinalProductDR[].class));
        } catch (IOException e) {
            logger.error("getProductsOnSale -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new RestClientException("getProductsOnSale -> Could not restore response data", e);
        }
        // Reached only after a successful parse, so pagination from this response is read back
        // into paginationDR before the list is returned.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("getProductsOnSale -> Finished web service call");
        return rs;
    }
    
    /**
     * Checks through a GET whether a property value is acceptable for a company. Identifying
     * values and flags are sent as query parameters, and the service's Boolean answer is returned.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long finalProductId, Boolean isProduct, Boolean isFinalProduct, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource) {
        logger.info("validateFieldValue -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = "+ propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = "+ propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting companyId = "+ idCompany);
        // companyId is the only parameter here turned into a string with toString(), so only a
        // null idCompany throws; the others are concatenated.
        restOperations.addQueryParam("companyId", idCompany.toString());
        logger.info("validateFieldValue -> Setting propertyIdName = "+ propertyIdName);
        // Concatenating with "" turns a null into the text "null", so a call with no
        // propertyIdName or finalProductId sends propertyIdName=null or propertyId=null instead of
        // failing; the same applies to the two flags.
        restOperations.addQueryParam("propertyIdName", ""+propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = "+ finalProductId);
        restOperations.addQueryParam("propertyId", ""+finalProductId);
        logger.info("validateFieldValue -> Setting product = "+ isProduct);
        restOperations.addQueryParam("product", ""+isProduct);
        logger.info("validateFieldValue -> Setting isFinalProduct = "+ isFinalProduct);
        restOperations.addQueryParam("isFinalProduct", ""+isFinalProduct);
        // Statuses go straight onto restOperations as query parameters through the imported
        // client-side StatusDRUtil.
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        // GET decoding the body as a Boolean; exceptions from get are not caught here and reach
        // the caller.
        Boolean rs=restOperations.get(finalProduct_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * Sends a new or changed entity as JSON under "finalProduct", plus currentUserId when a user
     * is set, and returns whatever FinalProductDR the service replies with.
     */
    @Override
    public FinalProductDR persistFinalProduct(FinalProductDR entity, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("persistFinalProduct -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("persistFinalProduct -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("persistFinalProduct -> Converting final product object into string...");
            // If serialization fails, the error is logged and the POST still goes out without a
            // "finalProduct" entry.
            String jsonString = Util.objectMapper.writeValueAsString(entity);
            logger.info("persistFinalProduct -> Setting finalProduct = "+ jsonString);
            params.put("finalProduct", jsonString);
        } catch (IOException e) {
            logger.error("persistFinalProduct -> Exception occurred while serializing final product. Exception was = "+ e.getMessage());
        }
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("persistFinalProduct -> Calling WebService...");
        } else {
            logger.info("persistFinalProduct -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // No hasContent check and no catch here: the decoded reply, possibly null, is returned as
        // is, and any RestClientException propagates to the caller.
        FinalProductDR finalProductDR = restOperations.post(finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
        logger.info("persistFinalProduct -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return finalProductDR;
    }
    
    /**
     * Shared list call behind getProductList (product=true) and getFinalProductList
     * (isFinalProduct=true). Like getAvailableElements, it reads the "finalProducts" entry of the
     * response map, with the same exception when parsing fails.
     */
    private List<FinalProductDR> getProductDRS(Long idCompany, Boolean isProduct, Boolean isFinalProduct, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("getProductDRS -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("getProductDRS -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        logger.info("getProductDRS -> Setting companyId = "+ idCompany);
        // As in the other list calls, a null idCompany throws NullPointerException here, before
        // any request is made.
        params.put("companyId", idCompany.toString());
        logger.info("getProductDRS -> Setting product = "+ isProduct);
        params.put("product", isProduct.toString());
        logger.info("getProductDRS -> Setting isFinalProduct = "+ isFinalProduct);
        params.put("isFinalProduct", isFinalProduct.toString());
        // Pagination, then statuses, are written into the same map; both must be in it before it
        // is copied into the post parameters.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getProductDRS -> Calling WebService...");
        } else {
            logger.info("getProductDRS -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The reply is the same raw string map as in getAvailableElements, with the list JSON
        // under "finalProducts".
        HashMap<String, String> result = restOperations.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
        logger.info("getProductDRS -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getProductDRS -> Getting response values...");
        List<FinalProductDR> rs = null;
        try {
            logger.info("getProductDRS -> Getting finalProducts");
            String sData = result.get("finalProducts");
            logger.info("getProductDRS -> Converting finalProducts = "+ sData);
            rs = Arrays.asList(Util.objectMapper.readValue(sData, FinalProductDR[].class));
        } catch (IOException e) {
            logger.error("getProductDRS -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new RestClientException("getProductDRS -> Could not restore response data", e);
        }
        // Only reached when parsing succeeded; a parse failure has already thrown
        // RestClientException.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("getProductDRS -> Finished web service call");
        return rs;
    }
    
    /**
     * Finds the stock records related to a final product. The product goes as JSON under
     * "finalProduct" together with pagination, statuses and optionally currentUserId, and the
     * reply map's "stocks" entry is parsed into StockDR objects.
     */
    @Override
    public List<StockDR> findStockRelations(FinalProductDR fp, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
        logger.info("findStockRelations -> Web service call to URL = "+ finalProduct_resource.getCompleteUrl());
        logger.info("findStockRelations -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("findStockRelations -> Converting final product object into string...");
            // The serialized product is the only identifying value sent; no companyId or product
            // flags are added for this call.
            String jsonString = Util.objectMapper.writeValueAsString(fp);
            logger.info("findStockRelations -> Setting finalProduct = "+ jsonString);
            params.put("finalProduct", jsonString);
        } catch (IOException e) {
            logger.error("findStockRelations -> Exception occurred while serializing fina product. Exception was = "+ e.getMessage());
        }
        // Pagination goes into the same map as the serialized product so the service can page the
        // stock results.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("findStockRelations -> Calling WebService...");
        } else {
            logger.info("findStockRelations -> Calling WebService by name = "+ currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // Decoded as a raw map; the list comes from the string under "stocks".
        HashMap<String, String> result = restOperations.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
        logger.info("findStockRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("findStockRelations -> Getting response values...");
        List<StockDR> rs = null;
        try {
            logger.info("findStockRelations -> Getting stocks");
            String sData = result.get("stocks");
            logger.info("findStockRelations -> Converting stocks = "+ sData);
            // Arrays.asList wraps the parsed array in a fixed-size list, so adding or removing
            // entries throws UnsupportedOperationException.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, StockDR[].class));
        } catch (IOException e) {
            // Here a parse failure is only logged: rs stays null, pagination is still read from
            // the reply, and the method returns null instead of throwing.
            logger.error("findStockRelations -> An exception occurred restoring response data. Exception was = " + e.getMessage());
        }
        // Runs whether or not parsing succeeded, so paginationDR receives this response's values
        // even when the returned list is null.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("findStockRelations -> Finished web service call");
        return rs;
    }

}
