/*
 * Turns the JSON text stored under the "measureUnit" key of a string parameter map into a
 * MeasureUnitDR, using the shared Util.objectMapper. A parse failure is logged, and the caller
 * only sees it as a null result.
 */
package com.maverick.sales.core.webservices.rest.services.util.measureunitdr;

import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class MeasureUnitDRUtil {
    private static final Logger logger = LogManager.getLogger(MeasureUnitDRUtil.class.getName());

    private MeasureUnitDRUtil() {
    }

    /**
     * Returns null when the JSON cannot be read as a MeasureUnitDR. Only IOException is caught, so
     * any other exception from the lookup or the mapper reaches the caller.
     */
    public static MeasureUnitDR getMeasureUnitFromRequest(HashMap<String, String> params) {
        logger.info("getMeasureUnitFromRequest -> Getting measure unit from request...");
        MeasureUnitDR measureUnitDR = null;

        try {
            logger.info("getMeasureUnitFromRequest -> Getting measureUnit value from request...");
            String value = params.get("measureUnit");
            logger.info("getMeasureUnitFromRequest -> Got measureUnit = " + value);
            measureUnitDR = Util.objectMapper.readValue(value, MeasureUnitDR.class);
        } catch (IOException e) {
            logger.error("getMeasureUnitFromRequest -> Error occurred while getting measure unit value from request. Exception was = " +
                    e.getMessage());
        }
        logger.info("getMeasureUnitFromRequest -> Finished getting measure unit from request.");

        return measureUnitDR;
    }
}
