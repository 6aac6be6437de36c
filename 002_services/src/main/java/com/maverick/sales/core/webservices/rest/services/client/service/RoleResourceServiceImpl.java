/*
 * Client for the role resource. getList sends one GET to the descriptor's URL with an accept
 * header built from its produced media type. When a user supplier was given, it also adds
 * currentUserId as a query parameter. The body is first read as an untyped List and then converted
 * into RoleDR objects with the shared Util.objectMapper.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is the web service implementation for the RoleResource
 */
public class RoleResourceServiceImpl implements RoleResourceService {

   private static final Logger logger = LogManager.getLogger(RoleResourceServiceImpl.class.getName());

   /**
    * Null when the one-argument constructor is used, which leaves currentUserId out of the
    * request.
    */
   private Supplier<UserDR> userSupplier;
   private RestOperations restOperations;

   public RoleResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
      this.userSupplier = userSupplier;
      this.restOperations = restOperations;
   }

   public RoleResourceServiceImpl(RestOperations restOperations) {
      this.restOperations = restOperations;
   }

   @Override
   public List<RoleDR> getList(
      final com.maverick.sales.core.webservices.rest.services.info.RoleResource.OnlyProducedMediaTypeRoleService role_resource) {

      logger.info("getList -> Web service call to URL = " + role_resource.getCompleteUrl());
      logger.info("getList -> Setting params...");
      final Date startTime = new Date();

      if (userSupplier == null) {
         logger.info("getList -> Calling WebService...");
      } else {
         logger.info("getList -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
         restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
      }

      restOperations.addHeaderParam("accept", Arrays.asList(role_resource.getProducedMediaType()));
      // get receives only List.class, so the elements are not RoleDR objects at this point; the
      // conversion below builds them.
      final List result = restOperations.get(role_resource.getCompleteUrl(), List.class);
      logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
      logger.info("getList -> Getting response values...");
      // The anonymous TypeReference subclass carries the full List<RoleDR> type, so Jackson maps
      // each element into a RoleDR instead of leaving it generic.
      final List<RoleDR> rs = Util.objectMapper.convertValue(result, new TypeReference<List<RoleDR>>() {
      });
      logger.info("getList -> Finished web service call.");
      return rs;
   }

}
