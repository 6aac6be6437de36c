/*
 * Converts order detail data between Java objects and JSON strings held in String-to-String maps,
 * using the shared Util.objectMapper. Each method works on one fixed key: "orderDetail" for a
 * single item, "orderDetails" for a list and "orderDetailReports" for report rows.
 * setOrderDetailsIntoResponse and convertToOrderDetails form a pair, so a list written to a map by
 * the first can be turned back into objects by the second. Likewise, setOrderDetailIntoResponse
 * fills the key that getOrderDetailFromRequest reads. An IOException during conversion is logged
 * rather than thrown: the map is left unchanged, or null is returned.
 */
package com.maverick.sales.core.webservices.rest.services.util.orderdetaildr;

import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class OrderDetailDRUtil {
    private static final Logger logger = LogManager.getLogger(OrderDetailDRUtil.class.getName());

    private OrderDetailDRUtil() {
    }

    /**
     * Reads the "orderDetail" key and returns null on an IOException from parsing, so callers must
     * test the result before use.
     */
    public static OrderDetailDR getOrderDetailFromRequest(HashMap<String, String> params) {
        logger.info("getOrderDetailFromRequest -> Getting order detail from request...");
        OrderDetailDR orderDetailDR = null;

        try {
            logger.info("getOrderDetailFromRequest -> Getting orderDetail value from request...");
            String value = params.get("orderDetail");
            logger.info("getOrderDetailFromRequest -> Got orderDetail = " + value);
            orderDetailDR = Util.objectMapper.readValue(value, OrderDetailDR.class);
        } catch (IOException e) {
            logger.error("getOrderDetailFromRequest -> Error occurred while getting order detail value from request. Exception was = " +
                    e.getMessage());
        }
        logger.info("getOrderDetailFromRequest -> Finished getting order detail from request.");

        return orderDetailDR;
    }

    /**
     * Writes the whole list as one JSON array string under "orderDetails", replacing any earlier
     * value. If serialization fails, the key keeps its previous value.
     */
    public static void setOrderDetailsIntoResponse(HashMap<String, String> resp, List<OrderDetailDR> orderDetailDRs) {
        logger.info("setOrderDetailsIntoResponse -> Setting order details into response...");

        try {
            logger.info("setOrderDetailsIntoResponse -> Converting order details into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderDetailDRs);

            logger.info("setOrderDetailsIntoResponse -> Setting orderDetails = " + jsonString);
            // put is reached only after serialization succeeded, so a failed write stores nothing.
            resp.put("orderDetails", jsonString);
        } catch (IOException e) {
            logger.error("setOrderDetailsIntoResponse -> Error occurred while serializing order details. Exception was = " +
                    e.getMessage());
        }

        logger.info("setOrderDetailsIntoResponse -> Finished setting order details into response.");
    }

    /**
     * Despite the parameter name, the map receives one serialized OrderDetailDR under
     * "orderDetail", the key that getOrderDetailFromRequest parses.
     */
    public static void setOrderDetailIntoResponse(HashMap<String, String> params, OrderDetailDR orderDetailExample) {
        logger.info("setOrderDetailIntoResponse -> Setting order detail into response...");

        try {
            logger.info("setOrderDetailIntoResponse -> Converting order detail object into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderDetailExample);

            logger.info("setOrderDetailIntoResponse -> Setting orderDetail param = " + jsonString);
            params.put("orderDetail", jsonString);
        } catch (IOException e) {
            logger.error("setOrderDetailIntoResponse -> Exception occurred while serializing order detail. Exception was = " +
                    e.getMessage());
        }


        logger.info("setOrderDetailIntoResponse -> Finished setting order detail into response.");
    }

    /**
     * Follows the same pattern as setOrderDetailsIntoResponse, but stores report rows under
     * "orderDetailReports".
     */
    public static void setOrderDetailReportsIntoResponse(HashMap<String, String> resp, List<OrderDetailReportDR> orderDetailReportDRs) {
        logger.info("setOrderDetailReportsIntoResponse -> Setting order detail reports into response...");

        try {
            logger.info("setOrderDetailReportsIntoResponse -> Converting order detail reports into string...");
            String jsonString = Util.objectMapper.writeValueAsString(orderDetailReportDRs);

            logger.info("setOrderDetailReportsIntoResponse -> Setting orderDetailReports = " + jsonString);
            resp.put("orderDetailReports", jsonString);
        } catch (IOException e) {
            logger.error("setOrderDetailReportsIntoResponse -> Error occurred while serializing order detail reports. Exception was = " +
                    e.getMessage());
        }

        logger.info("setOrderDetailReportsIntoResponse -> Finished setting order detail reports into response.");
    }

    /**
     * Reads the JSON array under "orderDetails"; for example, "[{...},{...}]" yields a list of two
     * OrderDetailDR objects.
     */
    public static List<OrderDetailDR> convertToOrderDetails(HashMap<String, String> result) {
        logger.info("convertToOrderDetails -> Converting result into order details...");
        List<OrderDetailDR> orderDetailDRs = null;

        try {
            logger.info("convertToOrderDetails -> Getting orderDetails");
            String sData = result.get("orderDetails");
            logger.info("convertToOrderDetails -> Converting orderDetails = " + sData);

            // Arrays.asList wraps the parsed array in a fixed-size list: callers can set elements,
            // but add or remove throws UnsupportedOperationException.
            orderDetailDRs = Arrays.asList(Util.objectMapper.readValue(sData, OrderDetailDR[].class));
        } catch (IOException e) {
            logger.error("convertToOrderDetails -> An exception occurred restoring response data. Exception was = " + e.getMessage());
        }
        logger.info("convertToOrderDetails -> Finished converting result into order details.");

        // Null here means the array could not be read. An empty array "[]" gives an empty list
        // instead.
        return orderDetailDRs;
    }
}
