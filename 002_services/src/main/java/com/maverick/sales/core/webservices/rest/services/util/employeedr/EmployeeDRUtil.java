/*
 * Serializes a list of EmployeeDR objects into one JSON string through the shared
 * Util.objectMapper and stores it under the "employees" key of a response map.
 */
package com.maverick.sales.core.webservices.rest.services.util.employeedr;

import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class EmployeeDRUtil {

	private static final Logger logger = LogManager.getLogger(EmployeeDRUtil.class.getName());

	private EmployeeDRUtil() {}

	public static void setEmployeesIntoResponse(HashMap<String,String> resp, List<EmployeeDR> employeeDRS) {
		logger.info("setEmployeesIntoResponse -> Setting employees into response...");
		try {
			logger.info("setEmployeesIntoResponse -> Converting employees into string...");
			// If writing fails with an IOException it is only logged and the put below is skipped.
			// The response map then gets no fresh "employees" value, and the caller gets no signal
			// of the failure.
			final String jsonString = Util.objectMapper.writeValueAsString(employeeDRS);
			logger.info("setEmployeesIntoResponse -> Setting employees = " + jsonString);
			resp.put("employees", jsonString);
		} catch (IOException e) {
			logger.error(
					"setEmployeesIntoResponse -> Error occurred while serializing employees. Exception was = "
							+ e.getMessage());
		}
		logger.info("setEmployeesIntoResponse -> Finished setting employees into response.");
	}

}
