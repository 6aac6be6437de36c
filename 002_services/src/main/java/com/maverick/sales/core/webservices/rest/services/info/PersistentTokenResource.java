/*
 * Names the persistent-token REST resource and its operations, split by whether a call sends a
 * body. Load, find-by-username and delete only return data, so their enum carries just a produced
 * media type. Save-or-update also consumes a media type, which matches the produced one. Both
 * nested enums build URLs from the outer BASE_URL segment, and getCompleteUrl puts the configured
 * server base from RestService in front.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import org.springframework.http.MediaType;

public enum PersistentTokenResource {

	BASE_URL("persistentTokenResource");

	public static final String PERSISTENT_TOKEN_RESOURCE_SERVICE_NAME = "persistentTokenResource";
	public static final String PERSISTENT_TOKEN_ENTITY_PARAM = "persistentToken";
	public static final String PERSISTENT_TOKEN_USERNAME_PARAM = "userName";
	/**
	 * The token's identifier travels under the parameter name series, not an id-style name, so
	 * clients must send series.
	 */
	public static final String PERSISTENT_TOKEN_ID_PARAM = "series";

	private final String baseUrl;

	private PersistentTokenResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public static enum OnlyProducedMediaTypePersistentTokenService {

		/**
		 * The FIND_USER constants use the path findByUsername. That matches
		 * FIND_USER_BY_NAME_SERVICE_NAME below, not the wording of the constant names themselves.
		 */
		LOAD_PERSISTENT_TOKEN_APP_JSON("loadPersistentToken", MediaType.APPLICATION_JSON), LOAD_PERSISTENT_TOKEN_APP_XML(
				"loadPersistentToken", MediaType.APPLICATION_XML), FIND_USER_APP_JSON("findByUsername",
				MediaType.APPLICATION_JSON), FIND_USER_APP_XML("findByUsername", MediaType.APPLICATION_XML), DELETE_PERSISTENT_TOKEN_APP_JSON(
				"deletePersistentToken", MediaType.APPLICATION_JSON), DELETE_PERSISTENT_TOKEN_APP_XML(
				"deletePersistentToken", MediaType.APPLICATION_XML);

		public static final String LOAD_PERSISTENT_TOKEN_SERVICE_NAME = "loadPersistentToken";
		public static final String DELETE_PERSISTENT_TOKEN_SERVICE_NAME = "deletePersistentToken";
		public static final String FIND_USER_BY_NAME_SERVICE_NAME = "findByUsername";

		private final String urlService;
		private final MediaType producedMediaType;

		private OnlyProducedMediaTypePersistentTokenService(final String urlService, final MediaType producedMediaType) {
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

		public String getCompleteUrl() {
			// For example, DELETE_PERSISTENT_TOKEN_APP_XML resolves to base +
			// /rest/services/persistentTokenResource/deletePersistentToken.
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}

	/**
	 * Only save-or-update carries a body. In each constant both media types are the same, JSON
	 * with JSON or XML with XML.
	 */
	public static enum ProducedAndConsumedMediaTypePersistentTokenService {

		SAVE_OR_UPDATE_PERSISTENT_TOKEN_APP_JSON("saveOrUpdatePersistentToken", MediaType.APPLICATION_JSON,
				MediaType.APPLICATION_JSON), SAVE_OR_UPDATE_PERSISTENT_TOKEN_APP_XML("saveOrUpdatePersistentToken",
				MediaType.APPLICATION_XML, MediaType.APPLICATION_XML);

		/**
		 * Repeats the path as a compile-time constant. Keep it equal to the enum strings when
		 * renaming.
		 */
		public static final String SAVE_OR_UPDATE_PERSISTENT_TOKEN_SERVICE_NAME = "saveOrUpdatePersistentToken";

		private final String urlService;
		private final MediaType producedMediaType;
		private final MediaType consumedMediaType;

		private ProducedAndConsumedMediaTypePersistentTokenService(final String urlService,
				final MediaType producedMediaType, final MediaType consumedMediaType) {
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

		public String getResourceServiceUrl() {
			return BASE_URL.getBaseUrl() + "/" + urlService;
		}

		/**
		 * For example, SAVE_OR_UPDATE_PERSISTENT_TOKEN_APP_JSON gives base +
		 * /rest/services/persistentTokenResource/saveOrUpdatePersistentToken.
		 */
		public String getCompleteUrl() {
			return RestService.BASE_URL.getCompletedUrl() + "/" + BASE_URL.getBaseUrl() + "/" + urlService;
		}
	}
}
