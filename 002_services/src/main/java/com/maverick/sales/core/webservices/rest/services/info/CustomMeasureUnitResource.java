/*
 * Names the custom measure unit REST endpoints. BASE_URL gives the resource segment. The nested
 * enums hold the operation segments and media types, joining the two segments for relative URLs or
 * prefixing RestService's base for full ones. The by-measure-unit and product-relations operations
 * declare produced and consumed types, while the two list operations, overall and per company,
 * declare only a produced type. Every operation has a JSON and an XML constant with one shared
 * segment.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum CustomMeasureUnitResource {

    BASE_URL("customMeasureUnitResource");

    /**
     * Compile-time form of the BASE_URL argument, for places that need a constant expression; it
     * has to match that argument by hand.
     */
    public static final String CUSTOM_MEASURE_UNIT_RESOURCE_SERVICE_NAME = "customMeasureUnitResource";
    /**
     * The only parameter name declared here, for a single custom measure unit entity.
     */
    public static final String CUSTOM_MEASURE_UNIT_ENTITY_PARAM = "customMeasureUnit";
    private final String baseUrl;

    CustomMeasureUnitResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public enum ProducedAndConsumedMediaTypeCustomMeasureUnitService {

        /**
         * The segment comes from the qualified field, which avoids an illegal forward reference to
         * a static field declared below.
         */
        GET_BY_MEASURE_UNIT_APP_JSON(
                ProducedAndConsumedMediaTypeCustomMeasureUnitService.GET_BY_MEASURE_UNIT_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_BY_MEASURE_UNIT_APP_XML(
                ProducedAndConsumedMediaTypeCustomMeasureUnitService.GET_BY_MEASURE_UNIT_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        FIND_PRODUCT_RELATIONS_APP_JSON(
                ProducedAndConsumedMediaTypeCustomMeasureUnitService.FIND_PRODUCT_RELATIONS_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        FIND_PRODUCT_RELATIONS_APP_XML(
                ProducedAndConsumedMediaTypeCustomMeasureUnitService.FIND_PRODUCT_RELATIONS_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Declared in a different order from the constants that use them; order does not matter
         * because qualified access to these compile-time constants is inlined.
         */
        public static final String FIND_PRODUCT_RELATIONS_SERVICE_NAME = "findProductRelations";
        public static final String GET_BY_MEASURE_UNIT_SERVICE_NAME = "getByMeasureUnit";
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        ProducedAndConsumedMediaTypeCustomMeasureUnitService(String urlService, MediaType producedMediaType,
                                                             MediaType consumedMediaType) {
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
         * For GET_BY_MEASURE_UNIT_APP_XML this returns
         * "customMeasureUnitResource/getByMeasureUnit".
         */
        public String getResourceServiceUrl() {
            return CustomMeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Full URL: the RestService base text, a slash, the resource segment, a slash and the
         * operation segment, rebuilt on each call.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CustomMeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    /**
     * Operations with a produced media type only; the constructor takes two arguments, so there is
     * no consumed type to read.
     */
    public enum OnlyProducedMediaTypeCustomMeasureUnitService {

        GET_CUSTOM_MEASURE_UNITS_APP_JSON(
                OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        GET_CUSTOM_MEASURE_UNITS_APP_XML(
                OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        /**
         * Its segment getCustomMeasureUnitsByCompany is a separate path from
         * getCustomMeasureUnits, not a parameter added to it.
         */
        GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_APP_JSON(
                OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_APP_XML(
                OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML);

        public static final String GET_CUSTOM_MEASURE_UNITS_SERVICE_NAME = "getCustomMeasureUnits";
        public static final String GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME = "getCustomMeasureUnitsByCompany";
        private final String urlService;
        private final MediaType producedMediaType;

        OnlyProducedMediaTypeCustomMeasureUnitService(String urlService, MediaType producedMediaType) {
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
         * GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_APP_JSON gives
         * "customMeasureUnitResource/getCustomMeasureUnitsByCompany".
         */
        public String getResourceServiceUrl() {
            return CustomMeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CustomMeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
