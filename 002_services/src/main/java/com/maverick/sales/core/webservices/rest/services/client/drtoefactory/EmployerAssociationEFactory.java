/*
 * Maps a resource class to the factory that builds EmployerAssociation entities by comparing fully
 * qualified class names. A matching name returns a new EmployerAssociationDRToEFactory, and any
 * other class returns null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;

import java.io.Serializable;

public abstract class EmployerAssociationEFactory<D extends Serializable> extends AbstractEFactory<EmployerAssociation, D> {

    public static EmployerAssociationEFactory createEmployerAssociationEntityFactory(Class type) {
        if (type.getName().equals(EmployerAssociationDR.class.getName())) {
            return new EmployerAssociationDRToEFactory();
        }
        return null;
    }
}
