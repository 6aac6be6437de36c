/*
 * Client-side calls to an order web service: each public method turns its arguments into a
 * string-keyed parameter map, sends it through the RestOperations instance held in the field, and
 * turns the reply into order objects. The POST methods add the map to the post parameters and set
 * accept and content-type headers from the resource descriptor. load instead uses query parameters
 * and a GET with only an accept header. When a current user was given at construction, its id is
 * sent as currentUserId; otherwise that parameter is left out. The search methods share the
 * order-example and pagination encoding and report pagination back through the caller's
 * PaginationDR.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.OrderDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.OrderResource.OnlyProducedMediaTypeOrderService;
import com.maverick.sales.core.webservices.model.info.OrderResource.ProducedAndConsumedMediaTypeOrderService;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.orderdr.OrderDRUtil;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>Title: OrderResourceServiceImpl</p>
 * <p>Description: Implementation of the orders' services</p>
 */
public class OrderResourceServiceImpl implements OrderResourceService {
    private static final Logger logger = LogManager.getLogger(OrderResourceServiceImpl.class.getName());
    /**
     * Optional caller identity; it is null when the one-argument constructor is used, and then no
     * method sends a currentUserId parameter.
     */
    private UserDR currentUser;
    /**
     * Headers and parameters are added to this object step by step before each post or get, so the
     * setup calls and the send for one request must run in that order on the same instance.
     */
    private RestOperations restOperations;

    /**
     * Builds a client that sends the given user's id as currentUserId on every call.
     */
    public OrderResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Builds a client with no current user, so its requests carry no currentUserId.
     */
    public OrderResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * Sends one order as a JSON string under the key order and returns a map with three entries:
     * order (the OrderDR parsed from the reply's order string, or null if parsing fails),
     * orderProcessMessage (the raw reply string) and orderProcessSuccessful (a Boolean).
     */
    @Override
    public HashMap<String, Object> makeOrder(OrderDR orderDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("makeOrder -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("makeOrder -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();

        try {
            logger.info("makeOrder -> Converting order object into string...");
            // If Jackson cannot serialize the order, the error is only logged and the request is
            // still sent, without an order parameter.
            String jsonString = Util.objectMapper.writeValueAsString(orderDR);
            logger.info("makeOrder -> Setting order = " + jsonString);
            params.put("order", jsonString);
        } catch (IOException e) {
            logger.error("makeOrder -> Exception occurred while serializing order. Exception was = " + e.getMessage());
        }

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("makeOrder -> Calling WebService...");
        } else {
            logger.info("makeOrder -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        // The accept header is given as a one-element list holding the resource's produced media
        // type, while content-type is passed as getConsumedMediaType returns it.
        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The reply is read as a raw HashMap and treated as String to String; each value used
        // below is expected to be text, with order holding JSON.
        HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
        logger.info("makeOrder -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("makeOrder -> Getting response values...");
        OrderDR order = null;
        try {
            logger.info("makeOrder -> Getting order");
            String sData = result.get("order");
            logger.info("makeOrder -> Converting order = " + sData);
            // A parse failure is logged and leaves order null, so callers still get a map but must
            // check the order entry before using it.
            order = Util.objectMapper.readValue(sData, OrderDR.class);
        } catch (IOException e) {
            logger.error("makeOrder -> An exception occurred restoring response data. Exception was = " + e.getMessage());
        }

        HashMap<String, Object> response = new HashMap<>();
        response.put("order", order);

        logger.info("makeOrder -> Getting orderProcessMessage = " + result.get("orderProcessMessage"));
        response.put("orderProcessMessage", result.get("orderProcessMessage"));

        logger.info("makeOrder -> Getting orderProcessSuccessful = " + result.get("orderProcessSuccessful"));
        // Boolean.parseBoolean yields true only for the text true in any letter case; a missing
        // value (null) or any other text gives false.
        response.put("orderProcessSuccessful", Boolean.parseBoolean(result.get("orderProcessSuccessful")));

        logger.info("makeOrder -> Finished web service call");

        return response;
    }

    /**
     * Searches for orders matching an example order, limited to the given companies and statuses
     * and paged; the list comes from OrderDRUtil.convertToOrders applied to the reply map.
     */
    @Override
    public List<OrderDR> searchOrders(OrderDR orderExample, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("searchOrders -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("searchOrders -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();

        logger.info("searchOrders -> Setting companies = " + companies.toString());
        String r = "";
        // Joins company ids with commas, then drops the last character: ids 3 and 7 give "3,7,"
        // and then "3,7". companies must be non-empty, because with none r is "" and substring(0,
        // -1) throws StringIndexOutOfBoundsException.
        for (CompanyDR company : companies)
            r += company.getIdCompany().toString() + ",";
        r = r.substring(0, r.length() - 1);
        params.put("companies", r);
        // The order example and pagination go into the same params map as the companies, statuses
        // and optional currentUserId, and the whole map is posted at once.
        setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("searchOrders -> Calling WebService...");
        } else {
            logger.info("searchOrders -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
        logger.info("searchOrders -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrders -> Getting response values...");
        List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
        // The caller's paginationDR is passed along with the reply map, and this call's return
        // value is not kept, so any pagination data from the reply reaches the caller only through
        // that object.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrders -> Finished web service call");
        return rs;
    }

    /**
     * Follows the same flow as the basic search and adds a loan payment date range; both dates
     * must be non-null because getTime is called on them.
     */
    @Override
    public List<OrderDR> searchOrdersByLoanPaymentDatesRange(OrderDR orderExample, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("searchOrdersByLoanPaymentDatesRange -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("searchOrdersByLoanPaymentDatesRange -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();

        setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
        logger.info("searchOrdersByLoanPaymentDatesRange -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
        // Dates are sent as epoch milliseconds in decimal text, so a Date 1500 ms after the epoch
        // becomes "1500".
        params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());
        logger.info("searchOrdersByLoanPaymentDatesRange -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
        params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());

        logger.info("searchOrdersByLoanPaymentDatesRange -> Setting companies = " + companies.toString());
        String r = "";
        // Uses the same comma join as searchOrders, and likewise needs at least one company.
        for (CompanyDR company : companies)
            r += company.getIdCompany().toString() + ",";
        r = r.substring(0, r.length() - 1);
        params.put("companies", r);
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("searchOrdersByLoanPaymentDatesRange -> Calling WebService...");
        } else {
            logger.info("searchOrdersByLoanPaymentDatesRange -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
        logger.info("searchOrdersByLoanPaymentDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrdersByLoanPaymentDatesRange -> Getting response values...");
        List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrdersByLoanPaymentDatesRange -> Finished web service call");
        return rs;
    }

    /**
     * Follows the same flow as the loan payment range search, but sends the range as
     * fromTransactionDate and toTransactionDate; both dates must be non-null for getTime.
     */
    @Override
    public List<OrderDR> searchOrdersByTransactionDatesRange(OrderDR orderExample, Date fromTransactionDate, Date toTransactionDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("searchOrdersByTransactionDatesRange -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("searchOrdersByTransactionDatesRange -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();

        setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
        logger.info("searchOrdersByTransactionDatesRange -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
        params.put("fromTransactionDate", "" + fromTransactionDate.getTime());
        logger.info("searchOrdersByTransactionDatesRange -> Setting toTransactionDate = " + toTransactionDate.getTime());
        params.put("toTransactionDate", "" + toTransactionDate.getTime());
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        logger.info("searchOrdersByTransactionDatesRange -> Setting companies = " + companies.toString());
        String r = "";
        // Comma join of company ids; an empty list fails at the substring below.
        for (CompanyDR company : companies)
            r += company.getIdCompany().toString() + ",";
        r = r.substring(0, r.length() - 1);
        params.put("companies", r);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("searchOrdersByTransactionDatesRange -> Calling WebService...");
        } else {
            logger.info("searchOrdersByTransactionDatesRange -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
        logger.info("searchOrdersByTransactionDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrdersByTransactionDatesRange -> Getting response values...");
        List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrdersByTransactionDatesRange -> Finished web service call");
        return rs;
    }

    /**
     * Combined search that sends both the loan payment range and the transaction date range; all
     * four dates must be non-null, since each is converted with getTime.
     */
    @Override
    public List<OrderDR> searchOrders(OrderDR orderExample, Date fromTransactionDate, Date toTransactionDate, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("searchOrders -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("searchOrders -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();

        setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
        logger.info("searchOrders -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
        params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());
        logger.info("searchOrders -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
        params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());
        logger.info("searchOrders -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
        params.put("fromTransactionDate", "" + fromTransactionDate.getTime());
        logger.info("searchOrders -> Setting toTransactionDate = " + toTransactionDate.getTime());
        params.put("toTransactionDate", "" + toTransactionDate.getTime());
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        logger.info("searchOrders -> Setting companies = " + companies.toString());
        String r = "";
        // Same company id join as the other searches; needs at least one company.
        for (CompanyDR company : companies)
            r += company.getIdCompany().toString() + ",";
        r = r.substring(0, r.length() - 1);
        params.put("companies", r);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("searchOrders -> Calling WebService...");
        } else {
            logger.info("searchOrders -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
        logger.info("searchOrders -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrders -> Getting response values...");
        List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrders -> Finished web service call");
        return rs;
    }

    /**
     * Hands the whole request to saveOrder and only adds logging around it.
     */
    @Override
    public OrderDR saveOrUpdate(OrderDR o, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("saveOrUpdate -> Web service call to URL = " + order_resource.getCompleteUrl());
        OrderDR order = saveOrder(o, order_resource);
        logger.info("saveOrUpdate -> Finished web service call.");
        return order;
    }

    /**
     * Loads one order by id with a GET. The id, the statuses and the optional currentUserId go as
     * query parameters, and only an accept header is set because there is no body.
     */
    @Override
    public OrderDR load(Long id, StatusDR[] statuses, OnlyProducedMediaTypeOrderService order_resource) {
        logger.info("load -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("load -> Setting params...");
        logger.info("load -> Setting orderId = " + id);
        // id must be non-null, as toString is called on it.
        restOperations.addQueryParam("orderId", id.toString());
        // Statuses go through the client-side StatusDRUtil, which writes them into restOperations'
        // query parameters. The POST methods instead use the model-side helper, which fills the
        // params map.
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("load -> Calling WebService...");
        } else {
            logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));

        // restOperations.get maps the reply body straight to an OrderDR.
        OrderDR result = restOperations.get(order_resource.getCompleteUrl(),
                OrderDR.class);

        logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return result;
    }

    /**
     * Posts an order, encoded into the params map by OrderDRUtil.setOrderIntoResponse, and returns
     * the OrderDR that restOperations builds from the reply.
     */
    private OrderDR saveOrder(OrderDR orderDR, ProducedAndConsumedMediaTypeOrderService order_resource) {
        logger.info("saveOrder -> Web service call to URL = " + order_resource.getCompleteUrl());
        logger.info("saveOrder -> Setting params...");
        HashMap<String, String> params = new HashMap<String, String>();
        OrderDRUtil.setOrderIntoResponse(params, orderDR);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("saveOrder -> Calling WebService...");
        } else {
            logger.info("saveOrder -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        OrderDR result = restOperations.post(order_resource.getCompleteUrl(), OrderDR.class);
        logger.info("saveOrder -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return result;
    }

    /**
     * Writes the example order and the pagination into the outgoing parameter map; every search
     * method calls it, so they all encode these two the same way.
     */
    private void setOrderEntityAndPaginationIntoRequest(HashMap<String, String> params, OrderDR order, PaginationDR paginationDR) {
        OrderDRUtil.setOrderIntoResponse(params, order);
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
    }
}
