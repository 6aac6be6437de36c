/*
 * Picks the User converter for a DR class: only a class whose name equals UserDR's yields a
 * UserDRToEFactory, any other yields null, and null throws.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;

public abstract class UserEFactory<D extends Serializable> extends AbstractEFactory<User, D> {
    public static UserEFactory createUserEntityFactory(Class outputClass) {
        if (outputClass.getName().equals(UserDR.class.getName()))
            return new UserDRToEFactory();
        return null;
    }
}
