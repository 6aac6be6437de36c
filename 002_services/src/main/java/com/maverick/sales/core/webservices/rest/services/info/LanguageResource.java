/*
 * Names the REST endpoint for listing languages. BASE_URL holds the resource segment, and the
 * nested enum offers the getLanguages operation with JSON or XML as its produced type. Each
 * constant joins the resource segment and its own segment with a slash, and the complete URL adds
 * the RestService root in front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum LanguageResource {
    
    BASE_URL("languageResource");

    public static final String LANGUAGES_PARAM = "languages";
    public static final String LANG_PARAM = "lang";
    /**
     * Repeats BASE_URL's segment as a separate literal, so the two must change together.
     */
    public static final String LANGUAGE_RESOURCE_SERVICE_NAME = "languageResource";
    
    private final String baseUrl;

    private LanguageResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static enum OnlyProducedMediaTypeLanguageService {
        
        GET_LANGUAGES_APP_JSON("getLanguages", MediaType.APPLICATION_JSON),
        GET_LANGUAGES_APP_XML("getLanguages", MediaType.APPLICATION_XML);

        /**
         * Matches the segment that both constants above use. Editing only one of them makes the
         * service name and the URL differ.
         */
        public static final String GET_LANGUAGES_SERVICE_NAME = "getLanguages";
        
        private final String urlService;
        private final MediaType producedMediaType;

        private OnlyProducedMediaTypeLanguageService(String urlService, MediaType producedMediaType) {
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
         * Both constants yield languageResource/getLanguages.
         */
        public String getResourceServiceUrl() {
            return LanguageResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + LanguageResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
