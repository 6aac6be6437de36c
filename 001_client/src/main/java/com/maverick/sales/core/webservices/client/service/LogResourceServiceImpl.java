/*
 * Sends a log entry to the service with an HTTP PUT through an injected RestOperations.
 * saveOrUpdate only wraps saveLogAction with log lines. saveLogAction serializes the LogDR to JSON
 * and gathers it, with an optional currentUserId, into a map. It then sets the accept and
 * content-type headers from the resource option, copies the map into the post parameters and
 * issues the PUT. Nothing is returned, so the caller learns of a failure only through an exception
 * from the put call.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.LogDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.LogResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogResourceServiceImpl implements LogResourceService {

    private static final Logger logger = LogManager.getLogger(LogResourceServiceImpl.class.getName());

    /**
     * Null with the one-argument constructor; then no currentUserId form parameter is added.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public LogResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public LogResourceServiceImpl(RestOperations restOperations){
        this.restOperations = restOperations;
    }

    @Override
    public void saveOrUpdate(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource) {
        logger.info("saveOrUpdate -> Web service call to URL = "+log_resource.getCompleteUrl());
        saveLogAction(log, log_resource);
        logger.info("saveOrUpdate -> Finished web service call.");
    }

    private void saveLogAction(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource) {
        logger.info("saveLogAction -> Web service call to URL = "+log_resource.getCompleteUrl());

        logger.info("saveLogAction -> Setting params...");

        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("saveLogAction -> Converting company object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(log);
            logger.info("saveLogAction -> Setting log = "+jsonString);
            params.put("log", jsonString);

        } catch (IOException e) {
            // If serialization fails the error is only logged, and the request still goes out
            // without the log parameter.
            logger.error("saveLogAction -> Exception occurred while serializing company. Exception was = "+e.getMessage());
        }

        Date startTime= new Date();

        if (currentUser  == null) {
            logger.info("saveLogAction -> Calling WebService...");
        } else {
            logger.info("saveLogAction -> Calling WebService by name = "+currentUser.getName()+", id = "+currentUser.getIdPerson());
            // Sent as a body parameter rather than a query parameter, alongside the serialized
            // log.
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(log_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", log_resource.getConsumedMediaType());
        // Parameters are collected in a local map first and copied in one step just before the
        // PUT.
        restOperations.getPostParams().putAll(params);
        restOperations.put(log_resource.getCompleteUrl());
        logger.info("saveLogAction -> Call successful in "+ (new Date().getTime()-startTime.getTime())+"ms");
    }
}
