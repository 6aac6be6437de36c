/*
 * Calls two city endpoints through the injected RestOperations, optionally tagging each request
 * with the current user's id. findByCountry builds a local map holding the country as JSON,
 * pagination and status values, adds it to the POST parameters and posts with both accept and
 * content-type headers. It reads the "cities" entry of the map response as a JSON array of CityDR
 * and copies pagination data back into the caller's PaginationDR. findById sends the city id and
 * statuses as query parameters on a GET and maps the response straight to a CityDR.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CityResource;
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

public class CityResourceServiceImpl implements CityResourceService {
    private static final Logger logger = LogManager.getLogger(CityResourceServiceImpl.class.getName());

    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;


    public CityResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    public CityResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public List<CityDR> findByCountry(CountryDR c, StatusDR[] statuses, PaginationDR paginationDR,
                                      CityResource.ProducedAndConsumedMediaTypeCityService city_resource) {

        logger.info("findByCountry -> Web service call to URL = " + city_resource.getCompleteUrl());
        logger.info("findByCountry -> Setting params...");

        // Collects every request value here first, so they all reach the POST parameters in one
        // putAll call after the headers are set.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            logger.info("findByCountry -> Converting country object into string...");

            String jsonString = Util.objectMapper.writeValueAsString(c);
            logger.info("findByCountry -> Setting country param = " + jsonString);
            params.put("country", jsonString);
        } catch (IOException e) {
            logger.error("findByCountry -> Exception occurred while serializing country. Exception was = " + e.getMessage());
        }

        // Pagination fields of paginationDR are written into the same request map as the other
        // parameters.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();

        // Only the supplier itself is checked here, not the user it returns; with a supplier,
        // get() is called three times.
        if (userSupplier == null) {
            logger.info("findByCountry -> Calling WebService...");
        } else {
            logger.info("findByCountry -> Calling WebService by name = " + userSupplier.get().getName()
                    + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(city_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", city_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The response is read as a raw map of string keys to string values, which the parsing
        // below relies on.
        HashMap<String, String> result = restOperations.post(city_resource.getCompleteUrl(), HashMap.class);

        logger.info("findByCountry -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("findByCountry -> Getting response values...");
        // Stays null when "cities" cannot be parsed, which gives the null-on-error result the
        // interface describes; e.g. "cities" = "[{...},{...}]" yields a fixed-size list of two
        // CityDR.
        List<CityDR> rs = null;
        try {
            logger.info("findByCountry -> Getting cities from = " + result.get("cities"));
            rs = Arrays.asList(Util.objectMapper.readValue(result.get("cities"), CityDR[].class));
        } catch (IOException e) {
            logger.error("findByCountry -> Exception occurred while getting City list from response. Exception was = " +
                    e.getMessage());
        }

        // Runs even if parsing failed, and updates the caller's paginationDR object in place with
        // values from the response map.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("findByCountry -> Finished web service call.");
        return rs;
    }

    @Override
    public CityDR findById(Long id, StatusDR[] statuses, CityResource.OnlyProducedMediaTypeCityService city_resource) {
        logger.info("findById -> Web service call to URL = " + city_resource.getCompleteUrl());
        logger.info("findById -> Setting params...");

        logger.info("findById -> Setting cityId = " + id);
        // The id is converted with toString, so a null id throws a NullPointerException before any
        // request is made.
        restOperations.addQueryParam("cityId", id.toString());

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();

        if (userSupplier == null) {
            logger.info("findById -> Calling WebService...");
        } else {
            logger.info("findById -> Calling WebService by name = " + userSupplier.get().getName()
                    + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(city_resource.getProducedMediaType()));

        CityDR result = restOperations.get(city_resource.getCompleteUrl(), CityDR.class);

        logger.info("findById -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return result;
    }
}
