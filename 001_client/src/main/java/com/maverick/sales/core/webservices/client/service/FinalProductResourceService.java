package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.info.FinalProductResource;

import java.util.List;

/**
 * Interface containing definitions of methods that must
 * be implemented in the class {@link FinalProductResourceServiceImpl}
 */
public interface FinalProductResourceService {

    /**
     * Loads a product
     *
     * @param id
     * @param idCompany
     * @param except
     * @param finalProductResource
     * @return
     */
    FinalProductDR loadFinalProduct(Long id, Long idCompany, StatusDR[] except, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProductResource);

    /**
     * Loads a product
     *
     * @param id
     * @param idCompany
     * @param statuses
     * @param finalProductResource
     * @return
     */
    FinalProductDR loadProduct(Long id, Long idCompany, StatusDR[] statuses, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProductResource);

    /**
     * Refresh a final product
     *
     * @param finalProduct
     * @param idCompany
     * @param except
     * @param finalProductResource
     * @return
     */
    FinalProductDR refreshProduct(FinalProductDR finalProduct, Long idCompany, StatusDR[] except, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Refresh a product
     *
     * @param product
     * @param idCompany
     * @param statuses
     * @param finalProductResource
     * @return
     */
    FinalProductDR refreshFinalProduct(FinalProductDR product, Long idCompany, StatusDR[] statuses, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Gets the products
     *
     * @param currentUserId
     * @param except
     * @param paginationDR
     * @param finalProductResource
     * @return
     */
    List<FinalProductDR> getProductList(Long currentUserId, StatusDR[] except, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Gets the final products
     *
     * @param currentUserId
     * @param except
     * @param paginationDR
     * @param finalProductResource
     * @return
     */
    List<FinalProductDR> getFinalProductList(Long currentUserId, StatusDR[] except, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Gets the products in stock which are on sale
     *
     * @param currentUserId
     * @param except
     * @param paginationDR
     * @param finalProductResource
     * @return
     */
    List<StockFinalProductDR> getProductsOnSale(Long currentUserId, StatusDR[] except, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Gets the available final products
     *
     * @param idCompany
     * @param idFinalProduct
     * @param statuses
     * @param paginationDR
     * @param finalProductResource
     * @return
     */
    List<FinalProductDR> getAvailableElements(Long idCompany, Long idFinalProduct, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Validates a field value
     *
     * @param propertyName
     * @param propertyValue
     * @param statuses
     * @param idCompany
     * @param propertyIdName
     * @param propertyId
     * @param rawMaterial
     * @param bySumValues
     * @param finalProductResource
     * @return
     */
    boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long propertyId, Boolean rawMaterial, Boolean bySumValues, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProductResource);

    /**
     * Persists a final product
     *
     * @param finalProduct
     * @param finalProductResource
     * @return
     */
    FinalProductDR persistFinalProduct(FinalProductDR finalProduct, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);

    /**
     * Gets the list of stock relations of a final product
     *
     * @param finalProductDR
     * @param statuses
     * @param paginationDR
     * @param finalProductResource
     * @return
     */
    List<StockDR> findStockRelations(FinalProductDR finalProductDR, StatusDR[] statuses, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProductResource);
}
