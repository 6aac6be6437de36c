/*
 * Copies a TimeZone entity's id, name, description and value into a TimeZoneDR, with no nested
 * conversions and no lazy-loading handling. The one-argument method builds a new TimeZoneDR and
 * returns null for null input.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;

public class TimeZoneEToDRFactory extends TimeZoneDRFactory<TimeZone> {

    @Override
    public void createNewDataResource(TimeZone timeZone, TimeZoneDR timeZoneDr) {
        if (timeZone == null)
            return;
        timeZoneDr.setIdTimeZone(timeZone.getIdTimeZone());
        timeZoneDr.setName(timeZone.getName());
        timeZoneDr.setDescription(timeZone.getDescription());
        timeZoneDr.setValue(timeZone.getValue());
    }

    @Override
    public TimeZoneDR createNewDataResource(TimeZone timeZone) {
        if (timeZone == null)
            return null;
        TimeZoneDR timeZoneDr = new TimeZoneDR();
        createNewDataResource(timeZone, timeZoneDr);
        return timeZoneDr;
    }

}
