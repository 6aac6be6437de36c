/*
 * Helpers for final product data: getIdParentRef finds the id of the root product in a chain of
 * parent links, getFinalProductDRFromRequest parses the "finalProduct" request parameter into a
 * FinalProductDR, and setFinalProductsIntoResponse writes a list as a JSON string under
 * "finalProducts". Both conversions go through the shared Util.objectMapper and only log
 * IOException failures.
 */
package com.maverick.sales.core.webservices.rest.services.util.finalproductdr;

import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class FinalProductDRUtil {

	private static final Logger logger = LogManager.getLogger(FinalProductDRUtil.class.getName());

	private FinalProductDRUtil() {}

	/**
	 * Returns null when fp or its final-product flag is null. A product flagged final returns its
	 * own id; otherwise getParentFinalProduct links are followed to the last one, e.g. product 12
	 * → parent 9 → parent 3 → none gives 3. An unflagged product with no parent returns its own
	 * id.
	 */
	public static Long getIdParentRef(FinalProductDR fp) {
		if (fp != null && fp.getFinalProduct() != null) {
			if (fp.getFinalProduct()) {
				return fp.getIdProduct();
			} else {
				while (fp.getParentFinalProduct() != null) {
					fp = fp.getParentFinalProduct();
				}
				return fp.getIdProduct();
			}
		}
		return null;
	}

	public static FinalProductDR getFinalProductDRFromRequest(HashMap<String, String> params) {
		logger.info("getFinalProductDRFromRequest -> Getting final product from request...");
		FinalProductDR finalProductDR = null;
		logger.info("getFinalProductDRFromRequest -> Getting finalProduct value from request...");
		final String value = params.get("finalProduct");
		logger.info("getFinalProductDRFromRequest -> Got finalProduct = " + value);
		try {
			// On an IOException this leaves finalProductDR null, which is returned rather than
			// thrown.
			finalProductDR = Util.objectMapper.readValue(value, FinalProductDR.class);
		} catch (IOException e) {
			logger.error("getFinalProductDRFromRequest -> Error occurred while getting final product value from request. Exception was = "
					+ e.getMessage());
		}
		logger.info("getFinalProductDRFromRequest -> Finished getting final product from request.");
		return finalProductDR;
	}

	public static void setFinalProductsIntoResponse(HashMap<String,String> resp, List<FinalProductDR> finalProductDRs) {
		logger.info("setFinalProductsIntoResponse -> Setting final products into response...");
		try {
			logger.info("setFinalProductsIntoResponse -> Converting final products into string...");
			final String jsonString = Util.objectMapper.writeValueAsString(finalProductDRs);
			logger.info("setFinalProductsIntoResponse -> Setting finalProducts = " + jsonString);
			// Skipped when serialization fails, leaving resp unchanged.
			resp.put("finalProducts", jsonString);
		} catch (IOException e) {
			logger.error(
					"setFinalProductsIntoResponse -> Error occurred while serializing final products. Exception was = "
							+ e.getMessage());
		}
		logger.info("setFinalProductsIntoResponse -> Finished setting final products into response.");
	}

}
