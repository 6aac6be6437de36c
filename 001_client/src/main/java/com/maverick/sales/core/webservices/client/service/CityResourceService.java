/*
 * Declares the client calls for cities: a paginated search by country restricted to given
 * statuses, and a single lookup by id; each takes the resource endpoint that describes its URL and
 * media types.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.CityResource;

import java.util.List;

public interface CityResourceService {
	
	public List<CityDR> findByCountry(CountryDR countryDR, StatusDR[] statusDRArr, PaginationDR paginationDR, CityResource.ProducedAndConsumedMediaTypeCityService city_resource);
	
	public CityDR findById(Long id, StatusDR[] statusDRArr, CityResource.OnlyProducedMediaTypeCityService city_resource);
	
}
