/*
 * Returns a UserAuxDRToEFactory when the given class has the same name as UserDR and null for any
 * other class, so the result needs a null check before use.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;

public abstract class UserAuxEFactory<D extends Serializable> extends AbstractEFactory<UserAux, D> {

    public static UserAuxEFactory createUserAuxEntityFactory(Class drClass) {
        if (drClass.getName().equals(UserDR.class.getName())) {
            return new UserAuxDRToEFactory();
        } else {
            return null;
        }
    }
}
