/*
 * Client calls to the custom measure unit web service. Each method puts its parameters and headers
 * on the shared RestOperations object, then makes one GET or POST to the resource's complete URL.
 * The JSON reply is mapped into DR objects through Util.objectMapper. Values are added just before
 * the call, so everything added to RestOperations beforehand goes out with that request. When a
 * current user is set, its person id travels as currentUserId.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.CustomMeasureUnitResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Service that implements the API of the {@link CustomMeasureUnitResource}.
 * </p>
 * 
 */
public class CustomMeasureUnitResourceServiceImpl implements CustomMeasureUnitResourceService{

	private static final Logger logger = LogManager.getLogger(CustomMeasureUnitResourceServiceImpl.class.getName());
	/**
	 * Stays null when the one-argument constructor is used; each method then sends no
	 * currentUserId.
	 */
	private UserDR currentUser;
	/**
	 * Holds the query, header and post parameters of the next request, which each method fills
	 * before its get or post.
	 */
	private RestOperations restOperations;

	/**
	 * Instances the service with the parameters that it requires.
	 * @param currentUser	Current user
	 * @param restOperations	Rest operations
	 */
	public CustomMeasureUnitResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}
	/**
	 * Instances the service with the parameters that it requires.
	 * @param restOperations	Rest operations
	 */
	public CustomMeasureUnitResourceServiceImpl(RestOperations restOperations){
		this.restOperations = restOperations;
	}

	/**
	 * Sends companyId and the statuses as query parameters on a GET, then converts the returned
	 * untyped list into CustomMeasureUnitDR objects.
	 */
	public List<CustomMeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService customMeasureUnit_resource){

		logger.info("getList -> Web service call to URL = " + customMeasureUnit_resource.getCompleteUrl());
		logger.info("getList -> Setting params...");

		// Set params
		logger.info("getList -> Setting companyId = " + idCompany);
		// idCompany must not be null, since toString is called on it directly.
		restOperations.addQueryParam("companyId", idCompany.toString());

		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

		Date startTime = new Date();
		if(currentUser == null)
			logger.info("getList -> Calling WebService...");
		else{
			logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			// getIdPerson must be non-null here, as its toString is called without a check.
			restOperations.addQueryParam("currentUserId",currentUser.getIdPerson().toString());
		}

		restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));

		// Only the raw List class can be passed, so the elements come back untyped and are
		// converted below.
		List<?> result = restOperations.get(customMeasureUnit_resource.getCompleteUrl(), List.class);

		// Elapsed time is end minus start in milliseconds; for example, a start of 1000 and an end
		// of 1250 logs 250ms.
		logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("getList -> Converting response values...");

		// The anonymous TypeReference keeps the generic element type at runtime, so convertValue
		// builds CustomMeasureUnitDR elements rather than plain maps.
		List<CustomMeasureUnitDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<CustomMeasureUnitDR>>() {});

		logger.info("getList -> Conversion done.");

		return rs;
	}
	
	/**
	 * Builds a string map of form values: the unit as JSON, pagination and statuses. It POSTs the
	 * map and reads the final products from the JSON string under finalProducts in the reply map.
	 * The list comes from Arrays.asList, so it is fixed in size.
	 */
	public List<FinalProductDR> findProductRelations(CustomMeasureUnitDR cmu, StatusDR[] statuses, PaginationDR paginationDR
			, CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnit_resource){
		
		logger.info("findProductRelations -> Web service call to URL = " + customMeasureUnit_resource.getCompleteUrl());
		logger.info("findProductRelations -> Setting params...");

		// Set params
		HashMap<String, String> params = new  HashMap<>();
		
		try {
			logger.info("findProductRelations -> Setting customMeasureUnit");
			String jsonString = Util.objectMapper.writeValueAsString(cmu);
			logger.info("findProductRelations -> Setting customMeasureUnit = " + jsonString);
			params.put("customMeasureUnit", jsonString);
		} 
		catch (IOException e) {
			// A serialization failure is only logged; the request still goes out, just without the
			// customMeasureUnit entry.
			logger.error("findProductRelations -> Exception occurred while setting custom measure unit into response. Exception was = " + e.getMessage());
		}
		// Anything these helpers put in params is sent, because params is copied into the post
		// parameters only after them.
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);

		Date startTime = new Date();
		if(currentUser == null)
			logger.info("findProductRelations -> Calling WebService...");
		else{
			logger.info("findProductRelations -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			// Added before the copy into post parameters so it is part of the POST body.
			params.put("currentUserId",currentUser.getIdPerson().toString());
		}

		restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", customMeasureUnit_resource.getConsumedMediaType());
		// Must follow every params.put, since entries added after this copy would not be sent.
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		HashMap<String, String> result = restOperations.post(customMeasureUnit_resource.getCompleteUrl(), HashMap.class);

		logger.info("findProductRelations -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("findProductRelations -> Getting response values...");

		List<FinalProductDR> rs = null;
		try {
			logger.info("findProductRelations -> Getting finalProducts from = " + result.get("finalProducts"));
			// The reply value is itself a JSON array string, so it is parsed a second time into
			// FinalProductDR[] before being wrapped as a list.
			rs = Arrays.asList(Util.objectMapper.readValue(result.get("finalProducts"), FinalProductDR[].class));
		}
		catch (IOException e) {
			logger.error("findProductRelations -> Exception occurred while restoring final products. Exception was = " + e.getMessage());
			// Unlike the request side, a parse failure of the reply is rethrown unchecked, so
			// callers see it instead of a null list.
			throw new UncheckedIOException(e);
		}
		// Called after the products are read, with the reply map and the caller's own paginationDR
		// object.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		logger.info("findProductRelations -> Finished web service call.");

		return rs;
	}

	/**
	 * Gathers the statuses, the measure unit as a JSON string and currentUserId in a map, then
	 * sends every entry as a query parameter on a GET.
	 */
	@Override
	public List<CustomMeasureUnitDR> getByMeasureUnit(MeasureUnitDR measureUnit, StatusDR[] statuses,
			CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnit_resource) {
		logger.info("getByMeasureUnit -> Web service call to URL = " + customMeasureUnit_resource.getCompleteUrl());
		logger.info("getByMeasureUnit -> Setting params...");
		
		// Set params
		HashMap<String, String> params = new  HashMap<>();
		com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);

		try {
			logger.info("getByMeasureUnit -> Setting measureUnit");
			String jsonString = Util.objectMapper.writeValueAsString(measureUnit);
			logger.info("getByMeasureUnit -> Setting measureUnit = " + jsonString);
			params.put("measureUnit", jsonString);
		} 
		catch (IOException e) {
			// As in findProductRelations, the call proceeds without the measureUnit parameter if
			// serialization fails.
			logger.error("getByMeasureUnit -> Exception occurred while setting measure unit into response. Exception was = " + e.getMessage());
		}

		Date startTime = new Date();
		if(currentUser == null)
			logger.info("getByMeasureUnit -> Calling WebService...");
		else{
			logger.info("getByMeasureUnit -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId",currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", Arrays.asList(customMeasureUnit_resource.getProducedMediaType()));
		// Copies each map entry, including currentUserId, so the GET carries the same fields that
		// findProductRelations sends in its body.
		for (String key : params.keySet())
			restOperations.addQueryParam(key, params.get(key));
		
		List<?> result = restOperations.get(customMeasureUnit_resource.getCompleteUrl(), List.class);
	
		logger.info("getByMeasureUnit -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("getByMeasureUnit -> Getting response values...");

		// Same typed conversion as getList, turning the untyped reply list into
		// CustomMeasureUnitDR elements.
		List<CustomMeasureUnitDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<CustomMeasureUnitDR>>() {});
		logger.info("getByMeasureUnit -> Finished web service call.");
		
		return rs;
	}
}
