/*
 * Fetches permissions with a GET. Each non-null flag becomes a query parameter, the current user's
 * id is added when a supplier exists, and the accept header comes from the descriptor. The reply
 * is then converted from a raw list into PermissionDR objects.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.PermissionResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;

public class PermissionResourceServiceImpl implements PermissionResourceService {
	
	private static final Logger logger = LogManager.getLogger(PermissionResourceServiceImpl.class.getName());
	
	/**
	 * Null when built with the single-argument constructor; then no currentUserId is sent.
	 */
	private Supplier<UserDR> userSupplier;
	private RestOperations restOperations;
	
	public PermissionResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations){
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	
	public PermissionResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}

	@Override
	public List<PermissionDR> getPermissions(Boolean employee, Boolean employer, PermissionResource.OnlyProducedMediaTypePermissionService permission_resource) {
		
		logger.info("getPermissions -> Web service call to URL = " + permission_resource.getCompleteUrl());
		logger.info("getPermissions -> Setting params...");
		// A null flag is left out of the query, so the service applies no filter for it; a set
		// flag is sent as the text true or false.
		if(employee != null) {
			logger.info("getPermissions -> Setting employee = " + employee);
			restOperations.addQueryParam("employee", employee.toString());
		}
		if(employer != null) {
			logger.info("getPermissions -> Setting employer = " + employer);
			restOperations.addQueryParam("employer", employer.toString());
		}
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("getPermissions -> Calling WebService...");
			
		}else {
			
			logger.info("getPermissions -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{permission_resource.getProducedMediaType()}));
		
		// Generic types are erased at run time, so List.class cannot name the element type; the
		// reply comes back as a plain list of whatever the mapper produced.
		List<?> result = restOperations.get(permission_resource.getCompleteUrl(), List.class);
		logger.info("getPermissions -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("getPermissions -> Getting response values...");
		
		// convertValue with a TypeReference rebuilds each element of the raw list as a
		// PermissionDR.
		List<PermissionDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<PermissionDR>>(){});
		
		logger.info("getPermissions -> Finished web service call.");
		return rs;
	
	}

}
