/*
 * Contract for fetching permission records from a remote service, optionally filtered by employee
 * and employer flags, through a media-type descriptor.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.info.PermissionResource;

import java.util.List;

public interface PermissionResourceService {
	
	public List<PermissionDR> getPermissions(Boolean employee, Boolean employer, PermissionResource.OnlyProducedMediaTypePermissionService permission_resource);
	
}
