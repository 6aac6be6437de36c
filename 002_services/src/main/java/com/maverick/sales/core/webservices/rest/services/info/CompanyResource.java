/*
 * Maps the company REST endpoints to path text and media types so that URLs are built from one
 * place. The single BASE_URL constant holds the resource segment. Each constant of the two nested
 * enums holds an operation segment plus its media types, and their URL methods join that segment
 * onto BASE_URL's. One nested enum carries a produced and a consumed media type, the other only a
 * produced one. Every operation appears twice, once for JSON and once for XML, with the same path
 * segment.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum CompanyResource {

    /**
     * The only constant; its argument is the first path segment for every company operation, read
     * through getBaseUrl() by both nested enums.
     */
    BASE_URL("companyResource");

    /**
     * Same text as the BASE_URL argument but as a compile-time constant, so it can appear where an
     * enum call cannot, such as an annotation value; editing one without the other makes them name
     * different segments.
     */
    public static final String COMPANY_RESOURCE_SERVICE_NAME = "companyResource";
    /**
     * Parameter names for passing one company entity or a collection of them.
     */
    public static final String COMPANY_ENTITY_PARAM = "company";
    public static final String COMPANIES_PARAM = "companies";
    /**
     * The four property parameter names use the same texts as the matching constants in
     * EmailResource and EmployeeResource.
     */
    public static final String COMPANY_PROPERTY_NAME_PARAM = "propertyName";
    public static final String COMPANY_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String COMPANY_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String COMPANY_PROPERTY_ID_PARAM = "propertyId";
    public static final String COMPANY_ID_PARAM = "companyId";
    private final String baseUrl;

    CompanyResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Operations that declare both a produced and a consumed media type; every constant passes the
     * same type for both, so JSON pairs with JSON and XML with XML.
     */
    public enum ProducedAndConsumedMediaTypeCompanyService {

        /**
         * The service name is qualified with the enum name because an unqualified reference to a
         * static field declared further down would be an illegal forward reference; since those
         * fields are compile-time constants the value is inlined, never null.
         */
        SAVE_OR_UPDATE_COMPANY_APP_JSON(ProducedAndConsumedMediaTypeCompanyService.SAVE_OR_UPDATE_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        SAVE_OR_UPDATE_COMPANY_APP_XML(ProducedAndConsumedMediaTypeCompanyService.SAVE_OR_UPDATE_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_COMPANY_APP_JSON(ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_COMPANY_APP_XML(ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_COMPANY_DATA_APP_JSON(ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_DATA_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_COMPANY_DATA_APP_XML(ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_DATA_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        REFRESH_COMPANY_APP_JSON(ProducedAndConsumedMediaTypeCompanyService.REFRESH_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        REFRESH_COMPANY_APP_XML(ProducedAndConsumedMediaTypeCompanyService.REFRESH_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        /**
         * The JSON and XML constants of an operation share one path segment, so they differ only
         * in media type and both resolve to the same URL.
         */
        GET_COMPANY_BRANCHES_APP_JSON(ProducedAndConsumedMediaTypeCompanyService.GET_COMPANY_BRANCHES_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_COMPANY_BRANCHES_APP_XML(ProducedAndConsumedMediaTypeCompanyService.GET_COMPANY_BRANCHES_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        public static final String SAVE_OR_UPDATE_COMPANY_SERVICE_NAME = "saveOrUpdateCompany";
        public static final String PERSIST_COMPANY_SERVICE_NAME = "persistCompany";
        public static final String PERSIST_COMPANY_DATA_SERVICE_NAME = "persistCompanyData";
        public static final String REFRESH_COMPANY_SERVICE_NAME = "refreshCompany";
        public static final String GET_COMPANY_BRANCHES_SERVICE_NAME = "getCompanyBranches";
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        ProducedAndConsumedMediaTypeCompanyService(String urlService, MediaType producedMediaType,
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
         * Joins the resource and operation segments with a slash and no leading slash; for
         * SAVE_OR_UPDATE_COMPANY_APP_JSON it gives "companyResource/saveOrUpdateCompany".
         */
        public String getResourceServiceUrl() {
            return CompanyResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Prefixes the relative path with whatever RestService.BASE_URL.getCompletedUrl() returns
         * plus a slash, so the result is that text followed by "/companyResource/" and the
         * operation segment.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CompanyResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    /**
     * Operations that declare only the media type they produce, with no consumed type; each
     * segment appears once for JSON and once for XML.
     */
    public enum OnlyProducedMediaTypeCompanyService {

        VALIDATE_COMPANY_FIELD_VALUE_APP_JSON(OnlyProducedMediaTypeCompanyService.VALIDATE_COMPANY_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        VALIDATE_COMPANY_FIELD_VALUE_APP_XML(OnlyProducedMediaTypeCompanyService.VALIDATE_COMPANY_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        LOAD_COMPANY_APP_JSON(OnlyProducedMediaTypeCompanyService.LOAD_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        LOAD_COMPANY_APP_XML(OnlyProducedMediaTypeCompanyService.LOAD_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        LOAD_LIGHT_COMPANY_APP_JSON(OnlyProducedMediaTypeCompanyService.LOAD_LIGHT_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        LOAD_LIGHT_COMPANY_APP_XML(OnlyProducedMediaTypeCompanyService.LOAD_LIGHT_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        UPDATE_COMPANY_STATUS_APP_JSON(OnlyProducedMediaTypeCompanyService.UPDATE_COMPANY_STATUS_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        UPDATE_COMPANY_STATUS_APP_XML(OnlyProducedMediaTypeCompanyService.UPDATE_COMPANY_STATUS_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        GET_COMPANIES_APP_JSON(OnlyProducedMediaTypeCompanyService.GET_COMPANIES_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        GET_COMPANIES_APP_XML(OnlyProducedMediaTypeCompanyService.GET_COMPANIES_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        GET_TRUNK_COMPANIES_APP_JSON(OnlyProducedMediaTypeCompanyService.GET_TRUNK_COMPANIES_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        GET_TRUNK_COMPANIES_APP_XML(OnlyProducedMediaTypeCompanyService.GET_TRUNK_COMPANIES_SERVICE_NAME,
                MediaType.APPLICATION_XML);

        public static final String VALIDATE_COMPANY_FIELD_VALUE_SERVICE_NAME = "validateCompanyFieldValue";
        public static final String LOAD_COMPANY_SERVICE_NAME = "loadCompany";
        public static final String LOAD_LIGHT_COMPANY_SERVICE_NAME = "loadLightCompany";
        public static final String GET_COMPANIES_SERVICE_NAME = "getCompanies";
        public static final String GET_TRUNK_COMPANIES_SERVICE_NAME = "getTrunkCompanies";
        public static final String UPDATE_COMPANY_STATUS_SERVICE_NAME = "updateCompanyStatus";
        private final String urlService;
        private final MediaType producedMediaType;

        OnlyProducedMediaTypeCompanyService(String urlService, MediaType producedMediaType) {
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
         * Same join as in the other nested enum; LOAD_LIGHT_COMPANY_APP_XML gives
         * "companyResource/loadLightCompany".
         */
        public String getResourceServiceUrl() {
            return CompanyResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CompanyResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
