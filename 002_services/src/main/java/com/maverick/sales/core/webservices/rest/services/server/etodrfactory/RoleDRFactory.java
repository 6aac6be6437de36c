package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

import java.io.Serializable;

public abstract class RoleDRFactory<E extends Serializable> extends AbstractDRFactory<RoleDR, E>{

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static RoleDRFactory createRoleDataResourceFactory(Class entityClass){
        // Matches on class name, so a Role subclass such as a runtime proxy yields null, and a
        // null argument throws NullPointerException.
        if (entityClass.getName().equals(Role.class.getName()))
            return new RoleEToDRFactory();
        
        return null;
    }
}
