/*
 * Names the employee REST endpoints so URLs and media types come from one place. BASE_URL holds
 * the resource segment. One nested enum lists refresh, persist and list-by-company with produced
 * and consumed types. The other lists field validation, load, status update, load with permissions
 * and load form data with only a produced type. Both build a relative URL by joining the two
 * segments with a slash and a full URL by prefixing RestService's base. Each operation has a JSON
 * and an XML constant sharing one segment.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum EmployeeResource {

    BASE_URL("employeeResource");

    /**
     * Same text as the BASE_URL argument, kept as a compile-time constant for contexts that reject
     * method calls; the two must be edited together.
     */
    public static final String EMPLOYEE_RESOURCE_SERVICE_NAME = "employeeResource";
    /**
     * Parameter names for one employee and for a collection of them.
     */
    public static final String EMPLOYEE_ENTITY_PARAM = "employee";
    public static final String EMPLOYEES_PARAM = "employees";
    /**
     * Property parameter names with the same texts as in CompanyResource and EmailResource.
     */
    public static final String EMPLOYEE_PROPERTY_NAME_PARAM = "propertyName";
    public static final String EMPLOYEE_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String EMPLOYEE_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String EMPLOYEE_PROPERTY_ID_PARAM = "propertyId";
    /**
     * Parameter name for an employee id, separate from the generic propertyId.
     */
    public static final String EMPLOYEE_ID_PARAM = "employeeId";

    private final String baseUrl;

    EmployeeResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Every constant passes one media type as both produced and consumed, so no pair mixes JSON in
     * with XML out.
     */
    public enum ProducedAndConsumedMediaTypeEmployeeService {

        /**
         * Service names are reached through the enum name because the fields are declared after
         * the constants; being compile-time constants they are inlined, not read while still null.
         */
        REFRESH_EMPLOYEE_APP_JSON(ProducedAndConsumedMediaTypeEmployeeService.REFRESH_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        REFRESH_EMPLOYEE_APP_XML(ProducedAndConsumedMediaTypeEmployeeService.REFRESH_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        PERSIST_EMPLOYEE_APP_JSON(ProducedAndConsumedMediaTypeEmployeeService.PERSIST_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_EMPLOYEE_APP_XML(ProducedAndConsumedMediaTypeEmployeeService.PERSIST_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML),
        /**
         * Listing employees by company is keyed by the getEmployeesByCompany segment rather than
         * by a parameter on another operation.
         */
        GET_EMPLOYEES_BY_COMPANY_APP_JSON(ProducedAndConsumedMediaTypeEmployeeService.GET_EMPLOYEES_BY_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_EMPLOYEES_BY_COMPANY_APP_XML(ProducedAndConsumedMediaTypeEmployeeService.GET_EMPLOYEES_BY_COMPANY_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        public static final String REFRESH_EMPLOYEE_SERVICE_NAME = "refreshEmployee";
        public static final String PERSIST_EMPLOYEE_SERVICE_NAME = "persistEmployee";
        public static final String GET_EMPLOYEES_BY_COMPANY_SERVICE_NAME = "getEmployeesByCompany";
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        ProducedAndConsumedMediaTypeEmployeeService(String urlService, MediaType producedMediaType,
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
         * For PERSIST_EMPLOYEE_APP_JSON this returns "employeeResource/persistEmployee", with no
         * leading slash.
         */
        public String getResourceServiceUrl() {
            return EmployeeResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * The RestService base text, a slash, then the relative path; the base is read again on
         * every call.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + EmployeeResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    /**
     * Operations that declare only a produced media type; there is no consumed type field or
     * getter here.
     */
    public enum OnlyProducedMediaTypeEmployeeService {

        VALIDATE_EMPLOYEE_FIELD_VALUE_APP_JSON(OnlyProducedMediaTypeEmployeeService.VALIDATE_EMPLOYEE_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        VALIDATE_EMPLOYEE_FIELD_VALUE_APP_XML(OnlyProducedMediaTypeEmployeeService.VALIDATE_EMPLOYEE_FIELD_VALUE_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        LOAD_EMPLOYEE_APP_JSON(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        LOAD_EMPLOYEE_APP_XML(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        UPDATE_EMPLOYEE_STATUS_APP_JSON(OnlyProducedMediaTypeEmployeeService.UPDATE_EMPLOYEE_STATUS_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        UPDATE_EMPLOYEE_STATUS_APP_XML(OnlyProducedMediaTypeEmployeeService.UPDATE_EMPLOYEE_STATUS_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        /**
         * loadEmployeeWithPermissions and loadEmployeeFormData are distinct segments from
         * loadEmployee, so each maps to its own URL.
         */
        LOAD_EMPLOYEE_WITH_PERMISSIONS_APP_JSON(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_WITH_PERMISSIONS_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        LOAD_EMPLOYEE_WITH_PERMISSIONS_APP_XML(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_WITH_PERMISSIONS_SERVICE_NAME,
                MediaType.APPLICATION_XML),
        LOAD_EMPLOYEE_FORM_DATA_APP_JSON(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_FORM_DATA_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        LOAD_EMPLOYEE_FORM_DATA_APP_XML(OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_FORM_DATA_SERVICE_NAME,
                MediaType.APPLICATION_XML);

        public static final String VALIDATE_EMPLOYEE_FIELD_VALUE_SERVICE_NAME = "validateEmployeeFieldValue";
        public static final String LOAD_EMPLOYEE_SERVICE_NAME = "loadEmployee";
        public static final String LOAD_EMPLOYEE_WITH_PERMISSIONS_SERVICE_NAME = "loadEmployeeWithPermissions";
        public static final String UPDATE_EMPLOYEE_STATUS_SERVICE_NAME = "updateEmployeeStatus";
        public static final String LOAD_EMPLOYEE_FORM_DATA_SERVICE_NAME = "loadEmployeeFormData";
        private final String urlService;
        private final MediaType producedMediaType;

        OnlyProducedMediaTypeEmployeeService(String urlService, MediaType producedMediaType) {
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
         * LOAD_EMPLOYEE_FORM_DATA_APP_XML yields "employeeResource/loadEmployeeFormData".
         */
        public String getResourceServiceUrl() {
            return EmployeeResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + EmployeeResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
