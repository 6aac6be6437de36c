/*
 * Declares the client call that fetches the BlacklistDR for a user name, restricted to the given
 * statuses, from the supplied blacklist resource endpoint.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.BlacklistDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.BlacklistResource;

public interface BlacklistResourceService {
	
	public BlacklistDR findByUsername(String name, StatusDR[] statusDRArr, BlacklistResource.OnlyProducedMediaTypeBlacklistService blackList_resource);
	
}
