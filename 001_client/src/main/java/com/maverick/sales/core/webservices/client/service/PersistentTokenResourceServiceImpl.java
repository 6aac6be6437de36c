/*
 * Client for a remote persistent-token web service. Each method logs the target URL and adds its
 * request data (user name or series, plus the current user's id when one was given) to the
 * injected RestOperations. It then issues a GET, DELETE or POST against the resource's complete
 * URL and logs the elapsed milliseconds. All four methods share the currentUser and restOperations
 * fields, so a service built with the single-argument constructor never sends a currentUserId.
 * findByUsername returns null when the response reports no content, and saveOrUpdate sends the
 * token as a JSON string inside the post parameters.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.PersistentTokenResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

public class PersistentTokenResourceServiceImpl implements PersistentTokenResourceService {

    private static final Logger logger = LogManager.getLogger(PersistentTokenResourceServiceImpl.class.getName());

    /**
     * Optional caller identity; when set, every method calls getIdPerson().toString(), so a user
     * without an id makes each call fail with a NullPointerException before any request is sent.
     */
    private UserDR currentUser;
    private RestOperations restOperations;

    public PersistentTokenResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Leaves currentUser null, so requests carry no currentUserId parameter.
     */
    public PersistentTokenResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * Find by username.
     *
     * @param userName the user name
     * @param persistentToken_resource the persistent token resource
     * @return the persistent token, or null if the response has no content
     */
    @Override
    public PersistentTokenDR findByUsername(String userName, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource) {
        logger.info("findByUsername -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
        logger.info("findByUsername -> Setting params...");
        logger.info("findByUsername -> Setting userName = " + userName);
        restOperations.addQueryParam("userName", userName);

        // Taken after the query parameter is added, so the logged duration covers the header setup
        // and the remote call only.
        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("findByUsername -> Calling WebService...");
        } else {
            logger.info("findByUsername -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        try {
            restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
            // The body is decoded into PersistentTokenDR before the content check below, so the
            // check decides whether this decoded value is returned.
            PersistentTokenDR persistentTokenDR = restOperations.get(persistentToken_resource.getCompleteUrl(), PersistentTokenDR.class);
            // hasContent() yields a Boolean that may be null; both null and false count as no
            // content, and in that case the success log is skipped and null is returned instead of
            // the decoded object.
            if (restOperations.hasContent() == null || restOperations.hasContent() == false) {
                return null;
            }
            logger.info("findByUsername -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
            return persistentTokenDR;
        } catch (RestClientException ex) {
            logger.warn("findByUsername -> An exception occurred calling the service. Exception was = " + ex.getMessage());
            throw ex;
        }
    }

    /**
     * Looks a token up by its series, but unlike findByUsername it does no content check and
     * catches nothing, so it returns whatever get produced and lets any exception propagate
     * unlogged.
     */
    @Override
    public PersistentTokenDR load(String series, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource) {
        logger.info("load -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
        logger.info("load -> Setting params...");
        logger.info("load -> Setting series = " + series);
        restOperations.addQueryParam("series", series);

        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("load -> Calling WebService...");
        } else {
            logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
        PersistentTokenDR persistentTokenDR = restOperations.get(persistentToken_resource.getCompleteUrl(), PersistentTokenDR.class);
        logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return persistentTokenDR;
    }

    /**
     * Removes the token whose series is sent as a query parameter; nothing is returned, and a
     * failed delete surfaces only as an exception from restOperations.
     */
    @Override
    public void deleteById(String series, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource) {
        logger.info("deleteById -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
        logger.info("deleteById -> Setting params...");
        logger.info("deleteById -> Setting series = " + series);
        restOperations.addQueryParam("series", series);

        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("deleteById -> Calling WebService...");
        } else {
            logger.info("deleteById -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.delete(persistentToken_resource.getCompleteUrl());
        logger.info("deleteById -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
    }

    /**
     * Serializes the token with the shared objectMapper and posts it as the "persistentToken" form
     * parameter; the response is discarded.
     */
    @Override
    public void saveOrUpdate(PersistentTokenDR persistentTokenDR, PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService persistentToken_resource) {
        logger.info("saveOrUpdate -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
        logger.info("saveOrUpdate -> Setting params...");
        // Collects the post parameters so they can be copied into restOperations in one step after
        // the headers are set.
        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("saveOrUpdate -> Converting persistent token object into string...");
            String jsonObx = Util.objectMapper.writeValueAsString(persistentTokenDR);
            logger.info("saveOrUpdate -> Setting persistentToken...");
            params.put("persistentToken", jsonObx);
        } catch (IOException ex) {
            logger.error("saveOrUpdate -> Exception occurred while serializing persistent token. Exception was = " + ex.getMessage());
        }
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("saveOrUpdate -> Calling WebService...");
        } else {
            logger.info("saveOrUpdate -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            // Unlike the other methods, the user id travels as a post parameter here, not as a
            // query parameter.
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
        // The consumed media type is passed as returned, while the accept value above is wrapped
        // in a list.
        restOperations.addHeaderParam("content-type", persistentToken_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The reply is read as a HashMap only to satisfy post's signature; its value is not used.
        restOperations.post(persistentToken_resource.getCompleteUrl(), HashMap.class);
        logger.info("saveOrUpdate -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
    }

}
