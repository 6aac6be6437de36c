/*
 * Holds the parameter names for a single status id and for several.
 */
package com.maverick.sales.core.webservices.rest.services.info;

public class StatusResource {

	public static final String STATUS_IDS_PARAM = "statusIds";
	public static final String STATUS_ID_PARAM = "statusId";
}
