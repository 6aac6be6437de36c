/*
 * Chooses the EmployeePermission converter for a resource class by name. EmployeePermissionDR
 * yields an EmployeePermissionDRToEFactory, every other class yields null, and passing null throws
 * when getName is called.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.EmployeePermission;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;

import java.io.Serializable;

public abstract class EmployeePermissionEFactory<D extends Serializable> extends AbstractEFactory<EmployeePermission, D>{
    
    public static EmployeePermissionEFactory createEmployeePermissionEntityFactory(Class dataResourceClass){
        if(dataResourceClass.getName().equals(EmployeePermissionDR.class.getName()))
            return new EmployeePermissionDRToEFactory();
        else return null;
    }
}
