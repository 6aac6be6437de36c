/*
 * Converts country data between JSON text and objects for request handling, both through the
 * shared Util.objectMapper. getCountryFromRequest reads the "country" parameter into a CountryDR,
 * and setCountriesIntoResponse writes a country list as one JSON array string under "countries" in
 * the response map.
 */
package com.maverick.sales.core.webservices.rest.services.util.countrydr;

import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class CountryDRUtil {

	private static final Logger logger = LogManager.getLogger(CountryDRUtil.class.getName());

	private CountryDRUtil() {}

	public static CountryDR getCountryFromRequest(HashMap<String, String> params) {
		logger.info("getCountryFromRequest -> Getting country from request...");
		CountryDR countryDR = null;
		try {
			logger.info("getCountryFromRequest -> Getting country value from request...");
			final String value = params.get("country");
			logger.info("getCountryFromRequest -> Got country = " + value);
			// An IOException here is only logged, so the caller gets null and must check for it;
			// exceptions of other types are not caught and reach the caller.
			countryDR = Util.objectMapper.readValue(value, CountryDR.class);
		} catch (IOException e) {
			logger.error(
					"getCountryFromRequest -> Error occurred while getting country value from request. Exception was = "
							+ e.getMessage());
		}
		logger.info("getCountryFromRequest -> Finished getting country from request.");
		return countryDR;
	}

	public static void setCountriesIntoResponse(HashMap<String,String> resp, List<CountryDR> countryDRS) {
		logger.info("setCountriesIntoResponse -> Setting countries into response...");
		try {
			logger.info("setCountriesIntoResponse -> Converting countries into string...");
			final String jsonString = Util.objectMapper.writeValueAsString(countryDRS);
			logger.info("setCountriesIntoResponse -> Setting countries = " + jsonString);
			// The key is only added after serialization succeeds, so on failure the response map
			// is left unchanged.
			resp.put("countries", jsonString);
		} catch (IOException e) {
			logger.error(
					"setCountriesIntoResponse -> Error occurred while serializing countries. Exception was = "
							+ e.getMessage());
		}
		logger.info("setCountriesIntoResponse -> Finished setting countries into response.");
	}

}
