/*
 * Names the city resource's path segment, its request parameters and its services. Each nested
 * enum has one constant per media type for a single service, and joins the resource segment with
 * the service path. The result is a relative path, or a full URL prefixed by
 * RestService.BASE_URL.getCompletedUrl().
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum CityResource {

    BASE_URL("cityResource");

    private final String baseUrl;

    /**
     * The same text as BASE_URL's baseUrl; the URL builders below read this constant, not the enum
     * field.
     */
    public static final String CITY_RESOURCE_SERVICE_NAME = "cityResource";

    public static final String CITIES_PARAM = "cities";

    public static final String CITY_ID_PARAM = "cityId";

    private CityResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Services that both accept and return a body; each constant uses one media type for both
     * directions.
     */
    public enum ProducedAndConsumedMediaTypeCityService {

        FIND_CITY_BY_COUNTRY_APP_JSON("findCityByCountry", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        FIND_CITY_BY_COUNTRY_APP_XML("findCityByCountry", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Matches urlService of both constants, but as a compile-time constant rather than a
         * per-constant value.
         */
        public static final String FIND_CITY_BY_COUNTRY_SERVICE_NAME = "findCityByCountry";

        private final String urlService;

        private final MediaType producedMediaType;

        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeCityService(String urlService, MediaType producedMediaType,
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
         * Gives "cityResource/findCityByCountry" for either media type.
         */
        public String getResourceServiceUrl() {
            return CITY_RESOURCE_SERVICE_NAME + "/" + urlService;
        }

        /**
         * Joins the completed base URL, the resource segment and the service path with slashes.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CITY_RESOURCE_SERVICE_NAME + "/" + urlService;
        }
    }

    /**
     * Services that only declare a response type, with no consumed media type.
     */
    public enum OnlyProducedMediaTypeCityService {

        FIND_CITY_BY_ID_APP_JSON("findCityById", MediaType.APPLICATION_JSON),
        FIND_CITY_BY_ID_APP_XML("findCityById", MediaType.APPLICATION_XML);

        public static final String FIND_CITY_BY_ID_SERVICE_NAME = "findCityById";

        private final String urlService;

        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeCityService(String urlService, MediaType producedMediaType) {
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
         * Gives "cityResource/findCityById" for either media type.
         */
        public String getResourceServiceUrl() {
            return CITY_RESOURCE_SERVICE_NAME + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + CITY_RESOURCE_SERVICE_NAME + "/" + urlService;
        }
    }

}
