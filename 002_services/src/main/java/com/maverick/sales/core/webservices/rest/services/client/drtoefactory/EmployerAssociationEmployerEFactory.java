/*
 * Maps a resource class to the converter that builds EmployerAssociationEmployer entities,
 * matching on the fully qualified class name.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;

import java.io.Serializable;

public abstract class EmployerAssociationEmployerEFactory<D extends Serializable> extends AbstractEFactory<EmployerAssociationEmployer, D> {

    public static EmployerAssociationEmployerEFactory createEmployerAssociationEmployerEntityFactory(Class clas) {
        // Only EmployerAssociationEmployerDR is recognized; other classes return null, and a null
        // argument fails at getName().
        if (clas.getName().equals(EmployerAssociationEmployerDR.class.getName())) {
            return new EmployerAssociationEmployerDRToEFactory();
        }
        return null;
    }
}
