/*
 * Selects the Permission converter by class name: PermissionDR yields a new
 * PermissionDRToEFactory, and any other class yields null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Permission;
import com.maverick.sales.core.webservices.model.entities.PermissionDR;

import java.io.Serializable;

public abstract class PermissionEFactory<D extends Serializable> extends AbstractEFactory<Permission, D> {

    public static PermissionEFactory createPermissionEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(PermissionDR.class.getName())) {
            return new PermissionDRToEFactory();
        }
        return null;
    }

}
