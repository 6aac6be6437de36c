package com.maverick.sales.core.webservices.client.util.statusdr;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.StatusDR;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides utility methods for StatusDR class {@link StatusDR}
 *
 */

public final class StatusDRUtil {
	
	
	private static final Logger logger = LogManager.getLogger(StatusDRUtil.class.getName());

	/**
	 * We do not want and instance of this class.
	 */
	private StatusDRUtil() {}

	/**
	* <b>Description:</b>  Adds an array of StatusDR as query params
	* 
	* @param  statuses StatusDR array whose ids are added; null entries are skipped.
	* @param  restOperations RestOperations to add query params to.
	* 
	* @return None
	*
	*/
	public static void addStatusesToQueryParamMap(StatusDR[] statuses, RestOperations restOperations){
		logger.info("addStatusesToQueryParamMap -> Adding statuses as query params...");
		// A null array throws NullPointerException here; an empty array adds no params and only
		// the two log lines run.
		for(StatusDR status : statuses){
			if(status != null){
				logger.info("addStatusesToQueryParamMap -> Adding status id = "+ status.getIdStatus());
				// Every id goes under the same "statusIds" key. An entry whose id is null throws
				// here, even though the log line above prints it as "null".
				restOperations.addQueryParam("statusIds", status.getIdStatus().toString());
			}
		}
		logger.info("addStatusesToQueryParamMap -> Finisehd Adding statuses.");
	}
}
