/*
 * Declares the client operations for custom measure units: listing one company's units, finding
 * the final products related to a unit with pagination, and listing the custom units tied to a
 * given MeasureUnitDR. Every operation filters by status and takes the resource description that
 * supplies the URL and media types.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService;

import java.util.List;

public interface CustomMeasureUnitResourceService {
	
	/**
	 * Lists the custom units of one company, filtered by status.
	 */
	public List<CustomMeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, OnlyProducedMediaTypeCustomMeasureUnitService customMeasureUnitResource);
	
	/**
	 * Takes a PaginationDR alongside the statuses; in CountryResourceServiceImpl.getList the same
	 * kind of argument is sent with the request and filled back from the response.
	 */
	public List<FinalProductDR> findProductRelations(CustomMeasureUnitDR customMeasureUnit, StatusDR[] statuses, PaginationDR paginationDR,
			ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnitResource);
	
	/**
	 * Unlike getList, this takes the resource type that carries a consumed media type as well as a
	 * produced one.
	 */
	public List<CustomMeasureUnitDR> getByMeasureUnit(MeasureUnitDR measureUnit, StatusDR[] statuses, ProducedAndConsumedMediaTypeCustomMeasureUnitService customMeasureUnitResource);
	
}
