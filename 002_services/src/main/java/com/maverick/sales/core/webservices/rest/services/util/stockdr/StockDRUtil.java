package com.maverick.sales.core.webservices.rest.services.util.stockdr;

import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class StockDRUtil {
    
    private static final Logger logger = LogManager.getLogger(StockDRUtil.class.getName());
    
    private StockDRUtil() {
        
    }
    
    /**
     * Function gets the stock restful object from the request.
     * 
     * @param params - The parameters in the request.
     * @return - The stock restful object.
     */
    public static StockDR getStockFromRequest(HashMap<String, String> params) {
        logger.info("getStockFromRequest -> Getting stock from request...");
        StockDR stockDR = null;
        try {
            logger.info("getStockFromRequest -> Getting stock value from request...");
            String value = params.get("stock");
            logger.info("getStockFromRequest -> Got stock = " + value);
            // Malformed JSON under "stock" is logged and swallowed, so the method returns null
            // instead of throwing. Callers must check for null.
            stockDR = Util.objectMapper.readValue(value, StockDR.class);
        } catch (IOException ex) {
            logger.error("getStockFromRequest -> Error occurred while getting stock value from request. Exception was = " + ex.getMessage());
        }
        logger.info("getStockFromRequest -> Finished getting stock from request.");
        return stockDR;
    }
    
    /**
     * Function converts the list of stocks into a json string and sets in the response object.
     * 
     * @param resp - The response object.
     * @param stockDRs - The list of stocks.
     */
    public static void setStocksIntoResponse(HashMap<String, String> resp, List<StockDR> stockDRs) {
        logger.info("setStocksIntoResponse -> Setting stocks into response...");
        try {
            logger.info("setStocksIntoResponse -> Converting stocks into string...");
            // The whole list is written as one JSON string and logged in full.
            String jsonString = Util.objectMapper.writeValueAsString(stockDRs);
            logger.info("setStocksIntoResponse -> Setting stocks = " + jsonString);
            resp.put("stocks", jsonString);
        } catch (IOException ex) {
            logger.error("setStocksIntoResponse -> Error occurred while serializing stocks. Exception was = " + ex.getMessage());
        }
        logger.info("setStocksIntoResponse -> Finished setting stocks into response.");
    }
}
