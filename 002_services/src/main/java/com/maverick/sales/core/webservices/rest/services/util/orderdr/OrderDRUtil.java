/*
 * Moves order data between OrderDR objects and JSON strings in String-to-String maps through the
 * shared Util.objectMapper. Single orders travel under the "order" key, lists under "orders" and
 * report rows under "orderReports". setOrdersIntoResponse and convertToOrders are the writing and
 * reading halves of the "orders" key. setOrderIntoResponse fills the "order" key that
 * getOrderFromRequest parses. An IOException is only logged, so a failed write leaves the map
 * unchanged and a failed read returns null.
 */
package com.maverick.sales.core.webservices.rest.services.util.orderdr;

import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class OrderDRUtil {
    private static final Logger logger = LogManager.getLogger(OrderDRUtil.class.getName());

    private OrderDRUtil() {
    }

    /**
     * Returns null if the "order" value cannot be parsed. Only IOException is caught, so other
     * failures propagate to the caller.
     */
    public static OrderDR getOrderFromRequest(HashMap<String, String> params) {
        logger.info("getOrderFromRequest -> Getting order from request...");
        OrderDR orderDR = null;

        try {
            logger.info("getOrderFromRequest -> Getting order value from request...");
            String value = params.get("order");
            logger.info("getOrderFromRequest -> Got order = " + value);
            orderDR = Util.objectMapper.readValue(value, OrderDR.class);
        } catch (IOException e) {
            logger.error("getOrderFromRequest -> Error occurred while getting order value from request. Exception was = " +
                    e.getMessage());
        }
        logger.info("getOrderFromRequest -> Finished getting order from request.");

        return orderDR;
    }

    /**
     * Stores the full list as one JSON array string under "orders", overwriting any previous
     * entry. For example, a list of three orders becomes one string holding a three-element array.
     */
    public static void setOrdersIntoResponse(HashMap<String, String> resp, List<OrderDR> orderDRs) {
        logger.info("setOrdersIntoResponse -> Setting orders into response...");

        try {
            logger.info("setOrdersIntoResponse -> Converting orders into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderDRs);

            logger.info("setOrdersIntoResponse -> Setting orders = " + jsonString);
            resp.put("orders", jsonString);
        } catch (IOException e) {
            logger.error("setOrdersIntoResponse -> Error occurred while serializing orders. Exception was = " +
                    e.getMessage());
        }

        logger.info("setOrdersIntoResponse -> Finished setting orders into response.");
    }

    /**
     * Writes report rows under "orderReports"; no method in this class reads that key back.
     */
    public static void setOrderReportsIntoResponse(HashMap<String, String> resp, List<OrderReportDR> orderReportDRs) {
        logger.info("setOrderReportsIntoResponse -> Setting order reportss into response...");

        try {
            logger.info("setOrderReportsIntoResponse -> Converting order reports into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderReportDRs);

            logger.info("setOrderReportsIntoResponse -> Setting orderReports = " + jsonString);
            resp.put("orderReports", jsonString);
        } catch (IOException e) {
            logger.error("setOrderReportsIntoResponse -> Error occurred while serializing order reports. Exception was = " +
                    e.getMessage());
        }

        logger.info("setOrderReportsIntoResponse -> Finished setting order reports into response.");
    }

    /**
     * Serializes one order under "order", so a map filled here can be read back by
     * getOrderFromRequest.
     */
    public static void setOrderIntoResponse(HashMap<String, String> params, OrderDR orderExample) {
        logger.info("setOrderIntoResponse -> Setting order into response...");

        try {
            logger.info("setOrderIntoResponse -> Converting order object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderExample);

            logger.info("setOrderIntoResponse -> Setting order param = " + jsonString);
            // put runs only after writeValueAsString has returned, so a failed serialization
            // stores nothing.
            params.put("order", jsonString);
        } catch (IOException e) {
            logger.error("setOrderIntoResponse -> Exception occurred while serializing order. Exception was = " +
                    e.getMessage());
        }


        logger.info("setOrderIntoResponse -> Finished setting order into response.");
    }

    /**
     * Parses the JSON array under "orders" back into OrderDR objects, reversing
     * setOrdersIntoResponse.
     */
    public static List<OrderDR> convertToOrders(HashMap<String, String> result) {
        logger.info("convertToOrders -> Converting result into orders...");
        List<OrderDR> orderDRs = null;

        try {
            logger.info("convertToOrders -> Getting orders");
            String sData = result.get("orders");
            logger.info("convertToOrders -> Converting orders = " + sData);

            // Arrays.asList gives a fixed-size list backed by the parsed array: set works, but add
            // and remove throw UnsupportedOperationException.
            orderDRs = Arrays.asList(Util.objectMapper.readValue(sData, OrderDR[].class));
        } catch (IOException e) {
            logger.error("convertToOrders -> An exception occurred restoring response data. Exception was = " + e.getMessage());
        }
        logger.info("convertToOrders -> Finished converting result into orders.");

        // Null signals that the array could not be read, not that there were no orders; an empty
        // array "[]" yields an empty list.
        return orderDRs;
    }
}
