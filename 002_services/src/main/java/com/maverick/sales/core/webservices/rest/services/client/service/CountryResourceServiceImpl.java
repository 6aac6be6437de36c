/*
 * Client implementation of CountryResourceService over a shared RestOperations object, following
 * the same pattern as the company client. getList posts pagination, statuses and the optional user
 * id as post parameters. It reads back a map whose countries entry holds the list as a JSON string
 * and from which PaginationDRUtil reads pagination back into the caller's PaginationDR. findById
 * sends query parameters on a get and returns one CountryDR.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import static com.maverick.sales.core.webservices.rest.services.util.Util.objectMapper;
import static java.util.Arrays.asList;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.OnlyProducedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.ProducedAndConsumedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CountryResourceServiceImpl implements CountryResourceService {
	
	private final static Logger logger = LogManager.getLogger(CountryResourceServiceImpl.class.getName());
	
	/**
	 * Null when the single-argument constructor is used; then no currentUserId is sent and no user
	 * is logged.
	 */
	private Supplier<UserDR> userSupplier;
	
	private RestOperations restOperations;
	
	public CountryResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	
	public CountryResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}
	
	@Override
	public List<CountryDR> getList(StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeCountryService country_resource) {
		logger.info("getList -> Web service call to URL = "+country_resource.getCompleteUrl());
		logger.info("getList -> Setting params...");
		HashMap<String,String> params = new HashMap<>();
		// Writes the caller's pagination into the outgoing parameter map; the matching read from
		// the response happens after the countries are parsed.
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("getList -> Calling WebService...");
		} else {
			logger.info("getList -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(country_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", country_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		// The body is read as a raw HashMap, and the countries entry is cast to String below, so
		// the service must return that entry as a string of JSON; any other type throws
		// ClassCastException.
		HashMap<String, String> result = restOperations.post(country_resource.getCompleteUrl(), HashMap.class);
		// A null or false hasContent returns null before the countries and pagination are read, so
		// paginationDR is then left as the caller passed it.
		if (restOperations.hasContent()==null||!restOperations.hasContent()) {
			return null;
		}
		logger.info("getList -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("getList -> Getting response values...");
		List<CountryDR> rs = null;
		try {
			logger.info("getList -> Getting countries from = "+result.get("countries"));
			// Arrays.asList wraps the parsed array, so the returned list is fixed-size: callers
			// can replace elements but not add or remove them.
			rs = asList(objectMapper.readValue((String) result.get("countries"), CountryDR[].class));
		} catch (IOException e) {
			// On a parse failure the error is rethrown, so pagination is not read below.
			logger.error("getList -> Exception occurred while restoring countries. Exception was = "+e.getMessage());
			throw new UncheckedIOException(e);
		}
		// This runs whenever content came back and the countries were parsed.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		logger.info("getList -> Finished web service call.");
		return rs;
	}
	
	@Override
	public CountryDR findById(Long id, StatusDR[] statuses, OnlyProducedMediaTypeCountryService country_resource) {
		logger.info("findById -> Web service call to URL = "+country_resource.getCompleteUrl());
		logger.info("findById -> Setting params...");
		logger.info("findById -> Setting countryId = "+id);
		restOperations.addQueryParam("countryId",id.toString());
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("findById -> Calling WebService...");
		} else {
			logger.info("findById -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(country_resource.getProducedMediaType()));
		CountryDR result = restOperations.get(country_resource.getCompleteUrl(), CountryDR.class);
		logger.info("findById -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		return result;
	}
	
}
