package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.info.LogResource;

/**
 * This interface operations for LogResource.
 */
public interface LogResourceService {

	/**
	 * Method to persist and log. 
	 * 
	 * @param log The log to persist.
	 * @param log_resource The resource that contains the information to make the
	 * 				request.
	 */
	public void saveOrUpdate(LogDR log, LogResource.ProducedAndConsumedMediaTypeLogService log_resource);

}
