/*
 * Client for a remote persistent-token resource. Each public method builds one request on the
 * shared RestOperations instance by adding query or post parameters and an accept header, then
 * sends a single GET, DELETE or POST to the URL taken from the resource descriptor passed in. When
 * a user supplier was given, the current user's id is added as currentUserId to the request; with
 * the one-argument constructor the supplier stays null and that parameter is left out. The methods
 * log the URL, the parameters and the elapsed time of the call.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * This class is the web service implementation for the PersistentTokenResource
 */
public class PersistentTokenResourceServiceImpl implements PersistentTokenResourceService {

   private static final Logger logger = LogManager.getLogger(PersistentTokenResourceServiceImpl.class.getName());

   /**
    * Optional source of the calling user, left null by the one-argument constructor, in which case
    * no currentUserId is sent. get() is called separately for the name, the id and the parameter,
    * so each read goes through the supplier again.
    */
   private Supplier<UserDR> userSupplier;
   /**
    * Shared request builder and sender: each method adds its parameters and headers to this one
    * object before sending.
    */
   private RestOperations restOperations;

   public PersistentTokenResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
      this.userSupplier = userSupplier;
      this.restOperations = restOperations;
   }

   public PersistentTokenResourceServiceImpl(RestOperations restOperations) {
      this.restOperations = restOperations;
   }

   @Override()
   public PersistentTokenDR findByUsername(
      final java.lang.String username,
      final com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource)
      throws RestClientException
   {

      logger.info("findByUsername -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
      logger.info("findByUsername -> Setting params...");
      logger.info("findByUsername -> Setting userName = " + username);
      restOperations.addQueryParam("userName", username);
      // Start time for the elapsed-time log. For example, a start at 1000 ms and an end at 1250 ms
      // logs "250ms".
      final Date startTime = new Date();

      if (userSupplier == null) {
         logger.info("findByUsername -> Calling WebService...");
      } else {
         logger.info("findByUsername -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
         restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
      }

      try {
         restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
         final PersistentTokenDR persistentTokenDR = restOperations.get(persistentToken_resource.getCompleteUrl(), PersistentTokenDR.class);
         // The token is returned only when hasContent is non-null and true; a null or false value
         // makes the method return null, so callers must treat null as "no token".
         if (restOperations.hasContent() != null && restOperations.hasContent()) {
            logger.info("findByUsername -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
            return persistentTokenDR;
         }
         return null;
      } catch (RestClientException e) {
         logger.warn("findByUsername -> An exception occurred calling the service. Exception was = " + e.getMessage());
         throw e;
      }
   }

   @Override()
   public PersistentTokenDR load(
      final java.lang.String series,
      final com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource)
   {

      logger.info("load -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
      logger.info("load -> Setting params...");
      logger.info("load -> Setting series = " + series);
      restOperations.addQueryParam("series", series);
      final Date startTime = new Date();

      if (userSupplier == null) {
         logger.info("load -> Calling WebService...");
      } else {
         logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
         restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
      }

      restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
      // Unlike findByUsername, there is no content check here: whatever get returns is handed
      // back, and exceptions pass through without being logged.
      final PersistentTokenDR persistentTokenDR = restOperations.get(persistentToken_resource.getCompleteUrl(), PersistentTokenDR.class);
      logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
      return persistentTokenDR;
   }

   @Override()
   public void deleteById(
      final java.lang.String series,
      final com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistentToken_resource) {
      logger.info("deleteById -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
      logger.info("deleteById -> Setting params...");
      logger.info("deleteById -> Setting series = " + series);
      restOperations.addQueryParam("series", series);
      final Date startTime = new Date();

      if (userSupplier == null) {
         logger.info("deleteById -> Calling WebService...");
      } else {
         logger.info("deleteById -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
         restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
      }

      // Sends the series and the optional currentUserId query parameters set above; no accept
      // header is set and no response is read.
      restOperations.delete(persistentToken_resource.getCompleteUrl());
      logger.info("deleteById -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
   }

   @Override()
   public void saveOrUpdate(
      final com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR persistentTokenDR,
      final com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService persistentToken_resource) {
      logger.info("saveOrUpdate -> Web service call to URL = " + persistentToken_resource.getCompleteUrl());
      logger.info("saveOrUpdate -> Setting params...");
      // Parameters are gathered in a local map and copied into the post parameters just before
      // sending, so currentUserId travels as a POST parameter here rather than as a query
      // parameter.
      final HashMap<String, String> params = new HashMap<>();
      try {
         logger.info("saveOrUpdate -> Converting persistent token object into string...");
         final String jsonString = Util.objectMapper.writeValueAsString(persistentTokenDR);
         logger.info("saveOrUpdate -> Setting persistentToken");
         params.put("persistentToken", jsonString);
      } catch (IOException e) {
         logger.error("saveOrUpdate -> Exception occurred while serializing persistent token. Exception was = " + e.getMessage());
      }
      final Date startTime = new Date();

      if (userSupplier == null) {
         logger.info("saveOrUpdate -> Calling WebService...");
      } else {
         logger.info("saveOrUpdate -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
         params.put("currentUserId", userSupplier.get().getIdPerson().toString());
      }

      restOperations.addHeaderParam("accept", Arrays.asList(persistentToken_resource.getProducedMediaType()));
      // The content-type comes from the descriptor's consumed media type and is passed as is, not
      // wrapped in a list like accept.
      restOperations.addHeaderParam("content-type", persistentToken_resource.getConsumedMediaType());
      restOperations.getPostParams().putAll(params);
      // The response is read as a HashMap and then dropped; the method returns nothing.
      restOperations.post(persistentToken_resource.getCompleteUrl(), HashMap.class);
      logger.info("saveOrUpdate -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
   }

}
