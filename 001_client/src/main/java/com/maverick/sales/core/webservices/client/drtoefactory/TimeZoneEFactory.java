/*
 * Base for factories that build TimeZone entities from a serializable source type D, with a static
 * selector that picks the concrete factory by source class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.TimeZone;
import com.maverick.sales.core.webservices.model.entities.TimeZoneDR;

import java.io.Serializable;

public abstract class TimeZoneEFactory<D extends Serializable> extends AbstractEFactory<TimeZone, D> {
    public TimeZoneEFactory() {
        super();
    }

    public static TimeZoneEFactory createTimeZoneEntityFactory(Class dsClass) {
        // Compares class names, so any class other than TimeZoneDR yields null.
        if (dsClass.getName().equals(TimeZoneDR.class.getName())) {
            return new TimeZoneDRToEFactory();
        } else {
            return null;
        }
    }
}
