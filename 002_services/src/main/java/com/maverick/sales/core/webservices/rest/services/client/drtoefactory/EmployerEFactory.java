/*
 * Returns an EmployerDRToEFactory when the given class has EmployerDR's fully qualified name and
 * null for any other class; passing null throws NullPointerException from getName().
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;

import java.io.Serializable;

public abstract class EmployerEFactory<D extends Serializable> extends AbstractEFactory<Employer, D> {

    public static EmployerEFactory createEmployerEntityFactory(Class clas) {
        if (clas.getName().equals(EmployerDR.class.getName())) {
            return new EmployerDRToEFactory();
        }
        return null;
    }
}
