/*
 * Names the REST endpoints of the measure unit resource. BASE_URL holds the resource segment, and
 * two nested enums list each operation once for JSON and once for XML. The first enum declares
 * matching produced and consumed types. The second declares only a produced type. Every constant
 * joins the resource segment and its own segment with a slash, and its complete URL puts the
 * RestService root in front. The String constants repeat these names as compile-time values for
 * request parameters and services.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum MeasureUnitResource {
    
    BASE_URL("measureUnitResource");

    /**
     * The property name, value, id-name and id parameters hold the same strings as the matching
     * final product parameters: propertyName, propertyValue, propertyIdName and propertyId.
     */
    public static final String MEASURE_UNIT_ID_PARAM = "measureUnitId";
    public static final String MEASURE_UNIT_PROPERTY_NAME_PARAM = "propertyName";
    public static final String MEASURE_UNIT_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String MEASURE_UNIT_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String MEASURE_UNIT_PROPERTY_ID_PARAM = "propertyId";
    public static final String MEASURE_UNIT_ENTITY_PARAM = "measureUnit";
    /**
     * Same text as BASE_URL's segment, but a separate literal, so renaming one requires renaming
     * the other.
     */
    public static final String MEASURE_UNIT_RESOURCE_SERVICE_NAME = "measureUnitResource";
    
    private final String baseUrl;

    private MeasureUnitResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Operations whose JSON and XML constants share a segment. In each constant the consumed type
     * equals the produced type.
     */
    public static enum ProducedAndConsumedMediaTypeMeasureUnitService {
        
        FIND_PRODUCT_RELATIONS_APP_JSON("findProductRelations", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        FIND_PRODUCT_RELATIONS_APP_XML("findProductRelations", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        REFRESH_MEASURE_UNIT_APP_JSON("refreshMeasureUnit", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        REFRESH_MEASURE_UNIT_APP_XML("refreshMeasureUnit", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_MEASURE_UNIT_APP_JSON("persistMeasureUnit", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_MEASURE_UNIT_APP_XML("persistMeasureUnit", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Each name repeats the segment of one JSON and XML pair above, so both must be edited
         * together.
         */
        public static final String FIND_PRODUCT_RELATIONS_SERVICE_NAME = "findProductRelations";
        public static final String REFRESH_MEASURE_UNIT_SERVICE_NAME = "refreshMeasureUnit";
        public static final String PERSIST_MEASURE_UNIT_SERVICE_NAME = "persistMeasureUnit";

        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeMeasureUnitService(String urlService, MediaType producedMediaType, MediaType consumedMediaType) {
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
         * For REFRESH_MEASURE_UNIT_APP_XML this yields measureUnitResource/refreshMeasureUnit.
         */
        public String getResourceServiceUrl() {
            return MeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Builds the same path as getResourceServiceUrl after the RestService prefix, but does not
         * call it, so the two methods must change in step.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + MeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    /**
     * Operations that declare only a produced media type. Each segment appears once for JSON and
     * once for XML.
     */
    public static enum OnlyProducedMediaTypeMeasureUnitService {
        
        VALIDATE_MEASURE_UNIT_FIELD_VALUE_APP_JSON("validateMeasureUnitFieldValue", MediaType.APPLICATION_JSON),
        VALIDATE_MEASURE_UNIT_FIELD_VALUE_APP_XML("validateMeasureUnitFieldValue", MediaType.APPLICATION_XML),
        GET_MEASURE_UNITS_APP_JSON("getMeasureUnits", MediaType.APPLICATION_JSON),
        GET_MEASURE_UNITS_APP_XML("getMeasureUnits", MediaType.APPLICATION_XML),
        /**
         * getMeasureUnitsByCompany is its own segment, separate from getMeasureUnits, so the two
         * are distinct endpoints.
         */
        GET_MEASURE_UNITS_BY_COMPANY_APP_JSON("getMeasureUnitsByCompany", MediaType.APPLICATION_JSON),
        GET_MEASURE_UNITS_BY_COMPANY_APP_XML("getMeasureUnitsByCompany", MediaType.APPLICATION_XML),
        UPDATE_MEASURE_UNIT_STATUS_APP_JSON("updateMeasureUnitStatus", MediaType.APPLICATION_JSON),
        UPDATE_MEASURE_UNIT_STATUS_APP_XML("updateMeasureUnitStatus", MediaType.APPLICATION_XML);

        /**
         * These four names mirror the segments above, one for each JSON and XML pair.
         */
        public static final String VALIDATE_MEASURE_UNIT_FIELD_VALUE_SERVICE_NAME = "validateMeasureUnitFieldValue";
        public static final String GET_MEASURE_UNITS_SERVICE_NAME = "getMeasureUnits";
        public static final String GET_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME = "getMeasureUnitsByCompany";
        public static final String UPDATE_MEASURE_UNIT_STATUS_SERVICE_NAME = "updateMeasureUnitStatus";

        private final String urlService;
        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeMeasureUnitService(String urlService, MediaType producedMediaType) {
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
         * For GET_MEASURE_UNITS_BY_COMPANY_APP_JSON this gives
         * measureUnitResource/getMeasureUnitsByCompany.
         */
        public String getResourceServiceUrl() {
            return MeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + MeasureUnitResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
