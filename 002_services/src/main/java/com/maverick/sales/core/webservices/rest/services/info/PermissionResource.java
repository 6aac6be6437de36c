/*
 * Names the permission REST resource and its single read-only operation, getPermissions, offered
 * once as JSON and once as XML with the same path. The nested enum appends that path to the outer
 * BASE_URL segment. getCompleteUrl also puts the server base and services path from RestService in
 * front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum PermissionResource {

	BASE_URL("permissionResource");

	public static final String PERMISSION_RESOURCE_SERVICE_NAME = "permissionResource";
	public static final String EMPLOYEE_PARAM = "employee";
	public static final String EMPLOYER_PARAM = "employer";

	private final String baseUrl;

	private PermissionResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Carries only a produced media type, because these calls send no body.
	 */
	public static enum OnlyProducedMediaTypePermissionService {

		GET_PERMISSIONS_APP_JSON("getPermissions", MediaType.APPLICATION_JSON), GET_PERMISSIONS_APP_XML(
				"getPermissions", MediaType.APPLICATION_XML);

		public static final String GET_PERMISSIONS_SERVICE_NAME = "getPermissions";

		private final String urlService;
		private final MediaType producedMediaType;

		private OnlyProducedMediaTypePermissionService(final String urlService, final MediaType producedMediaType) {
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
		 * For example, GET_PERMISSIONS_APP_XML resolves to base +
		 * /rest/services/permissionResource/getPermissions.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}
}
