/*
 * Picks the UserRole converter for a DR class: only a class whose name equals UserRoleDR's yields
 * a UserRoleDRToEFactory; any other yields null, and null throws.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;

import java.io.Serializable;

public abstract class UserRoleEFactory<D extends Serializable> extends AbstractEFactory<UserRole, D> {
    public static UserRoleEFactory createUserRoleEntityFactory(Class outputClass) {
        if (outputClass.getName().equals(UserRoleDR.class.getName()))
            return new UserRoleDRToEFactory();
        return null;
    }
}
