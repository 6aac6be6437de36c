/*
 * Copies username, series, token value and date from a PersistentTokenDR into a PersistentToken,
 * field by field with no nested conversions. The one-argument createNewEntity allocates the target
 * and delegates, returning null when given null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.PersistentToken;
import com.maverick.sales.core.webservices.model.entities.PersistentTokenDR;

public class PersistentTokenDRToEFactory extends PersistentTokenEFactory<PersistentTokenDR> {

    @Override
    public void createNewEntity(PersistentTokenDR persistentTokenDR, PersistentToken persistentToken) {
        // Skipped entirely for a null DR, so the target keeps its existing values.
        if (persistentTokenDR != null) {
            persistentToken.setUsername(persistentTokenDR.getUsername());
            persistentToken.setSeries(persistentTokenDR.getSeries());
            persistentToken.setTokenValue(persistentTokenDR.getTokenValue());
            persistentToken.setDate(persistentTokenDR.getDate());
        }
    }

    @Override
    public PersistentToken createNewEntity(PersistentTokenDR persistentTokenDR) {
        if (persistentTokenDR != null) {
            PersistentToken persistentToken = new PersistentToken();
            createNewEntity(persistentTokenDR, persistentToken);
            return persistentToken;
        }
        return null;
    }

}
