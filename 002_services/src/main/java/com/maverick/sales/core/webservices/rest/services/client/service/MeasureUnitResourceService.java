package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource;

import java.util.List;

/**
 * MeasureUnit Resource service to use the MeasureUnit WebService
 */
public interface MeasureUnitResourceService {

    /**
     * Calls the web service in order to obtain an up to date representation of the given entity.
     *
     * @param m a {@link MeasureUnitDR} object to update
     * @param idCompany a company id to retrieve only the measure units belonging to that company
     * @param statuses a list of filtering {@link StatusDR} for the measure unit state
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService} instance
     * @return a {@link MeasureUnitDR} instance with the updated entity data
     */
    public MeasureUnitDR refresh(MeasureUnitDR m, Long idCompany, StatusDR[] statuses, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Gets a measure units  list from DB
     *
     * @param idCompany a company id to retrieve only the measure units belonging to that company
     * @param statuses a list of filtering {@link StatusDR} for the measure unit state
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService} instance
     * @return a list of {@link MeasureUnitDR} instances
     */
    public List<MeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Validates if a given value for a given measureUnit property already exists in measure units table
     *
     * @param propertyName  the property name to be validated
     * @param propertyValue the value to ve validated
     * @param statuses a list of filtering {@link StatusDR} for the measure unit state
     * @param idCompany a company id to retrieve only the measure units belonging to that company
     * @param propertyIdName the property id name (measureUnitId by default)
     * @param propertyIdValue the value of the measureUnit property name
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService} instance
     * @return true or false according to the given value availability
     */
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long propertyIdValue, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Updates a given {@link MeasureUnitDR}'s {@link StatusDR} to the indicated state, doing
     * a complete saving and updating on the database
     *
     * @param entity a {@link MeasureUnitDR} instance to persist
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService} instance
     * @return an up to date representation of the given measureUnit
     */
    public MeasureUnitDR updateEntityStatus(MeasureUnitDR entity, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Persists a measure unit DR in database.
     *
     * @param measureUnit a {@link MeasureUnitDR} instance to persist
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService} instance
     * @return an up to date representation of the given measureUnitDR
     */
    public MeasureUnitDR persistMeasureUnit(MeasureUnitDR measureUnit, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Given an {@link MeasureUnitDR} gets the relationships with the {@link FinalProductDR}
     *
     * @param m a {@link MeasureUnitDR} object from which obtain the relationship
     * @param statuses a list of filtering {@link StatusDR} for the measure unit state
     * @param paginationDR a {@link PaginationDR} instance with pagination info
     * @param measureUnit_resource a {@link com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService} instance
     * @return A list of {@link FinalProductDR} instances containing the real relationship to DB elements
     */
    public List<FinalProductDR> findProductRelations(MeasureUnitDR m, StatusDR[] statuses, PaginationDR paginationDR, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

}
