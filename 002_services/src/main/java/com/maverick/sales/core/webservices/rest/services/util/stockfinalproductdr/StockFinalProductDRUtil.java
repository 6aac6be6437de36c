/*
 * Serializes a list of StockFinalProductDR objects with the shared Util.objectMapper into one JSON
 * string. It stores that string in a string-keyed response map under "stockFinalProducts" and logs
 * each step.
 */
package com.maverick.sales.core.webservices.rest.services.util.stockfinalproductdr;

import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class StockFinalProductDRUtil {
    
    private static final Logger logger = LogManager.getLogger(StockFinalProductDRUtil.class.getName());
    
    private StockFinalProductDRUtil() {
        
    }
    
    public static void setStockFinalProductsIntoResponse(HashMap<String, String> resp, List<StockFinalProductDR> stockFinalProductDRs) {
        logger.info("setStockFinalProductsIntoResponse -> Setting stock final products into response...");
        try {
            logger.info("setStockFinalProductsIntoResponse -> Converting stock final products into string...");
            // The whole list becomes one JSON array string, and the mapper writes a null list as
            // the JSON literal null.
            String jsonString = Util.objectMapper.writeValueAsString(stockFinalProductDRs);
            logger.info("setStockFinalProductsIntoResponse -> Setting stocks = " + jsonString);
            resp.put("stockFinalProducts", jsonString);
        } catch (IOException ex) {
            // On a serialization failure the error is only logged and the map is not updated, so
            // callers see no exception.
            logger.error("setStockFinalProductsIntoResponse -> Error occurred while serializing stock final products. Exception was = " + ex.getMessage());
        }
        logger.info("setStockFinalProductsIntoResponse -> Finished setting stock final products into response.");
    }
}
