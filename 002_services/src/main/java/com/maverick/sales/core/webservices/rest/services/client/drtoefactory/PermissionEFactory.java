/*
 * Base for factories that build Permission entities. Its static lookup returns a new
 * PermissionDRToEFactory when the class name equals PermissionDR's, and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;

import java.io.Serializable;

public abstract class PermissionEFactory<D extends Serializable> extends AbstractEFactory<Permission, D> {
    public static PermissionEFactory createPermissionEntityFactory(Class clazz) {
        if (clazz.getName().equals(PermissionDR.class.getName())) {
            return new PermissionDRToEFactory();
        }
        return null;
    }
}
