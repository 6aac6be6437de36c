/*
 * Fetches the list of time zones with a GET request and converts the raw JSON list into TimeZoneDR
 * objects with the shared Util.objectMapper. The request carries only the descriptor's accept
 * header and, when a user supplier was given, a currentUserId query parameter from that user.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.TimeZoneResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeZoneResourceServiceImpl implements TimeZoneResourceService {
    private static final Logger logger = LogManager.getLogger(TimeZoneResourceServiceImpl.class.getName());

    /**
     * Stays null after the one-argument constructor; the request then carries no currentUserId.
     */
    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;

    public TimeZoneResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    public TimeZoneResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public List<TimeZoneDR> getList(TimeZoneResource.OnlyProducedMediaTypeTimeZoneService timeZone_resource) {
        List<TimeZoneDR> rs;
        logger.info("getList -> Web service call to URL = " + timeZone_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");

        Date startTime = new Date();
        //call to WS
        if (userSupplier == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");
        restOperations.addHeaderParam("accept", Arrays.asList(timeZone_resource.getProducedMediaType()));
        // The raw List response holds generic JSON values; they become TimeZoneDR objects only at
        // the conversion below.
        List result = (List) restOperations.get(timeZone_resource.getCompleteUrl(), List.class);

        // The anonymous TypeReference keeps the element type at run time, so Jackson builds
        // TimeZoneDR objects instead of leaving maps.
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TimeZoneDR>>(){});

        logger.info("getList -> Finished web service call.");
        return rs;
    }
}
