/*
 * Sends a log entry to a remote service. saveOrUpdate hands off to saveLogAction, which serializes
 * the LogDR to JSON and adds the current user's id when a user supplier was given. It then sets
 * accept and content-type headers from the resource descriptor and issues a PUT to the
 * descriptor's URL through the shared RestOperations. No response is read; only the elapsed time
 * of the call is logged.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.LogResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;

/**
 * {@link LogResourceService} interface implementation
 */
public class LogResourceServiceImpl implements LogResourceService {

    private static final Logger logger = LogManager.getLogger(LogResourceServiceImpl.class.getName());
    /**
     * Null when the one-argument constructor is used; saveLogAction then leaves out the
     * currentUserId parameter.
     */
    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;

    public LogResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        super();
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    public LogResourceServiceImpl(RestOperations restOperations) {
        super();
        this.restOperations = restOperations;
    }

    /**
     * Only wraps saveLogAction with log lines. Nothing thrown by the PUT is caught on this path,
     * so such errors reach the caller.
     */
    @Override
    public void saveOrUpdate(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource) {
        logger.info("saveOrUpdate -> Web service call to URL = " + log_resource.getCompleteUrl());
        saveLogAction(log, log_resource);
        logger.info("saveOrUpdate -> Finished web service call.");
    }

    private void saveLogAction(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource) {
        logger.info("saveLogAction -> Web service call to URL = " + log_resource.getCompleteUrl());

        logger.info("saveLogAction -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("saveLogAction -> Converting company object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(log);
            logger.info("saveLogAction -> Setting log = " + jsonString);
            params.put("log", jsonString);
        } catch (IOException e) {
            // A serialization failure is only logged, and the PUT still goes out without a log
            // parameter.
            logger.error("saveLogAction -> Exception occurred while serializing company. Exception was = " + e.getMessage());
        }

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("saveLogAction -> Calling WebService...");
        } else {
            // get() is called once for the logged name, once for the logged id and once more for
            // the sent id, so each value comes from a separate supplier call.
            logger.info("saveLogAction -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{log_resource.getProducedMediaType()}));
        restOperations.addHeaderParam("content-type", log_resource.getConsumedMediaType());
        // The collected params are copied into the post-parameter map of the shared restOperations
        // before the PUT is sent.
        restOperations.getPostParams().putAll(params);
        restOperations.put(log_resource.getCompleteUrl());

        // Elapsed time is the difference of two millisecond timestamps; for example, a start of
        // 1000 and an end of 1250 logs 250ms.
        logger.info("saveLogAction -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
    }

}
