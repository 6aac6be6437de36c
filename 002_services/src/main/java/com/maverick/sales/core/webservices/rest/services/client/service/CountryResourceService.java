/*
 * Declares the client operations for countries: a status-filtered list with pagination, and a
 * lookup of one country by id.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.OnlyProducedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.ProducedAndConsumedMediaTypeCountryService;

import java.util.List;

public interface CountryResourceService {
	
	/**
	 * In CountryResourceServiceImpl the PaginationDR is both sent with the request and filled back
	 * from the response.
	 */
	public List<CountryDR> getList(StatusDR[] statuses, PaginationDR paginationDR, ProducedAndConsumedMediaTypeCountryService country_resource);
	
	public CountryDR findById(Long id, StatusDR[] statuses, OnlyProducedMediaTypeCountryService country_resource);
	
}
