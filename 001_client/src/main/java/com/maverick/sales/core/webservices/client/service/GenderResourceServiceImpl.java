/*
 * Fetches the gender list over HTTP through an injected RestOperations and maps the raw JSON list
 * into GenderDR objects. getList takes the URL and accept media type from the resource option. It
 * adds a currentUserId query parameter only when a user was given at construction, performs a GET,
 * and converts the untyped result with the shared Util.objectMapper. All request state is set on
 * the one RestOperations instance held by this object, so parameters and headers must be added
 * before get is called.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.GenderDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.GenderResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GenderResourceServiceImpl implements GenderResourceService {

    private static final Logger logger = LogManager.getLogger(GenderResourceServiceImpl.class.getName());

    /**
     * Stays null when the one-argument constructor is used; getList then sends no currentUserId
     * parameter.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public GenderResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public GenderResourceServiceImpl(RestOperations restOperations){
        this.restOperations = restOperations;
    }

    @Override
    public List<GenderDR> getList(GenderResource.OnlyProducedMediaTypeGenderService gender_resource){
        logger.info("getList -> Web service call to URL = " + gender_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");

        Date startTime= new Date();
        
        List<GenderDR> rs;

        if (currentUser  == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            // Needs a non-null idPerson, since toString on null throws NullPointerException before
            // the request is made.
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(gender_resource.getProducedMediaType()));

        // Read as a raw List, whose elements Jackson then converts into typed GenderDR entries
        // below.
        List source = restOperations.get(gender_resource.getCompleteUrl(), List.class);

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");

        rs = Util.objectMapper.convertValue(source, new TypeReference<List<GenderDR>>(){});

        logger.info("getList -> Finished web service call.");

        return rs;

    }

}
