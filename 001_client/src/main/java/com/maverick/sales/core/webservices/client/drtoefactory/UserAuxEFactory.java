/*
 * Base for factories that build UserAux entities from a serializable source type D, with a static
 * selector that chooses the concrete factory by source class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.io.Serializable;

public abstract class UserAuxEFactory<D extends Serializable> extends AbstractEFactory<UserAux, D> {
    public UserAuxEFactory() {
        super();
    }

    public static UserAuxEFactory createUserAuxEntityFactory(Class dsClass) {
        // Matches by class name; any class other than UserDR yields null.
        if (dsClass.getName().equals(UserDR.class.getName())) {
            return new UserAuxDRToEFactory();
        } else {
            return null;
        }
    }
}
