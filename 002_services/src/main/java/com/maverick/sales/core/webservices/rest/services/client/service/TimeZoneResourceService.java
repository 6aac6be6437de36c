/*
 * Declares how a client fetches the list of time zones, given a descriptor that only produces a
 * media type.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.info.TimeZoneResource;

import java.util.List;

public interface TimeZoneResourceService {
    List<TimeZoneDR> getList(TimeZoneResource.OnlyProducedMediaTypeTimeZoneService timeZone_resource);
}
