/*
 * Fetches permissions with one GET. The optional employee and employer flags and the current
 * user's id go as query parameters on the RestOperations instance, and an accept header is set
 * from the resource descriptor. The returned JSON list is then converted into PermissionDR objects
 * with the shared Jackson ObjectMapper.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.PermissionDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.PermissionResource.OnlyProducedMediaTypePermissionService;
import com.maverick.sales.core.webservices.model.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>Title: PermissionResourceServiceImpl</p>
 * <p>Description: Implementation of the permissions's services</p>
 */
public class PermissionResourceServiceImpl implements PermissionResourceService {
    private static final Logger logger = LogManager.getLogger(PermissionResourceServiceImpl.class.getName());
    /**
     * Null when the one-argument constructor is used; then no currentUserId is sent.
     */
    private UserDR currentUser;
    /**
     * Query parameters and headers are added to this object before the get call, so setup and send
     * must run in that order on the same instance.
     */
    private RestOperations restOperations;

    public PermissionResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public PermissionResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public List<PermissionDR> getPermissions(Boolean employee, Boolean employer, OnlyProducedMediaTypePermissionService permission_resource) {
        logger.info("getPermissions -> Web service call to URL = " + permission_resource.getCompleteUrl());
        logger.info("getPermissions -> Setting params...");

        // A null flag adds no parameter, so the service receives no filter for it;
        // Boolean.toString sends "true" or "false".
        if (employee != null) {
            logger.info("getPermissions -> Setting employee = " + employee);
            restOperations.addQueryParam("employee", employee.toString());
        }

        if (employer != null) {
            logger.info("getPermissions -> Setting employer = " + employer);
            restOperations.addQueryParam("employer", employer.toString());
        }

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getPermissions -> Calling WebService...");
        } else {
            logger.info("getPermissions -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        // Only accept is set, because a GET carries no body needing a content type.
        restOperations.addHeaderParam("accept", Arrays.asList(permission_resource.getProducedMediaType()));

        // Read as a plain List because a generic element type cannot be passed as a Class object;
        // the elements are converted below.
        List<?> result = (List<?>) restOperations.get(permission_resource.getCompleteUrl(),
                List.class);

        logger.info("getPermissions -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getPermissions -> Getting response values...");
        //The elements of the deserialized list are generic maps, so ObjectMapper.convertValue is used to turn them into PermissionDR
        List<PermissionDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<PermissionDR>>() {

        });

        logger.info("getPermissions -> Finished web service call.");
        return rs;
    }
}
