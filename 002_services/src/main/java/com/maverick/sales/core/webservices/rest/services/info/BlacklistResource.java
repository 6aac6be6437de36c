/*
 * Names the blacklist resource's path segment, its username parameter and its find-by-username
 * service. The nested enum has one constant per response media type and joins these names into a
 * relative path or a full URL prefixed by RestService.BASE_URL.getCompletedUrl().
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum BlacklistResource {

    BASE_URL("blacklistResource");

    public static final String BLACKLIST_RESOURCE_SERVICE_NAME = "blacklistResource";

    public static final String BLACKLIST_USERNAME_PARAM = "userName";

    private final String baseUrl;

    private BlacklistResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Both constants share the same path and differ only in the media type they produce, so
     * callers choose JSON or XML by picking the constant.
     */
    public enum OnlyProducedMediaTypeBlacklistService {

        FIND_USER_APP_JSON("findByUsername", MediaType.APPLICATION_JSON),
        FIND_USER_APP_XML("findByUsername", MediaType.APPLICATION_XML);

        public static final String FIND_USER_BY_NAME_SERVICE_NAME = "findByUsername";

        private final String urlService;

        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeBlacklistService(String urlService, MediaType producedMediaType) {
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
         * Gives "blacklistResource/findByUsername" for both constants.
         */
        public String getResourceServiceUrl() {
            return BLACKLIST_RESOURCE_SERVICE_NAME + "/" + urlService;
        }

        public String getCompleteUrl() {
            // Takes the resource segment from the static constant rather than from
            // BASE_URL.getBaseUrl(); the two hold the same text, so renaming one alone would split
            // them.
            return RestService.BASE_URL.getCompletedUrl() + "/" + BLACKLIST_RESOURCE_SERVICE_NAME + "/" + urlService;
        }
    }

}
