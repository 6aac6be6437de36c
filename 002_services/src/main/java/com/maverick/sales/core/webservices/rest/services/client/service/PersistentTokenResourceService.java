/*
 * Contract for a remote store of persistent tokens: look one up by username or by id, delete one
 * by id, and save or update one. Reads and deletes take a descriptor with only a produced media
 * type, while saving takes one with both produced and consumed types.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource;

public interface PersistentTokenResourceService {
	
	public PersistentTokenDR findByUsername(String username, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistent_token_resource);
	
	public PersistentTokenDR load(String id, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistent_token_resource);
	
	public void deleteById(String id, PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService persistent_token_resource);
	
	public void saveOrUpdate(PersistentTokenDR persistentToken, PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService persistent_token_resource);

}
