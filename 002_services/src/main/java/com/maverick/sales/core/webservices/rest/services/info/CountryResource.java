/*
 * Names the country REST endpoints: BASE_URL supplies the resource segment, and the two nested
 * enums pair an operation segment with its media types and build relative and full URLs from both
 * segments. Getting the country list carries produced and consumed types, while finding one by id
 * carries only a produced type. Each operation has a JSON and an XML constant sharing one segment.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum CountryResource {

    BASE_URL("countryResource");

    /**
     * Compile-time copy of the BASE_URL argument; the two must be changed together to keep naming
     * the same segment.
     */
    public static final String COUNTRY_RESOURCE_SERVICE_NAME = "countryResource";
    public static final String COUNTRY_ENTITY_PARAM = "country";
    /**
     * Parameter names for one country, its id, and a collection of countries.
     */
    public static final String COUNTRY_ID_PARAM = "countryId";
    public static final String COUNTRIES_PARAM = "countries";
    private final String baseUrl;

    CountryResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public enum ProducedAndConsumedMediaTypeCountryService {

        /**
         * Both constants use the segment getCountryList and the same type for produced and
         * consumed, so they build identical URLs and differ only by JSON or XML.
         */
        GET_COUNTRY_LIST_APP_JSON(ProducedAndConsumedMediaTypeCountryService.GET_COUNTRY_LIST_SERVICE_NAME,
                MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        GET_COUNTRY_LIST_APP_XML(ProducedAndConsumedMediaTypeCountryService.GET_COUNTRY_LIST_SERVICE_NAME,
                MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        public static final String GET_COUNTRY_LIST_SERVICE_NAME = "getCountryList";
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        ProducedAndConsumedMediaTypeCountryService(String urlService, MediaType producedMediaType,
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
         * Gives "countryResource/getCountryList" for either constant of this enum.
         */
        public String getResourceServiceUrl() {
            return CountryResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        /**
         * Puts the RestService base text and a slash before the relative path;
         * RestService.BASE_URL is read on every call, not stored.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CountryResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }

    public enum OnlyProducedMediaTypeCountryService {

        /**
         * Qualified names are needed here because the service-name field is declared after the
         * constants; as a compile-time constant its value is inlined.
         */
        FIND_COUNTRY_BY_ID_APP_JSON(OnlyProducedMediaTypeCountryService.FIND_COUNTRY_BY_ID_SERVICE_NAME,
                MediaType.APPLICATION_JSON),
        FIND_COUNTRY_BY_ID_APP_XML(OnlyProducedMediaTypeCountryService.FIND_COUNTRY_BY_ID_SERVICE_NAME,
                MediaType.APPLICATION_XML);

        public static final String FIND_COUNTRY_BY_ID_SERVICE_NAME = "findCountryById";
        private final String urlService;
        private final MediaType producedMediaType;

        OnlyProducedMediaTypeCountryService(String urlService, MediaType producedMediaType) {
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
         * For FIND_COUNTRY_BY_ID_APP_JSON this gives "countryResource/findCountryById".
         */
        public String getResourceServiceUrl() {
            return CountryResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CountryResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
