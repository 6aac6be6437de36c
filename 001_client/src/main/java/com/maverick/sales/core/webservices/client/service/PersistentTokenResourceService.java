/*
 * Declares lookup, delete and save operations for persistent tokens, each given a resource
 * descriptor for the call.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.model.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService;
import com.maverick.sales.core.webservices.model.info.PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService;

/**
 * <p>Title: PersistentTokenResourceService</p>
 * <p>Description: Interface for the persistent token's services</p>
 */
public interface PersistentTokenResourceService {
    PersistentTokenDR findByUsername(String username, OnlyProducedMediaTypePersistentTokenService persistentTokenResource);

    PersistentTokenDR load(String username, OnlyProducedMediaTypePersistentTokenService persistentTokenResource);

    void deleteById(String id, OnlyProducedMediaTypePersistentTokenService persistentTokenResource);

    /**
     * Takes a descriptor type with both produced and consumed media types, while the lookups and
     * the delete take one with only a produced type.
     */
    void saveOrUpdate(PersistentTokenDR persistentToken, ProducedAndConsumedMediaTypePersistentTokenService persistentTokenResource);
}
