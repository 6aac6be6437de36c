/*
 * Describes the REST endpoints of the tax resource as enum constants, each tying one URL segment
 * to the media types it works with. The single BASE_URL constant holds the resource segment, and
 * both nested enums build their paths from it. getResourceServiceUrl joins that segment and the
 * service segment with a slash, and getCompleteUrl puts RestService.BASE_URL.getCompletedUrl() and
 * another slash in front. Every service appears twice, once for JSON and once for XML, with the
 * same segment.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum TaxResource {
    /**
     * The only constant; its string is the segment every nested service path starts with, and it
     * equals TAX_RESOURCE_SERVICE_NAME.
     */
    BASE_URL("taxResource");
    
    /**
     * Key strings; two pieces of code agree on a key only when both use the same constant, so
     * editing one of these changes what every reader must look for.
     */
    public static final String TAX_PROPERTY_NAME_PARAM = "propertyName";
    public static final String TAX_PROPERTY_VALUE_PARAM = "propertyValue";
    public static final String TAX_PROPERTY_ID_NAME_PARAM = "propertyIdName";
    public static final String TAX_PROPERTY_ID_PARAM = "propertyId";
    public static final String TAX_ENTITY_PARAM = "tax";
    public static final String TAX_ORDER_PROPERTY = "taxOrder";
    public static final String TAX_PRODUCT_PROPERTY = "taxProduct";
    

    /**
     * Same text as BASE_URL's segment but a compile-time constant, so it can stand where an enum
     * method call cannot, such as an annotation value; keep the two equal.
     */
    public static final String TAX_RESOURCE_SERVICE_NAME = "taxResource";
    private final String baseUrl;
    
    TaxResource(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    /**
     * Services with both a request and a response type; in every constant the consumed type equals
     * the produced type, so the JSON variant reads and writes JSON and the XML variant reads and
     * writes XML.
     */
    public enum ProducedAndConsumedMediaTypeTaxService {
        FIND_PRODUCT_RELATIONS_APP_JSON("findProductRelations",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        FIND_PRODUCT_RELATIONS_APP_XML("findProductRelations",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        SAVE_OR_UPDATE_TAX_APP_JSON("saveOrUpdateTax",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        SAVE_OR_UPDATE_TAX_APP_XML("saveOrUpdateTax",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML),
        REFRESH_TAX_APP_JSON("refreshTax",MediaType.APPLICATION_JSON,MediaType.APPLICATION_JSON),
        REFRESH_TAX_APP_XML("refreshTax",MediaType.APPLICATION_XML,MediaType.APPLICATION_XML);
        
        /**
         * Compile-time copies of the urlService strings above; each must match its JSON and XML
         * pair, or code using the name and code using the enum reach different paths.
         */
        public static final String FIND_PRODUCT_RELATIONS_SERVICE_NAME = "findProductRelations";
        public static final String SAVE_OR_UPDATE_TAX_SERVICE_NAME = "saveOrUpdateTax";
        public static final String REFRESH_TAX_SERVICE_NAME = "refreshTax";
        
        private final String urlService;
        private final MediaType producedMediaType;
        private final MediaType consumedMediaType;
                
        ProducedAndConsumedMediaTypeTaxService(String urlService,MediaType producedMediaType,MediaType consumedMediaType) {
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
         * Relative path with no leading slash, for example SAVE_OR_UPDATE_TAX_APP_JSON gives
         * taxResource/saveOrUpdateTax.
         */
        public String getResourceServiceUrl() {
            return TaxResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
        
        /**
         * Same path as getResourceServiceUrl, prefixed by the shared RestService base and a slash;
         * nothing is trimmed, so a base ending in a slash yields two slashes in a row.
         */
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + TaxResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }        
        
    }

    /**
     * Services that declare only a response type, so no consumed type is stored; the path methods
     * work as in the enum above, e.g. GET_TAXES_BY_COMPANY_APP_XML gives
     * taxResource/getTaxesByCompany.
     */
    public enum OnlyProducedMediaTypeTaxService {
        VALIDATE_TAX_FIELD_VALUE_APP_JSON("validateTaxFieldValue",MediaType.APPLICATION_JSON),
        VALIDATE_TAX_FIELD_VALUE_APP_XML("validateTaxFieldValue",MediaType.APPLICATION_XML),
        GET_TAXES_APP_JSON("getTaxes",MediaType.APPLICATION_JSON),
        GET_TAXES_APP_XML("getTaxes",MediaType.APPLICATION_XML),
        GET_AVAILABLE_TAXES_BY_TYPE_APP_JSON("getAvailableTaxListByType",MediaType.APPLICATION_JSON),
        GET_AVAILABLE_TAXES_BY_TYPE_APP_XML("getAvailableTaxListByType",MediaType.APPLICATION_XML),
        GET_TAXES_BY_COMPANY_APP_JSON("getTaxesByCompany",MediaType.APPLICATION_JSON),
        GET_TAXES_BY_COMPANY_APP_XML("getTaxesByCompany",MediaType.APPLICATION_XML);
        
        /**
         * Compile-time copies of this enum's urlService strings; keep each equal to its pair of
         * constants.
         */
        public static final String VALIDATE_TAX_FIELD_VALUE_SERVICE_NAME = "validateTaxFieldValue";
        public static final String GET_TAXES_SERVICE_NAME = "getTaxes";
        public static final String GET_AVAILABLE_TAXES_BY_TYPE_SERVICE_NAME = "getAvailableTaxListByType";
        public static final String GET_TAXES_BY_COMPANY_SERVICE_NAME = "getTaxesByCompany";
        
        private final String urlService;
        private final MediaType producedMediaType;
                
        OnlyProducedMediaTypeTaxService(String urlService,MediaType producedMediaType) {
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
            return TaxResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }
        
        public String getCompleteUrl() {
            return RestService.BASE_URL.getCompletedUrl() + "/" + TaxResource.BASE_URL.getBaseUrl() + "/" + urlService;
        }        
    }    

}
