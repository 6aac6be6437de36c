/*
 * Client-side calls to a REST service for client records: search, load, refresh, save, paged
 * listing, field-value validation and status change. Each request method logs the target URL and
 * puts its request data into the shared RestOperations. GET calls use query parameters; POST calls
 * build a local map and copy it into the post parameters. It then sets the accept header, and for
 * posts the content-type header, from the passed resource descriptor. It makes one GET or POST and
 * turns the reply into ClientDR values. When a user supplier is present, the current user's person
 * id is sent as currentUserId; status arrays, user fields, roles and pagination are encoded by the
 * helper utilities.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

public class ClientResourceServiceImpl implements ClientResourceService {

	private static final Logger logger = LogManager.getLogger(ClientResourceServiceImpl.class.getName());

	/**
	 * Source of the current user; when null, every method except getList sends no currentUserId
	 * and logs a plain call message instead of the user's name and id.
	 */
	private Supplier<UserDR> userSupplier;
	/**
	 * Shared by every call on this instance: query parameters, headers and post parameters are
	 * added to this one object before each get or post.
	 */
	private RestOperations restOperations;

	public ClientResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}

	/**
	 * Leaves userSupplier null, so calls made through this instance go out without a currentUserId
	 * wherever the null check is present.
	 */
	public ClientResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}

	/**
	 * @param searchText      the text that should be compared
	 * @param companies       company to which the client must belong
	 * @param statuses        array of status in which the client must be
	 * @param client_resource
	 * @return client data results
	 */
	@Override
	public List<ClientDR> findByClientIDOrCodeIdentifierOrCompleteName(String searchText, List<CompanyDR> companies,
			StatusDR[] statuses,
			ClientResource.OnlyProducedMediaTypeClientService client_resource) {
		// Search is a GET whose query carries searchText, one companies entry per company id, the
		// status parameters and optionally currentUserId. addQueryParam is called once per company
		// with the same key, so companies with ids 3 and 7 give two companies entries. companies
		// must not be null, since toString and forEach are called on it.
		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Web service call to URL = "
				+ client_resource.getCompleteUrl());

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting params...");

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting searchText = " + searchText);
		restOperations.addQueryParam("searchText", searchText);

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting companies = " + companies.toString());
		companies.forEach(c -> restOperations.addQueryParam("companies", c.getIdCompany().toString()));

		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

		Date startTime = new Date();

		// The supplier is asked for the user on each use, and only the person id is sent; the name
		// appears in the log only.
		if (userSupplier == null) {
			logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Calling WebService...");
		} else {
			logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Calling WebService by name = "
					+ userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		// The accept header takes the media type produced by the resource descriptor, so the reply
		// format follows the descriptor passed in.
		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resource.getProducedMediaType()));

		// The response is read as a ClientDR array, so each client's own collections are read by
		// their declared types in JSON and XML alike; it is converted to a List afterwards.
		ClientDR[] result = restOperations.get(client_resource.getCompleteUrl(), ClientDR[].class);

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Call successful in "
				+ (new Date().getTime() - startTime.getTime()) + "ms");

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Getting response values...");

		// convertValue maps the array onto a List<ClientDR> through the TypeReference, using the
		// shared Util.objectMapper.
		List<ClientDR> rs = (List<ClientDR>) Util.objectMapper.convertValue(result,
				new TypeReference<List<ClientDR>>() {
				});

		logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Conversion done.");
		return rs;
	}

	@Override
	public ClientDR refresh(ClientDR client,
			Long idCompany,
			StatusDR[] statuses,
			ClientResource.ProducedAndConsumedMediaTypeClientService client_resources) {

		// refresh is a POST: the client's fields, encoded by UserDRUtil.prepareUserRequest, plus
		// companyId, statuses and optional currentUserId are sent as post parameters. The map
		// reply is rebuilt into a ClientDR.
		logger.info("refresh -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("refresh -> Setting params...");

		HashMap<String, String> params = new HashMap<>();

		UserDRUtil.prepareUserRequest(params, client);

		logger.info("refresh -> Setting companyId = " + idCompany);
		// idCompany must not be null, because toString is called on it.
		params.put("companyId", idCompany.toString());

		StatusDRUtil.addStatusesToHashMap(statuses, params);

		ClientDR clientDR = null;
		try {
			Date startTime = new Date();

			if (userSupplier == null) {
				logger.info("refresh -> Calling WebService...");
			} else {
				logger.info("refresh -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
						+ userSupplier.get().getIdPerson());
				params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			}

			restOperations.addHeaderParam("accept",
					Arrays.asList(client_resources.getProducedMediaType()));

			restOperations.addHeaderParam("content-type",
					Arrays.asList(client_resources.getConsumedMediaType()));

			// The local map is copied into the post parameters only once every entry is set, right
			// before the post.
			restOperations.getPostParams().putAll(params);

			HashMap<String, String> resp = restOperations.post(client_resources.getCompleteUrl(), HashMap.class);

			// hasContent is a Boolean that may be null; null or false both mean no usable reply,
			// and the method returns null without logging a success time.
			if (restOperations.hasContent() == null || !restOperations.hasContent()) {
				return null;
			}

			logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

			clientDR = (ClientDR) UserDRUtil.restoreUserFromResponse(resp);

		} catch (RestClientException e) {
			clientDR = null;
			// A RestClientException is logged as a warning and rethrown, so callers see the
			// failure; a ClientDR or null is returned only when the post completes.
			logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
		return clientDR;
	}

	@Override
	public ClientDR load(Long id, StatusDR[] statuses,
			ClientResource.OnlyProducedMediaTypeClientService client_resources) {
		logger.info("load -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("load -> Setting params...");

		logger.info("load -> Setting clientId = " + id);
		// load is a GET for one client by id; id must not be null, and the reply body is bound
		// straight to ClientDR.
		restOperations.addQueryParam("clientId", id.toString());

		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

		Date startTime = new Date();

		if (userSupplier == null) {
			logger.info("load -> Calling WebService...");
		} else {
			logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
					+ userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resources.getProducedMediaType()));

		ClientDR clientDR = restOperations.get(client_resources.getCompleteUrl(), ClientDR.class);

		logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

		return clientDR;
	}

	@Override
	public ClientDR persistClient(ClientDR userInfo,
			ClientResource.ProducedAndConsumedMediaTypeClientService client_resources) {

		logger.info("persistClient -> Web service call to URL = " + client_resources.getCompleteUrl());

		// Saving adds nothing of its own; postData encodes the client, adds currentUserId when a
		// user is present, and restores the reply.
		ClientDR clientDR = postData(userInfo, client_resources);

		logger.info("persistClient -> Finished web service call.");

		return clientDR;
	}

	@Override
	public List<ClientDR> getList(StatusDR[] statuses, Long idCompany, RoleDR[] clientRoles,
			PaginationDR paginationDR,
			ClientResource.ProducedAndConsumedMediaTypeClientService client_resources) {

		logger.info("getList -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("getList -> Setting params...");

		HashMap<String, String> params = new HashMap<>();

		logger.info("getList -> Setting companyId = " + idCompany);
		// Both companyId and currentUserId are always put into the post parameters here. This
		// means idCompany must not be null and userSupplier is read without a null check.
		params.put("companyId", idCompany.toString());

		logger.info("getList -> Setting currentUserId = " + userSupplier.get().getIdPerson());
		params.put("currentUserId", userSupplier.get().getIdPerson().toString());

		// Pagination, statuses and roles are all written into the same params map, so every one of
		// them travels in the single post.
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

		StatusDRUtil.addStatusesToHashMap(statuses, params);

		RoleDRUtil.addRolesToHashMap(clientRoles, params);

		List<ClientDR> rs = null;

		Date startTime = new Date();

		logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
				+ userSupplier.get().getIdPerson());

		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resources.getProducedMediaType()));

		restOperations.addHeaderParam("content-type",
				client_resources.getConsumedMediaType());

		restOperations.getPostParams().putAll(params);

		HashMap<String, String> result = restOperations.post(client_resources.getCompleteUrl(), HashMap.class);
		logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("getList -> Getting response values...");
		try {
			logger.info("getList -> Getting clients");
			// The reply is a map whose clients entry holds the client list as JSON text; that text
			// is parsed separately below.
			String sData = result.get("clients");
			logger.info("getList -> Converting clients = " + sData);

			// Arrays.asList wraps the parsed array in a fixed-size list backed by it.
			rs = Arrays.asList(Util.objectMapper.readValue(sData, ClientDR[].class));
		} catch (IOException e) {
			// A parse failure yields a null list rather than an exception, so callers must handle
			// null.
			rs = null;
			logger.error("getList -> An exception occurred restoring response data. Exception was = " + e.getMessage());
		}
		// Runs whether or not the clients text parsed, with the same reply map and the caller's
		// paginationDR.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		logger.info("getList -> Finished web service call");

		return rs;
	}

	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany,
			String propertyIdName, Long clientId, ClientResource.OnlyProducedMediaTypeClientService client_resources) {
		logger.info("validateFieldValue -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("validateFieldValue -> Setting params...");

		logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
		restOperations.addQueryParam("propertyName", propertyName);

		logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
		restOperations.addQueryParam("propertyValue", propertyValue);

		logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
		// Concatenating with an empty string turns a null propertyIdName or clientId into the text
		// "null" instead of failing as toString would.
		restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
		logger.info("validateFieldValue -> Setting propertyId = " + clientId);
		restOperations.addQueryParam("propertyId", "" + clientId);

		// Unlike refresh and getList, the company is optional here and is only added to the query
		// when non-null.
		if (idCompany != null) {
			logger.info("validateFieldValue -> Setting companyId = " + idCompany);
			restOperations.addQueryParam("companyId", idCompany.toString());
		}

		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

		Date startTime = new Date();

		if (userSupplier == null) {
			logger.info("validateFieldValue -> Calling WebService...");
		} else {
			logger.info("validateFieldValue -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
					+ userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resources.getProducedMediaType()));

		// The GET reply is read as a Boolean.
		Boolean rs = restOperations.get(client_resources.getCompleteUrl(), Boolean.class);

		logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	@Override
	public void updateEntityStatus(Long personId, Long statusId,
			ClientResource.OnlyProducedMediaTypeClientService client_resources) {
		logger.info("updateEntityStatus -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("updateEntityStatus -> Setting params...");

		// The person id is sent under the clientId key; both ids must be non-null, since toString
		// is called on them.
		restOperations.addQueryParam("clientId", personId.toString());
		restOperations.addQueryParam("statusId", statusId.toString());

		Date startTime = new Date();

		if (userSupplier == null) {
			logger.info("updateEntityStatus -> Calling WebService...");
		} else {
			logger.info("updateEntityStatus -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
					+ userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
		}
		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resources.getProducedMediaType()));

		// The reply is read as a List and discarded; the GET is made only for its effect, and any
		// failure from get propagates to the caller.
		restOperations.get(client_resources.getCompleteUrl(), List.class);

		logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("updateEntityStatus -> Finished web service call.");
	}

	/**
	 * POST path behind persistClient. The reply map is restored with
	 * UserDRUtil.restoreUserFromResponse. Unlike refresh, it has no hasContent check and no catch,
	 * so a failing post throws straight to the caller.
	 */
	private ClientDR postData(ClientDR userInfo,
			ClientResource.ProducedAndConsumedMediaTypeClientService client_resources) {

		logger.info("postData -> Web service call to URL = " + client_resources.getCompleteUrl());

		logger.info("postData -> Setting params...");

		HashMap<String, String> params = new HashMap<>();

		UserDRUtil.prepareUserRequest(params, userInfo);

		Date startTime = new Date();

		if (userSupplier == null) {
			logger.info("postData -> Calling WebService...");
		} else {
			logger.info("postData -> Calling WebService by name = " + userSupplier.get().getName() + ", id = "
					+ userSupplier.get().getIdPerson());
			// Here currentUserId goes into the post parameters rather than the query, matching how
			// the client fields are sent.
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
		}

		restOperations.addHeaderParam("accept",
				Arrays.asList(client_resources.getProducedMediaType()));

		restOperations.addHeaderParam("content-type",
				client_resources.getConsumedMediaType());

		restOperations.getPostParams().putAll(params);

		HashMap<String, String> resp = restOperations.post(client_resources.getCompleteUrl(), HashMap.class);

		logger.info("postData -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("postData -> Getting response values...");

		ClientDR clientDR = (ClientDR) UserDRUtil.restoreUserFromResponse(resp);

		logger.info("postData -> Data restored.");

		return clientDR;
	}
}
