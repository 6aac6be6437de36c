package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.CityResource;

import java.util.List;

/**
 * It defines the services which will have access the Rest web services URLs defined in {@link CityResource}.
 */
public interface CityResourceService {

    /**
     * Calls to the {@link CityResource.ProducedAndConsumedMediaTypeCityService} URL.
     * @param value Country to filter.
     * @param statuses Statuses to filter.
     * @param paginationDR Pagination parameters.
     * @param city_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link CityResource.ProducedAndConsumedMediaTypeCityService}.
     * @return List of CityDR if OK, or else return null if error.
     */
    List<CityDR> findByCountry(CountryDR value, StatusDR[] statuses, PaginationDR paginationDR, CityResource.ProducedAndConsumedMediaTypeCityService city_resource);

    /**
     * Calls to the {@link CityResource.OnlyProducedMediaTypeCityService} URL.
     * @param value City id to filter.
     * @param statuses Statuses to filter.
     * @param city_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link CityResource.OnlyProducedMediaTypeCityService}.
     * @return CityDR returned by the web service.
     */
    CityDR findById(Long value, StatusDR[] statuses, CityResource.OnlyProducedMediaTypeCityService city_resource);
}
