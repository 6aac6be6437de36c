/*
 * Client for the measure unit web service. Each method builds a request on the injected
 * RestOperations, calls the URL named by the resource option and turns the JSON reply into
 * MeasureUnitDR, FinalProductDR or Boolean results. getList and validateFieldValue use GET with
 * query parameters. The other calls serialize the measure unit to JSON and POST it as form
 * parameters together with statuses, company or pagination data. updateEntityStatus and
 * persistMeasureUnit both delegate to the private saveMeasureUnit, so they send the same request.
 * When a current user was given, its id is added as currentUserId to every request.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.MeasureUnitResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * Service Web Implementation for Measure Unit
 */
public class MeasureUnitResourceServiceImpl implements MeasureUnitResourceService {

    private static final Logger logger = LogManager.getLogger(MeasureUnitResourceServiceImpl.class.getName());

    /**
     * Null when the one-argument constructor is used; every method then omits currentUserId.
     */
    private UserDR currentUser;
    /**
     * One instance carries the headers, query and post parameters for every call made through this
     * object, so each method sets them immediately before its get or post.
     */
    private RestOperations restOperations;

    public MeasureUnitResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public MeasureUnitResourceServiceImpl(RestOperations restOperations){
        this.restOperations = restOperations;
    }

    /**
     * Posts the serialized unit with companyId and statuses and returns the service's
     * MeasureUnitDR, or null when the reply has no content.
     */
    @Override
    public MeasureUnitDR refresh(MeasureUnitDR m, Long idCompany, StatusDR[] statuses,
    MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {

        logger.info("refresh -> Web service call to URL = "+measureUnit_resource.getCompleteUrl());

        logger.info("refresh -> Setting params...");

        // Form parameters for the POST, collected locally and copied into RestOperations in one
        // step before sending.
        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("refresh -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(m);
            logger.info("refresh -> Setting measureUnit param = "+jsonString);
            params.put("measureUnit", jsonString);

        } catch (IOException e) {
            // A serialization failure is only logged; the request continues without the
            // measureUnit parameter.
            logger.error("refresh -> Exception occurred while serializing measure unit. Exception was = "+e.getMessage());
        }

        logger.info("refresh -> Setting companyId = "+idCompany);
        // idCompany must not be null, since toString on null throws NullPointerException before
        // any request is made.
        params.put("companyId", idCompany.toString());
        // This StatusDRUtil, from the model package, writes the statuses into the form map; the
        // GET methods use a client-package variant that works on restOperations instead.
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        try {
            Date startTime = new Date();

            if (currentUser == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
                params.put("currentUserId", currentUser.getIdPerson().toString());
            }

            restOperations.addHeaderParam("accept", Arrays.asList(measureUnit_resource.getProducedMediaType()));
            restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());

            restOperations.getPostParams().putAll(params);

            MeasureUnitDR measureUnitDR = restOperations.post(measureUnit_resource.getCompleteUrl(), MeasureUnitDR.class);

            // hasContent returns a Boolean, so both null and false count as an empty reply and
            // give a null result; the timing line is then skipped.
            if (restOperations.hasContent() == null || !restOperations.hasContent()) {
                return null;
            }

            logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

            return measureUnitDR;
        } catch ( RestClientException e) {
            // Only RestClientException is caught here; it is logged at warn level and rethrown
            // unchanged to the caller.
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
    }

    /**
     * Lists units for a company filtered by statuses via GET, with every input sent as a query
     * parameter.
     */
    @Override
    public List<MeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService
    measureUnit_resource) {
        logger.info("getList -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = " + idCompany);
        // Sent as a query parameter, unlike refresh, which posts companyId as a form field; a null
        // idCompany throws NullPointerException here.
        restOperations.addQueryParam("companyId", idCompany.toString());

        // Fully qualified because the model-package StatusDRUtil imported above has the same
        // simple name; this variant receives restOperations rather than a map.
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime= new Date();

        if (currentUser  == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(measureUnit_resource.getProducedMediaType()));

        // Read as a raw List, then converted element by element into MeasureUnitDR through the
        // TypeReference below.
        List source = restOperations.get(measureUnit_resource.getCompleteUrl(), List.class);

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");

        List<MeasureUnitDR> rs = Util.objectMapper.convertValue(source, new TypeReference<List<MeasureUnitDR>>(){});

        logger.info("getList -> Finished web service call.");

        return rs;
    }

    /**
     * Sends the property name and value, the id property name and id, the company and the statuses
     * as query parameters, and returns the service's Boolean answer.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue,  StatusDR[] statuses,
     Long idCompany, String propertyIdName, Long measureUnitId, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService
     measureUnit_resource) {
        logger.info("validateFieldValue -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // String concatenation turns a null propertyIdName into the text "null" instead of
        // throwing; propertyValue above is passed as is.
        restOperations.addQueryParam("propertyIdName", "" +propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = " + measureUnitId);
        // Likewise a null measureUnitId is sent as "null", while a value such as 42 is sent as
        // "42".
        restOperations.addQueryParam("propertyId", "" + measureUnitId);

        logger.info("validateFieldValue -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime= new Date();

        if (currentUser  == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(measureUnit_resource.getProducedMediaType()));

        // Expects the service to answer with a JSON boolean, read as a Boolean that may be null.
        Boolean rs = restOperations.get(measureUnit_resource.getCompleteUrl(), Boolean.class);

        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("validateFieldValue -> Finished web service call.");

        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    @Override
    public MeasureUnitDR updateEntityStatus(MeasureUnitDR entity, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnitResource) {
        logger.info("updateEntityStatus -> Web service call to URL = "+measureUnitResource.getCompleteUrl());

        // Status changes reuse the general save path, so the whole entity is serialized and
        // posted, not just its status.
        MeasureUnitDR measureUnit = saveMeasureUnit(entity, measureUnitResource);

        logger.info("updateEntityStatus -> Finished web service call.");

        return measureUnit;
    }

    @Override
    public MeasureUnitDR persistMeasureUnit(MeasureUnitDR measureUnit,
    MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("persistMeasureUnit -> Web service call to URL = "+measureUnit_resource.getCompleteUrl());

        // Sends the same request as updateEntityStatus; the two differ only in their log lines and
        // the resource option the caller passes.
        MeasureUnitDR measureUnitDR = saveMeasureUnit(measureUnit, measureUnit_resource);

        logger.info("persistMeasureUnit -> Finished web service call.");

        return measureUnitDR;
    }

    /**
     * Posts the unit with paging and statuses and returns the related final products parsed from
     * the reply's finalProducts text.
     */
    @Override
    public List<FinalProductDR> findProductRelations(MeasureUnitDR m, StatusDR[] statuses, PaginationDR paginationDR,
                                                     MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService
                                                                 measureUnit_resource) {
        logger.info("findProductRelations -> Web service call to URL = "+measureUnit_resource.getCompleteUrl());

        logger.info("findProductRelations -> Setting params...");

        // Carries the serialized measure unit as a form parameter, along with whatever the
        // pagination and status helpers add.
        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("findProductRelations -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(m);
            logger.info("findProductRelations -> Setting measureUnit param = "+jsonString);
            params.put("measureUnit", jsonString);

        } catch (IOException e) {
            logger.error("findProductRelations -> Exception occurred while serializing measure unit. Exception was = "+e.getMessage());
        }

        // Called before the request, so the paging values in paginationDR travel with the post.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime= new Date();

        if (currentUser  == null) {
            logger.info("findProductRelations -> Calling WebService...");
        } else {
            logger.info("findProductRelations -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            // Posted as a form field here, whereas the GET methods send currentUserId as a query
            // parameter.
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(measureUnit_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());

        restOperations.getPostParams().putAll(params);

        // The reply is read as a map of strings, and the code expects its finalProducts entry to
        // hold the product array as JSON text rather than as nested objects.
        HashMap<String, String> result = restOperations.post(measureUnit_resource.getCompleteUrl(), HashMap.class);

        logger.info("findProductRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("findProductRelations -> Getting response values...");

        List<FinalProductDR> rs = null;

        // On a parse failure a RestClientException is thrown and pagination is not read.
        try {
            logger.info("findProductRelations -> Getting finalProducts");

            String sData = result.get("finalProducts");

            logger.info("findProductRelations -> Converting finalProducts = "+sData);

            // Arrays.asList returns a fixed-size list backed by the parsed array, so callers
            // cannot add or remove elements.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, FinalProductDR[].class));
        } catch (IOException e) {
            logger.error("findProductRelations -> An exception occurred restoring response data. Exception was = "+e.getMessage());
            // Wrapping keeps the IOException as the cause while surfacing it as the same
            // RestClientException type that refresh rethrows.
            throw new RestClientException("findProductRelations -> Could not restore response data", e);
        }

        // Passes the reply and the caller's own paginationDR, so any paging data taken from the
        // reply reaches the caller through that object rather than through the return value.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("findProductRelations -> Finished web service call");

        return rs;
    }

    /**
     * Shared by updateEntityStatus and persistMeasureUnit: it serializes the unit, adds
     * currentUserId when known, sets both media type headers and posts. Unlike refresh, it neither
     * checks hasContent nor catches RestClientException, so an empty reply yields whatever post
     * returns and errors pass straight up.
     */
    private MeasureUnitDR saveMeasureUnit(MeasureUnitDR measureUnit, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService
    measureUnit_resource){
        logger.info("saveMeasureUnit -> Web service call to URL = "+measureUnit_resource.getCompleteUrl());

        logger.info("saveMeasureUnit -> Setting params...");

        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("saveMeasureUnit -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(measureUnit);
            logger.info("saveMeasureUnit -> Setting measureUnit = "+jsonString);
            params.put("measureUnit", jsonString);

        } catch (IOException e) {
            // As in refresh, a failed serialization is logged and the post still goes out without
            // the measureUnit field.
            logger.error("saveMeasureUnit -> Exception occurred while serializing measure unit. Exception was = "+e.getMessage());
        }

        Date startTime= new Date();

        if (currentUser  == null) {
            logger.info("saveMeasureUnit -> Calling WebService...");
        } else {
            logger.info("saveMeasureUnit -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(measureUnit_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());

        restOperations.getPostParams().putAll(params);

        // The parameter is reused to hold the reply, so the caller receives the service's version
        // of the unit, which may differ from what was sent.
        measureUnit = restOperations.post(measureUnit_resource.getCompleteUrl(), MeasureUnitDR.class);

        logger.info("saveMeasureUnit -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return measureUnit;
    }

}
