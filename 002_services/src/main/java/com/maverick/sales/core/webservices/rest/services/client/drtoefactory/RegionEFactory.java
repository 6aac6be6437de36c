/*
 * Base for factories that build a Region entity from a data resource; createRegionEntityFactory
 * returns the RegionDR converter for a matching class name and null for any other.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;

import java.io.Serializable;

public abstract class RegionEFactory<D extends Serializable> extends AbstractEFactory<Region, D> {

    public static RegionEFactory createRegionEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(RegionDR.class.getName())) {
            return new RegionDRToEFactory();
        }
        return null;
    }

}
