/*
 * Returns the EmployeePermission entity factory when the given class has EmployeePermissionDR's
 * fully qualified name. All other classes, including subclasses, get null, and a null class
 * argument throws NullPointerException at getName.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.EmployeePermission;
import com.maverick.sales.core.webservices.model.entities.EmployeePermissionDR;

import java.io.Serializable;

public abstract class EmployeePermissionEFactory<D extends Serializable> extends AbstractEFactory<EmployeePermission, D> {

    public static EmployeePermissionEFactory createEmployeePermissionEntityFactory(Class type) {
        if (type.getName().equals(EmployeePermissionDR.class.getName())) {
            return new EmployeePermissionDRToEFactory();
        }
        return null;
    }
}
