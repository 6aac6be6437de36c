/*
 * Names the order REST resource and each of its operations. Each operation path is paired with the
 * media type it produces and, for calls that send a body, the one it consumes. The outer enum's
 * single constant holds the resource segment. The two nested enums build URLs by appending an
 * operation path to that segment, and getCompleteUrl also puts the configured server base from
 * RestService in front. Each operation appears twice, as a JSON and an XML constant with the same
 * path, so the two differ only in media types.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum OrderResource {

	/**
	 * Sole constant. The nested enums read its segment through the unqualified name BASE_URL,
	 * which resolves to this constant rather than to RestService's.
	 */
	BASE_URL("orderResource");

	/**
	 * These parameter names are compile-time constants, so they can appear wherever Java requires
	 * a constant expression, such as annotation values. Enum fields cannot be used there.
	 */
	public static final String ORDER_ENTITY_PARAM = "order";
	public static final String ORDER_ID_PARAM = "orderId";
	public static final String ORDERS_PARAM = "orders";
	public static final String ORDER_REPORTS_PARAM = "orderReports";
	public static final String ORDER_FROM_TRANSACTION_DATE_PARAM = "fromTransactionDate";
	public static final String ORDER_TO_TRANSACTION_DATE_PARAM = "toTransactionDate";
	public static final String ORDER_FROM_LOAN_PAYMENT_DATE_PARAM = "fromLoanPaymentDate";
	public static final String ORDER_TO_LOAN_PAYMENT_DATE_PARAM = "toLoanPaymentDate";
	public static final String ORDER_RESOURCE_SERVICE_NAME = "orderResource";
	public static final String ORDER_PROCESS_SUCCESSFUL_PARAM = "orderProcessSuccessful";
	public static final String ORDER_PROCESS_MESSAGE_PARAM = "orderProcessMessage";
	public static final String ORDER_MESSAGE_SEPARATOR = ";";
	public static final String ORDER_PRODUCTS_OUT_OF_STOCK = "PRODUCTS_OUT_OF_STOCK";

	private final String baseUrl;

	private OrderResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public static enum ProducedAndConsumedMediaTypeOrderService {

		/**
		 * Operations that send a request body. In each constant both media types are the same, so
		 * the JSON variant sends and receives JSON and its XML twin does the same with XML.
		 */
		GET_BILL_REPORT_APP_JSON("getBillReport", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), GET_BILL_REPORT_APP_XML(
				"getBillReport", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), GET_ORDER_REPORT_APP_JSON(
				"getOrderReport", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), GET_ORDER_REPORT_APP_XML(
				"getOrderReport", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), PERSIST_ORDER_APP_JSON(
				"persistOrder", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), PERSIST_ORDER_APP_XML(
				"persistOrder", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), SAVE_OR_UPDATE_ORDER_APP_JSON(
				"saveOrUpdateOrder", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), SAVE_OR_UPDATE_ORDER_APP_XML(
				"saveOrUpdateOrder", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), SEARCH_ORDERS_APP_JSON(
				"searchOrders", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), SEARCH_ORDERS_APP_XML(
				"searchOrders", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), SEARCH_ORDERS_BY_LOAN_PAYMENT_DATES_RANGE_APP_JSON(
				"searchOrdersByLoanPaymentDatesRange", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), SEARCH_ORDERS_BY_LOAN_PAYMENT_DATES_RANGE_APP_XML(
				"searchOrdersByLoanPaymentDatesRange", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), SEARCH_ORDERS_BY_TRANSACTION_DATES_RANGE_APP_JSON(
				"searchOrdersByTransactionDatesRange", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), SEARCH_ORDERS_BY_TRANSACTION_DATES_RANGE_APP_XML(
				"searchOrdersByTransactionDatesRange", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), SEARCH_ORDERS_FULL_APP_JSON(
				"searchOrdersFull", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), SEARCH_ORDERS_FULL_APP_XML(
				"searchOrdersFull", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

		/**
		 * These repeat the path strings of the constants above. Nothing ties the two together, so
		 * renaming an operation means changing both.
		 */
		public static final String GET_ORDER_REPORT_SERVICE_NAME = "getOrderReport";
		public static final String GET_BILL_REPORT_SERVICE_NAME = "getBillReport";
		public static final String PERSIST_ORDER_SERVICE_NAME = "persistOrder";
		public static final String SAVE_OR_UPDATE_ORDER_SERVICE_NAME = "saveOrUpdateOrder";
		public static final String SEARCH_ORDERS_SERVICE_NAME = "searchOrders";
		public static final String SEARCH_ORDERS_BY_LOAN_PAYMENT_DATES_RANGE_SERVICE_NAME = "searchOrdersByLoanPaymentDatesRange";
		public static final String SEARCH_ORDERS_BY_TRANSACTION_DATES_RANGE_SERVICE_NAME = "searchOrdersByTransactionDatesRange";
		public static final String SEARCH_ORDERS_FULL_SERVICE_NAME = "searchOrdersFull";

		private final String urlService;
		private final MediaType producedMediaType;
		private final MediaType consumedMediaType;

		private ProducedAndConsumedMediaTypeOrderService(final String urlService, final MediaType producedMediaType,
				final MediaType consumedMediaType) {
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
		 * Relative path without the server part. For example, SEARCH_ORDERS_APP_JSON gives
		 * orderResource/searchOrders.
		 */
		public String getResourceServiceUrl() {
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * The first call initializes RestService, which reads its properties once. For example,
		 * SAVE_OR_UPDATE_ORDER_APP_XML then yields base +
		 * /rest/services/orderResource/saveOrUpdateOrder, where base is the rest.service.url
		 * setting.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}

	/**
	 * Operations that take no body, so they carry a produced media type and no consumed one. Here
	 * that is only loadOrder, in JSON and XML.
	 */
	public static enum OnlyProducedMediaTypeOrderService {

		LOAD_ORDER_APP_JSON("loadOrder", MediaType.APPLICATION_JSON), LOAD_ORDER_APP_XML("loadOrder",
				MediaType.APPLICATION_XML);

		public static final String LOAD_ORDER_SERVICE_NAME = "loadOrder";

		private final String urlService;
		private final MediaType producedMediaType;

		private OnlyProducedMediaTypeOrderService(final String urlService, final MediaType producedMediaType) {
			this.urlService = urlService;
			this.producedMediaType = producedMediaType;
		}

		public String getUrlService() {
			return urlService;
		}

		public MediaType getProducedMediaType() {
			return producedMediaType;
		}

		public String getResourceServiceUrl() {
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * Built the same way as in the body-carrying enum. For example, LOAD_ORDER_APP_JSON gives
		 * base + /rest/services/orderResource/loadOrder.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}

}
