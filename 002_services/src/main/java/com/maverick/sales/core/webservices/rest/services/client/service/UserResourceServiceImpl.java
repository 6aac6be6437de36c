/*
 * Client-side calls to a remote user web service: each method fills a parameter map or query
 * parameters, sets accept and content-type headers, sends a POST or GET to the resource's complete
 * URL, and converts the reply. All calls write their headers and parameters into the single shared
 * restOperations object before sending, so it carries the request state between the setup steps
 * and the call. When a user supplier is present, the supplied user's id is added as currentUserId
 * on every request. Map replies are turned into UserDR objects by UserDRUtil, while validation
 * calls read a boolean.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.UserResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;

public class UserResourceServiceImpl implements UserResourceService {

	// Using static variable to get single instance
	// of logger for class
	private static final Logger logger = LogManager.getLogger(UserResourceServiceImpl.class.getName());

	/**
	 * Supplies the acting user; stays null when the one-argument constructor is used, and then no
	 * currentUserId parameter is sent.
	 */
	private Supplier<UserDR> userSupplier;

	/**
	 * Shared request builder and sender: headers, query and post parameters are added to it, then
	 * get or post is called on it, and hasContent is read from it afterwards.
	 */
	private RestOperations restOperations;

	/**
	 * Use this form when requests must carry the acting user's id as currentUserId.
	 */
	public UserResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}

	/**
	 * Leaves userSupplier null, so every call takes the plain "Calling WebService..." branch and
	 * sends no currentUserId.
	 */
	public UserResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}

	/**
	 * Posts the user's request fields plus companyId and the status filters, and returns the user
	 * rebuilt from the reply, or null when the reply has no content.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR refresh(UserDR user, Long idCompany, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("refresh -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("refresh -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		UserDRUtil.prepareUserRequest(params, user);
		logger.info("refresh -> Setting companyId = " + idCompany);
		// idCompany must not be null, since toString is called on it directly.
		params.put("companyId", idCompany.toString());
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		// Call web service
		try {
			Date startTime = new Date();
			// get() is called separately for the name, the logged id and the parameter, so the
			// supplier is asked up to three times per call.
			if (userSupplier == null) {
				logger.info("refresh -> Calling WebService...");
			} else {
				logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
				params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			}
			// The accept header is a one-element list of media types, while content-type is passed
			// as a single value.
			restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			restOperations.addHeaderParam("content-type", user_resource.getConsumedMediaType());
			// Parameters are copied into the shared post map only after currentUserId is added, so
			// that id is part of the POST body.
			restOperations.getPostParams().putAll(params);

			HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			// Return response
			if (null != restOperations.hasContent() && restOperations.hasContent()) {
				// hasContent returns a Boolean, so it is checked for null before unboxing. Elapsed
				// time is the difference of two millisecond clocks, e.g. start 1000 and end 1250
				// log 250ms.
				logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				return UserDRUtil.restoreUserFromResponse(resp);
			} else {
				// An empty reply means no user, signalled by null rather than an exception.
				return null;
			}
		} catch (RestClientException e) {
			// The RestClientException is logged with its message and rethrown unchanged, so
			// callers still see the failure.
			logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Posts the user name and encoded password and returns true only when the reply's succeed
	 * field reads true.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public Boolean validateCredentials(String userName, String password, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("validateCredentials -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("validateCredentials -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		logger.info("validateCredentials -> Setting paramuserName = " + userName);
		params.put("userName", userName);
		logger.info("validateCredentials -> Setting paramuserPassword");
		// The password bytes, taken with the platform charset, are Base64-encoded, e.g. "ab" is
		// sent as "YWI=".
		params.put("userPassword", Base64.getEncoder().encodeToString(password.getBytes()));
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("validateCredentials -> Calling WebService...");
		} else {
			logger.info("validateCredentials -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type", user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);

		// parseBoolean yields true only for "true" in any case; a missing succeed key gives null
		// and therefore false.
		Boolean rs = Boolean.parseBoolean(resp.get("succeed"));
		// This call has no try block, so a RestClientException from post propagates without the
		// warning log.
		logger.info("validateCredentials -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return rs;
	}

	/**
	 * Sends a GET with userName and the status filters as query parameters, and rebuilds the user
	 * from the reply, or returns null when it has no content.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR findByUsername(String username, StatusDR statuses[], UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("findByUsername -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("findByUsername -> Setting params...");
		logger.info("findByUsername -> Setting paramuserName = " + username);
		restOperations.addQueryParam("userName", username);
		// Statuses go straight into the shared query parameters here, unlike the POST calls, which
		// put them in a map first.
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("findByUsername -> Calling WebService...");
		} else {
			logger.info("findByUsername -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		// Call web service
		try {
			restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			HashMap<String, String> resp = restOperations.get(user_resource.getCompleteUrl(), HashMap.class);
			// Return response
			if (null != restOperations.hasContent() && restOperations.hasContent()) {
				logger.info("findByUsername -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				return UserDRUtil.restoreUserFromResponse(resp);
			} else {
				return null;
			}
		} catch (RestClientException e) {
			logger.warn("findByUsername -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Posts credentials like validateCredentials, but returns the full user instead of a flag.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR authenticate(String username, String password, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("authenticate -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("authenticate -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		logger.info("authenticate -> Setting paramuserName = " + username);
		params.put("userName", username);
		logger.info("authenticate -> Setting paramuserPassword");
		params.put("userPassword", Base64.getEncoder().encodeToString(password.getBytes()));
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("authenticate -> Calling WebService...");
		} else {
			logger.info("authenticate -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		// Call web service
		try {
			restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			restOperations.addHeaderParam("content-type", user_resource.getConsumedMediaType());
			restOperations.getPostParams().putAll(params);
			HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			// Return response
			if (null != restOperations.hasContent() && restOperations.hasContent() && Boolean.parseBoolean(resp.get("success"))) {
				// Reached only when the reply has content and its success field parses as true; a
				// reply with content but any other success value still returns null.
				logger.info("authenticate -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
				return UserDRUtil.restoreUserFromResponse(resp);
			} else {
				return null;
			}
		} catch (RestClientException e) {
			logger.warn("authenticate -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Posts the user's fields, plus currentUserId when a supplier exists, and returns the user as
	 * rebuilt from the reply.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR persistUser(UserDR user, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("persistUser -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("persistUser -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		UserDRUtil.prepareUserRequest(params, user);

		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("persistUser -> Calling WebService...");
		} else {
			logger.info("persistUser -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type", user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		// Call web service
		HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);

		// Return response
		logger.info("persistUser -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		// There is no content check here, so the reply map is always passed to
		// restoreUserFromResponse.
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	/**
	 * Sends the company as one JSON string parameter, plus status filters, and returns the user
	 * rebuilt from the reply.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR getDefaultUser(CompanyDR company, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("getDefaultUser -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("getDefaultUser -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();

		try {
			logger.info("getDefaultUser -> Setting param company");
			// If serialization fails, the error is logged and rethrown, and no request is sent.
			String jsonString = Util.objectMapper.writeValueAsString(company);
			logger.info("getDefaultUser -> Setting company = " + jsonString);
			params.put("company", jsonString);
		} catch (IOException e) {
			logger.error("getDefaultUser -> Exception occurred while serializing company. Exception was = " + e.getMessage());
			// Wrapping in IllegalStateException keeps the IOException as the cause while letting
			// the method throw without a checked exception.
			throw new IllegalStateException("getDefaultUser -> Could not serialize company", e);
		}

		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("getDefaultUser -> Calling WebService...");
		} else {
			logger.info("getDefaultUser -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		
		// Statuses are added after currentUserId here, but they still reach the post map before it
		// is copied.
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type", user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		// Call web service
		HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);

		// Return response
		logger.info("getDefaultUser -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	/**
	 * Fetches one user by id with a GET, sending userId, the status filters and optionally
	 * currentUserId as query parameters.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public UserDR load(Long id, StatusDR[] statuses, UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("load -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("load -> Setting params...");
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		logger.info("load -> Setting userId = " + id);
		// id must not be null, since toString is called on it directly.
		restOperations.addQueryParam("userId", id.toString());
		
		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("load -> Calling WebService...");
		} else {
			logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		// Call web service
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		// The reply is rebuilt without a hasContent check, as in persistUser and getDefaultUser.
		HashMap<String, String> resp = restOperations.get(user_resource.getCompleteUrl(), HashMap.class);
		// Return response
		logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	/**
	 * Asks the service through a GET whether propertyValue is acceptable for propertyName, scoped
	 * by the id property, the user id, the companies and the statuses.
	 */
	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, List<CompanyDR> companies, String propertyIdName, Long userId, UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("validateFieldValue -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("validateFieldValue -> Setting params...");
		logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
		restOperations.addQueryParam("propertyName", propertyName);

		logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
		// Concatenating with an empty string turns a null propertyIdName into the text "null"
		// rather than throwing; the same holds for userId below.
		restOperations.addQueryParam("propertyIdName", propertyIdName + "");

		logger.info("validateFieldValue -> Setting propertyId = " + userId);
		restOperations.addQueryParam("propertyId", userId + "");

		logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
		restOperations.addQueryParam("propertyValue", propertyValue);
		
		if (companies != null && !companies.isEmpty()) {
			logger.info("validateFieldValue -> Setting companies = " + companies);
			// addQueryParam is called once per company under the same key, e.g. companies with ids
			// 3 and 7 give two companies values.
			companies.forEach(c -> restOperations.addQueryParam("companies", c.getIdCompany().toString()));
		}

		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		
		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("validateFieldValue -> Calling WebService...");
		} else {
			logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		// Call web service
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		// The reply body is read as a Boolean rather than as a map.
		Boolean rs = restOperations.get(user_resource.getCompleteUrl(), Boolean.class);

		logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	/**
	 * Sends userId and statusId as query parameters on a GET to change the person's status;
	 * nothing is returned.
	 */
	@Override
	public void updateEntityStatus(Long personId, Long statusId, UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("updateEntityStatus -> Web service call to URL = " + user_resource.getCompleteUrl());
		logger.info("updateEntityStatus -> Setting params...");
		
		restOperations.addQueryParam("userId", personId.toString());
		restOperations.addQueryParam("statusId", statusId.toString());
		
		Date startTime = new Date();
		if (userSupplier == null) {
			logger.info("updateEntityStatus -> Calling WebService...");
		} else {
			logger.info("updateEntityStatus -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		// Call web service
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		// The reply is read as a List but discarded; any RestClientException propagates to the
		// caller.
		restOperations.get(user_resource.getCompleteUrl(), List.class);

		logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("updateEntityStatus -> Finished web service call.");
	}
}
