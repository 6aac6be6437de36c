/*
 * Names the role REST resource and its one read-only operation, getRoles, in a JSON and an XML
 * variant that share one path. The nested enum carries only a produced media type and builds URLs
 * from the outer BASE_URL segment. For complete URLs, the server base from RestService goes in
 * front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum RoleResource {

	BASE_URL("roleResource");

	public static final String ROLE_IDS_PARAM = "roleIds";
	public static final String ROLE_RESOURCE_SERVICE_NAME = "roleResource";

	private final String baseUrl;

	private RoleResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public static enum OnlyProducedMediaTypeRoleService {

		GET_ROLES_APP_JSON("getRoles", MediaType.APPLICATION_JSON), GET_ROLES_APP_XML("getRoles",
				MediaType.APPLICATION_XML);

		public static final String GET_ROLES_SERVICE_NAME = "getRoles";

		private final String urlService;
		private final MediaType producedMediaType;

		private OnlyProducedMediaTypeRoleService(final String urlService, final MediaType producedMediaType) {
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
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * For example, GET_ROLES_APP_JSON resolves to base + /rest/services/roleResource/getRoles.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}
}
