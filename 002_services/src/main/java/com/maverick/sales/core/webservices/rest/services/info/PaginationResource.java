/*
 * Holds one shared constant, the parameter name for pagination.
 */
package com.maverick.sales.core.webservices.rest.services.info;

public class PaginationResource {

	public static final String PAGINATION_PARAM = "pagination";

}
