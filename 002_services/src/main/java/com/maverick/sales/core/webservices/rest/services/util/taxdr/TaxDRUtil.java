/*
 * Reads the "tax" entry of a request parameter map and deserializes that JSON text into a TaxDR
 * using the shared Util.objectMapper. It returns null when parsing fails.
 */
package com.maverick.sales.core.webservices.rest.services.util.taxdr;

import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class TaxDRUtil {
    
    private static final Logger logger = LogManager.getLogger(TaxDRUtil.class.getName());
    
    private TaxDRUtil() {
        
    }
    
    /**
     * Function gets the tax restful object from the request.
     * 
     * @param params - The parameters in the request.
     * @return - The tax restful object.
     */
    public static TaxDR getTaxFromRequest(HashMap<String, String> params) {
        logger.info("getTaxFromRequest -> Getting tax from request...");
        // Starts as null so that a parse failure falls through to the return with null instead of
        // propagating.
        TaxDR taxDR = null;
        try {
            logger.info("getTaxFromRequest -> Getting tax value from request...");
            String value = params.get("tax");
            logger.info("getTaxFromRequest -> Got tax = " + value);
            // Malformed JSON raises an IOException, which is logged with its message and leaves
            // taxDR null.
            taxDR = Util.objectMapper.readValue(value, TaxDR.class);
        } catch (IOException ex) {
            logger.error("getTaxFromRequest -> Error occurred while getting tax value from request. Exception was = " + ex.getMessage());
        }
        logger.info("getTaxFromRequest -> Finished getting tax from request.");
        return taxDR;
    }
}
