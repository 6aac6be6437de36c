package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;
import com.maverick.sales.core.webservices.rest.services.info.GenderResource;

import java.util.List;

/**
 * This interface provides the operations related to GenderResource.
 */
public interface GenderResourceService {
	
	/**
	 * Get a list of elements.
	 * 
	 * @param gender_resource The base gender_resource that contains methods and values related to the resource.
	 * @return List of elements.
	 */
	public List<GenderDR> getList(GenderResource.OnlyProducedMediaTypeGenderService gender_resource);

}
