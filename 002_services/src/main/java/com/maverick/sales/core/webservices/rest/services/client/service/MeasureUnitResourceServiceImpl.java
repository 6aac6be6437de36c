/*
 * Client for the measure unit web service. Each method builds request parameters and optionally
 * adds the current user's id from the supplier. It then sets headers on the shared RestOperations
 * and calls the resource URL. refresh, findProductRelations and saveMeasureUnit POST a
 * JSON-serialized MeasureUnitDR as a parameter, while getList and validateFieldValue send GET
 * query parameters. updateEntityStatus and persistMeasureUnit both go through saveMeasureUnit, and
 * findProductRelations also passes pagination data to and from the caller's PaginationDR.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource;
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
 * {@link MeasureUnitResourceService} interface implementation
 */
public class MeasureUnitResourceServiceImpl implements MeasureUnitResourceService {

    private static final Logger logger = LogManager.getLogger(MeasureUnitResourceServiceImpl.class.getName());
    /**
     * Null when the one-argument constructor is used; then no method adds currentUserId to its
     * request.
     */
    private Supplier<UserDR> userSupplier;
    /**
     * One instance serves every method, and each call sets its headers and parameters on it just
     * before the request, so calls made at the same time on one service act on the same object.
     */
    private RestOperations restOperations;

    public MeasureUnitResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        super();
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    public MeasureUnitResourceServiceImpl(RestOperations restOperations) {
        super();
        this.restOperations = restOperations;
    }

    /**
     * POSTs the serialized unit with companyId, statuses and the optional user id. It returns the
     * MeasureUnitDR sent back by the service, or null when restOperations reports no content.
     */
    @Override
    public MeasureUnitDR refresh(MeasureUnitDR m, Long idCompany, StatusDR[] statuses, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("refresh -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("refresh -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("refresh -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(m);
            logger.info("refresh -> Setting measureUnit param = " + jsonString);
            params.put("measureUnit", jsonString);
        } catch (IOException e) {
            // A serialization failure is only logged; the request continues without the
            // measureUnit parameter.
            logger.error("refresh -> Exception occurred while serializing measure unit. Exception was = " + e.getMessage());
        }

        logger.info("refresh -> Setting companyId = " + idCompany);
        // idCompany must not be null: toString on null throws a NullPointerException before any
        // request is made.
        params.put("companyId", idCompany.toString());

        // Status filters go into the same params map, which later becomes the POST parameters.
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        // The try covers the user lookup, the header setup and the POST; a RestClientException is
        // logged as a warning and rethrown unchanged.
        try {
            Date startTime = new Date();
            if (userSupplier == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
                params.put("currentUserId", userSupplier.get().getIdPerson().toString());
            }

            restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{measureUnit_resource.getProducedMediaType()}));
            restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());
            restOperations.getPostParams().putAll(params);
            MeasureUnitDR measureUnitDR = restOperations.post(measureUnit_resource.getCompleteUrl(), MeasureUnitDR.class);

            // hasContent returns a Boolean, and both null and false mean no body, so null is
            // returned and the success time is not logged.
            if (restOperations.hasContent() == null || !restOperations.hasContent ()){
                return null;
            }

            // Elapsed milliseconds; for example, a start of 5000 and an end of 5120 log 120ms.
            logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
            return measureUnitDR;
        } catch (RestClientException e) {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
    }

    /**
     * Uses GET with query parameters set directly on restOperations instead of a local map, and
     * sends no content-type header because there is no request body.
     */
    @Override
    public List<MeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("getList -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");
        logger.info("getList -> Setting companyId = " + idCompany);
        // As in refresh, a null idCompany throws a NullPointerException here.
        restOperations.addQueryParam("companyId", idCompany.toString());

        // Statuses are added as query parameters here, not into a map, to match the GET request.
        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{measureUnit_resource.getProducedMediaType()}));

        // The body is read as typed MeasureUnitDR elements, so the nested list of an XML body is
        // read as a list too. convertValue then turns the array into a List.
        MeasureUnitDR[] result = restOperations.get(measureUnit_resource.getCompleteUrl(), MeasureUnitDR[].class);

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");
        List<MeasureUnitDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<MeasureUnitDR>>() {});

        logger.info("getList -> Finished web service call.");
        return rs;
    }

    /**
     * Asks the service through GET whether the given property value is available. The property
     * name and value, the id name and value, the company, the statuses and the optional user id
     * are all sent as query parameters.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long measureUnitId, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("validateFieldValue -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // String concatenation turns a null propertyIdName or measureUnitId into the text "null"
        // rather than failing.
        restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = " + measureUnitId);
        restOperations.addQueryParam("propertyId", "" + measureUnitId);

        logger.info("validateFieldValue -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{measureUnit_resource.getProducedMediaType()}));

        Boolean rs = restOperations.get(measureUnit_resource.getCompleteUrl(), Boolean.class);

        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * Sends exactly the same request as persistMeasureUnit through saveMeasureUnit. No status is
     * set here, so the new status has to be on entity already.
     */
    @Override
    public MeasureUnitDR updateEntityStatus(MeasureUnitDR entity, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("updateEntityStatus -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        MeasureUnitDR measureUnit = saveMeasureUnit(entity, measureUnit_resource);

        logger.info("updateEntityStatus -> Finished web service call.");
        return measureUnit;
    }

    /**
     * Delegates to saveMeasureUnit and returns the object the service sent back, not the one
     * passed in.
     */
    @Override
    public MeasureUnitDR persistMeasureUnit(MeasureUnitDR measureUnit, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("persistMeasureUnit -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        MeasureUnitDR measureUnitDR = saveMeasureUnit(measureUnit, measureUnit_resource);

        logger.info("persistMeasureUnit -> Finished web service call.");
        return measureUnitDR;
    }

    /**
     * POSTs the serialized unit with pagination and status parameters. It expects a map response
     * whose finalProducts entry holds a JSON array, and parses that entry into FinalProductDR
     * objects.
     */
    @Override
    public List<FinalProductDR> findProductRelations(MeasureUnitDR m, StatusDR[] statuses, PaginationDR paginationDR, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("findProductRelations -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("findProductRelations -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("findProductRelations -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(m);
            logger.info("findProductRelations -> Setting measureUnit param = " + jsonString);
            params.put("measureUnit", jsonString);
        } catch (IOException e) {
            logger.error("findProductRelations -> Exception occurred while serializing measure unit. Exception was = " + e.getMessage());
        }

        // Pagination values from paginationDR are put into params before the statuses and the user
        // id, and all of them are sent together as POST parameters.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("findProductRelations -> Calling WebService...");
        } else {
            logger.info("findProductRelations -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{measureUnit_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);

        // result must not be null, since the get call on it below would throw a
        // NullPointerException.
        HashMap<String, String> result = restOperations.post(measureUnit_resource.getCompleteUrl(), HashMap.class);

        logger.info("findProductRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("findProductRelations -> Getting response values...");
        List<FinalProductDR> rs = null;
        try {
            logger.info("findProductRelations -> Getting finalProducts");
            // For example, a finalProducts entry of [] gives an empty list.
            String sData = result.get("finalProducts");
            logger.info("findProductRelations -> Converting finalProducts = " + sData);
            // Arrays.asList returns a fixed-size list. If parsing fails, a RestClientException is
            // thrown.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, FinalProductDR[].class));
        } catch (IOException e) {
            logger.error("findProductRelations -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new RestClientException("findProductRelations -> Could not restore response data", e);
        }

        // Writes the response pagination back into the caller's paginationDR.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("findProductRelations -> Finished web service call");
        return rs;
    }

    /**
     * Shared by updateEntityStatus and persistMeasureUnit: POSTs the serialized unit with the
     * optional user id and returns the response body. Unlike refresh, it neither checks hasContent
     * nor catches RestClientException.
     */
    private MeasureUnitDR saveMeasureUnit(MeasureUnitDR measureUnit, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource) {
        logger.info("saveMeasureUnit -> Web service call to URL = " + measureUnit_resource.getCompleteUrl());

        logger.info("saveMeasureUnit -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("saveMeasureUnit -> Converting measure unit object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(measureUnit);
            logger.info("saveMeasureUnit -> Setting measureUnit = " + jsonString);
            params.put("measureUnit", jsonString);
        } catch (IOException e) {
            // As in the other methods, a failed serialization leaves measureUnit out of the POST
            // parameters while the call still proceeds.
            logger.error("saveMeasureUnit -> Exception occurred while serializing measure unit. Exception was = " + e.getMessage());
        }

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("saveMeasureUnit -> Calling WebService...");
        } else {
            logger.info("saveMeasureUnit -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{measureUnit_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type", measureUnit_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The parameter variable is reassigned to the response, so the method returns the
        // service's object rather than the one passed in.
        measureUnit = restOperations.post(measureUnit_resource.getCompleteUrl(), MeasureUnitDR.class);
        logger.info("saveMeasureUnit -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return measureUnit;
    }

}
