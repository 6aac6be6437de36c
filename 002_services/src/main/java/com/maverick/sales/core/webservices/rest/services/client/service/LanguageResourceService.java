package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.info.LanguageResource;

import java.util.List;

/**
 * This interface provides the operations related to LanguageResource.
 */
public interface LanguageResourceService {
	
	/**
	 * Get a list of elements.
	 * 
	 * @param language_resource The base language_resource that contains methods and values related to the resource.
	 * @return List of elements.
	 */
	public List<LanguageDR> getList(LanguageResource.OnlyProducedMediaTypeLanguageService language_resource);

}
