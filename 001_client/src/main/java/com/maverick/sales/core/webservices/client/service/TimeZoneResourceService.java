/*
 * Declares one client call that fetches a list of TimeZoneDR entries from a resource descriptor,
 * with no company or status filters.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.model.info.TimeZoneResource;

import java.util.List;

public interface TimeZoneResourceService {
    public List<TimeZoneDR> getList(TimeZoneResource.OnlyProducedMediaTypeTimeZoneService timeZone_resource);
}
