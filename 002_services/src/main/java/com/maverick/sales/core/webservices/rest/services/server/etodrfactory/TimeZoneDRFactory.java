/*
 * Selects the TimeZoneDR converter by comparing fully qualified class names. It returns a new
 * TimeZoneEToDRFactory for TimeZone and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;

import java.io.Serializable;

public abstract class TimeZoneDRFactory<E extends Serializable> extends AbstractDRFactory<TimeZoneDR, E> {

    public static TimeZoneDRFactory createTimeZoneDataResourceFactory(Class aClass) {
        if (aClass.getName().equals(TimeZone.class.getName())) {
            return new TimeZoneEToDRFactory();
        } else {
            return null;
        }
    }

}
