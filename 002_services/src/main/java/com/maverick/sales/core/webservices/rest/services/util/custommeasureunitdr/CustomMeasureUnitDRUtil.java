/*
 * Reads the JSON text under the "customMeasureUnit" key of a request parameter map and maps it
 * into a CustomMeasureUnitDR through the shared Util.objectMapper.
 */
package com.maverick.sales.core.webservices.rest.services.util.custommeasureunitdr;

import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class CustomMeasureUnitDRUtil {

	private static final Logger logger = LogManager.getLogger(CustomMeasureUnitDRUtil.class.getName());

	private CustomMeasureUnitDRUtil() {}

	public static CustomMeasureUnitDR getCustomMeasureUnitFromRequest(HashMap<String, String> params) {
		logger.info("getCustomMeasureUnitFromRequest -> Getting custom measure unit from request...");
		CustomMeasureUnitDR customMeasureUnitDR = null;
		try {
			logger.info("getCustomMeasureUnitFromRequest -> Getting customMeasureUnit value from request...");
			final String value = params.get("customMeasureUnit");
			// The raw parameter text is logged at info level before parsing, so the whole JSON
			// body appears in the log.
			logger.info("getCustomMeasureUnitFromRequest -> Got customMeasureUnit = " + value);
			// When parsing fails with an IOException, the error is logged and the method still
			// returns. The result is then null rather than an exception, so callers must check for
			// null.
			customMeasureUnitDR = Util.objectMapper.readValue(value, CustomMeasureUnitDR.class);
		} catch (IOException e) {
			logger.error("getCustomMeasureUnitFromRequest -> Error occurred while getting custom measure unit value from request. Exception was = "
					+ e.getMessage());
		}
		logger.info("getCustomMeasureUnitFromRequest -> Finished getting custom measure unit from request.");
		return customMeasureUnitDR;
	}

}
