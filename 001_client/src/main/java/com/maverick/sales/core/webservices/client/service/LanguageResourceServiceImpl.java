/*
 * Fetches the supported languages over HTTP through an injected RestOperations and maps the raw
 * JSON list into LanguageDR objects. getList takes the URL and accept media type from the resource
 * option. It adds a currentUserId query parameter only when a user was supplied at construction,
 * issues a GET, and converts the untyped result with the shared Util.objectMapper. Query
 * parameters and headers are placed on the RestOperations instance held by this object, so they
 * have to be set before the get call.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.LanguageDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.LanguageResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Service Web Implementation for Language
 */
public class LanguageResourceServiceImpl implements LanguageResourceService {

    private static final Logger logger = LogManager.getLogger(LanguageResourceServiceImpl.class.getName());

    /**
     * Null when built with the one-argument constructor, in which case no currentUserId is sent.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public LanguageResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public LanguageResourceServiceImpl(RestOperations restOperations){
        this.restOperations = restOperations;
    }

    @Override
    public List<LanguageDR> getList(LanguageResource.OnlyProducedMediaTypeLanguageService language_resource){
        logger.info("getList -> Web service call to URL = " + language_resource.getCompleteUrl());

        logger.info("getList -> Setting params...");

        Date startTime= new Date();

        List<LanguageDR> rs;

        if (currentUser  == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            // Throws NullPointerException if the user has no idPerson, before any request goes
            // out.
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(language_resource.getProducedMediaType()));

        List source = restOperations.get(language_resource.getCompleteUrl(), List.class);

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Getting response values...");

        // The anonymous TypeReference keeps the element type, so each map in the raw list becomes
        // a LanguageDR.
        rs = Util.objectMapper.convertValue(source, new TypeReference<List<LanguageDR>>(){});

        logger.info("getList -> Finished web service call.");

        return rs;
    }
}
