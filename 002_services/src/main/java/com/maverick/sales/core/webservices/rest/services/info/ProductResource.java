/*
 * Holds the product resource's URL segment and its parameter names. It defines no operation enums,
 * so it builds no URLs itself.
 */
package com.maverick.sales.core.webservices.rest.services.info;

public enum ProductResource {

	BASE_URL("productResource");

	public static final String PRODUCT_ENTITY_PARAM = "product";
	public static final String PRODUCTS_PARAM = "products";
	public static final String PRODUCT_RESOURCE_SERVICE_NAME = "productResource";

	private final String baseUrl;

	private ProductResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}
}
