/*
 * Holds the report resource's URL segment and the parameter names for export format, data, name,
 * MIME type and title. It defines no operations of its own.
 */
package com.maverick.sales.core.webservices.rest.services.info;

public enum ReportResource {

	BASE_URL("reportResource");

	public static final String REPORT_EXPORT_FORMAT_PARAM = "exportFormat";
	public static final String REPORT_DATA_PARAM = "reportData";
	public static final String REPORT_NAME_PARAM = "reportName";
	public static final String REPORT_MIME_TYPE_PARAM = "reportMimeType";
	/**
	 * Same string as BASE_URL's segment.
	 */
	public static final String PRODUCT_RESOURCE_SERVICE_NAME = "reportResource";
	public static final String REPORT_TITLE_PARAM = "reportTitle";

	private final String baseUrl;

	private ReportResource(final String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}
}
