/*
 * Helpers for company request data: one resolves the id of the trunk company at the top of a
 * company's chain, and the other turns the JSON text under the "company" key of a request
 * parameter map into a CompanyDR.
 */
package com.maverick.sales.core.webservices.rest.services.util.companydr;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class CompanyDRUtil {

	private static final Logger logger = LogManager.getLogger(CompanyDRUtil.class.getName());

	private CompanyDRUtil() {}

	/**
	 * Returns null when tc or its trunk flag is null. A company flagged as trunk returns its own
	 * id; otherwise the getTrunkCompany links are followed to the last one, e.g. company 7 → trunk
	 * 4 → none gives 4.
	 */
	public static Long getIdTrunkCompanyRef(CompanyDR tc) {
		if (tc != null && tc.getTrunkFlag() != null) {
			if (tc.getTrunkFlag()) {
				return tc.getIdCompany();
			} else {
				while (tc.getTrunkCompany() != null) {
					tc = tc.getTrunkCompany();
				}
				return tc.getIdCompany();
			}
		}
		return null;
	}

	public static CompanyDR getCompanyFromRequest(HashMap<String, String> params) {
		logger.info("getCompanyFromRequest -> Getting company from request...");
		CompanyDR companyDR = null;
		try {
			logger.info("getCompanyFromRequest -> Getting company value from request...");
			final String value = params.get("company");
			logger.info("getCompanyFromRequest -> Got company = " + value);
			companyDR = Util.objectMapper.readValue(value, CompanyDR.class);
		} catch (IOException e) {
			logger.error(
					"getCompanyFromRequest -> Error occurred while getting company value from request. Exception was = "
							+ e.getMessage());
		}
		logger.info("getCompanyFromRequest -> Finished getting company from request.");
		return companyDR;
	}
}
