/*
 * Client-side implementation of ClientResourceService that turns each operation on clients into
 * one HTTP call through a RestOperations object and maps the reply back to ClientDR values. Each
 * call follows the same order: log the target URL, then load query, header or post parameters into
 * restOperations. Next it adds currentUserId when a current user is set (getList always adds it),
 * issues a GET or POST to the resource's complete URL, then logs the elapsed time and converts the
 * response. Search, load, validation and status update use GET with query parameters. Refresh,
 * getList and persistClient (through postData) send post parameters, with client fields written
 * and read back by UserDRUtil.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.ClientResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.model.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * State lives in two fields: the optional current user, whose id is added to requests, and the
 * RestOperations object into which each method writes its parameters and headers before calling
 * get or post, so all calls on one instance share that object.
 */
public class ClientResourceServiceImpl implements ClientResourceService {

  private static final Logger logger = LogManager.getLogger(ClientResourceServiceImpl.class.getName());

  /**
   * May be null when the single-argument constructor is used; most methods then just omit
   * currentUserId, but getList reads it unconditionally.
   */
  private UserDR currentUser;
  private RestOperations restOperations;

  public ClientResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
    this.currentUser = currentUser;
    this.restOperations = restOperations;
  }

  /**
   * Leaves currentUser null, so requests carry no currentUserId, and getList cannot be used on
   * such an instance.
   */
  public ClientResourceServiceImpl(RestOperations restOperations) {
    this.restOperations = restOperations;
  }

  /**
   * Searches clients by a free-text term: the term, one companies value per company id, and the
   * statuses (via the imported client-side StatusDRUtil) go into restOperations as query
   * parameters before the GET. For companies with ids 3 and 7 the loop adds companies=3 and
   * companies=7 under the same name. companies must not be null, because its toString is logged
   * before the loop.
   */
  @Override
  public List<ClientDR> findByClientIDOrCodeIdentifierOrCompleteName(String searchText, List<CompanyDR> companies, StatusDR[] statuses,
      ClientResource.OnlyProducedMediaTypeClientService client_resource) {
    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting params...");

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting searchText = " + searchText);
    this.restOperations.addQueryParam("searchText", searchText);

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Setting companies = " + companies.toString());
    for (CompanyDR company : companies) {
      this.restOperations.addQueryParam("companies", company.getIdCompany().toString());
    }

    StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

    // Timing starts after the parameters are set, so the logged figure covers header setup and the
    // HTTP call; a start at 1000 ms and an end at 1250 ms logs 250ms.
    Date startTime = new Date();

    List<ClientDR> rs;

    List<?> result;

    if (currentUser == null) {
      logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Calling WebService...");
    } else {
      logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

      this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
    }

    // The accept header comes from the resource descriptor, so the request asks for whatever media
    // type that endpoint produces.
    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));

    // The body is read as a raw List whose elements are not yet ClientDR, hence the conversion
    // below.
    result = this.restOperations.get(client_resource.getCompleteUrl(), List.class);

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Getting response values...");

    // convertValue with a TypeReference rebuilds each element as ClientDR through the shared
    // ObjectMapper; the cast only satisfies the compiler.
    rs = (List<ClientDR>) Util.objectMapper.convertValue(result, new TypeReference<List<ClientDR>>() {});

    logger.info("findByClientIDOrCodeIdentifierOrCompleteName -> Conversion done.");

    return rs;
  }

  /**
   * Re-fetches a client by posting its fields: prepareUserRequest fills the map from the client,
   * then companyId, the statuses and optionally currentUserId are added, and the whole map is
   * copied into the post parameters. idCompany must not be null, since toString is called on it.
   */
  @Override
  public ClientDR refresh(ClientDR client, Long idCompany, StatusDR[] statuses, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource) {
    logger.info("refresh -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("refresh -> Setting params...");

    HashMap<String, String> params = new HashMap<String, String>();

    UserDRUtil.prepareUserRequest(params, client);

    logger.info("refresh -> Setting companyId = " + idCompany);
    params.put("companyId", idCompany.toString());

    // Written fully qualified because the simple name StatusDRUtil refers to the imported
    // client-side class, which writes query parameters; this one writes into the map instead.
    com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);

    try {
      Date startTime = new Date();

      HashMap<String, String> resp;

      if (currentUser == null) {
        logger.info("refresh -> Calling WebService...");
      } else {
        logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

        params.put("currentUserId", currentUser.getIdPerson().toString());
      }

      this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));
      this.restOperations.addHeaderParam("content-type", Arrays.asList(client_resource.getConsumedMediaType()));

      // The map is copied in only once every entry is collected, just before the post.
      this.restOperations.getPostParams().putAll(params);
      resp = this.restOperations.post(client_resource.getCompleteUrl(), HashMap.class);

      // hasContent returns a Boolean, so both null and false mean the reply had no content; the
      // method then returns null instead of restoring a client and logs no timing.
      if (this.restOperations.hasContent() == null || this.restOperations.hasContent() != true) {
        return null;
      }

      logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

      return (ClientDR) UserDRUtil.restoreUserFromResponse(resp);
    } catch (RestClientException e) {
      logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
      throw e;
    }

  }

  /**
   * Fetches one client by id with a GET; clientId, statuses and the optional currentUserId are
   * query parameters, and restOperations maps the body straight to ClientDR instead of converting
   * afterwards as the search does. id must not be null.
   */
  @Override
  public ClientDR load(Long id, StatusDR[] statuses, ClientResource.OnlyProducedMediaTypeClientService client_resource) {
    logger.info("load -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("load -> Setting params...");

    logger.info("load -> Setting clientId = " + id);
    this.restOperations.addQueryParam("clientId", id.toString());

    StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

    Date startTime = new Date();

    ClientDR clientDR;

    if (currentUser == null) {
      logger.info("load -> Calling WebService...");
    } else {
      logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

      this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
    }

    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));

    clientDR = this.restOperations.get(client_resource.getCompleteUrl(), ClientDR.class);

    logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    return clientDR;
  }

  /**
   * Saves a client by handing the whole exchange to postData and returns the ClientDR restored
   * from the reply.
   */
  @Override
  public ClientDR persistClient(ClientDR client, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource) {
    logger.info("persistClient -> Web service call to URL = " + client_resource.getCompleteUrl());

    ClientDR clientDR = this.postData(client, client_resource);

    logger.info("persistClient -> Finished web service call.");

    return clientDR;
  }

  /**
   * Fetches a page of clients with a POST: companyId, currentUserId, pagination fields, statuses
   * and roles all go into one parameter map. The reply is a map whose clients entry holds a JSON
   * array string, parsed into ClientDR[]; the same reply is then passed with paginationDR to
   * PaginationDRUtil.getPaginationFromResponse.
   */
  @Override
  public List<ClientDR> getList(StatusDR[] statuses, Long idCompany, RoleDR[] roles, PaginationDR paginationDR,
      ClientResource.ProducedAndConsumedMediaTypeClientService client_resource) {
    logger.info("getList -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("getList -> Setting params...");

    List<ClientDR> rs = null;

    HashMap<String, String> params = new HashMap<String, String>();

    logger.info("getList -> Setting companyId = " + idCompany);
    params.put("companyId", idCompany.toString());

    logger.info("getList -> Setting currentUserId = " + this.currentUser.getIdPerson());
    // Read without a null check, so this method needs an instance built with a current user.
    params.put("currentUserId", this.currentUser.getIdPerson().toString());

    PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

    com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses, params);
    RoleDRUtil.addRolesToHashMap(roles, params);

    Date startTime = new Date();

    HashMap<String, String> result;

    logger.info("getList -> Calling WebService by name = " + this.currentUser.getName() + ", id = " + this.currentUser.getIdPerson());
    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));
    this.restOperations.addHeaderParam("content-type", client_resource.getConsumedMediaType());

    this.restOperations.getPostParams().putAll(params);
    result = this.restOperations.post(client_resource.getCompleteUrl(), HashMap.class);

    logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    logger.info("getList -> Getting response values...");

    try {
      logger.info("getList -> Getting clients");
      String sData = result.get("clients");
      logger.info("getList -> Converting clients = " + sData);
      // Arrays.asList gives a fixed-size list backed by the parsed array, so callers cannot add or
      // remove elements.
      rs = Arrays.asList(Util.objectMapper.readValue(sData, ClientDR[].class));
    } catch (IOException e) {
      logger.error("getList -> An exception occurred restoring response data. Exception was = " + e.getMessage());
    }

    // Runs whether or not parsing succeeded, so pagination is read from the reply either way.
    PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

    logger.info("getList -> Finished web service call");

    return rs;
  }

  /**
   * Sends a property name and value, plus the identifying property name and id, as GET query
   * parameters and returns the service's Boolean answer. propertyIdName and clientId are
   * concatenated with an empty string, so a null becomes the text null: a null clientId sends
   * propertyId=null instead of failing. companyId is sent only when idCompany is not null.
   */
  @Override
  public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long clientId,
      ClientResource.OnlyProducedMediaTypeClientService client_resource) {
    logger.info("validateFieldValue -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("validateFieldValue -> Setting params...");

    logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
    this.restOperations.addQueryParam("propertyName", propertyName);

    logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
    this.restOperations.addQueryParam("propertyValue", propertyValue);

    logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
    this.restOperations.addQueryParam("propertyIdName", propertyIdName + "");

    logger.info("validateFieldValue -> Setting propertyId = " + clientId);
    this.restOperations.addQueryParam("propertyId", clientId + "");

    if (idCompany != null) {
      logger.info("validateFieldValue -> Setting companyId = " + idCompany);
      this.restOperations.addQueryParam("companyId", idCompany.toString());
    }

    StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

    Date startTime = new Date();

    Boolean rs;

    if (currentUser == null) {
      logger.info("validateFieldValue -> Calling WebService...");
    } else {
      logger.info("validateFieldValue -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

      this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
    }

    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));

    rs = this.restOperations.get(client_resource.getCompleteUrl(), Boolean.class);

    logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    // A null rs, when the service returned no body, is returned as false.
    return rs != null && rs;
  }

  /**
   * Changes a client's status with a GET carrying personId as clientId and statusId; both must be
   * non-null. The reply is read as a List and discarded, and the method returns nothing.
   */
  @Override
  public void updateEntityStatus(Long personId, Long statusId, ClientResource.OnlyProducedMediaTypeClientService client_resource) {
    logger.info("updateEntityStatus -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("updateEntityStatus -> Setting params...");

    this.restOperations.addQueryParam("clientId", personId.toString());
    this.restOperations.addQueryParam("statusId", statusId.toString());

    Date startTime = new Date();

    if (currentUser == null) {
      logger.info("updateEntityStatus -> Calling WebService...");
    } else {
      logger.info("updateEntityStatus -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

      this.restOperations.addQueryParam("currentUserId", this.currentUser.getIdPerson().toString());
    }

    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));

    this.restOperations.get(client_resource.getCompleteUrl(), List.class);

    logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    logger.info("updateEntityStatus -> Finished web service call.");
  }

  /**
   * Shared POST behind persistClient: prepareUserRequest fills the map from the client,
   * currentUserId is added when set, and the map is copied into the post parameters. The returned
   * map is turned back into a client by restoreUserFromResponse. Unlike refresh, it sends no
   * companyId or statuses and does not check hasContent.
   */
  private ClientDR postData(ClientDR client, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource) {
    logger.info("postData -> Web service call to URL = " + client_resource.getCompleteUrl());

    logger.info("postData -> Setting params...");

    HashMap<String, String> params = new HashMap<String, String>();

    UserDRUtil.prepareUserRequest(params, client);

    Date startTime = new Date();

    HashMap<String, String> resp;
    ClientDR clientDR;

    if (currentUser == null) {
      logger.info("postData -> Calling WebService...");
    } else {
      logger.info("postData -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());

      params.put("currentUserId", this.currentUser.getIdPerson().toString());
    }

    this.restOperations.addHeaderParam("accept", Arrays.asList(client_resource.getProducedMediaType()));
    this.restOperations.addHeaderParam("content-type", client_resource.getConsumedMediaType());

    this.restOperations.getPostParams().putAll(params);
    resp = this.restOperations.post(client_resource.getCompleteUrl(), HashMap.class);

    logger.info("postData -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

    logger.info("postData -> Getting response values...");

    // The cast requires the restored object to be a ClientDR; any other type raises a
    // ClassCastException.
    clientDR = (ClientDR) UserDRUtil.restoreUserFromResponse(resp);

    logger.info("postData -> Data restored.");

    return clientDR;
  }

}
