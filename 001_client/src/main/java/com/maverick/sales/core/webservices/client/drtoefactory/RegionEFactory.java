package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Region;
import com.maverick.sales.core.webservices.model.entities.RegionDR;

import java.io.Serializable;

/**
 * The factory for Region DRs <-> Region Es. This class acts like an abstract
 * factory for Region's DRs <-> Region's Es.
 *
 */
public abstract class RegionEFactory<D extends Serializable> extends AbstractEFactory<Region, D> {

    /**
     * Matches by class name. Only RegionDR yields a factory, a new one per call, and anything else
     * gives null.
     */
    public static RegionEFactory createRegionEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(RegionDR.class.getName())) {
            return new RegionDRToEFactory();
        }
        return null;
    }

}
