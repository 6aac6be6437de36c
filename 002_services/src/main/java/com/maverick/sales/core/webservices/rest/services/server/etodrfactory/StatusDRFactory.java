package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;

import java.io.Serializable;

public abstract class StatusDRFactory<E extends Serializable> extends AbstractDRFactory<StatusDR, E>{

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static StatusDRFactory createStatusDataResourceFactory(Class entityClass){
        // Matches on class name, so a subclass of Status such as a runtime proxy yields null, and
        // a null argument throws NullPointerException.
        if (entityClass.getName().equals(Status.class.getName()))
            return new StatusEToDRFactory();
        
        return null;
    }
    
}
