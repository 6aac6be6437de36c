/*
 * Client-side calls to a remote user service: each method fills request parameters and headers,
 * sends one HTTP GET or POST through the injected RestOperations to the URL held by the passed
 * resource descriptor, and maps the HashMap response back to a UserDR or a boolean. POST methods
 * collect form values in a local HashMap and copy it into restOperations.getPostParams(). GET
 * methods add query parameters straight onto restOperations, so that object carries the request
 * state built up before the send. When a current user was given at construction, each request also
 * carries its id as currentUserId and the logs name that user.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.UserResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.web.client.RestClientException;

public class UserResourceServiceImpl implements UserResourceService {

	private static final Logger logger = LogManager.getLogger(UserResourceServiceImpl.class.getName());
	/** The current user. */
	private UserDR currentUser;

	/**
	 * Shared by every method; headers, query parameters and post parameters are added to it just
	 * before each request is sent.
	 */
	private RestOperations restOperations;
	
	/**
	 * Use this form when requests are made on behalf of a user; its getIdPerson() must be
	 * non-null, since each method calls toString() on it.
	 */
	public UserResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}

	/**
	 * Leaves currentUser null, so no currentUserId parameter is sent and the logs use the shorter
	 * message.
	 */
	public UserResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}

	/**
	 * Posts the user's fields plus companyId and statuses, and returns the user rebuilt from the
	 * response, or null when restOperations reports no content. idCompany must be non-null because
	 * its toString() is called. A RestClientException is logged as a warning and rethrown
	 * unchanged.
	 */
	@Override
	public UserDR refresh(final UserDR user, final Long idCompany,
			final StatusDR[] statuses, final UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {

		logger.info("refresh -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("refresh -> Setting params...");
		// A fresh map for each call; if prepareUserRequest already set a companyId key, the put
		// below replaces it.
		final HashMap<String, String> params = new HashMap<String, String>();
		UserDRUtil.prepareUserRequest(params, user);

		logger.info("refresh -> Setting companyId = " + idCompany);
		params.put("companyId", idCompany.toString());
		
		/**
		 * Setting statuses.
		 */
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		/**
		 * Calling the service and returning the response.
		 */
		try {
            final Date startTime = new Date();
			if (null == currentUser) {
				logger.info("refresh -> Calling WebService...");
			} else {
				logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
				// currentUserId is added only when a current user exists.
				params.put("currentUserId", currentUser.getIdPerson().toString());
			}
			// The accept header is a one-element list holding the produced media type;
			// content-type names the consumed media type, which only the POST methods send.
			restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			restOperations.addHeaderParam("content-type",user_resource.getConsumedMediaType());
			// putAll adds this call's values to the post parameters held by restOperations,
			// overwriting entries with the same key.
			restOperations.getPostParams().putAll(params);
			@SuppressWarnings("unchecked")
			final HashMap<String, String> resp = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			// hasContent() returns a Boolean that may be null, so it is checked for null before
			// unboxing; a null or false result makes the method return null instead of mapping
			// resp.
			if (null != restOperations.hasContent() && restOperations.hasContent()) {
				// Elapsed time is end minus start in milliseconds; a start at 1000 and an end at
				// 1250 logs 250ms.
				logger.info("refresh -> Call successful in "+ (new Date().getTime() - startTime.getTime()) + "ms");
				return UserDRUtil.restoreUserFromResponse(resp);
			}
			return null;
		} catch(RestClientException e){
			// Only RestClientException is caught; the warning is logged and the same exception is
			// rethrown so callers still handle it.
			logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Posts the user name and Base64-encoded password and returns whether the service answered
	 * with succeed set to true. password must be non-null.
	 */
	@Override
	public Boolean validateCredentials(
			final String userName,
			final String password,
			final StatusDR[] statuses,
			final UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {

		logger.info("validateCredentials -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("validateCredentials -> Setting params...");
		final HashMap<String, String> params = new HashMap<String, String>();
		logger.info("validateCredentials -> Setting paramuserName = " + userName);
		params.put("userName", userName);
		logger.info("validateCredentials -> Setting paramuserPassword");
		// getBytes uses the platform default charset and Base64.encode returns bytes, which are
		// wrapped in a String; for example the password abc is sent as YWJj.
		params.put("userPassword", new String(Base64.encode(password.getBytes())));
		StatusDRUtil.addStatusesToHashMap(statuses, params);

		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("validateCredentials -> Calling WebService...");
		} else {
			logger.info("validateCredentials -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}

		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type",user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		HashMap<String, String> resp  = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
		
		// Boolean.parseBoolean is true only for the text true in any case; a missing succeed key
		// gives null, which parses to false. This reads the key succeed, while authenticate reads
		// success.
		final Boolean rs = Boolean.parseBoolean(resp.get("succeed")); 
		logger.info("validateCredentials -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		return rs;
	}

	/**
	 * Looks up one user by name with a GET, passing userName and statuses as query parameters, and
	 * returns the mapped user or null when there is no content.
	 */
	@Override
	public UserDR findByUsername(final String username,
			final StatusDR[] statuses,
			final UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("findByUsername -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("findByUsername -> Setting params...");
		logger.info("findByUsername -> Setting paramuserName = " + username);
		restOperations.addQueryParam("userName", username);
		// The client-side StatusDRUtil is used here because GET requests carry statuses as query
		// parameters on restOperations rather than in a post map.
		com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("findByUsername -> Calling WebService...");
		} else {
			logger.info("findByUsername -> Calling WebService by name = "+ currentUser.getName() + ", id = "+ currentUser.getIdPerson());
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		try {
			// No content-type header is set because the GET request has no body.
			restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			@SuppressWarnings("unchecked")
			final HashMap<String, String> resp = restOperations.get(user_resource.getCompleteUrl(), HashMap.class);
			
			if (null != restOperations.hasContent() && restOperations.hasContent()) {
				logger.info("findByUsername -> Call successful in "+ (new Date().getTime() - startTime.getTime()) + "ms");
				return UserDRUtil.restoreUserFromResponse(resp);
			}
			return null;
		} catch(RestClientException e){
			logger.warn("findByUsername -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}		
	}

	/**
	 * Posts userName and the Base64-encoded password like validateCredentials, but returns the
	 * user mapped from the response. It returns null both when there is no content and when the
	 * success value does not parse as true, so the return value alone does not tell these apart.
	 */
	@Override
	public UserDR authenticate(final String username, final String password, final StatusDR[] statuses,	final UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("authenticate -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("authenticate -> Setting params...");
		final HashMap<String, String> params = new HashMap<String, String>();
		logger.info("authenticate -> Setting paramuserName = " + username);
		params.put("userName",username);
		logger.info("authenticate -> Setting paramuserPassword");
		params.put("userPassword",new String(Base64.encode(password.getBytes())));
		StatusDRUtil.addStatusesToHashMap(
				statuses,
				params);

		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("authenticate -> Calling WebService...");
		} else {
			logger.info("authenticate -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		
		try {
			restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
			restOperations.addHeaderParam("content-type",user_resource.getConsumedMediaType());
			restOperations.getPostParams().putAll(params);
			
			@SuppressWarnings("unchecked")
			final HashMap<String, String> resp  = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			
			if (null != restOperations.hasContent() && restOperations.hasContent()) {
					// Any success value other than the text true, in any case, including a missing
					// key, returns null without mapping the user.
					if (Boolean.parseBoolean(resp.get("success"))) {
						logger.info("authenticate -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
						return UserDRUtil.restoreUserFromResponse(resp);
					} else {
						return null;
					}
			}
			return null;
		} catch(RestClientException e){
			logger.warn("authenticate -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Posts the fields of user as filled by UserDRUtil.prepareUserRequest and returns the user
	 * rebuilt from the response. There is no content check or catch here, so resp goes straight to
	 * restoreUserFromResponse and a RestClientException propagates without being logged.
	 */
	@Override
	public UserDR persistUser(UserDR user, UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("persistUser -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("persistUser -> Setting params...");
		final HashMap<String, String> params = new HashMap<String, String>();
		UserDRUtil.prepareUserRequest(params, user);

		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("persistUser -> Calling WebService...");
		} else {
			logger.info("persistUser -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type",user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		@SuppressWarnings("unchecked")
		final HashMap<String, String> resp  = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			
		logger.info("persistUser -> Call successful in "+ (new Date().getTime() - startTime.getTime()) + "ms");
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	/**
	 * Posts the company as one JSON string under the company key, plus statuses, and returns the
	 * user mapped from the response.
	 */
	@Override
	public UserDR getDefaultUser(final CompanyDR company,
			final StatusDR[] statuses,
			final UserResource.ProducedAndConsumedMediaTypeUserService user_resource) {
		logger.info("getDefaultUser -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("getDefaultUser -> Setting params...");
		final HashMap<String, String> params = new HashMap<String, String>();
		try {
			logger.info("getDefaultUser -> Setting param company");
			// Util.objectMapper turns the whole company object into JSON text, so the server
			// receives it as a single form value rather than separate fields.
			final String jsonString = Util.objectMapper.writeValueAsString(company);
			logger.info("getDefaultUser -> Setting company = " + jsonString);
			params.put("company", jsonString);
		} catch (final IOException e) {
			logger.error("getDefaultUser -> Exception occurred while serializing company. Exception was = "	+ e.getMessage());
			// The checked IOException is wrapped in an unchecked IllegalArgumentException with the
			// original as cause, so no request is sent and the signature needs no throws clause.
			throw new IllegalArgumentException("getDefaultUser -> Company could not be serialized", e);
		}

		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("getDefaultUser -> Calling WebService...");
		} else {
			logger.info("getDefaultUser -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		// Statuses are added after currentUserId here; the order does not matter since both go
		// into the same map before putAll.
		StatusDRUtil.addStatusesToHashMap(
				statuses,
				params);
		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		restOperations.addHeaderParam("content-type",user_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		@SuppressWarnings("unchecked")
		final HashMap<String, String> resp  = restOperations.post(user_resource.getCompleteUrl(), HashMap.class);
			
		logger.info("getDefaultUser -> Call successful in "
				+ (new Date().getTime() - startTime.getTime()) + "ms");
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	/**
	 * Fetches one user by id with a GET, sending userId and statuses as query parameters. id must
	 * be non-null. Unlike findByUsername, the response is mapped without checking hasContent().
	 */
	@Override
	public UserDR load(final Long id, final StatusDR[] statuses,
			UserResource.OnlyProducedMediaTypeUserService user_resource) {
		logger.info("load -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("load -> Setting params...");
		com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(
				statuses,
				restOperations);
		logger.info("load -> Setting userId = " + id);
		restOperations.addQueryParam("userId", id.toString());
		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("load -> Calling WebService...");
		} else {
			logger.info("load -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		@SuppressWarnings("unchecked")
		final HashMap<String, String> resp  = restOperations.get(user_resource.getCompleteUrl(), HashMap.class);
		logger.info("load -> Call successful in "
				+ (new Date().getTime() - startTime.getTime()) + "ms");
		return UserDRUtil.restoreUserFromResponse(resp);
	}

	
	/**
	 * Sends a GET asking the service whether propertyValue is acceptable for propertyName, passing
	 * the record id through propertyIdName and propertyId, and returns the service's Boolean
	 * answer.
	 */
	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue,
			StatusDR[] statuses, List<CompanyDR> companies, String propertyIdName, Long userId,
			UserResource.OnlyProducedMediaTypeUserService user_resource) {
		
		logger.info("validateFieldValue -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("validateFieldValue -> Setting params...");
		
		logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
		restOperations.addQueryParam("propertyName", propertyName);
		
		logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
		// Concatenating with an empty string turns a null into the text null instead of throwing,
		// so a null propertyIdName or userId is sent as the word null, while userId 42 is sent as
		// 42.
		restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
		
		logger.info("validateFieldValue -> Setting propertyId = " + userId);
		restOperations.addQueryParam("propertyId", "" + userId);

		
		logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
		restOperations.addQueryParam("propertyValue", propertyValue);
		
		// Companies are sent only when the list is non-null and non-empty; addQueryParam is called
		// once per company under the same name, so ids 3 and 7 give two companies entries. Each
		// getIdCompany() must be non-null.
		if (null != companies && !companies.isEmpty()) {
			logger.info("validateFieldValue -> Setting companies = " + companies);
			for (CompanyDR company : companies) {
				restOperations.addQueryParam("companies", company.getIdCompany().toString());
			}
		}
		
		com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		
		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("validateFieldValue -> Calling WebService...");
		} else {
			logger.info("validateFieldValue -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));
		Boolean rs = restOperations.get(user_resource.getCompleteUrl(), Boolean.class);
			
		logger.info("validateFieldValue -> Call successful in "
				+ (new Date().getTime() - startTime.getTime()) + "ms");
		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	/**
	 * Asks the service to set status statusId on user personId with a GET carrying both ids as
	 * query parameters; both must be non-null.
	 */
	@Override
	public void updateEntityStatus(Long personId, Long statusId,
			UserResource.OnlyProducedMediaTypeUserService user_resource) {

		logger.info("updateEntityStatus -> Web service call to URL = " + user_resource.getCompleteUrl());
		
		/**
		 * Setting params.
		 */
		logger.info("updateEntityStatus -> Setting params...");
		
		restOperations.addQueryParam("userId", personId.toString());
		
		restOperations.addQueryParam("statusId", statusId.toString());

		
		/**
		 * Calling the service and returning the response.
		 */
        final Date startTime = new Date();
		if (null == currentUser) {
			logger.info("updateEntityStatus -> Calling WebService...");
		} else {
			logger.info("updateEntityStatus -> Calling WebService by name = "
					+ currentUser.getName() + ", id = "
					+ currentUser.getIdPerson());
			restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",Arrays.asList(new MediaType[] { user_resource.getProducedMediaType() }));

		// The response body is read as a List only to complete the call and is then discarded; any
		// exception from get propagates to the caller.
		restOperations.get(user_resource.getCompleteUrl(), List.class);
			
		logger.info("updateEntityStatus -> Call successful in "
				+ (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("updateEntityStatus -> Finished web service call.");
	}

}
