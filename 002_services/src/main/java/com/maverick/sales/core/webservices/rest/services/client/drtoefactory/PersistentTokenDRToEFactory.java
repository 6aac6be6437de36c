/*
 * Copies a PersistentTokenDR resource's username, series, token value and date into a
 * PersistentToken entity. The one-argument form allocates the entity and delegates to the
 * two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.PersistentToken;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;

public class PersistentTokenDRToEFactory extends PersistentTokenEFactory<PersistentTokenDR> {
    @Override
    public void createNewEntity(PersistentTokenDR persistentTokenDR, PersistentToken persistentToken) {
        if (persistentTokenDR != null) {
            persistentToken.setUsername(persistentTokenDR.getUsername());
            persistentToken.setSeries(persistentTokenDR.getSeries());
            persistentToken.setTokenValue(persistentTokenDR.getTokenValue());
            persistentToken.setDate(persistentTokenDR.getDate());
        }
    }

    @Override
    public PersistentToken createNewEntity(PersistentTokenDR persistentTokenDR) {
        // Returns null for a null resource, otherwise a fresh token.
        if (persistentTokenDR != null) {
            PersistentToken persistentToken = new PersistentToken();
            createNewEntity(persistentTokenDR, persistentToken);
            return persistentToken;
        }
        return null;
    }

}
