package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;

import java.io.Serializable;

public abstract class RegionDRFactory<E extends Serializable> extends AbstractDRFactory<RegionDR, E>{

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static RegionDRFactory createRegionDataResourceFactory(Class entityClass){
        // Matches on class name, so a subclass of Region such as a runtime proxy yields null, and
        // a null argument throws NullPointerException.
        if (entityClass.getName().equals(Region.class.getName()))
            return new RegionEToDRFactory();
        
        return null;
    }
}
