/*
 * Copies a TimeZoneDR record's id, name, description and value onto a TimeZone entity. The
 * one-argument createNewEntity allocates a new entity and delegates to the two-argument overload,
 * returning null for a null record.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.TimeZone;
import com.maverick.sales.core.webservices.model.entities.TimeZoneDR;

public class TimeZoneDRToEFactory extends TimeZoneEFactory<TimeZoneDR> {
    public TimeZoneDRToEFactory() {
    }

    /**
     * Overwrites all four fields, nulls included, and does nothing for a null timeZoneDR.
     */
    @Override
    public void createNewEntity(final TimeZoneDR timeZoneDR, final TimeZone timeZone) {
        if (timeZoneDR != null) {
            timeZone.setIdTimeZone(timeZoneDR.getIdTimeZone());
            timeZone.setName(timeZoneDR.getName());
            timeZone.setDescription(timeZoneDR.getDescription());
            timeZone.setValue(timeZoneDR.getValue());
        }
    }

    @Override
    public TimeZone createNewEntity(TimeZoneDR timeZoneDR) {
        if (timeZoneDR != null) {
            TimeZone timeZone = new TimeZone();

            this.createNewEntity(timeZoneDR, timeZone);

            return timeZone;
        }
        
        return null;
    }
}
