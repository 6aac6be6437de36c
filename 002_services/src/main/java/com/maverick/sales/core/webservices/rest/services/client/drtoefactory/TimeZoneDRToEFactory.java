/*
 * Converts a TimeZoneDR into a TimeZone entity by copying its id, name, description and value,
 * with no nested objects to convert.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;

public class TimeZoneDRToEFactory extends TimeZoneEFactory<TimeZoneDR> {

    @Override
    public void createNewEntity(TimeZoneDR from, TimeZone to) {
        if (from != null) {           
            to.setIdTimeZone(from.getIdTimeZone());
            to.setName(from.getName());
            to.setDescription(from.getDescription());
            to.setValue(from.getValue());
        }
    }

    @Override
    public TimeZone createNewEntity(TimeZoneDR from) {
        // A null DR returns null; otherwise a new TimeZone is filled through the two-argument
        // method.
        if (from != null) {
            TimeZone to = new TimeZone();
            createNewEntity(from, to);
            return to;
        }
        return null;
    }

}
