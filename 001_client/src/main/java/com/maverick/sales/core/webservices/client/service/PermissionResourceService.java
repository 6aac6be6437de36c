/*
 * Declares the lookup of permissions from the permission web service, filtered by optional
 * employee and employer flags.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.PermissionDR;
import com.maverick.sales.core.webservices.model.info.PermissionResource.OnlyProducedMediaTypePermissionService;

import java.util.List;

/**
 * <p>Title: PermissionResourceService</p>
 * <p>Description: Interface for the permissions' services</p>
 */
public interface PermissionResourceService {
    /**
     * Either flag may be null; the implementation then leaves that filter out of the request.
     */
    List<PermissionDR> getPermissions(Boolean employee, Boolean employer, OnlyProducedMediaTypePermissionService permission_resource);
}
