/*
 * Picks the UserEmail converter for a DR class: only a class whose name equals UserEmailDR's
 * yields a UserEmailDRToEFactory; any other yields null, and null throws.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;

import java.io.Serializable;

public abstract class UserEmailEFactory<D extends Serializable> extends AbstractEFactory<UserEmail, D> {
    public static UserEmailEFactory createUserEmailEntityFactory(Class outputClass) {
        if (outputClass.getName().equals(UserEmailDR.class.getName()))
            return new UserEmailDRToEFactory();
        return null;
    }
}
