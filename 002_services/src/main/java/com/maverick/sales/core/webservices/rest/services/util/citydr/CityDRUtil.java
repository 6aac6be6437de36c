/*
 * Serializes a list of CityDR objects to JSON with Util's shared mapper and stores the text in the
 * response map under the key "cities", logging each step.
 */
package com.maverick.sales.core.webservices.rest.services.util.citydr;

import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class CityDRUtil {
    private final static Logger logger = LogManager.getLogger(CityDRUtil.class.getName());

    private CityDRUtil() {
    }

    public static void setCitiesIntoResponse(final HashMap<String, String> resp,
                                             final List<CityDR> cityDRS) {
        logger.info("setCitiesIntoResponse -> Setting cities into response...");
        try {
            logger.info("setCitiesIntoResponse -> Converting cities into string...");
            // Jackson writes a null list as the text null and an empty list as [], so the key is
            // still set in both cases.
            final String jsonString = Util.objectMapper.writeValueAsString(cityDRS);
            logger.info("setCitiesIntoResponse -> Setting cities = " + jsonString);
            resp.put("cities", jsonString);
        } catch (IOException e) {
            // On a serialization failure the key is not added, only the exception message is
            // logged, and the method returns normally.
            logger.error("setCitiesIntoResponse -> Error occurred while serializing cities." +
                    " Exception was = " + e.getMessage());
        }
        logger.info("setCitiesIntoResponse -> Finished setting cities into response.");
    }
}
