/*
 * Chooses the TimeZone factory for a DR class by comparing class names: TimeZoneDR returns a new
 * TimeZoneDRToEFactory on every call, and other classes return null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;

import java.io.Serializable;

public abstract class TimeZoneEFactory<D extends Serializable>  extends AbstractEFactory<TimeZone, D> {
    
    public static TimeZoneEFactory createTimeZoneEntityFactory(Class drClass) {
        if (drClass.getName().equals(TimeZoneDR.class.getName())) {
            return new TimeZoneDRToEFactory();
        } else {
            return null;
        }
    }


    
}
