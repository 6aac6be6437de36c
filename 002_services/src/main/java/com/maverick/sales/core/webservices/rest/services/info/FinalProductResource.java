/*
 * Names the REST endpoints of the final product resource. A single BASE_URL constant holds the
 * resource path segment, and two nested enums list each operation once per media type: one set
 * declares both a produced and a consumed type, and the other declares only a produced type. Each
 * nested constant builds its URLs by joining BASE_URL's segment and its own operation segment with
 * a slash. The complete URL puts the string from RestService.BASE_URL.getCompletedUrl() in front.
 * The String constants carry the same names as compile-time values for request parameters and
 * services.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum FinalProductResource {
    
    /**
     * The only constant. The nested enums read its segment through BASE_URL.getBaseUrl() and hold
     * no copy of their own, so changing this string moves every final product URL at once.
     */
    BASE_URL("finalProductResource");

    /**
     * Request parameter names are kept as compile-time constants, so they can appear where an enum
     * getter call cannot, such as annotation attributes.
     */
    public static final String FINAL_PRODUCT_ENTITY_PARAM = "finalProduct";
    public static final String FINAL_PRODUCT_ID_PARAM = "finalProductId";
    public static final String FINAL_PRODUCT_PROPERTY_NAME_PARAM = "propertyName";
    public static final String FINAL_PRODUCTS_PARAM = "finalProducts";
    public static final String FINAL_PRODUCT_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String FINAL_PRODUCT_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String FINAL_PRODUCT_PROPERTY_ID_PARAM = "propertyId";
    /**
     * Holds the same text as BASE_URL's segment, but as a separate literal, so a change to one
     * must be copied to the other.
     */
    public static final String FINAL_PRODUCT_RESOURCE_SERVICE_NAME = "finalProductResource";
    public static final String FINAL_PRODUCT_IS_PRODUCT_PARAM = "product";
    public static final String FINAL_PRODUCT_IS_FINAL_PRODUCT_PARAM = "isFinalProduct";
    public static final String EXCLUDE_FINAL_PRODUCT_ID_PARAM = "excludeFinalProductId";
    
    private final String baseUrl;

    private FinalProductResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * In each operation here, the JSON and XML constants share one path segment and differ only in
     * media type. In every constant the produced and consumed types are the same.
     */
    public static enum ProducedAndConsumedMediaTypeFinalProductService {

        FIND_STOCK_RELATIONS_APP_JSON("findStockRelations", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        FIND_STOCK_RELATIONS_APP_XML("findStockRelations", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        REFRESH_FINAL_PRODUCT_APP_JSON("refreshFinalProduct", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        REFRESH_FINAL_PRODUCT_APP_XML("refreshFinalProduct", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        GET_FINAL_PRODUCTS_BY_COMPANY_APP_JSON("getFinalProductsByCompany", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_FINAL_PRODUCTS_BY_COMPANY_APP_XML("getFinalProductsByCompany", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        GET_AVAILABLE_ELEMENTS_BY_COMPANY_APP_JSON("getAvailableElementsByCompany", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_AVAILABLE_ELEMENTS_BY_COMPANY_APP_XML("getAvailableElementsByCompany", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_FINAL_PRODUCT_APP_JSON("persistFinalProduct", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_FINAL_PRODUCT_APP_XML("persistFinalProduct", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        /**
         * The path segment is getProductsOnSale, not a name spelled like the constant, and
         * GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY_SERVICE_NAME carries that same text.
         */
        GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY_APP_JSON("getProductsOnSale", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY_APP_XML("getProductsOnSale", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Each of these repeats the path segment of one JSON and XML pair above. Editing a segment
         * in one place but not the other makes them disagree.
         */
        public static final String FIND_STOCK_RELATIONS_SERVICE_NAME = "findStockRelations";
        public static final String REFRESH_FINAL_PRODUCT_SERVICE_NAME = "refreshFinalProduct";
        public static final String PERSIST_FINAL_PRODUCT_SERVICE_NAME = "persistFinalProduct";
        public static final String GET_FINAL_PRODUCTS_BY_COMPANY_SERVICE_NAME = "getFinalProductsByCompany";
        public static final String GET_AVAILABLE_ELEMENTS_BY_COMPANY_SERVICE_NAME = "getAvailableElementsByCompany";
        public static final String GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY_SERVICE_NAME = "getProductsOnSale";

        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeFinalProductService(String urlService, MediaType producedMediaType, MediaType consumedMediaType) {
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
         * Yields the path relative to the service root. For REFRESH_FINAL_PRODUCT_APP_JSON,
         * "finalProductResource" + "/" + "refreshFinalProduct" gives
         * finalProductResource/refreshFinalProduct.
         */
        public String getResourceServiceUrl() {
            return FinalProductResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Repeats the concatenation in getResourceServiceUrl after the RestService prefix and a
         * slash, without calling it, so both methods must change together.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + FinalProductResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    /**
     * Operations that declare only a produced media type and no consumed one. Again, each segment
     * appears once for JSON and once for XML.
     */
    public static enum OnlyProducedMediaTypeFinalProduct {
        
        VALIDATE_FINAL_PRODUCT_FIELD_VALUE_APP_JSON("validateProductFieldValue", MediaType.APPLICATION_JSON),
        VALIDATE_FINAL_PRODUCT_FIELD_VALUE_APP_XML("validateProductFieldValue", MediaType.APPLICATION_XML),
        LOAD_FINAL_PRODUCT_APP_JSON("loadFinalProduct", MediaType.APPLICATION_JSON),
        LOAD_FINAL_PRODUCT_APP_XML("loadFinalProduct", MediaType.APPLICATION_XML);

        /**
         * VALIDATE_FINAL_PRODUCT_FIELD_VALUE_SERVICE_NAME holds validateProductFieldValue, the
         * same text as the path segment of the two validate constants above.
         */
        public static final String VALIDATE_FINAL_PRODUCT_FIELD_VALUE_SERVICE_NAME = "validateProductFieldValue";
        public static final String LOAD_FINAL_PRODUCT_SERVICE_NAME = "loadFinalProduct";

        private final String urlService;
        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeFinalProduct(String urlService, MediaType producedMediaType) {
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
            return FinalProductResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + FinalProductResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
