/*
 * Fetches time zones from a remote service through a RestOperations object and converts the
 * untyped List reply into TimeZoneDR entries. No filters are sent. The only optional param is
 * currentUserId, added when a current user was supplied at construction. The accept header and any
 * query param are placed on restOperations before get is called.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.TimeZoneResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeZoneResourceServiceImpl implements TimeZoneResourceService {
    private static final Logger logger = LogManager.getLogger(TimeZoneResourceServiceImpl.class.getName());
    /**
     * Optional caller identity; when null, no currentUserId query param is added.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public TimeZoneResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Leaves currentUser null, so getList sends no currentUserId.
     */
    public TimeZoneResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public List<TimeZoneDR> getList(TimeZoneResource.OnlyProducedMediaTypeTimeZoneService timeZone_resource) {
        List<TimeZoneDR> rs;
        logger.info("getList -> Web service call to URL = " + timeZone_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getList -> Getting response values...");
        this.restOperations.addHeaderParam("accept", Arrays.asList(timeZone_resource.getProducedMediaType()));
        // The reply is read as a raw List because List.class cannot express its element type.
        List result = this.restOperations.get(timeZone_resource.getCompleteUrl(), List.class);
        // convertValue with a TypeReference turns each element of the raw list into a TimeZoneDR.
        rs = Util.objectMapper.convertValue(result, new TypeReference<List<TimeZoneDR>>() {
        });
        logger.info("getList -> Finished web service call.");
        return rs;
    }

}
