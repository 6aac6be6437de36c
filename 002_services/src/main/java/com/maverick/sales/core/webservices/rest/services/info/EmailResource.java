/*
 * Names the email REST endpoints, which here amount to one field-value validation operation
 * offered as JSON and as XML. BASE_URL holds the resource segment, and the nested enum joins it to
 * the operation segment, with only a produced media type.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum EmailResource {

    BASE_URL("emailResource");

    /**
     * Compile-time copy of the BASE_URL argument; keep the two equal.
     */
    public static final String EMAIL_RESOURCE_SERVICE_NAME = "emailResource";
    /**
     * Property name, value, id name and id parameter names, with the same texts as the company and
     * employee ones.
     */
    public static final String EMAIL_PROPERTY_NAME_PARAM = "propertyName";
    public static final String EMAIL_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String EMAIL_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String EMAIL_PROPERTY_ID_PARAM = "propertyId";
    private final String baseUrl;

    EmailResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public enum OnlyProducedMediaTypeEmailService {

        VALIDATE_EMAIL_FIELD_VALUE_APP_JSON(
                OnlyProducedMediaTypeEmailService.VALIDATE_EMAIL_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        VALIDATE_EMAIL_FIELD_VALUE_APP_XML(
                OnlyProducedMediaTypeEmailService.VALIDATE_EMAIL_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_XML);

        public static final String VALIDATE_EMAIL_FIELD_VALUE_SERVICE_NAME = "validateEmailFieldValue";
        private final String urlService;
        private final MediaType producedMediaType;

        OnlyProducedMediaTypeEmailService(String urlService, MediaType producedMediaType) {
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
         * Returns "emailResource/validateEmailFieldValue" for either constant; getCompleteUrl
         * prefixes the RestService base and a slash.
         */
        public String getResourceServiceUrl() {
            return EmailResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + EmailResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
