/*
 * Declares the client call that sends a log entry to the service with the given media types.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.LogDR;
import com.maverick.sales.core.webservices.model.info.LogResource;

public interface LogResourceService {

    public void saveOrUpdate(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource);

}
