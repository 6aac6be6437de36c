/*
 * Parses the JSON text stored under the "log" key of a request parameter map into a LogDR through
 * the shared Util.objectMapper.
 */
package com.maverick.sales.core.webservices.rest.services.util.logdr;

import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class LogDRUtil {

	private static final Logger logger = LogManager.getLogger(LogDRUtil.class.getName());

	private LogDRUtil() {}

	public static LogDR getLogFromRequest(HashMap<String, String> params) {
		logger.info("getLogFromRequest -> Getting log from request...");
		LogDR logDR = null;
		try {
			logger.info("getLogFromRequest -> Getting log value from request...");
			final String value = params.get("log");
			// The raw value is logged in full at info level before parsing.
			logger.info("getLogFromRequest -> Got log = " + value);
			// An IOException from parsing is logged and swallowed, so the method returns null;
			// exceptions of other types are not caught and propagate to the caller.
			logDR = Util.objectMapper.readValue(value, LogDR.class);
		} catch (IOException e) {
			logger.error(
					"getLogFromRequest -> Error occurred while getting log value from request. Exception was = "
							+ e.getMessage());
		}
		logger.info("getLogFromRequest -> Finished getting log from request.");
		return logDR;
	}

}
