/*
 * Looks up a user's blacklist entry through a REST GET. The call puts the username, the status
 * filters and, when a current user can be obtained, that user's id as query parameters on the
 * injected RestOperations. It then sets the accept header from the resource descriptor and lets
 * RestOperations map the response into a BlacklistDR. Parameters build up on the RestOperations
 * instance, so its maps are cleared before any parameter is added.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.BlacklistResource;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlacklistResourceServiceImpl implements BlacklistResourceService {
    private static final Logger logger = LogManager.getLogger(BlacklistResourceServiceImpl.class.getName());

    /**
     * Left null by the one-argument constructor, in which case no currentUserId parameter is sent.
     */
    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;


    public BlacklistResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    public BlacklistResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    @Override
    public BlacklistDR findByUsername(String username, StatusDR[] statuses, BlacklistResource.OnlyProducedMediaTypeBlacklistService blackList_resource) {


        logger.info("findByUsername -> Web service call to URL = " + blackList_resource.getCompleteUrl());
        logger.info("findByUsername -> Setting params...");

        // Must come before the addQueryParam calls below; moving it later would wipe the
        // parameters just set for this request.
        restOperations.clearMaps();

        logger.info("findByUsername -> Setting userName = " + username);
        restOperations.addQueryParam("userName", username);

        StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();

        // A missing supplier and a supplier that yields no user are handled the same way, as a
        // call without currentUserId; otherwise get() is called three more times below.
        if (userSupplier == null || userSupplier.get() == null) {
            logger.info("findByUsername -> Calling WebService...");
        } else {
            logger.info("findByUsername -> Calling WebService by name = " + userSupplier.get().getName()
                    + ", id = " + userSupplier.get().getIdPerson());
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }


        restOperations.addHeaderParam("accept", Arrays.asList(blackList_resource.getProducedMediaType()));

        BlacklistDR blacklist = restOperations.get(blackList_resource.getCompleteUrl(), BlacklistDR.class);

        // The elapsed time covers only the user lookup, header setup and the GET, since startTime
        // is taken after the query parameters are set.
        logger.info("findByUsername -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return blacklist;
    }
}
