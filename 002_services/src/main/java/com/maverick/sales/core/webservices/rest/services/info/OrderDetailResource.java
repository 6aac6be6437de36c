/*
 * Names the REST endpoints for searching and reporting on order details. BASE_URL holds the
 * resource segment. The nested enum lists five operations, each once for JSON and once for XML,
 * and every constant consumes the same media type it produces. Each constant joins the resource
 * segment and its own segment with a slash for the relative path. The complete URL adds the
 * RestService root in front. The String constants supply parameter and service names as
 * compile-time values.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum OrderDetailResource {
    
    BASE_URL("orderDetailResource");

    public static final String ORDER_DETAIL_ENTITY_PARAM = "orderDetail";
    public static final String ORDER_DETAIL_REPORTS_PARAM = "orderDetailReports";
    /**
     * The date parameters come in from/to pairs, one pair for transaction dates and one for loan
     * payment dates.
     */
    public static final String ORDER_DETAIL_FROM_TRANSACTION_DATE_PARAM = "fromTransactionDate";
    public static final String ORDER_DETAIL_TO_TRANSACTION_DATE_PARAM = "toTransactionDate";
    public static final String ORDER_DETAIL_FROM_LOAN_PAYMENT_DATE_PARAM = "fromLoanPaymentDate";
    public static final String ORDER_DETAIL_TO_LOAN_PAYMENT_DATE_PARAM = "toLoanPaymentDate";
    /**
     * Same text as BASE_URL's segment, held as a separate literal that must be kept in step with
     * it.
     */
    public static final String ORDER_DETAIL_RESOURCE_SERVICE_NAME = "orderDetailResource";
    public static final String ORDER_DETAILS_PARAM = "orderDetails";
    
    private final String baseUrl;

    private OrderDetailResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Five operations, two constants each. JSON and XML share a segment, and the produced type
     * always equals the consumed type.
     */
    public static enum ProducedAndConsumedMediaTypeOrderDetailService {
        
        SEARCH_ORDER_DETAILS_APP_JSON("searchOrderDetails", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        SEARCH_ORDER_DETAILS_APP_XML("searchOrderDetails", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        GET_ORDER_DETAIL_REPORT_APP_JSON("getOrderDetailReport", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_ORDER_DETAIL_REPORT_APP_XML("getOrderDetailReport", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        /**
         * Each date-range search has its own segment instead of a parameter on searchOrderDetails,
         * so each maps to a separate endpoint.
         */
        SEARCH_ORDER_DETAILS_BY_LOAN_PAYMENT_DATES_RANGE_APP_JSON("searchOrderDetailsByLoanPaymentDatesRange", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        SEARCH_ORDER_DETAILS_BY_LOAN_PAYMENT_DATES_RANGE_APP_XML("searchOrderDetailsByLoanPaymentDatesRange", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        SEARCH_ORDER_DETAILS_BY_TRANSACTION_DATES_RANGE_APP_JSON("searchOrderDetailsByTransactionDatesRange", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        SEARCH_ORDER_DETAILS_BY_TRANSACTION_DATES_RANGE_APP_XML("searchOrderDetailsByTransactionDatesRange", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        SEARCH_ORDER_DETAILS_FULL_APP_JSON("searchOrderDetailsFull", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        SEARCH_ORDER_DETAILS_FULL_APP_XML("searchOrderDetailsFull", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Each name repeats the segment of one pair above. Renaming a segment requires the
         * matching change here.
         */
        public static final String SEARCH_ORDER_DETAILS_SERVICE_NAME = "searchOrderDetails";
        public static final String GET_ORDER_DETAIL_REPORT_SERVICE_NAME = "getOrderDetailReport";
        public static final String SEARCH_ORDER_DETAILS_BY_LOAN_PAYMENT_DATES_RANGE_SERVICE_NAME = "searchOrderDetailsByLoanPaymentDatesRange";
        public static final String SEARCH_ORDER_DETAILS_BY_TRANSACTION_DATES_RANGE_SERVICE_NAME = "searchOrderDetailsByTransactionDatesRange";
        public static final String SEARCH_ORDER_DETAILS_FULL_SERVICE_NAME = "searchOrderDetailsFull";

        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeOrderDetailService(String urlService, MediaType producedMediaType, MediaType consumedMediaType) {
            this.urlService = urlService;
            this.producedMediaType = producedMediaType;
            this.consumedMediaType = consumedMediaType;
        }

        public String getUrlService() {
            return urlService;
        }

        public MediaType getProducedMediaType() {
            return producedMediaType;
        }

        public MediaType getConsumedMediaType() {
            return consumedMediaType;
        }

        /**
         * For SEARCH_ORDER_DETAILS_FULL_APP_JSON this yields
         * orderDetailResource/searchOrderDetailsFull.
         */
        public String getResourceServiceUrl() {
            return OrderDetailResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Repeats the join from getResourceServiceUrl after the RestService prefix instead of
         * calling it, so the two methods must be changed together.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + OrderDetailResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
