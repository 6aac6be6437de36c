/*
 * Carries PaginationDR state between objects and the "pagination" key of String-to-String maps,
 * using the shared Util.objectMapper for JSON. setPaginationIntoResponse writes the key.
 * getPaginationFromResponse reads it back into an object the caller already holds, going through
 * copyValues instead of replacing the reference. getPaginationFromRequest returns a new object
 * instead. An IOException is logged and not rethrown.
 */
package com.maverick.sales.core.webservices.rest.services.util.paginationdr;

import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class PaginationDRUtil {
    private static final Logger logger = LogManager.getLogger(PaginationDRUtil.class.getName());

    private PaginationDRUtil() {
    }

    /**
     * Overwrites all five pagination fields of to with those of from, null values included. For
     * example, if from has currentPage 3 and pageSize 20, to ends at page 3 with size 20 whatever
     * it held before.
     */
    public static void copyValues(PaginationDR from, PaginationDR to) {
        to.setCurrentPage(from.getCurrentPage());
        to.setPageSize(from.getPageSize());
        to.setSortFieldAndSortTypes(from.getSortFieldAndSortTypes());
        to.setSearchText(from.getSearchText());
        to.setTotalRows(from.getTotalRows());
    }

    /**
     * Updates paginationDR in place, so the caller's existing reference sees the response values.
     * If the object is null, the key is missing or parsing fails, paginationDR is left untouched.
     */
    public static void getPaginationFromResponse(HashMap<String, String> resp, PaginationDR paginationDR) {
        logger.info("getPaginationFromResponse -> Getting pagination from response...");

        if (paginationDR != null && resp.get("pagination") != null) {
            PaginationDR pDR =null;

            try {
                logger.info("getPaginationFromResponse -> Getting pagination = " + resp.get("pagination"));
                pDR = Util.objectMapper.readValue(resp.get("pagination"), PaginationDR.class);
            } catch (IOException e) {
                logger.error("getPaginationFromResponse -> Exception occurred while getting Pagination from response. Exception was = " + e.getMessage());
            }

            // pDR stays null when parsing failed, and copying from it would throw
            // NullPointerException.
            if (pDR != null) {
                copyValues(pDR, paginationDR);
            }
        }

        logger.info("getPaginationFromResponse -> Finished getting pagination from response...");
    }

    /**
     * Replaces any existing "pagination" entry with the serialized object;
     * getPaginationFromResponse is its reader.
     */
    public static void setPaginationIntoResponse(HashMap<String, String> resp, PaginationDR paginationDR) {
        logger.info("setPaginationIntoResponse -> Setting pagination into response...");

        try {
            logger.info("setPaginationIntoResponse -> Converting pagination object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(paginationDR);

            logger.info("setPaginationIntoResponse -> Setting pagination = " + jsonString);
            resp.put("pagination", jsonString);
        } catch (IOException e) {
            logger.error("setPaginationIntoResponse -> Exception occurred while setting Pagination into response. Exception was = " + e.getMessage());
        }

        logger.info("setPaginationIntoResponse -> Finished setting pagination into response...");
    }

    /**
     * Returns null both when the "pagination" key is absent and when its value cannot be parsed,
     * so the result alone cannot tell the two apart.
     */
    public static PaginationDR getPaginationFromRequest(HashMap<String, String> params) {
        logger.info("getPaginationFromRequest -> Getting pagination from request...");
        PaginationDR paginationDR = null;

        try {
            logger.info("getPaginationFromRequest -> Getting pagination");
            String value = params.get("pagination");

            if (value != null) {
                logger.info("getPaginationFromRequest -> Value obtained pagination = " + value);
                paginationDR = Util.objectMapper.readValue(value, PaginationDR.class);
            }
            logger.info("getPaginationFromRequest -> No value obtained.");
        } catch (IOException e) {
            logger.error("getPaginationFromRequest -> Exception occurred while getting Pagination from request. Exception was = " + e.getMessage());
        }

        logger.info("getPaginationFromRequest -> Finished getting pagination from request...");

        return paginationDR;
    }
}
