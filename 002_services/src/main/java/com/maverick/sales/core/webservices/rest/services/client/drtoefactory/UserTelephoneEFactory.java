/*
 * Picks the UserTelephone converter for a DR class: only a class whose name equals
 * UserTelephoneDR's yields a UserTelephoneDRToEFactory; any other yields null, and null throws.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.io.Serializable;

public abstract class UserTelephoneEFactory<D extends Serializable> extends AbstractEFactory<UserTelephone, D> {
    public static UserTelephoneEFactory createUserTelephoneEntityFactory(Class outputClass) {
        if (outputClass.getName().equals(UserTelephoneDR.class.getName()))
            return new UserTelephoneDRToEFactory();
        return null;
    }
}
