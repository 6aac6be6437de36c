/*
 * Picks the concrete factory for employee permission resources: an entity class whose name equals
 * EmployeePermission's gets a new EmployeePermissionEToDRFactory, and any other class gets null,
 * so callers must check the result.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.EmployeePermission;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;

import java.io.Serializable;

public abstract class EmployeePermissionDRFactory<E extends Serializable> extends AbstractDRFactory<EmployeePermissionDR, E>{

    public static EmployeePermissionDRFactory createEmployeePermissionDataResourceFactory(Class entityClass) {

        if (entityClass.getName().equals(EmployeePermission.class.getName())) {
            return new EmployeePermissionEToDRFactory();
        }
        else{ 
            return null;
        }

    }

}
