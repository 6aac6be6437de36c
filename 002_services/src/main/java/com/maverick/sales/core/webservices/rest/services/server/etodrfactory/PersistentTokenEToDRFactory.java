/*
 * Copies a persistent token entity's username, series, token value and date onto a
 * PersistentTokenDR resource. The create overload builds an empty resource and fills it through
 * the copy overload, and a null entity either leaves a given resource untouched or yields null.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.PersistentToken;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;

public class PersistentTokenEToDRFactory extends PersistentTokenDRFactory<PersistentToken>{

    @Override
    public void createNewDataResource(PersistentToken rawEntity, PersistentTokenDR dataResource) {
        // A null entity is a no-op, so the caller's resource keeps whatever it already held.
        if (rawEntity != null) {

            dataResource.setUsername(rawEntity.getUsername());
            dataResource.setSeries(rawEntity.getSeries());
            dataResource.setTokenValue(rawEntity.getTokenValue());
            dataResource.setDate(rawEntity.getDate());					
        }
    }

    @Override
    public PersistentTokenDR createNewDataResource(PersistentToken rawEntity) {
        if (rawEntity != null) {
            PersistentTokenDR persistentTokenDR = new PersistentTokenDR();
            this.createNewDataResource(rawEntity, persistentTokenDR);
            return persistentTokenDR;
        } else
                return null;
    }
}
