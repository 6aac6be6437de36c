/*
 * Names the stock REST resource and its operations, split by whether a call sends a request body.
 * Refresh, the product lookups and persist both consume and produce a media type; company listing,
 * field validation and loading only produce one. Each operation exists as a JSON and an XML
 * constant sharing one path. Both nested enums join that path to the outer BASE_URL segment, and
 * getCompleteUrl adds the configured server base from RestService.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum StockResource {

	/**
	 * Single constant. The nested enums reach it through the unqualified BASE_URL, which names
	 * this enum's constant, not RestService's.
	 */
	BASE_URL("stockResource");

	public static final String STOCK_ENTITY_PARAM = "stock";
	public static final String STOCK_ID_PARAM = "stockId";
	public static final String STOCK_PROPERTY_NAME_PARAM = "propertyName";
	public static final String STOCKS_PARAM = "stocks";
	/**
	 * The stock-products parameter is named stockFinalProducts, not stockProducts, so requests
	 * must use that exact string.
	 */
	public static final String STOCK_PRODUCTS_PARAM = "stockFinalProducts";
	public static final String STOCK_PROPERTY_VALUE_PARAM = "propertyValue";
	public static final String STOCK_PROPERTY_ID_NAME_PARAM = "propertyIdName";
	public static final String STOCK_PROPERTY_ID_PARAM = "propertyId";
	public static final String STOCK_RESOURCE_SERVICE_NAME = "stockResource";

	private final String baseUrl;

	private StockResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Operations that send a body. In every constant the consumed type equals the produced one.
	 */
	public static enum ProducedAndConsumedMediaTypeStock {

		REFRESH_STOCK_APP_JSON("refreshStock", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), REFRESH_STOCK_APP_XML(
				"refreshStock", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), GET_PRODUCTS_APP_JSON(
				"getProducts", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), GET_PRODUCTS_APP_XML(
				"getProducts", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), FIND_STOCK_PRODUCTS_APP_JSON(
				"findStockProducts", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), FIND_STOCK_PRODUCTS_APP_XML(
				"findStockProducts", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML), PERSIST_STOCK_APP_JSON(
				"persistStock", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON), PERSIST_STOCK_APP_XML(
				"persistStock", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

		/**
		 * Compile-time copies of the paths above. Annotation values can use them, and they must be
		 * changed together with the enum strings.
		 */
		public static final String REFRESH_STOCK_SERVICE_NAME = "refreshStock";
		public static final String PERSIST_STOCK_SERVICE_NAME = "persistStock";
		public static final String GET_PRODUCTS_SERVICE_NAME = "getProducts";
		public static final String FIND_STOCK_PRODUCTS_SERVICE_NAME = "findStockProducts";

		private final String urlService;
		private final MediaType producedMediaType;
		private final MediaType consumedMediaType;

		private ProducedAndConsumedMediaTypeStock(final String urlService, final MediaType producedMediaType,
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
		 * Relative form without the server part. For example, PERSIST_STOCK_APP_XML gives
		 * stockResource/persistStock.
		 */
		public String getResourceServiceUrl() {
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * For example, FIND_STOCK_PRODUCTS_APP_JSON resolves to base +
		 * /rest/services/stockResource/findStockProducts, where base is the rest.service.url
		 * setting.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}

	/**
	 * Operations that send no body, so they carry only a produced media type.
	 */
	public static enum OnlyProducedMediaTypeStock {

		GET_STOCKS_BY_COMPANY_APP_JSON("getStocksByCompany", MediaType.APPLICATION_JSON), GET_STOCKS_BY_COMPANY_APP_XML(
				"getStocksByCompany", MediaType.APPLICATION_XML), VALIDATE_STOCK_FIELD_VALUE_APP_JSON(
				"validateStockFieldValue", MediaType.APPLICATION_JSON), VALIDATE_STOCK_FIELD_VALUE_APP_XML(
				"validateStockFieldValue", MediaType.APPLICATION_XML), LOAD_STOCK_APP_JSON("loadStock",
				MediaType.APPLICATION_JSON), LOAD_STOCK_APP_XML("loadStock", MediaType.APPLICATION_XML);

		public static final String GET_STOCKS_BY_COMPANY_SERVICE_NAME = "getStocksByCompany";
		public static final String VALIDATE_STOCK_FIELD_VALUE_SERVICE_NAME = "validateStockFieldValue";
		public static final String LOAD_STOCK_SERVICE_NAME = "loadStock";

		private final String urlService;
		private final MediaType producedMediaType;

		private OnlyProducedMediaTypeStock(final String urlService, final MediaType producedMediaType) {
			this.urlService = urlService;
			this.producedMediaType = producedMediaType;
		}

		public String getUrlService() {
			return urlService;
		}

		public MediaType getProducedMediaType() {
			return producedMediaType;
		}

		/**
		 * For example, LOAD_STOCK_APP_JSON gives stockResource/loadStock.
		 */
		public String getResourceServiceUrl() {
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * For example, VALIDATE_STOCK_FIELD_VALUE_APP_XML resolves to base +
		 * /rest/services/stockResource/validateStockFieldValue.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}

}
