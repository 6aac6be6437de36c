/*
 * Sends order-detail searches to a web service and turns the reply into OrderDetailDR lists. Each
 * of the four public searches builds a new string map from the example entity, pagination,
 * statuses and a comma-joined list of company ids. It then adds its own date bounds and, when a
 * user supplier was given, the current user's id. It sets the headers, replaces the post
 * parameters held by the shared RestOperations and posts to the resource's URL. The response map
 * is converted into order details and is also handed to PaginationDRUtil along with the caller's
 * PaginationDR. All four searches share one RestOperations instance, with its header and
 * post-parameter state.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource;
import com.maverick.sales.core.webservices.rest.services.util.orderdetaildr.OrderDetailDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The instance state is only the two fields below; everything built for a single search stays in a
 * local map until it is copied into restOperations.
 */
public class OrderDetailResourceServiceImpl implements OrderDetailResourceService {

    /**
     * Every search logs each step at info level, including the company list and, when a supplier
     * is set, the current user's name and id.
     */
    private static final Logger logger = LogManager.getLogger(OrderDetailResourceServiceImpl.class.getName());

    /**
     * Optional, and left null by the one-argument constructor. When it is null, searches send no
     * currentUserId; when it is set, get() is called three times per search, twice for the log
     * line and once for the parameter.
     */
    private Supplier<UserDR> userSupplier;

    /**
     * Shared by every call on this instance. Headers are added to it and nothing here removes them,
     * so header values stay between searches until a later put of the same key replaces them. Post
     * parameters are cleared before each search.
     */
    private RestOperations restOperations;

    /**
     * Use this constructor when requests should carry, as currentUserId, the id of the user that
     * the supplier returns.
     */
    public OrderDetailResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
        this.userSupplier = userSupplier;
        this.restOperations = restOperations;
    }

    /**
     * Leaves userSupplier null, so no search made through this instance adds currentUserId.
     */
    public OrderDetailResourceServiceImpl(RestOperations restOperations) {
        this.restOperations = restOperations;
    }

    /**
     * Search with no date bounds. Keys are added in this order: entity and pagination, then
     * statuses, then companies, then currentUserId. A HashMap put of a key that is already present
     * replaces it, so on any clash the later step's value is the one sent.
     */
    @Override
    public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailExample,
                                        List<CompanyDR> companies,
                                        StatusDR[] statuses,
                                        PaginationDR paginationDR,
                                        OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService order_detail_resource) {
        // getCompleteUrl is called here first, so a null resource fails before any parameter or
        // header is set.
        logger.info("searchOrderDetails -> Web service call to URL = " + order_detail_resource.getCompleteUrl());
        logger.info("searchOrderDetails -> Setting params...");

        // A new map for each call; the shared post-parameter map is filled from it only after
        // every key is in place.
        HashMap<String, String> params = new HashMap<String, String>();

        setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailExample, paginationDR);

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        logger.info("searchOrderDetails -> Setting companies = " + companies.toString());
        // Ids are joined with commas and no spaces, so companies with ids 3 and 7 give "3,7", and
        // an empty list gives an empty string. A null list fails at the log line above, and a
        // company with a null id fails here.
        params.put("companies", companies.stream().map(c -> c.getIdCompany().toString()).collect(Collectors.joining(",")));

        // Taken before the headers are set, so the logged duration covers header setup and the
        // post but not the parameter building above.
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("searchOrderDetails -> Calling WebService...");
        } else {

            logger.info("searchOrderDetails -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            // Added after every helper has run, so this is the value sent under currentUserId.
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        // Headers are written again on every call because the resource passed in may differ from
        // the one in the last call. The accept value goes through Arrays.asList, while
        // content-type is passed as it is returned.
        restOperations.addHeaderParam("accept", Arrays.asList(order_detail_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_detail_resource.getConsumedMediaType());

        // Replaces the contents of the post-parameter map held by restOperations, so keys from
        // earlier searches do not remain.
        restOperations.getPostParams().clear();
        restOperations.getPostParams().putAll(params);
        // The response is assumed to be a map, and its values are not checked.
        HashMap<String, String> result = restOperations.post(order_detail_resource.getCompleteUrl(), HashMap.class);

        // Reached only if post returns normally; an exception from post leaves this method with
        // nothing converted and paginationDR not handed on.
        logger.info("searchOrderDetails -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrderDetails -> Getting response values...");

        // Conversion runs before pagination is read, and both read the same response map.
        List<OrderDetailDR> rs = OrderDetailDRUtil.convertToOrderDetails(result);

        // Its return value is not used; the caller's paginationDR is passed together with the
        // response.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrderDetails -> Finished web service call");
        return rs;
    }

    /**
     * Same flow as the plain search, plus fromLoanPaymentDate and toLoanPaymentDate. Here statuses
     * are added after companies, not before them as in the plain search.
     */
    @Override
    public List<OrderDetailDR> searchOrderDetailsByLoanPaymentDatesRange(OrderDetailDR orderDetailExample,
                                                                         Date fromLoanPaymentDate,
                                                                         Date toLoanPaymentDate,
                                                                         List<CompanyDR> companies,
                                                                         StatusDR[] statuses,
                                                                         PaginationDR paginationDR,
                                                                         OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService order_detail_resource) {
        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Web service call to URL = " + order_detail_resource.getCompleteUrl());
        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting params...");

        HashMap<String, String> params = new HashMap<String, String>();

        setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailExample, paginationDR);

        // Both bounds must be non-null, because getTime() in this log line throws first. Dates are
        // sent as epoch milliseconds in decimal, so a Date one second after the epoch becomes
        // "1000".
        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
        params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());

        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
        // Nothing checks that the from date comes before the to date; both are sent as given.
        params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());

        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting companies = " + companies.toString());
        params.put("companies", companies.stream().map(c -> c.getIdCompany().toString()).collect(Collectors.joining(",")));

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Calling WebService...");
        } else {

            logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_detail_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_detail_resource.getConsumedMediaType());

        restOperations.getPostParams().clear();
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_detail_resource.getCompleteUrl(), HashMap.class);

        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Getting response values...");

        List<OrderDetailDR> rs = OrderDetailDRUtil.convertToOrderDetails(result);

        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Finished web service call");
        return rs;
    }

    /**
     * Same as the loan-payment variant, except that the bounds go under fromTransactionDate and
     * toTransactionDate.
     */
    @Override
    public List<OrderDetailDR> searchOrderDetailsByTransactionDatesRange(OrderDetailDR orderDetailExample,
                                                                         Date fromTransactionDate,
                                                                         Date toTransactionDate,
                                                                         List<CompanyDR> companies,
                                                                         StatusDR[] statuses,
                                                                         PaginationDR paginationDR,
                                                                         OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService order_detail_resource) {
        logger.info("searchOrderDetailsByTransactionDatesRange -> Web service call to URL = " + order_detail_resource.getCompleteUrl());
        logger.info("searchOrderDetailsByTransactionDatesRange -> Setting params...");

        HashMap<String, String> params = new HashMap<String, String>();

        setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailExample, paginationDR);

        // A null date fails at this log line, before anything is sent.
        logger.info("searchOrderDetailsByTransactionDatesRange -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
        params.put("fromTransactionDate", "" + fromTransactionDate.getTime());

        logger.info("searchOrderDetailsByTransactionDatesRange -> Setting toTransactionDate = " + toTransactionDate.getTime());
        params.put("toTransactionDate", "" + toTransactionDate.getTime());

        logger.info("searchOrderDetailsByTransactionDatesRange -> Setting companies = " + companies.toString());
        params.put("companies", companies.stream().map(c -> c.getIdCompany().toString()).collect(Collectors.joining(",")));

        StatusDRUtil.addStatusesToHashMap(statuses, params);

        // Timing starts after every parameter except currentUserId has been built.
        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("searchOrderDetailsByTransactionDatesRange -> Calling WebService...");
        } else {

            logger.info("searchOrderDetailsByTransactionDatesRange -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_detail_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_detail_resource.getConsumedMediaType());

        restOperations.getPostParams().clear();
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_detail_resource.getCompleteUrl(), HashMap.class);

        logger.info("searchOrderDetailsByTransactionDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrderDetailsByTransactionDatesRange -> Getting response values...");

        List<OrderDetailDR> rs = OrderDetailDRUtil.convertToOrderDetails(result);

        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrderDetailsByTransactionDatesRange -> Finished web service call");
        return rs;
    }

    /**
     * Combines both ranges, so all four dates are required and each is sent as epoch milliseconds.
     * It shares the log prefix of the plain search, so only its date lines mark this overload in
     * the logs.
     */
    @Override
    public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailExample,
                                        Date fromTransactionDate,
                                        Date toTransactionDate,
                                        Date fromLoanPaymentDate,
                                        Date toLoanPaymentDate,
                                        List<CompanyDR> companies,
                                        StatusDR[] statuses,
                                        PaginationDR paginationDR,
                                        OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService order_detail_resource) {
        logger.info("searchOrderDetails -> Web service call to URL = " + order_detail_resource.getCompleteUrl());
        logger.info("searchOrderDetails -> Setting params...");

        HashMap<String, String> params = new HashMap<String, String>();

        setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailExample, paginationDR);

        // Loan-payment bounds are put before transaction bounds; the four keys are distinct, so
        // their order does not change the request.
        logger.info("searchOrderDetails -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
        params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());

        logger.info("searchOrderDetails -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
        params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());

        logger.info("searchOrderDetails -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
        params.put("fromTransactionDate", "" + fromTransactionDate.getTime());

        logger.info("searchOrderDetails -> Setting toTransactionDate = " + toTransactionDate.getTime());
        params.put("toTransactionDate", "" + toTransactionDate.getTime());

        logger.info("searchOrderDetails -> Setting companies = " + companies.toString());
        params.put("companies", companies.stream().map(c -> c.getIdCompany().toString()).collect(Collectors.joining(",")));

        // Statuses go in after companies here, as in the range searches.
        StatusDRUtil.addStatusesToHashMap(statuses, params);

        Date startTime = new Date();
        if (userSupplier == null) {
            logger.info("searchOrderDetails -> Calling WebService...");
        } else {

            logger.info("searchOrderDetails -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
            params.put("currentUserId", userSupplier.get().getIdPerson().toString());
        }

        restOperations.addHeaderParam("accept", Arrays.asList(order_detail_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", order_detail_resource.getConsumedMediaType());

        restOperations.getPostParams().clear();
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> result = restOperations.post(order_detail_resource.getCompleteUrl(), HashMap.class);

        logger.info("searchOrderDetails -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("searchOrderDetails -> Getting response values...");

        List<OrderDetailDR> rs = OrderDetailDRUtil.convertToOrderDetails(result);

        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);

        logger.info("searchOrderDetails -> Finished web service call");
        return rs;
    }

    /**
     * Puts the example entity's fields first and pagination second, so pagination's value wins
     * wherever both write the same key. All four searches call it before any other key is added.
     */
    private void setOrderDetailEntityAndPaginationIntoRequest(HashMap<String, String> params,
                                                              OrderDetailDR orderDetailExample,
                                                              PaginationDR paginationDR) {
        OrderDetailDRUtil.setOrderDetailIntoResponse(params, orderDetailExample);
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);

    }
}
