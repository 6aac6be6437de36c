/*
 * Performs the email field check as a single GET. The property name, value, id name and email id
 * become query params on the shared RestOperations. currentUserId is added only when a user
 * supplier is present, and the Boolean reply is reduced to a primitive result.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.EmailResource;

import java.util.Arrays;
import java.util.Date;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EmailResourceServiceImpl implements EmailResourceService{
    
    private final static Logger logger = LogManager.getLogger(EmailResourceServiceImpl.class.getName());
    
    
    private Supplier<UserDR> userSupplier;
    private RestOperations restOperations;
    
    
    public EmailResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }
    
    
    /**
     * Leaves userSupplier null, so the check is sent without currentUserId and logged without a
     * user.
     */
    public EmailResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }
    
    
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, String propertyIdName, String emailId, EmailResource.OnlyProducedMediaTypeEmailService email_resource) {
        logger.info("validateFieldValue -> Web service call to URL = "+email_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = "+propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = "+propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = "+propertyIdName);
        // Concatenating with "" turns a null propertyIdName or emailId into the text "null"
        // instead of throwing, while propertyName and propertyValue are passed exactly as given.
        restOperations.addQueryParam("propertyIdName", ""+propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = "+emailId);
        restOperations.addQueryParam("propertyId", ""+emailId);
        Date startTime = new Date();
        if(userSupplier == null){
            logger.info("validateFieldValue -> Calling WebService...");
        }else{
            logger.info("validateFieldValue -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
            // Needs a non-null user with a non-null idPerson, or toString() throws a
            // NullPointerException after the other params are already set.
            restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(email_resource.getProducedMediaType()));
        // The reply is read as a boxed Boolean, so an empty body can come back as null, which the
        // return below handles.
        Boolean rs = restOperations.get(email_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in "+(new Date().getTime() - startTime.getTime())+"ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }
    
}
