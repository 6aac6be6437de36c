/*
 * Declares the tax calls a client can make: refresh and saveOrUpdateTax for a TaxDR, getList,
 * getAvailableOrderTaxList and getAvailableProductTaxList for a company, validateFieldValue, and
 * findProductRelations with paging. Calls that send a TaxDR take the
 * ProducedAndConsumedMediaTypeTaxService descriptor, while those keyed by company id and statuses
 * take OnlyProducedMediaTypeTaxService, matching the split the stock client makes between its POST
 * and GET calls.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.ProductDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.info.TaxResource;

import java.util.List;

public interface TaxResourceService {

    public abstract TaxDR refresh(
        TaxDR tax,
        Long idCompany,
        StatusDR[] statuses,
        TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);

    public abstract List<TaxDR> getList(
        Long idCompany,
        StatusDR[] statuses,
        TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    public abstract boolean validateFieldValue(
        String propertyName,
        String propertyValue,
        StatusDR[] statuses,
        Long idCompany,
        String propertyIdName,
        Long taxId,
        TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    /**
     * Takes the whole TaxDR rather than an id, plus a PaginationDR for paging the ProductDR
     * results.
     */
    public abstract List<ProductDR> findProductRelations(
        TaxDR tax,
        StatusDR[] statuses,
        PaginationDR paginationDR,
        TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);

    public abstract TaxDR saveOrUpdateTax(
        TaxDR tax,
        TaxResource.ProducedAndConsumedMediaTypeTaxService tax_resource);

    public abstract List<TaxDR> getAvailableOrderTaxList(
        Long idCompany,
        StatusDR[] statuses,
        TaxResource.OnlyProducedMediaTypeTaxService tax_resource);

    public abstract List<TaxDR> getAvailableProductTaxList(
        Long idCompany,
        StatusDR[] statuses,
        TaxResource.OnlyProducedMediaTypeTaxService tax_resource);
}
