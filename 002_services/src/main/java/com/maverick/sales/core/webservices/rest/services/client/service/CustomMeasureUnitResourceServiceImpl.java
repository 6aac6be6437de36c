/*
 * Client calls to the custom measure unit web service. Each public method puts its inputs on the
 * shared RestOperations as query or POST params, adds the current user's id when a user supplier
 * is present, and sets the accept header (plus content-type for posts). It then sends the request
 * to the resource's complete URL and maps the JSON reply into DR objects through
 * Util.objectMapper. getList uses a GET with query params. findProductRelations and
 * getByMeasureUnit serialize their entity to a JSON string and POST it as a param, and
 * findProductRelations also reads pagination back from the reply map.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource;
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

public class CustomMeasureUnitResourceServiceImpl implements CustomMeasureUnitResourceService{
    
    private static final Logger logger = LogManager.getLogger(CustomMeasureUnitResourceServiceImpl.class.getName());
    
    
    /**
     * Read on every call rather than cached. When it is null, as after the single-argument
     * constructor, no currentUserId param is sent and the call is logged without a user.
     */
    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;
    
    
    public CustomMeasureUnitResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }
    
    
    /**
     * Leaves userSupplier null, so every call from this instance goes out without currentUserId.
     */
    public CustomMeasureUnitResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    
    @Override
    public List<CustomMeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService customMeasureUnit_resource) {
        logger.info("getList -> Web service call to URL = "+customMeasureUnit_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = "+idCompany);
        // idCompany must not be null, because its toString() would throw a NullPointerException
        // before any request is made.
        restOperations.addQueryParam("companyId", idCompany.toString());
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
        // Start time for the elapsed log line; for example, a start of 1000 ms and an end of 1250
        // ms logs 250ms.
        Date startTime = new Date();
        if(userSupplier == null){
            logger.info("getList -> Calling WebService...");
        }else{
            // The supplier is called three times in this branch, and each call must return a
            // non-null user with a non-null idPerson, or the toString() below throws.
            logger.info("getList -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));
        // The reply is requested as a raw List because List.class cannot carry the element type;
        // the TypeReference below then maps each element to CustomMeasureUnitDR.
        Object result = restOperations.get(customMeasureUnit_resource.getCompleteUrl(), List.class);
        logger.info("getList -> Call successful in "+(new Date().getTime() - startTime.getTime())+"ms");
        logger.info("getList -> Converting response values...");
        List<CustomMeasureUnitDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<CustomMeasureUnitDR>>() {});
        logger.info("getList -> Conversion done.");
        return rs;
    }

    
    /**
     * Sends the unit as a JSON string, with pagination and statuses, as POST params. The response
     * map holds the products as a JSON string under "finalProducts". The method throws if that
     * string cannot be parsed.
     */
    @Override
    public List<FinalProductDR> findProductRelations(CustomMeasureUnitDR cmu, StatusDR[] statuses, PaginationDR paginationDR, CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnit_resource) {
        logger.info("findProductRelations -> Web service call to URL = "+customMeasureUnit_resource.getCompleteUrl());
        logger.info("findProductRelations -> Setting params...");        
        HashMap<String, String> params = new HashMap<>();
        try{
            logger.info("findProductRelations -> Setting customMeasureUnit");
            // A serialization failure is only logged, so the POST still goes out, just without a
            // customMeasureUnit param.
            String jsonString = Util.objectMapper.writeValueAsString(cmu);
            logger.info("findProductRelations -> Setting customMeasureUnit = "+jsonString);
            params.put("customMeasureUnit", jsonString);
        }catch(IOException e){
            logger.error("findProductRelations -> Exception occurred while setting custom measure unit into response. Exception was = "+e.getMessage());
        }
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        Date startTime = new Date();
        if(userSupplier == null){
            logger.info("findProductRelations -> Calling WebService...");
        }else{
            logger.info("findProductRelations -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", customMeasureUnit_resource.getConsumedMediaType());
        // The params are collected in a local map first and then copied in one step into the POST
        // params of restOperations.
        restOperations.getPostParams().putAll(params);
        HashMap result = restOperations.post(customMeasureUnit_resource.getCompleteUrl(), HashMap.class);
        logger.info("findProductRelations -> Call successful in "+(new Date().getTime() - startTime.getTime())+"ms");
        logger.info("findProductRelations -> Getting response values...");
        List<FinalProductDR> rs = null;
        try{
            logger.info("findProductRelations -> Getting finalProducts from = "+result.get("finalProducts"));
            // The products arrive as a JSON string inside the reply map, so they need a second
            // parse. The cast throws ClassCastException if the value is not a String, and
            // Arrays.asList returns a fixed-size list backed by the parsed array.
            rs = Arrays.asList(Util.objectMapper.readValue((String) result.get("finalProducts"), FinalProductDR[].class));
        }catch(IOException e){
            logger.error("findProductRelations -> Exception occurred while restoring final products. Exception was = "+e.getMessage());
            throw new UncheckedIOException(e);
        }
        // Reached only when the products parsed; on a parse failure the method throws first, and
        // this pagination step is skipped.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("findProductRelations -> Finished web service call.");
        return rs;
    }


    /**
     * Posts the measure unit and the statuses and converts the returned list into
     * CustomMeasureUnitDR, as getList does.
     */
    @Override
    public List<CustomMeasureUnitDR> getByMeasureUnit(MeasureUnitDR measureUnit, StatusDR[] statuses, CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnit_resource) {
        logger.info("getByMeasureUnit -> Web service call to URL = "+customMeasureUnit_resource.getCompleteUrl());
        logger.info("getByMeasureUnit -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        // Statuses go in before the measure unit here, unlike in findProductRelations. The order
        // has no effect because both end up in the same HashMap.
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        try{
            logger.info("getByMeasureUnit -> Setting measureUnit");
            // As in findProductRelations, a serialization failure is only logged, and the request
            // is sent without a measureUnit param.
            String jsonString = Util.objectMapper.writeValueAsString(measureUnit);
            logger.info("getByMeasureUnit -> Setting measureUnit = "+jsonString);
            params.put("measureUnit", jsonString);
        }catch(IOException e){
            logger.error("getByMeasureUnit -> Exception occurred while setting measure unit into response. Exception was = "+e.getMessage());
        }
        Date startTime = new Date();
        if(userSupplier == null){
            logger.info("getByMeasureUnit -> Calling WebService...");
        }else{
            logger.info("getByMeasureUnit -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", customMeasureUnit_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        Object result = restOperations.post(customMeasureUnit_resource.getCompleteUrl(), List.class);
        logger.info("getByMeasureUnit -> Call successful in "+(new Date().getTime() - startTime.getTime())+"ms");
        logger.info("getByMeasureUnit -> Getting response values...");
        // The POST reply was read as a raw List, so this conversion is what gives the elements
        // their CustomMeasureUnitDR type.
        List<CustomMeasureUnitDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<CustomMeasureUnitDR>>(){});
        logger.info("getByMeasureUnit -> Finished web service call.");
        return rs;
    }
    
}
