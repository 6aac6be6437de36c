/*
 * Names the client resource's path segment, the parameter names its services use, and its services
 * grouped by whether a request body type is declared. Each nested enum constant pairs a service
 * path with JSON or XML. It joins them into a relative path or a full URL prefixed by
 * RestService.BASE_URL.getCompletedUrl(). The updateClientStatus path appears in both nested
 * enums, so its media-type rules depend on which constant a caller picks.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum ClientResource {

    BASE_URL("clientResource");

    private final String baseUrl;

    /**
     * Parameter names shared by the client services; they match request names only as literal
     * strings, so changing one changes the parameter name expected by any code that reads this
     * constant.
     */
    public static final String CLIENT_SEARCH_TEXT_PARAM = "searchText";

    public static final String CLIENT_ENTITY_PARAM = "client";

    public static final String CLIENT_ID_PARAM = "clientId";

    public static final String CLIENT_PROPERTY_NAME_PARAM = "propertyName";

    public static final String CLIENT_PROPERTY_VALUE_PARAM = "propertyValue";

    public static final String CLIENT_PROPERTY_ID_NAME_PARAM = "propertyIdName";

    public static final String CLIENT_PROPERTY_ID_PARAM = "propertyId";

    /**
     * The same text as BASE_URL's baseUrl; every URL builder below reads this constant rather than
     * the enum field.
     */
    public static final String CLIENT_RESOURCE_SERVICE_NAME = "clientResource";

    public static final String CLIENTS_PARAM = "clients";

    private ClientResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Services that declare both a produced and a consumed media type, always the same one per
     * constant.
     */
    public enum ProducedAndConsumedMediaTypeClientService {

        REFRESH_CLIENT_APP_JSON("refreshClient", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        REFRESH_CLIENT_APP_XML("refreshClient", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_CLIENT_APP_JSON("persistClient", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_CLIENT_APP_XML("persistClient", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        /**
         * Shares its path with UPDATE_CLIENT_STATUS_APP_JSON in
         * OnlyProducedMediaTypeClientService; this variant also declares a consumed type.
         */
        UPDATE_CLIENT_STATUS_APP_JSON("updateClientStatus", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        UPDATE_CLIENT_STATUS_APP_XML("updateClientStatus", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        GET_CLIENTS_BY_COMPANY_APP_JSON("getClientsByCompany", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_CLIENTS_BY_COMPANY_APP_XML("getClientsByCompany", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Service-name constants exist here only for refresh, persist and get-by-company;
         * updateClientStatus has its constant in the other nested enum.
         */
        public static final String REFRESH_CLIENT_SERVICE_NAME = "refreshClient";

        public static final String PERSIST_CLIENT_SERVICE_NAME = "persistClient";

        public static final String GET_CLIENTS_BY_COMPANY_SERVICE_NAME = "getClientsByCompany";

        private final String urlService;

        private final MediaType producedMediaType;

        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeClientService(String urlService, MediaType producedMediaType, MediaType consumedMediaType) {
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
         * For example, PERSIST_CLIENT_APP_XML gives "clientResource/persistClient".
         */
        public String getResourceServiceUrl() {
            return CLIENT_RESOURCE_SERVICE_NAME + "/" + urlService;
        }

        /**
         * Adds the completed base URL and a slash in front of the relative path built as in
         * getResourceServiceUrl.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CLIENT_RESOURCE_SERVICE_NAME + "/" + urlService;
        }
    }

    /**
     * Services that declare only the media type they produce.
     */
    public enum OnlyProducedMediaTypeClientService {

        /**
         * One path serves lookup by client id, code identifier or complete name; the constant only
         * fixes the path and response type.
         */
        FIND_CLIENT_APP_JSON("findByClientIDOrCodeIdentifierOrCompleteName", MediaType.APPLICATION_JSON),
        FIND_CLIENT_APP_XML("findByClientIDOrCodeIdentifierOrCompleteName", MediaType.APPLICATION_XML),
        VALIDATE_CLIENT_FIELD_VALUE_APP_JSON("validateClientFieldValue", MediaType.APPLICATION_JSON),
        VALIDATE_CLIENT_FIELD_VALUE_APP_XML("validateClientFieldValue", MediaType.APPLICATION_XML),
        UPDATE_CLIENT_STATUS_APP_JSON("updateClientStatus", MediaType.APPLICATION_JSON),
        UPDATE_CLIENT_STATUS_APP_XML("updateClientStatus", MediaType.APPLICATION_XML),
        LOAD_CLIENT_APP_JSON("loadClient", MediaType.APPLICATION_JSON),
        LOAD_CLIENT_APP_XML("loadClient", MediaType.APPLICATION_XML);

        public static final String FIND_CLIENT_SERVICE_NAME = "findByClientIDOrCodeIdentifierOrCompleteName";

        public static final String VALIDATE_CLIENT_FIELD_VALUE_SERVICE_NAME = "validateClientFieldValue";

        public static final String LOAD_CLIENT_SERVICE_NAME = "loadClient";

        /**
         * Used by both nested enums' updateClientStatus constants, since their paths are
         * identical.
         */
        public static final String UPDATE_CLIENT_STATUS_SERVICE_NAME = "updateClientStatus";

        private final String urlService;

        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeClientService(String urlService, MediaType producedMediaType) {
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
         * For example, LOAD_CLIENT_APP_JSON gives "clientResource/loadClient".
         */
        public String getResourceServiceUrl() {
            return CLIENT_RESOURCE_SERVICE_NAME + "/" + urlService;
        }

        /**
         * Same joining as the sibling enum, so both groups resolve to URLs under the same resource
         * segment.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CLIENT_RESOURCE_SERVICE_NAME + "/" + urlService;
        }
    }

}
