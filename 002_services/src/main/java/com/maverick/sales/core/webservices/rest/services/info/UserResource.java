/*
 * Describes the REST endpoints of the user resource. Lookups, loading, status updates and field
 * checks declare only a response type, while persistence, refresh, default user, credential and
 * authentication calls declare both a request and a response type. BASE_URL holds the resource
 * segment, and each nested constant adds a service segment: getResourceServiceUrl returns the
 * relative path, and getCompleteUrl prefixes RestService.BASE_URL.getCompletedUrl(). Services come
 * in JSON and XML pairs sharing one segment, and string constants repeat the segments where
 * compile-time values are needed.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum UserResource {
    BASE_URL("userResource");
    
    /**
     * Key strings for user data; both ends of a call must use the same constant to agree on a key.
     * The four property keys below have the same text as the ones in TaxResource.
     */
    public static final String USER_USERNAME_PARAM = "userName";
    public static final String USER_PASSWORD_PARAM = "userPassword";
    public static final String USER_ENTITY_PARAM = "user";
    public static final String USER_ID_PARAM = "userId";
    public static final String USER_TIMEZONE_PARAM = "timezone";
    public static final String USER_DATE_TIME_FORMAT_PARAM = "dateTimeFormat";
    public static final String USER_PROPERTY_NAME_PARAM = "propertyName";
    public static final String USER_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String USER_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String USER_PROPERTY_ID_PARAM = "propertyId";
    
    /**
     * Same text as BASE_URL's segment, as a compile-time constant; keep both equal.
     */
    public static final String USER_RESOURCE_SERVICE_NAME = "userResource";
    public static final String CURRENT_USER_ID_PARAM = "currentUserId";
    public static final String USER_SUCCESSFUL_PARAM = "success";
    
    private final String baseUrl;
    
    UserResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    /**
     * Services carrying a body both ways; each constant consumes the same type it produces, so a
     * JSON request gets a JSON reply and an XML request an XML reply.
     */
    public enum ProducedAndConsumedMediaTypeUserService {
        PERSIST_USER_APP_JSON("persistUser",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        PERSIST_USER_APP_XML("persistUser",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        REFRESH_USER_APP_JSON("refreshUser",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        REFRESH_USER_APP_XML("refreshUser",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        GET_DEFAULT_USER_APP_JSON("getDefaultUser",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        GET_DEFAULT_USER_APP_XML("getDefaultUser",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),     
        VALIDATE_USER_CREDENTIALS_APP_JSON("validateUserCredentials",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        VALIDATE_USER_CREDENTIALS_APP_XML("validateUserCredentials",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        AUTHENTICATE_USER_APP_JSON("authenticateUser",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        AUTHENTICATE_USER_APP_XML("authenticateUser",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        AUTHENTICATE_USER_REMEMBER_ME_APP_JSON("authenticateUserRememberMe",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        AUTHENTICATE_USER_REMEMBER_ME_APP_XML("authenticateUserRememberMe",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML);
        
        /**
         * Compile-time copies of the urlService strings above, one per JSON and XML pair; a
         * mismatch sends code using the name and code using the enum to different paths.
         */
        public static final String PERSIST_USER_SERVICE_NAME = "persistUser";
        public static final String GET_DEFAULT_USER_SERVICE_NAME = "getDefaultUser";
        public static final String REFRESH_USER_SERVICE_NAME = "refreshUser";
        public static final String VALIDATE_USER_CREDENTIALS_SERVICE_NAME = "validateUserCredentials";
        public static final String AUTHENTICATE_USER_SERVICE_NAME = "authenticateUser";
        public static final String AUTHENTICATE_USER_REMEMBER_ME_SERVICE_NAME = "authenticateUserRememberMe";
        
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;
                
        ProducedAndConsumedMediaTypeUserService(String urlService,MediaType producedMediaType,MediaType consumedMediaType) {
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
         * Relative path, e.g. AUTHENTICATE_USER_REMEMBER_ME_APP_JSON gives
         * userResource/authenticateUserRememberMe.
         */
        public String getResourceServiceUrl() {
            return UserResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
        
        /**
         * Joins the shared RestService base, this resource's segment and the service segment with
         * slashes, without trimming either side.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + UserResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }        
    }
    
    /**
     * Services declaring only a response type, so there is no consumed type to read; the path
     * methods match the enum above.
     */
    public enum OnlyProducedMediaTypeUserService {
        /**
         * For example LOAD_USER_PROFILE_FORM_DATA_APP_XML yields
         * userResource/loadUserProfileFormData, and its complete URL is the RestService base
         * followed by /userResource/loadUserProfileFormData.
         */
        FIND_USER_APP_JSON("findByUsername",MediaType.APPLICATION_JSON),
        FIND_USER_APP_XML("findByUsername",MediaType.APPLICATION_XML),
        LOAD_USER_APP_JSON("loadUser",MediaType.APPLICATION_JSON),
        LOAD_USER_APP_XML("loadUser",MediaType.APPLICATION_XML),
        UPDATE_USER_STATUS_APP_JSON("updateUserStatus",MediaType.APPLICATION_JSON),
        UPDATE_USER_STATUS_APP_XML("updateUserStatus",MediaType.APPLICATION_XML),
        VALIDATE_USER_FIELD_VALUE_APP_JSON("validateUserFieldValue",MediaType.APPLICATION_JSON),
        VALIDATE_USER_FIELD_VALUE_APP_XML("validateUserFieldValue",MediaType.APPLICATION_XML),
        LOAD_USER_PROFILE_FORM_DATA_APP_JSON("loadUserProfileFormData",MediaType.APPLICATION_JSON),
        LOAD_USER_PROFILE_FORM_DATA_APP_XML("loadUserProfileFormData",MediaType.APPLICATION_XML);
        
        /**
         * Compile-time copies of this enum's urlService strings; FIND_USER_BY_NAME_SERVICE_NAME
         * holds findByUsername, and each must stay equal to its pair of constants.
         */
        public static final String FIND_USER_BY_NAME_SERVICE_NAME = "findByUsername";
        public static final String LOAD_USER_SERVICE_NAME = "loadUser";
        public static final String VALIDATE_USER_FIELD_VALUE_SERVICE_NAME = "validateUserFieldValue";
        public static final String UPDATE_USER_STATUS_SERVICE_NAME = "updateUserStatus";
        public static final String LOAD_USER_PROFILE_FORM_DATA_SERVICE_NAME = "loadUserProfileFormData";
        
        private final String urlService;
        private final MediaType producedMediaType;
                
        OnlyProducedMediaTypeUserService(String urlService,MediaType producedMediaType) {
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
            return UserResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
        
        /**
         * Built fresh on each call from the constant values, so nothing is cached and the result
         * follows whatever RestService.BASE_URL.getCompletedUrl() returns at that time.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + UserResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }        
    }

}
