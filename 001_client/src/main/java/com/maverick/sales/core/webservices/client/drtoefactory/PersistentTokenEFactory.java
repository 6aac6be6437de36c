/*
 * Returns a new PersistentTokenDRToEFactory when the class's fully qualified name equals
 * PersistentTokenDR's, and null for every other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.PersistentToken;
import com.maverick.sales.core.webservices.model.entities.PersistentTokenDR;

import java.io.Serializable;

public abstract class PersistentTokenEFactory<D extends Serializable> extends AbstractEFactory<PersistentToken, D> {

    public static PersistentTokenEFactory createPersistentTokenEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(PersistentTokenDR.class.getName())) {
            return new PersistentTokenDRToEFactory();
        }
        return null;
    }

}
