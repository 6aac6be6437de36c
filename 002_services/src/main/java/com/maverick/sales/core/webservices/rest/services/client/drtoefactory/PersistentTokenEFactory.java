/*
 * Base for factories that build PersistentToken entities. Its static lookup compares class names
 * and returns a new PersistentTokenDRToEFactory for PersistentTokenDR, or null when the class
 * differs.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.PersistentToken;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;

import java.io.Serializable;

public abstract class PersistentTokenEFactory<D extends Serializable> extends AbstractEFactory<PersistentToken, D> {
    public static PersistentTokenEFactory createPersistentTokenEntityFactory(Class clazz) {
        if (clazz.getName().equals(PersistentTokenDR.class.getName())) {
            return new PersistentTokenDRToEFactory();
        }
        return null;
    }
}
