/*
 * Client implementation of CompanyResourceService that turns each call into one HTTP request
 * through a shared RestOperations object. Each method puts its query parameters or post parameters
 * and an accept header on that object, then calls get or post on the resource's complete URL and
 * returns the decoded body. When a user supplier is present, the supplied user's person id is sent
 * as currentUserId. The three save-style methods all go through saveCompanyAction, which posts the
 * company as a JSON string.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import static com.maverick.sales.core.webservices.rest.services.util.Util.objectMapper;
import static java.util.Arrays.asList;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource.OnlyProducedMediaTypeCompanyService;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource.ProducedAndConsumedMediaTypeCompanyService;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

public class CompanyResourceServiceImpl implements CompanyResourceService {
	
	private final static Logger logger = LogManager.getLogger(CompanyResourceServiceImpl.class.getName());
	
	/**
	 * Null when the single-argument constructor is used; each method checks for null and then
	 * neither sends currentUserId nor logs a user name.
	 */
	private Supplier<UserDR> userSupplier;
	
	/**
	 * Each method sets its parameters and headers on this object just before the get or post that
	 * sends them, so in every method the set steps must come before the call.
	 */
	private RestOperations restOperations;
	
	public CompanyResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	
	/**
	 * Leaves userSupplier null, so no request made through this instance carries currentUserId.
	 */
	public CompanyResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}
	
	/**
	 * Sends companyId as a query parameter and reads the body as one CompanyDR; id must not be
	 * null, since toString is called on it.
	 */
	@Override
	public CompanyDR load(Long id, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("load -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("load -> Setting params...");
		logger.info("load -> Setting companyId = "+id);
		restOperations.addQueryParam("companyId",id.toString());
		// Timing starts after companyId is set, so the logged figure covers the user lookup, the
		// header setup and the request; for example, a start at 1,000 ms and an end at 1,250 ms
		// logs 250ms.
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("load -> Calling WebService...");
		} else {
			// The supplier is called once for each getter here and once more below, so it is
			// called three times for one request.
			logger.info("load -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			// getIdPerson must not return null, since toString is called on it.
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		// The produced media type becomes the only entry of the accept header list, so the body is
		// asked for in the format the resource says it produces.
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		CompanyDR company = restOperations.get(company_resource.getCompleteUrl(), CompanyDR.class);
		logger.info("load -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		return company;
	}
	
	/**
	 * Sends the same request as load, plus the statuses, which StatusDRUtil adds as query
	 * parameters before the user id.
	 */
	@Override
	public CompanyDR loadLightCompany(Long id, StatusDR[] statuses, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("loadLightCompany -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("loadLightCompany -> Setting params...");
		logger.info("loadLightCompany -> Setting companyId = "+id);
		restOperations.addQueryParam("companyId",id.toString());
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("loadLightCompany -> Calling WebService...");
		} else {
			logger.info("loadLightCompany -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		CompanyDR company = restOperations.get(company_resource.getCompleteUrl(), CompanyDR.class);
		logger.info("loadLightCompany -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		return company;
	}

	/**
	 * saveOrUpdate, persistCompany and persistCompanyData differ only in their log text; all three
	 * return what saveCompanyAction gets back from the post.
	 */
	@Override
	public CompanyDR saveOrUpdate(CompanyDR company, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("saveOrUpdate -> Web service call to URL = "+company_resource.getCompleteUrl());
		CompanyDR companyDR = saveCompanyAction(company, company_resource);
		logger.info("saveOrUpdate -> Finished web service call.");
		return companyDR;
	}

	@Override
	public CompanyDR persistCompany(CompanyDR company, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("persistCompany -> Web service call to URL = "+company_resource.getCompleteUrl());
		CompanyDR companyDR = saveCompanyAction(company, company_resource);
		logger.info("persistCompany -> Finished web service call.");
		return companyDR;
	}

	@Override
	public CompanyDR persistCompanyData(CompanyDR company, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("persistCompanyData -> Web service call to URL = "+company_resource.getCompleteUrl());
		CompanyDR companyDR = saveCompanyAction(company, company_resource);
		logger.info("persistCompanyData -> Finished web service call.");
		return companyDR;
	}

	/**
	 * Reads the body as a Boolean. idCompany and companyId go out under different names: companyId
	 * is always sent as propertyId, while idCompany is sent as companyId only when it is not null.
	 */
	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long companyId, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("validateFieldValue -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("validateFieldValue -> Setting propertyName = "+propertyName);
		restOperations.addQueryParam("propertyName",propertyName);
		logger.info("validateFieldValue -> Setting propertyValue = "+propertyValue);
		restOperations.addQueryParam("propertyValue",propertyValue);
		logger.info("validateFieldValue -> Setting propertyIdName = "+propertyIdName);
		// String concatenation turns a null propertyIdName into the text null instead of throwing,
		// unlike the toString calls elsewhere; propertyId below is built the same way.
		restOperations.addQueryParam("propertyIdName",""+propertyIdName);
		logger.info("validateFieldValue -> Setting propertyId = "+companyId);
		restOperations.addQueryParam("propertyId",""+companyId);
		if (idCompany!=null) {
			logger.info("validateFieldValue -> Setting companyId = "+idCompany);
			restOperations.addQueryParam("companyId",idCompany.toString());
		}
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("validateFieldValue -> Calling WebService...");
		} else {
			logger.info("validateFieldValue -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		Boolean rs = restOperations.get(company_resource.getCompleteUrl(), Boolean.class);
		logger.info("validateFieldValue -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("validateFieldValue -> Finished web service call.");
		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	/**
	 * Posts the company as JSON together with the statuses and reads back a CompanyDR, or returns
	 * null when the response has no content.
	 */
	@Override
	public CompanyDR refresh(CompanyDR company, StatusDR[] statuses, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("refresh -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("refresh -> Setting params...");
		// Parameters are gathered in a local map and copied into the post parameters in one step,
		// so a serialization failure throws before anything is added to restOperations.
		HashMap<String,String> params = new HashMap<>();
		try {
			String jsonString = Util.objectMapper.writeValueAsString(company);
			logger.info("refresh -> Setting company = "+jsonString);
			params.put("company", jsonString);
		} catch (IOException e) {
			logger.error("refresh -> Exception occurred while serializing company. Exception was = "+e.getMessage());
			// The checked IOException is wrapped in the unchecked IllegalStateException, which
			// keeps the original as its cause.
			throw new IllegalStateException("refresh -> Could not serialize company", e);
		}
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		try {
			Date startTime = new Date();
			if (userSupplier==null) {
				logger.info("refresh -> Calling WebService...");
			} else {
				logger.info("refresh -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
				params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			}
			restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
			restOperations.addHeaderParam("content-type", company_resource.getConsumedMediaType());
			restOperations.getPostParams().putAll(params);
			CompanyDR companyDR = restOperations.post(company_resource.getCompleteUrl(), CompanyDR.class);
			// hasContent returns a Boolean, so null is tested first to avoid unboxing it; both
			// null and false make the method return null and skip the success log.
			if (restOperations.hasContent()==null||!restOperations.hasContent()) {
				return null;
			}
			logger.info("refresh -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
			return companyDR;
		} catch (RestClientException e) {
			logger.warn("refresh -> An exception occurred calling the service. Exception was = "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Fetches the companies that match the statuses; no company id is sent.
	 */
	@Override
	public List<CompanyDR> getList(StatusDR[] statuses, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("getList -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("getList -> Setting params...");
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("getList -> Calling WebService...");
		} else {
			logger.info("getList -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		// The body is read as a CompanyDR array, so each element's own collections are read by
		// their declared types in JSON and XML alike. It is then converted to a List through
		// objectMapper.
		CompanyDR[] result = restOperations.get(company_resource.getCompleteUrl(), CompanyDR[].class);
		logger.info("getList -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("getList -> Converting response values...");
		// The anonymous TypeReference subclass keeps the List element type at runtime, which
		// erasure would otherwise lose, so convertValue yields CompanyDR elements.
		List<CompanyDR> rs = objectMapper.convertValue(result, new TypeReference<List<CompanyDR>>(){});
		logger.info("getList -> Finished web service call.");
		return rs;
	}
	
	/**
	 * Builds the same request as getList; only the resource passed in and the log text tell them
	 * apart.
	 */
	@Override
	public List<CompanyDR> getTrunkCompanies(StatusDR[] statuses, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("getTrunkCompanies -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("getTrunkCompanies -> Setting params...");
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("getTrunkCompanies -> Calling WebService...");
		} else {
			logger.info("getTrunkCompanies -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		CompanyDR[] result = restOperations.get(company_resource.getCompleteUrl(), CompanyDR[].class);
		logger.info("getTrunkCompanies -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("getTrunkCompanies -> Converting response values...");
		List<CompanyDR> rs = objectMapper.convertValue(result, new TypeReference<List<CompanyDR>>(){});
		logger.info("getTrunkCompanies -> Finished web service call.");
		return rs;
	}
	
	/**
	 * Sends only the given company's id as companyId, so companyDR and its getIdCompany must not
	 * be null. Although the resource also carries a consumed media type, only the produced one is
	 * used, since this is a get.
	 */
	@Override
	public List<CompanyDR> getCompanyBranches(CompanyDR companyDR, StatusDR[] statuses, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("getCompanyBranches -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("getCompanyBranches -> Setting params...");
		logger.info("getCompanyBranches -> Setting companyId = "+companyDR.getIdCompany());
		restOperations.addQueryParam("companyId",companyDR.getIdCompany().toString());
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("getCompanyBranches -> Calling WebService...");
		} else {
			logger.info("getCompanyBranches -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		CompanyDR[] result = restOperations.get(company_resource.getCompleteUrl(), CompanyDR[].class);
		logger.info("getCompanyBranches -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("getCompanyBranches -> Converting response values...");
		List<CompanyDR> rs = objectMapper.convertValue(result, new TypeReference<List<CompanyDR>>(){});
		logger.info("getCompanyBranches -> Finished web service call.");
		return rs;
	}

	/**
	 * Sends both ids as query parameters on a get; neither may be null. The body is read as a raw
	 * List and not kept, so the method hands nothing back to its caller.
	 */
	@Override
	public void updateEntityStatus(Long companyId, Long statusId, OnlyProducedMediaTypeCompanyService company_resource) {
		logger.info("updateEntityStatus -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("updateEntityStatus -> Setting params...");
		restOperations.addQueryParam("companyId",companyId.toString());
		restOperations.addQueryParam("statusId",statusId.toString());
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("updateEntityStatus -> Calling WebService...");
		} else {
			logger.info("updateEntityStatus -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		restOperations.get(company_resource.getCompleteUrl(), List.class);
		logger.info("updateEntityStatus -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		logger.info("updateEntityStatus -> Finished web service call.");
	}
	
	/**
	 * Shared body of the three save methods. Unlike refresh it sends no statuses and does not
	 * check hasContent, so whatever post returns, null included, is handed back. The company
	 * parameter is reassigned to the decoded response, so the value returned is the server's, not
	 * the argument.
	 */
	private CompanyDR saveCompanyAction(CompanyDR company, ProducedAndConsumedMediaTypeCompanyService company_resource) {
		logger.info("saveCompanyAction -> Web service call to URL = "+company_resource.getCompleteUrl());
		logger.info("saveCompanyAction -> Setting params...");
		HashMap<String,String> params = new HashMap<>();
		try {
			logger.info("saveCompanyAction -> Converting company object into string...");
			String jsonString = objectMapper.writeValueAsString(company);
			logger.info("saveCompanyAction -> Setting company = "+jsonString);
			params.put("company", jsonString);
		} catch (IOException e) {
			logger.error("saveCompanyAction -> Exception occurred while serializing company. Exception was = "+e.getMessage());
			throw new IllegalStateException("saveCompanyAction -> Could not serialize company", e);
		}
		Date startTime = new Date();
		if (userSupplier==null) {
			logger.info("saveCompanyAction -> Calling WebService...");
		} else {
			logger.info("saveCompanyAction -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			// Here currentUserId goes into the post parameters rather than the query string, as in
			// refresh.
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept", asList(company_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", company_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		company = restOperations.post(company_resource.getCompleteUrl(), CompanyDR.class);
		logger.info("saveCompanyAction -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		return company;
	}
	
}
