/*
 * Declares fetching the list of roles, with the descriptor supplying the URL and the produced
 * media type.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

public interface RoleResourceService {

   public java.util.List<RoleDR> getList(
      final com.maverick.sales.core.webservices.rest.services.info.RoleResource.OnlyProducedMediaTypeRoleService role_resource);

}
