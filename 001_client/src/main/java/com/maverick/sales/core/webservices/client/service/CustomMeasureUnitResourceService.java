/*
 * Declares the client-side custom measure unit operations. They list units for a company and
 * statuses, find final products related to a custom measure unit with status filters and
 * pagination, and list custom measure units for a given measure unit. Each call takes a resource
 * descriptor that supplies the URL and media types.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.CustomMeasureUnitResource;

import java.util.List;

/**
 * @fileoverview This interface defines operations available to perform actions in the
 * rest web service
 */
public interface CustomMeasureUnitResourceService {

    List<CustomMeasureUnitDR> getList(Long companyId, StatusDR[] statuses, CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService company_resource);

    /**
     * This lookup and getByMeasureUnit take a descriptor that also declares a consumed media type,
     * unlike getList, whose descriptor declares only a produced one.
     */
    List<FinalProductDR> findProductRelations(CustomMeasureUnitDR relationOwner, StatusDR[] statusDRs, PaginationDR paginationDR, CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService company_resource);

    List<CustomMeasureUnitDR> getByMeasureUnit(MeasureUnitDR measureUnitDR, StatusDR[] statusDRs, CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService company_resource);

}
