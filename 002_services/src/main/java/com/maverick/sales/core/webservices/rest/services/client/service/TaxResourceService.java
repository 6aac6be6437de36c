package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource;

import java.util.List;

/**
 * Client contract for the tax REST endpoints. Every method receives its endpoint as a constant
 * from one of the two nested TaxResource types, and that constant must match the one named in the
 * method signature.
 */
public interface TaxResourceService {

    /**
     * Save or update entity
     *
     * @param tax tax
     * @param companyId company id
     * @param statuses status list
     * @param tax_resource Enum with tax endpoints
     */
    public TaxDR refresh(TaxDR tax, Long companyId, StatusDR[] statuses, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);

    /**
     * Get all
     *
     * @param companyId company id
     * @param statuses status list
     * @param tax_resource Enum with tax endpoints
     */
    public List<TaxDR> getList(Long companyId, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    /**
     * Validate if field was already calculated
     *
     * @param companyId company id
     * @param tax_resource Enum with tax endpoints
     * @return true if exists
     */
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long companyId, String propertyIdName, Long taxId, TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    /**
     * Get list of product relationships
     *
     * @param taxDR tax
     * @param statuses for filtering data
     * @param pagination pagination object
     * @param tax_resource Enum with tax endpoints
     */
    List<ProductDR> findProductRelations(TaxDR taxDR, StatusDR[] statuses, PaginationDR pagination, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);

    /**
     * Persist new tax
     *
     * @param tax object
     * @param tax_resource Enum with tax endpoints
     * @return tax instance
     */
    TaxDR saveOrUpdateTax(TaxDR tax, TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);    

    /**
     * Load all available tax for orders
     *
     * @param companyId company id
     * @param statuses of tax
     * @param tax_resource Enum with tax endpoints
     * @return list of tax
     */
    List<TaxDR> getAvailableOrderTaxList(Long companyId, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    /**
     * Get all tax for products
     *
     * @param tax_resource Enum with tax endpoints
     * @return tax list
     */
    List<TaxDR> getAvailableProductTaxList(Long companyId, StatusDR[] statuses, TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

}
