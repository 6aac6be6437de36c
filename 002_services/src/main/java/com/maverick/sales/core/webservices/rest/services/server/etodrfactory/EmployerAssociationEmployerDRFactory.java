/*
 * Picks the concrete factory for association-employer link resources: a class whose name equals
 * EmployerAssociationEmployer's gets a new EmployerAssociationEmployerEToDRFactory, and any other
 * class gets null, which callers must check.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;

import java.io.Serializable;

public abstract class EmployerAssociationEmployerDRFactory<E extends Serializable> extends AbstractDRFactory<EmployerAssociationEmployerDR, E>{

    public static EmployerAssociationEmployerDRFactory createEmployerAssociationEmployerDataResourceFactory(Class entityClass) {

        if (entityClass.getName().equals(EmployerAssociationEmployer.class.getName())) {
            return new EmployerAssociationEmployerEToDRFactory();
        }
        else{ 
            return null;
        }

    }

}
