/*
 * Country client calls over a shared RestOperations object, optionally tagged with the current
 * user's id. getList posts status and pagination data as form parameters and receives a map whose
 * countries entry holds a JSON string. It parses that string into CountryDR objects, then passes
 * the map and paginationDR to PaginationDRUtil.getPaginationFromResponse. findById sends the id
 * and statuses as query parameters in a GET and returns the decoded CountryDR.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.CountryResource;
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

/**
 * @fileoverview This service implementation performs calls to the restful web service based
 * on urls defined in the country resource interface
 * @see CountryResource
 */
public class CountryResourceServiceImpl implements CountryResourceService {

    private static final Logger logger = LogManager.getLogger(CountryResourceServiceImpl.class.getName());

    /**
     * Null when the single-argument constructor is used, and then no currentUserId is sent.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public CountryResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {

        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public CountryResourceServiceImpl(RestOperations restOperations) {

        this.restOperations = restOperations;
    }

    /**
     * Returns null when hasContent is null or false. Otherwise it returns a fixed-size list backed
     * by the parsed array, so adding or removing elements throws.
     */
    @Override
    public List<CountryDR> getList(StatusDR[] arrayStatus, PaginationDR paginationDR,
                                   CountryResource.ProducedAndConsumedMediaTypeCountryService country_resource) {

        logger.info("getList -> Web service call to URL = " + country_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");

        //Create query params
        HashMap<String, String> params = new HashMap<>();
        // Pagination and status filters go into the local form map, which is copied into
        // restOperations only just before the post.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        StatusDRUtil.addStatusesToHashMap(arrayStatus, params);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(country_resource.getProducedMediaType()));
        this.restOperations.addHeaderParam("content-type", country_resource.getConsumedMediaType());
        this.restOperations.getPostParams().putAll(params);
        // The body is read as an untyped HashMap. Its countries value is cast to String, so it is
        // expected to be JSON text that is parsed a second time below.
        HashMap result = this.restOperations.post(country_resource.getCompleteUrl(), HashMap.class);
        if (this.restOperations.hasContent()!=null && this.restOperations.hasContent()) {
            logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

            logger.info("getList -> Getting response values...");
            // A parse failure is logged and rethrown unchecked, so it is not read as no content.
            List<CountryDR> rs = null;
            try {
                //Get the list from the map
                logger.info("getList -> Getting countries from = " + result.get("countries"));
                // A countries value that is not a String fails the cast with ClassCastException
                // rather than IOException, so it bypasses the catch below.
                rs = Arrays.asList(Util.objectMapper.readValue((String) result.get("countries"), CountryDR[].class));
            } catch (IOException ex) {
                logger.error("getList -> Exception occurred while restoring countries. Exception was = " + ex.getMessage());
                throw new UncheckedIOException(ex);
            }
            //Retrieve pagination
            PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

            logger.info("getList -> Finished web service call.");
            return rs;
        } else {
            return null;
        }
    }

    /**
     * id must be non-null. The client-side StatusDRUtil is written out in full because the
     * model-side class of the same name is the one imported here.
     */
    @Override
    public CountryDR findById(Long id, StatusDR[] statuses, CountryResource.OnlyProducedMediaTypeCountryService country_resource) {

        logger.info("findById -> Web service call to URL = " + country_resource.getCompleteUrl());
        logger.info("findById -> Setting params...");

        logger.info("findById -> Setting countryId = " + id);
        //Create query params
        this.restOperations.addQueryParam("countryId", id.toString());
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses,
                this.restOperations);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("findById -> Calling WebService...");
        } else {
            logger.info("findById -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(country_resource.getProducedMediaType()));
        // Unlike getList, no hasContent check is made, and the decoded value is returned as it is.
        CountryDR result = this.restOperations.get(country_resource.getCompleteUrl(), CountryDR.class);
        logger.info("findById -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return result;
    }
}
