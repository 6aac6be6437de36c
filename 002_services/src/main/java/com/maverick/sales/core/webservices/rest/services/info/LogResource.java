/*
 * Names the REST endpoint that persists a log entry. BASE_URL holds the resource segment, and the
 * nested enum lists the persistLog operation twice, once for JSON and once for XML. In each
 * constant the consumed type equals the produced type, so the request body and the response share
 * one format. URLs are built by joining the segments with slashes, and the complete form adds the
 * RestService root in front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum LogResource {
    
    BASE_URL("logResource");

    /**
     * Same text as BASE_URL's segment, but kept as its own literal.
     */
    public static final String LOG_RESOURCE_SERVICE_NAME = "logResource";
    public static final String LOG_ENTITY_PARAM = "log";
    
    private final String baseUrl;

    private LogResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static enum ProducedAndConsumedMediaTypeLogService {
        
        PERSIST_LOG_APP_JSON("persistLog", MediaType.APPLICATION_JSON, MediaType.APPLICATION_JSON),
        PERSIST_LOG_APP_XML("persistLog", MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

        /**
         * Repeats the segment that both constants use. Change them together.
         */
        public static final String PERSIST_LOG_SERVICE_NAME = "persistLog";
        
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;

        private ProducedAndConsumedMediaTypeLogService(String urlService, MediaType producedMediaType, MediaType consumedMediaType) {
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
         * Either constant yields logResource/persistLog. getCompleteUrl repeats this join after
         * the RestService prefix.
         */
        public String getResourceServiceUrl() {
            return LogResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }

        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + LogResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
    }
}
