/*
 * Names the REST endpoint for listing genders. BASE_URL supplies the resource segment, and the
 * nested enum pairs the single getGenders operation with either a JSON or an XML produced media
 * type. Each constant builds its URL by joining the resource segment and the operation segment
 * with a slash. The complete form puts the RestService root in front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum GenderResource {
    
    BASE_URL("genderResource");

    public static final String GENDERS_PARAM = "genders";
    /**
     * Repeats BASE_URL's segment as a separate literal, so the two must change together.
     */
    public static final String GENDER_RESOURCE_SERVICE_NAME = "genderResource";

    private final String baseUrl;

    private GenderResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static enum OnlyProducedMediaTypeGenderService {
        
        GET_GENDERS_APP_JSON("getGenders", MediaType.APPLICATION_JSON),
        GET_GENDERS_APP_XML("getGenders", MediaType.APPLICATION_XML);

        /**
         * Repeats, as a compile-time value, the segment that both constants use. Keep it in step
         * with them.
         */
        public static final String GET_GENDERS_SERVICE_NAME = "getGenders";

        private final String urlService;
        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeGenderService(String urlService, MediaType producedMediaType) {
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
         * For either constant this gives genderResource/getGenders.
         */
        public String getResourceServiceUrl() {
            return GenderResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + GenderResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
