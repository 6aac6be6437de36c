/*
 * Base for factories that build a Role entity; createRoleEntityFactory returns the RoleDR
 * converter for a matching class name, otherwise null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

import java.io.Serializable;

public abstract class RoleEFactory<D extends Serializable> extends AbstractEFactory<Role, D> {

    public static RoleEFactory createRoleEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(RoleDR.class.getName())) {
            return new RoleDRToEFactory();
        }
        return null;
    }

}
