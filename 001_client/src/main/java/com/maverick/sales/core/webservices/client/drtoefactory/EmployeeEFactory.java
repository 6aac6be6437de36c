/*
 * Picks the factory that turns an EmployeeDR into an Employee by comparing fully qualified class
 * names. Any other class, subclasses included, yields null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Employee;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;

import java.io.Serializable;

public abstract class EmployeeEFactory<D extends Serializable> extends AbstractEFactory<Employee, D> {

    public static EmployeeEFactory createEmployeeEntityFactory(Class type) {
        if (type.getName().equals(EmployeeDR.class.getName())) {
            return new EmployeeDRToEFactory();
        }
        return null;
    }
}
