/*
 * Fetches the list of roles from a remote service. getList adds an optional currentUserId query
 * parameter and an accept header to the injected RestOperations, then GETs the resource's complete
 * URL as a raw List. It converts the elements into RoleDR objects with the shared objectMapper in
 * Util. The single-argument constructor leaves currentUser null, so no user id is sent.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.RoleResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RoleResourceServiceImpl implements RoleResourceService {

    private static final Logger logger = LogManager.getLogger(RoleResourceServiceImpl.class.getName());
    private UserDR currentUser;
    private RestOperations restOperations;

    public RoleResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    public RoleResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public List<RoleDR> getList(RoleResource.OnlyProducedMediaTypeRoleService role_resource) {
        logger.info("getList -> Web service call to URL = " + role_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(role_resource.getProducedMediaType()));
        // Read as a raw List because a class literal cannot carry the element type; the conversion
        // below restores it.
        List result = restOperations.get(role_resource.getCompleteUrl(), List.class);

        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getList -> Getting response values...");
        // The anonymous TypeReference subclass captures List<RoleDR> at runtime, letting
        // convertValue map each element of the raw list onto a RoleDR.
        List<RoleDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<RoleDR>>() {
        });

        logger.info("getList -> Finished web service call.");
        return rs;
    }
}
