/*
 * Calls a remote REST service for products and final products, turning Java arguments into request
 * parameters and JSON replies back into data objects. Each public method follows one path: log the
 * URL, stage parameters, add the current user's id when a user supplier exists, set the accept
 * header (and content-type for POST), call get or post, then convert the reply. GET calls stage
 * query parameters directly on restOperations, while POST calls build a local map that is copied
 * into its post parameters. The private helpers load, refresh and getProductDRS hold the shared
 * logic, and each public pair differs only in its product and isFinalProduct flags.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.OnlyProducedMediaTypeFinalProduct;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;

/**
 * Holds no per-request state of its own beyond its two collaborators, so whatever is staged for a
 * request lives on restOperations.
 */
public class FinalProductResourceServiceImpl implements FinalProductResourceService{

	/**
	 * Every step is logged here at info level, including full JSON payloads sent and received.
	 */
	private static final Logger logger = LogManager.getLogger(FinalProductResourceServiceImpl.class.getName());
	
	/**
	 * Optional; when null, no currentUserId parameter is sent and the log line omits the user. It
	 * is asked again at each use, so each request carries the user current at that moment.
	 */
	private Supplier<UserDR> userSupplier;
	/**
	 * Shared by every method: parameters and headers are staged on it, and then get or post is
	 * called on the same object.
	 */
	private RestOperations restOperations;
	
	/**
	 * Use this form when requests must be tagged with the calling user's id.
	 */
	public FinalProductResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations){
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	
	/**
	 * Leaves userSupplier null, so requests from this instance never carry currentUserId.
	 */
	public FinalProductResourceServiceImpl(RestOperations restOperations){
		this.restOperations = restOperations;
	}
	
	/**
	 * Fetches one final product by delegating to load with product=false and isFinalProduct=true;
	 * it returns null when the service reports no content.
	 */
	@Override
	public FinalProductDR loadFinalProduct(Long idFinalProduct, Long idCompany,
			StatusDR[] statuses, OnlyProducedMediaTypeFinalProduct finalProduct_resource) {

		logger.info("loadFinalProduct -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());

		FinalProductDR finalProductDR = load(idFinalProduct, idCompany, Boolean.FALSE, Boolean.TRUE, statuses, finalProduct_resource);
			
		logger.info("loadFinalProduct -> Finished web service call.");
		
		return finalProductDR;
	}

	/**
	 * Same GET as loadFinalProduct with the flags swapped (product=true, isFinalProduct=false).
	 */
	@Override
	public FinalProductDR loadProduct(Long idFinalProduct, Long idCompany,
			StatusDR[] statuses, OnlyProducedMediaTypeFinalProduct finalProduct_resource) {

		logger.info("loadProduct -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		FinalProductDR finalProductDR = load(idFinalProduct, idCompany, Boolean.TRUE, Boolean.FALSE, statuses, finalProduct_resource);
			
		logger.info("loadProduct -> Finished web service call.");
		
		return finalProductDR;
	}
	
	/**
	 * Sends finalProductId, companyId, product, isFinalProduct, the statuses and, if available,
	 * currentUserId as query parameters. It returns the parsed body only when hasContent() is
	 * TRUE; a null or FALSE answer gives null even if get returned an object. A
	 * RestClientException is logged at warn and rethrown unchanged.
	 */
	private FinalProductDR load(Long idFinalProduct, Long idCompany, Boolean isProduct, Boolean isFinalProduct,
			StatusDR[] statuses, OnlyProducedMediaTypeFinalProduct finalProduct_resource) {
		
		FinalProductDR finalProductDR = null;
		
		logger.info("load -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("load -> Setting params...");
		
		logger.info("load -> Setting finalProductId = " + idFinalProduct);
		// Calling toString on the boxed ids throws NullPointerException for a null idFinalProduct
		// or idCompany, before any request is made.
		restOperations.addQueryParam("finalProductId", idFinalProduct.toString());
		
		logger.info("load -> Setting companyId = " + idCompany);
		restOperations.addQueryParam("companyId", idCompany.toString());
		
		logger.info("load -> Setting product = " + isProduct);
		restOperations.addQueryParam("product", isProduct.toString());
		
		logger.info("load -> Setting isFinalProduct = " + isFinalProduct);
		restOperations.addQueryParam("isFinalProduct", isFinalProduct.toString());
		
		// Statuses are added as query parameters through the shared helper, matching the GET
		// transport.
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

		try {
			// The timer starts before the user lookup, so the logged duration covers the supplier
			// calls as well as the round trip; for example, a start at 1000 ms and an end at 1250
			// ms logs 250ms.
			Date startTime = new Date();
			
			if(userSupplier == null)
				logger.info("load -> Calling WebService...");
			else{
				logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
				restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
			}
			
			// The produced media type is wrapped in a one-element list for the accept header.
			restOperations.addHeaderParam("accept",
					Arrays.asList(finalProduct_resource.getProducedMediaType()));
			
			finalProductDR = restOperations.get(
					finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
		
			// hasContent() yields a Boolean that may be null; testing for null first avoids an
			// unboxing NullPointerException in the second test.
			if (restOperations.hasContent() != null
					&& restOperations.hasContent()) {
		
				logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				
				return finalProductDR;
			}
		} catch (RestClientException e) {
			logger.warn("load -> An exception occurred calling the service. Exception was = " + e.getMessage());
			// Rethrown after logging, so callers still see the original exception.
			throw e;
		}
		
		// Reached only when hasContent() is null or false.
		return null;
	}
	
	/**
	 * POSTs the given final product as JSON through refresh with product=false and
	 * isFinalProduct=true, returning the server's version or null when there is no content.
	 */
	@Override
	public FinalProductDR refreshFinalProduct(FinalProductDR finalProduct,
			Long idCompany, StatusDR[] statuses, ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		
		logger.info("refreshFinalProduct -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		FinalProductDR finalProductDR = refresh(finalProduct, idCompany, Boolean.FALSE, Boolean.TRUE, statuses, finalProduct_resource);
		
		logger.info("refreshFinalProduct -> Finished web service call.");
		
		return finalProductDR;
	}
	
	/**
	 * Same as refreshFinalProduct with the flags swapped.
	 */
	@Override
	public FinalProductDR refreshProduct(FinalProductDR finalProduct,
			Long idCompany, StatusDR[] statuses, ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {

		logger.info("refreshProduct -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		FinalProductDR finalProductDR = refresh(finalProduct, idCompany, Boolean.TRUE, Boolean.FALSE, statuses, finalProduct_resource);
		
		logger.info("refreshProduct -> Finished web service call.");
		
		return finalProductDR;
	}
	
	/**
	 * POST counterpart of load: the entity is serialized to JSON and sent, with the other fields,
	 * as post parameters instead of query parameters. The content check and the exception handling
	 * match load.
	 */
	private FinalProductDR refresh(FinalProductDR finalProduct, Long idCompany, Boolean isProduct, Boolean isFinalProduct,
			StatusDR[] statuses, ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		
		FinalProductDR finalProductDR = null;
		
		logger.info("refresh -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("refresh -> Setting params...");

		// Collected locally and copied into restOperations just before the call, so a
		// NullPointerException from a null idCompany leaves the shared post parameters untouched.
		HashMap<String, String> params = new HashMap<String, String>();
		
		try {
			logger.info("refresh -> Converting final product object into string...");
			String jsonString = Util.objectMapper
					.writeValueAsString(finalProduct);
			logger.info("refresh -> Setting finalProduct param = " + jsonString);
			params.put("finalProduct", jsonString);
		} catch (IOException e) {
			logger.error("refresh -> Exception occurred while serializing final product. Exception was = " + e.getMessage());
		}

		logger.info("refresh -> Setting companyId = " + idCompany);
		params.put("companyId", idCompany.toString());
		
		logger.info("refresh -> Setting product = " + isProduct);
		params.put("product", isProduct.toString());
		
		logger.info("refresh -> Setting isFinalProduct = " + isFinalProduct);
		params.put("isFinalProduct", isFinalProduct.toString());
		
		// Statuses go into the local map here, not onto restOperations as in the GET path.
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		try {
			Date startTime = new Date();
			
			if(userSupplier == null)
				logger.info("refresh -> Calling WebService...");
			else{
				logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
				params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			}
			
			restOperations.addHeaderParam("accept",
					Arrays.asList(finalProduct_resource.getProducedMediaType()));
			
			restOperations.addHeaderParam("content-type",
					finalProduct_resource.getConsumedMediaType());
			
			// putAll copies every entry into the shared post-parameter map, replacing any value
			// already held under the same key.
			restOperations.getPostParams().putAll(params);
			
			finalProductDR = restOperations.post(finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
			
			if (restOperations.hasContent() != null
					&& restOperations.hasContent()) {
				
				logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				
				return finalProductDR;
			}
		} catch (RestClientException e) {
			logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;		
		}
		
		return null;
		
	}
	
	/**
	 * POSTs a paged search for plain products of a company, with product=true and
	 * isFinalProduct=false fixed, optionally excluding one id. It parses the reply's finalProducts
	 * entry, itself a JSON array string, into FinalProductDR objects.
	 */
	@Override
	public List<FinalProductDR> getAvailableElements(Long idCompany,
			Long idFinalProductToExclude, StatusDR[] statuses,
			PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {

		logger.info("getAvailableElements -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("getAvailableElements -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		logger.info("getAvailableElements -> Setting companyId = " + idCompany);
		// idCompany is required; a null throws NullPointerException here, before restOperations is
		// touched.
		params.put("companyId", idCompany.toString());
		
		// With a null id the key is left out entirely rather than sent as text.
		if(idFinalProductToExclude != null){
			logger.info("getAvailableElements -> Setting excludeFinalProductId = " + idFinalProductToExclude);
			params.put("excludeFinalProductId", idFinalProductToExclude.toString());
		}
		
		logger.info("getAvailableElements -> Setting product = " + Boolean.TRUE);
		params.put("product", Boolean.TRUE.toString());
		
		logger.info("getAvailableElements -> Setting isFinalProduct = " + Boolean.FALSE);
		params.put("isFinalProduct", Boolean.FALSE.toString());
		
		// Paging fields from paginationDR are written into the request map; the same paginationDR
		// is handed back to PaginationDRUtil with the response map after a successful parse.
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("getAvailableElements -> Calling WebService...");
		else{
			logger.info("getAvailableElements -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept",
				Arrays.asList(finalProduct_resource.getProducedMediaType()));
		
		restOperations.addHeaderParam("content-type",
				finalProduct_resource.getConsumedMediaType());
		
		restOperations.getPostParams().putAll(params);
		
		// The reply is read as a raw map of strings; the element list inside it is a JSON string
		// parsed again below.
		@SuppressWarnings("unchecked")
		HashMap<String, String> result = restOperations
				.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
	
		// Logged without condition: unlike load and refresh, there is no hasContent() check on
		// this path.
		logger.info("getAvailableElements -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("getAvailableElements -> Getting response values...");
		
		List<FinalProductDR> rs = null;

		try {
			logger.info("getAvailableElements -> Getting finalProducts");

			String sData = result.get("finalProducts");

			logger.info("getAvailableElements -> Converting finalProducts = " + sData);
			
			// Arrays.asList gives a fixed-size list backed by the array, so callers can replace
			// elements but not add or remove them.
			rs = Arrays.asList(Util.objectMapper.readValue(sData,
					FinalProductDR[].class));
		} catch (IOException e) {
			logger.error("getAvailableElements -> An exception occurred restoring response data. Exception was = " + e.getMessage());
			// Parse errors are wrapped in RestClientException, so callers handle them like
			// transport failures.
			throw new RestClientException("getAvailableElements -> Could not restore response data", e);
		}

		// This runs only when parsing succeeded.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

		logger.info("getAvailableElements -> Finished web service call");
		
		return rs;
	}

	/**
	 * Pages plain products of a company through getProductDRS with product=true and
	 * isFinalProduct=false.
	 */
	@Override
	public List<FinalProductDR> getProductList(Long idCompany,
			StatusDR[] statuses, PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		logger.info("getProductList -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());

		List<FinalProductDR> finalProducts = getProductDRS(idCompany, Boolean.TRUE, Boolean.FALSE, statuses, paginationDR, finalProduct_resource);

		logger.info("getProductList -> Finished web service call.");

		return finalProducts;
	}

	/**
	 * Same as getProductList with the flags swapped, so it lists final products.
	 */
	@Override
	public List<FinalProductDR> getFinalProductList(Long idCompany,
			StatusDR[] statuses, PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		logger.info("getFinalProductList -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());

		List<FinalProductDR> finalProducts = getProductDRS(idCompany, Boolean.FALSE, Boolean.TRUE, statuses, paginationDR, finalProduct_resource);

		logger.info("getFinalProductList -> Finished web service call.");

		return finalProducts;
	}

	/**
	 * Same POST-and-parse path as getAvailableElements, but it sends no product flags and reads
	 * StockFinalProductDR objects.
	 */
	@Override
	public List<StockFinalProductDR> getProductsOnSale(Long idCompany,
			StatusDR[] statuses, PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		
		logger.info("getProductsOnSale -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("getProductsOnSale -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		logger.info("getProductsOnSale -> Setting companyId = " + idCompany);
		params.put("companyId", idCompany.toString());
		
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("getProductsOnSale -> Calling WebService...");
		else{
			logger.info("getProductsOnSale -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept",
				Arrays.asList(finalProduct_resource.getProducedMediaType()));
		
		restOperations.addHeaderParam("content-type",
				finalProduct_resource.getConsumedMediaType());
		
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		HashMap<String, String> result = restOperations
				.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
	
		logger.info("getProductsOnSale -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("getProductsOnSale -> Getting response values...");
		
		List<StockFinalProductDR> rs = null;

		try {
			logger.info("getProductsOnSale -> Getting stockFinalProducts");

			// Each list method reads its own response key: finalProducts, stockFinalProducts or
			// stocks.
			String sData = result.get("stockFinalProducts");

			logger.info("getProductsOnSale -> Converting stockFinalProducts = " + sData);
			
			rs = Arrays.asList(Util.objectMapper.readValue(sData,
					StockFinalProductDR[].class));
		} catch (IOException e) {
			logger.error("getProductsOnSale -> An exception occurred restoring response data. Exception was = " + e.getMessage());
			throw new RestClientException("getProductsOnSale -> Could not restore response data", e);
		}

		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

		logger.info("getProductsOnSale -> Finished web service call");
		
		return rs;
	}

	/**
	 * Asks the service by GET whether a property value is acceptable for a company, optionally
	 * naming the record through propertyIdName and finalProductId. All inputs go as query
	 * parameters, and the body is read as a Boolean.
	 */
	@Override
	public boolean validateFieldValue(String propertyName,
			String propertyValue, StatusDR[] statuses, Long idCompany,
			String propertyIdName, Long finalProductId,
			Boolean isProduct, Boolean isFinalProduct,
			OnlyProducedMediaTypeFinalProduct finalProduct_resource) {

		logger.info("validateFieldValue -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());

		logger.info("validateFieldValue -> Setting params...");
		
		logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
		// propertyName and propertyValue are passed as they are, without the null-to-text
		// conversion used for the later parameters.
		restOperations.addQueryParam("propertyName", propertyName);
		
		logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
		restOperations.addQueryParam("propertyValue", propertyValue);
				
		logger.info("validateFieldValue -> Setting companyId = " + idCompany);
		restOperations.addQueryParam("companyId", idCompany.toString());
		
		logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
		// Concatenation with an empty string turns null into the text "null"; for example, a null
		// finalProductId is sent as propertyId=null, and the same holds for propertyIdName,
		// isProduct and isFinalProduct.
		restOperations.addQueryParam("propertyIdName", propertyIdName + "");
		
		logger.info("validateFieldValue -> Setting propertyId = " + finalProductId);
		restOperations.addQueryParam("propertyId", "" + finalProductId);
		
		logger.info("validateFieldValue -> Setting product = " + isProduct);
		restOperations.addQueryParam("product", "" + isProduct);
		
		logger.info("validateFieldValue -> Setting isFinalProduct = " + isFinalProduct);
		restOperations.addQueryParam("isFinalProduct", "" + isFinalProduct);
		
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("validateFieldValue -> Calling WebService...");
		else{
			logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept",
				Arrays.asList(finalProduct_resource.getProducedMediaType()));
		
		// There is no try block here, so a RestClientException reaches the caller without a warn
		// log.
		Boolean rs = restOperations.get(finalProduct_resource.getCompleteUrl(), Boolean.class);

		logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
	
		logger.info("validateFieldValue -> Finished web service call.");

		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	/**
	 * POSTs the entity as JSON under finalProduct, plus currentUserId when available, and returns
	 * whatever post yields without a content check. No status or company parameters are sent.
	 */
	@Override
	public FinalProductDR persistFinalProduct(FinalProductDR entity,ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		
		logger.info("persistFinalProduct -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("persistFinalProduct -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		try {
			logger.info("persistFinalProduct -> Converting final product object into string...");
			String jsonString = Util.objectMapper.writeValueAsString(entity);
			logger.info("persistFinalProduct -> Setting finalProduct = "+jsonString);
			params.put("finalProduct", jsonString);
		} catch (IOException e) {
			logger.error("persistFinalProduct -> Exception occurred while serializing final product. Exception was = "+e.getMessage());
		}
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("persistFinalProduct -> Calling WebService...");
		else{
			logger.info("persistFinalProduct -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		// Any RestClientException from post propagates directly, since this method has no catch.
		FinalProductDR finalProductDR = restOperations.post(finalProduct_resource.getCompleteUrl(), FinalProductDR.class);
	
		logger.info("persistFinalProduct -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		
		return finalProductDR;
	}
	
	/**
	 * Shared body of getProductList and getFinalProductList. It takes the same request and parsing
	 * steps as getAvailableElements, without the exclusion id, and the caller supplies both flags.
	 */
	private List<FinalProductDR> getProductDRS(Long idCompany,Boolean isProduct, Boolean isFinalProduct,StatusDR[] statuses, 
			PaginationDR paginationDR,ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		
		logger.info("getProductDRS -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("getProductDRS -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		logger.info("getProductDRS -> Setting companyId = " + idCompany);
		params.put("companyId", idCompany.toString());
		
		logger.info("getProductDRS -> Setting product = " + isProduct);
		params.put("product", isProduct.toString());
		
		logger.info("getProductDRS -> Setting isFinalProduct = " + isFinalProduct);
		params.put("isFinalProduct", isFinalProduct.toString());
		
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("getProductDRS -> Calling WebService...");
		else{
			logger.info("getProductDRS -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept",
				Arrays.asList(finalProduct_resource.getProducedMediaType()));
		
		restOperations.addHeaderParam("content-type",
				finalProduct_resource.getConsumedMediaType());
		
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		HashMap<String, String> result = restOperations
				.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
		
		logger.info("getProductDRS -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("getProductDRS -> Getting response values...");
		
		List<FinalProductDR> rs = null;

		try {
			logger.info("getProductDRS -> Getting finalProducts");

			String sData = result.get("finalProducts");

			logger.info("getProductDRS -> Converting finalProducts = " + sData);
			
			rs = Arrays.asList(Util.objectMapper.readValue(sData,
					FinalProductDR[].class));
		} catch (IOException e) {
			logger.error("getProductDRS -> An exception occurred restoring response data. Exception was = " + e.getMessage());
			throw new RestClientException("getProductDRS -> Could not restore response data", e);
		}

		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

		logger.info("getProductDRS -> Finished web service call");
		
		return rs;
	}

	/**
	 * POSTs a final product as JSON with paging and statuses, then parses the reply's stocks entry
	 * into StockDR objects.
	 */
	@Override
	public List<StockDR> findStockRelations(FinalProductDR fp, StatusDR[] statuses,
			PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource) {
		logger.info("findStockRelations -> Web service call to URL = " + finalProduct_resource.getCompleteUrl());
		
		logger.info("findStockRelations -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		try {
			logger.info("findStockRelations -> Converting final product object into string...");
			String jsonString = Util.objectMapper.writeValueAsString(fp);
			logger.info("findStockRelations -> Setting finalProduct = "+jsonString);
			params.put("finalProduct", jsonString);
		} catch (IOException e) {
			// As elsewhere, the request proceeds without finalProduct when serialization fails.
			logger.error("findStockRelations -> Exception occurred while serializing fina product. Exception was = "+e.getMessage());
		}
		
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null)
			logger.info("findStockRelations -> Calling WebService...");
		else{
			logger.info("findStockRelations -> Calling WebService by name = "+userSupplier.get().getName()+", id = "+userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(finalProduct_resource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", finalProduct_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		HashMap<String, String> result = restOperations.post(finalProduct_resource.getCompleteUrl(), HashMap.class);
		
		logger.info("findStockRelations -> Call successful in "+(new Date().getTime()-startTime.getTime())+"ms");
		
		logger.info("findStockRelations -> Getting response values...");
		
		List<StockDR> rs = null;
		
		try {
			logger.info("findStockRelations -> Getting stocks");
			String sData = result.get("stocks");
			logger.info("findStockRelations -> Converting stocks = "+sData);
			rs = Arrays.asList(Util.objectMapper.readValue(sData, StockDR[].class));
		} catch (IOException e) {
			logger.error("findStockRelations -> An exception occurred restoring response data. Exception was = "+e.getMessage());
		}
		
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("findStockRelations -> Finished web service call");		
		
		return rs;
	}
}
