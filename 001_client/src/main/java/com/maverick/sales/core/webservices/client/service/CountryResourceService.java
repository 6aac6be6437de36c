/*
 * Declares the client-side country operations: a paginated, status-filtered list and a lookup by
 * id. Each takes a resource descriptor that supplies the URL and media types.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.CountryResource;

import java.util.List;

/**
 * @fileoverview This interface defines operations available to perform actions in the
 * rest web service
 */
public interface CountryResourceService {

    /**
     * paginationDR is sent with the request and is also handed back to the pagination utility with
     * the response in the implementation.
     */
    List<CountryDR> getList(StatusDR[] arrayStatus, PaginationDR paginationDR,
                            CountryResource.ProducedAndConsumedMediaTypeCountryService countryResource);

    CountryDR findById(Long id, StatusDR[] statuses, CountryResource.OnlyProducedMediaTypeCountryService company_resource);

}
