/*
 * Base for factories that build User entities from a serializable source type D, with a static
 * selector choosing the concrete factory by source class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.io.Serializable;

public abstract class UserEFactory<D extends Serializable> extends AbstractEFactory<User, D> {
    public UserEFactory() {
        super();
    }

    public static UserEFactory createUserEntityFactory(Class dsClass) {
        // Matches by class name, so any class besides UserDR yields null.
        if (dsClass.getName().equals(UserDR.class.getName())) {
            return new UserDRToEFactory();
        } else {
            return null;
        }
    }
}
