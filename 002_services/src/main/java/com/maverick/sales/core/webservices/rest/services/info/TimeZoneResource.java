/*
 * Describes the time zone resource's one listing endpoint in JSON and XML form. BASE_URL holds the
 * resource segment, and the nested enum either joins it with the service segment, giving
 * timeZoneResource/getTimeZones, or adds the RestService base in front for the complete URL.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum TimeZoneResource {
    BASE_URL("timeZoneResource");
    
    public static final String TIMEZONES_PARAM = "timeZones";
    

    /**
     * Compile-time copy of BASE_URL's segment, usable in annotation values; keep both equal.
     */
    public static final String TIMEZONE_RESOURCE_SERVICE_NAME = "timeZoneResource";
    private final String baseUrl;
    
    TimeZoneResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    public enum OnlyProducedMediaTypeTimeZoneService {
        GET_TIMEZONES_APP_JSON("getTimeZones",MediaType.APPLICATION_JSON),
        GET_TIMEZONES_APP_XML("getTimeZones",MediaType.APPLICATION_XML);
        
        /**
         * Must match the urlService of both constants above, or code using this name and code
         * using the enum reach different paths.
         */
        public static final String GET_TIMEZONES_SERVICE_NAME = "getTimeZones";
        
        private final String urlService;
        private final MediaType producedMediaType;
                
        OnlyProducedMediaTypeTimeZoneService(String urlService,MediaType producedMediaType) {
            this.urlService = urlService;
            this.producedMediaType = producedMediaType;
        }
        
        public String getUrlService() {
            return urlService;
        }
        
        public MediaType getProducedMediaType() {
            return producedMediaType;
        }
                
        public String getResourceServiceUrl() {
            return TimeZoneResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
        
        /**
         * Built on each call from the RestService base, so the result follows whatever that base
         * returns at the time.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + TimeZoneResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }        
    }

}
