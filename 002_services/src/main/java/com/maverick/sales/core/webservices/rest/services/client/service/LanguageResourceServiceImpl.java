package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.LanguageResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is to provide some methods for RESTful services across http calls.
 * 
 * It consumes the responses from the RESTful SERVER to show the UI with the
 * right values.
 * 
 * The main idea here is work with Http calls and rest with a main goal
 * establish a generic API to be used by others services also from portable
 * modules.
 * 
 *
 */
public class LanguageResourceServiceImpl
		implements LanguageResourceService {
	
	/**
	 * Logger to record log.
	 */
	private static final Logger logger = LogManager.getLogger(LanguageResourceServiceImpl.class.getName());
	
	/**
	 * Null when the single-argument constructor is used; getList then sends no currentUserId.
	 */
	private Supplier<UserDR> userSupplier;
	
	/**
	 * Rest operations to perform certain operations. 
	 */
	private RestOperations restOperations;
	
	
	
	/**
	 * Constructor to initialize everything.
	 * 
	 * @param userSupplier The currently authenticated user as a supplier. 
	 * @param restOperations The rest operations.
	 */
	public LanguageResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	
	
	/**
	 * Constructor to initialize everything.
	 * 
	 * @param restOperations The rest operations.
	 */
	public LanguageResourceServiceImpl(RestOperations restOperations) {
		// userSupplier stays null, so requests carry no currentUserId parameter.
		this.restOperations = restOperations;
	}
			
	
	/**
	 * Method to get a list of languages.
	 * 		
	 * @return List of languages.
	 */
	@Override
	public List<LanguageDR> getList(LanguageResource.OnlyProducedMediaTypeLanguageService language_resource) {
		logger.info("getList -> Web service call to URL = " + language_resource.getCompleteUrl());
		logger.info("getList -> Setting params...");
		
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("getList -> Calling WebService...");
		} else {
			logger.info("getList -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());	
			// The supplier is asked again on each use; currentUserId is added as a query param
			// only when a supplier exists.
			this.restOperations.addQueryParam("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(language_resource.getProducedMediaType()));
		// The body is read as a raw List, whose elements are generic maps rather than LanguageDR
		// objects.
		List result = this.restOperations.get(language_resource.getCompleteUrl(), List.class);
		logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("getList -> Getting response values...");
		
		// convertValue maps each raw element into a LanguageDR. The anonymous TypeReference keeps
		// the element type, which List.class alone would lose.
		List<LanguageDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<LanguageDR>>(){});
		
		logger.info("getList -> Finished web service call.");
		return rs;
	}	
	
}
