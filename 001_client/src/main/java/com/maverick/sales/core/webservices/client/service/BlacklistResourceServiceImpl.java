/*
 * Fetches a BlacklistDR from the blacklist web service with an HTTP GET through a RestOperations
 * instance supplied by the caller. findByUsername clears that instance's parameter maps and adds
 * the user name and statuses as query parameters. It also adds the current user's id when one was
 * given at construction, then sets the accept header and logs how long the call took.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.BlacklistDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.BlacklistResource;

import java.util.Arrays;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings({ "serial", "unused", "rawtypes" })
public class BlacklistResourceServiceImpl implements BlacklistResourceService{
	
	private static final Logger logger = LogManager.getLogger(BlacklistResourceServiceImpl.class.getName());
		
	private UserDR currentUser;
	private RestOperations restOperations;
	
	
	public BlacklistResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}
	
	// Without a current user, requests carry no currentUserId parameter.
	public BlacklistResourceServiceImpl(RestOperations restOperations){
		this.restOperations = restOperations;
	}
	
	@Override
	public BlacklistDR findByUsername(String name, StatusDR[] statusDRArr, BlacklistResource.OnlyProducedMediaTypeBlacklistService blackList_resource) {
		logger.info("findByUsername -> Web service call to URL = " + blackList_resource.getCompleteUrl());
		logger.info("findByUsername -> Setting params...");
		// The RestOperations is held across calls, so parameters from an earlier request are
		// cleared before this call's are added.
		restOperations.clearMaps();
		logger.info("findByUsername -> Setting userName = " + name);
		restOperations.addQueryParam("userName", name);
		StatusDRUtil.addStatusesToQueryParamMap(statusDRArr, restOperations);
		Date startTime = new Date();
		if(currentUser == null){
			logger.info("findByUsername -> Calling WebService...");
		}
		else{
			logger.info("findByUsername -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			// getIdPerson must be non-null here, since toString is called on it directly.
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", Arrays.asList(blackList_resource.getProducedMediaType()));
		BlacklistDR rs = restOperations.get(blackList_resource.getCompleteUrl(), BlacklistDR.class);
		// Elapsed time counts from before the current-user branch to the end of the GET, so it
		// includes header setup.
		logger.info("findByUsername -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return rs;
	}
	
}
