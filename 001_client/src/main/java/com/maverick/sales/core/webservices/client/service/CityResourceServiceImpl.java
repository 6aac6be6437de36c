/*
 * Calls the city web service through a caller-supplied RestOperations, adding the current user's
 * id to each request when one is set. findByCountry POSTs parameters (the country as JSON, plus
 * pagination and statuses) and parses the JSON city array from the returned map. findById sends a
 * GET with query parameters and maps the reply straight to a CityDR. Both log the URL, the
 * parameters and the elapsed time.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.CityResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("unchecked")
public class CityResourceServiceImpl implements CityResourceService{
	
	private static final Logger logger = LogManager.getLogger(CityResourceServiceImpl.class.getName());
	
	private UserDR currentUser;
	private RestOperations restOperations;
	
	public CityResourceServiceImpl(UserDR currentUser, RestOperations restOperations){
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}
	
	public CityResourceServiceImpl(RestOperations restOperations){
		this.restOperations = restOperations;
	}
	
	@Override
	public List<CityDR> findByCountry(CountryDR countryDR, StatusDR[] statusDRArr, PaginationDR paginationDR, CityResource.ProducedAndConsumedMediaTypeCityService city_resource){
		logger.info("findByCountry -> Web service call to URL = " + city_resource.getCompleteUrl());
		logger.info("findByCountry -> Setting params...");
		// Parameters are gathered in a local map and only copied into the RestOperations post map
		// just before the call.
		HashMap<String, String> params = new HashMap<>();
		try{
			logger.info("findByCountry -> Converting country object into string...");
			String jsonString = Util.objectMapper.writeValueAsString(countryDR);
			logger.info("findByCountry -> Setting country param = " + jsonString);
			params.put("country", jsonString);
		}
		catch(IOException e){
			logger.error("findByCountry -> Exception occurred while serializing country. Exception was = " + e.getMessage());
		}
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		// This is the model-side StatusDRUtil imported above, which writes statuses into a plain
		// map, unlike the client-side one findById uses for query parameters.
		StatusDRUtil.addStatusesToHashMap(statusDRArr, params);
		Date startTime = new Date();
		if(currentUser == null){
			logger.info("findByCountry -> Calling WebService...");
		}
		else{
			logger.info("findByCountry -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", Arrays.asList(city_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", city_resource.getConsumedMediaType());
		// Replaces any post parameters the shared RestOperations still holds from an earlier call.
		restOperations.getPostParams().clear();
		restOperations.getPostParams().putAll(params);
		// The response is read as a map of strings, and the city list and pagination values are
		// looked up in it by key, so a null response would throw at the first get.
		HashMap<String, String> result = restOperations.post(city_resource.getCompleteUrl(), HashMap.class);
		logger.info("findByCountry -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("findByCountry -> Getting response values...");
		List<CityDR> rs = null;	
		try{
			logger.info("findByCountry -> Getting cities from = " + result.get("cities"));
			// The cities entry holds a JSON array string, which is parsed into CityDR[] and
			// wrapped by Arrays.asList into a fixed-size list; if parsing fails, rs stays null.
			rs = Arrays.asList(Util.objectMapper.readValue(result.get("cities"), CityDR[].class));
		}
		catch(IOException e){
			logger.error("findByCountry -> Exception occurred while getting City list from response. Exception was = " + e.getMessage());
		}
		// Runs even when the city list could not be parsed, handing the response map and the
		// caller's paginationDR to PaginationDRUtil.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		logger.info("findByCountry -> Finished web service call.");
		return rs;
	}
	
	@Override
	public CityDR findById(Long id, StatusDR[] statusDRArr, CityResource.OnlyProducedMediaTypeCityService city_resource){
		logger.info("findById -> Web service call to URL = " + city_resource.getCompleteUrl());
		logger.info("findById -> Setting params...");
		// Clears parameters left by earlier calls on the shared RestOperations before this call's are added.
		restOperations.clearMaps();
		logger.info("findById -> Setting cityId = " + id);
		// id must not be null, as toString is called on it.
		restOperations.addQueryParam("cityId", id.toString());
		// Fully qualified because the imported StatusDRUtil is the model-side one; this
		// client-side version adds statuses as query parameters on the RestOperations.
		com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statusDRArr, restOperations);
		Date startTime = new Date();
		if(currentUser == null){
			logger.info("findById -> Calling WebService...");
		}
		else{
			logger.info("findById -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", Arrays.asList(city_resource.getProducedMediaType()));
		CityDR result = restOperations.get(city_resource.getCompleteUrl(), CityDR.class);
		logger.info("findById -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return result;
	}
	
}
