/*
 * Maps a resource class to its Employee converter by class name. A class named like EmployeeDR
 * yields an EmployeeDRToEFactory, any other yields null, and a null class throws on getName.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;

import java.io.Serializable;

public abstract class EmployeeEFactory<D extends Serializable> extends AbstractEFactory<Employee, D>{
    
    public static EmployeeEFactory createEmployeeEntityFactory(Class dataResourceClass){
        if(dataResourceClass.getName().equals(EmployeeDR.class.getName()))
            return new EmployeeDRToEFactory();
        else return null;
    }
}
