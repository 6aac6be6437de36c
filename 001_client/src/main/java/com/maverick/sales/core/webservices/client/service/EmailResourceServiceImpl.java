package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.EmailResource;

import java.util.Arrays;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Service that implements the API of the {@link EmailResource}.
 * </p>
 * 
 */
public class EmailResourceServiceImpl implements EmailResourceService{

	private static final Logger logger = LogManager.getLogger(EmailResourceServiceImpl.class.getName());
	private UserDR currentUser;
	private RestOperations restOperations;

	/**
	 * Instances the service with the parameters that it requires.
	 * @param currentUser	Current user
	 * @param restOperations	Rest operations
	 */
	public EmailResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}
	
	/**
	 * Instances the service with the parameters that it requires.
	 * @param restOperations	Rest operations
	 */
	public EmailResourceServiceImpl(RestOperations restOperations){
		// currentUser stays null here, so calls from this instance send no currentUserId.
		this.restOperations = restOperations;
	}

	/**
	 * Sends the property name, value, id name and id, plus currentUserId when a current user is
	 * set, as query parameters. It returns the Boolean the service answers.
	 */
	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue, String propertyIdName, String emailId,
			EmailResource.OnlyProducedMediaTypeEmailService email_resource) {
		
		logger.info("validateFieldValue -> Web service call to URL = " + email_resource.getCompleteUrl());
		logger.info("validateFieldValue -> Setting params...");
		
		// Set params
				logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
				restOperations.addQueryParam("propertyName", propertyName);
				logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
				restOperations.addQueryParam("propertyValue", propertyValue);
				logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
				// Concatenating with an empty string sends a null argument as the text "null"
				// instead of passing null.
				restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
				logger.info("validateFieldValue -> Setting propertyId = " + emailId);
				restOperations.addQueryParam("propertyId", "" + emailId);
			
				Date startTime = new Date();
				if(currentUser == null)
					logger.info("validateFieldValue -> Calling WebService...");
				else{
					logger.info("validateFieldValue -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
					restOperations.addQueryParam("currentUserId",currentUser.getIdPerson().toString());
				}
			
				restOperations.addHeaderParam("accept", Arrays.asList(email_resource.getProducedMediaType()));
				Boolean rs = restOperations.get(email_resource.getCompleteUrl(), Boolean.class);
				logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				logger.info("validateFieldValue -> Finished web service call.");
			
				// A null rs, when the service returned no body, is returned as false.
				return rs != null && rs;
	}

}
