package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.MeasureUnitResource;

import java.util.List;

/**
 * Service Web Interface for Measure Unit
 */
public interface MeasureUnitResourceService {

    /**
     * Service for Save any changes to measureUnit.
     * @param m a measure unit entity.
     * @param idCompany a company id
     * @param statuses an array with the correspond status
     * @param measureUnit_resource an enumeration with supported options
     *                             for service to produce and consume responses.
     * @return a measure unit entity with their corresponding changes.
     */
    public MeasureUnitDR refresh(MeasureUnitDR m, Long idCompany, StatusDR[] statuses, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Service for listing all measure units.
     * @param idCompany a company id
     * @param statuses an array with the correspond status
     * @param measureUnit_resource an enumeration with supported options
     *                              for service to produce responses.
     * @return a list of measure unit entities.
     */
    public List<MeasureUnitDR> getList(Long idCompany, StatusDR[] statuses, MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Service for checking if the given value is valid (no already exists) to the given property
     * (e.i. 'name' if we are validating if a measureUnit title already exist in db.)
     * of a measure Unit.
     * @param propertyName the property to validate
     * @param propertyValue the value to validate
     * @param statuses an array with the correspond status
     * @param idCompany a company id
     * @param propertyIdName the property id
     * @param measureUnitId a measureUnit id
     * @param measureUnit_resource an enumeration with supported options
     *                              for service to produce responses.
     * @return a boolean value the validation result
     */
    public boolean validateFieldValue(String propertyName, String propertyValue,  StatusDR[] statuses,
     Long idCompany, String propertyIdName, Long measureUnitId,
    MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Service for updating the status of a measureUnit.
     * @param entity a measureUnit entity
     * @param measureUnit_resource an enumeration with supported options
     *                             for service to produce and consume responses.
     * @return a measureUnit entity with their corresponding changes
     */
    public MeasureUnitDR updateEntityStatus(MeasureUnitDR entity, MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Service for Persisting a measureUnit.
     * @param measureUnit a measureUnit entity to Persist.
     * @param measureUnit_resource an enumeration with supported options
     *                          for service to produce and consume responses.
     * @return a measureUnit entity if save was successful.
     */
    public MeasureUnitDR persistMeasureUnit(MeasureUnitDR measureUnit,
    MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);

    /**
     * Service for listing all final products that have been made with a measureUnit.
     * @param m a measureUnit entity.
     * @param statuses an array with the correspond status
     * @param paginationDR a pagination object
     * @param measureUnit_resource an enumeration with supported options
     *                              for service to produce and consume responses.
     * @return a list of final product entities.
     */
    public List<FinalProductDR> findProductRelations(MeasureUnitDR m, StatusDR[] statuses, PaginationDR paginationDR,
                                                     MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService measureUnit_resource);
}
