/*
 * Abstract base for PaginationDR converters. The static lookup, matching by class name, returns a
 * new PaginationEToDRFactory for Pagination and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.util.pagination.Pagination;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;

import java.io.Serializable;

public abstract class PaginationDRFactory<E extends Serializable> extends AbstractDRFactory<PaginationDR, E>{
	public static PaginationDRFactory createPaginationDataResourceFactory(Class  s){
		if(s.getName().equals(Pagination.class.getName()))
			return new PaginationEToDRFactory();
		return null;
	}
}
