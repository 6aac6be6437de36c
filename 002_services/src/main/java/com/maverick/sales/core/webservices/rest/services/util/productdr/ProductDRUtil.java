/*
 * Converts product data between JSON text in string-keyed request and response maps and ProductDR
 * objects, using the shared object mapper from Util. Both methods log serialization errors and go
 * on, so callers see a failure only as a null result or a missing key.
 */
package com.maverick.sales.core.webservices.rest.services.util.productdr;

import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ProductDRUtil {
	private static final Logger logger = LogManager.getLogger(ProductDRUtil.class.getName());
	private ProductDRUtil() { }
	
	/**
	 * Reads the JSON under the "product" key and deserializes it into one ProductDR. If parsing
	 * throws an IOException, the error is logged and the method still returns, giving null, so
	 * callers must check for null.
	 */
	public static ProductDR getProductDRFromRequest(HashMap<String, String> params) {
		logger.info("getProductDRFromRequest -> Getting product from request...");
		ProductDR productDR = null;
		logger.info("getProductDRFromRequest -> Getting product value from request...");
		String value = params.get("product");
		logger.info("getProductDRFromRequest -> Got product = " + value);
		try {
			productDR = Util.objectMapper.readValue(value, ProductDR.class);
		} catch (IOException e) {
			logger.error("getProductDRFromRequest -> Error occurred while getting product value from request. Exception was = " + e.getMessage());
		}
		
		logger.info("getProductDRFromRequest -> Finished getting product from request.");
		return productDR;
	}
	
	public static void setProductsIntoResponse(HashMap<String, String> resp, List<ProductDR> productDRs) {
		logger.info("setProductsIntoResponse -> Setting products into response...");
		try {
			logger.info("setCountriesIntoResponse -> Converting products into string...");
			String jsonString = Util.objectMapper.writeValueAsString(productDRs);
			logger.info("setProductsIntoResponse -> Setting products = " + jsonString);
			// The put happens only after serialization succeeds, so on an IOException the
			// "products" key keeps whatever it held before, or stays absent.
			resp.put("products", jsonString);
		} catch (IOException e) {
			logger.error("setProductsIntoResponse -> Error occurred while serializing products. Exception was = " + e.getMessage());
		}
		
		logger.info("setProductsIntoResponse -> Finished setting products into response.");
	}
}
