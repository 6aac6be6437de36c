/*
 * Picks the concrete factory for employer association resources: a class whose name equals
 * EmployerAssociation's gets a new EmployerAssociationEToDRFactory, and any other class gets null,
 * which callers must check.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;

import java.io.Serializable;

public abstract class EmployerAssociationDRFactory<E extends Serializable> extends AbstractDRFactory<EmployerAssociationDR, E>{

    public static EmployerAssociationDRFactory createEmployerAssociationDataResourceFactory(Class entityClass) {

        if (entityClass.getName().equals(EmployerAssociation.class.getName())) {
            return new EmployerAssociationEToDRFactory();
        }
        else{ 
            return null;
        }

    }

}
