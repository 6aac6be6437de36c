/*
 * Contract for fetching the role list from a remote service, given a descriptor that supplies the
 * URL and media type.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.info.RoleResource;

import java.util.List;

public interface RoleResourceService {
    List<RoleDR> getList(RoleResource.OnlyProducedMediaTypeRoleService role_resource);
}
