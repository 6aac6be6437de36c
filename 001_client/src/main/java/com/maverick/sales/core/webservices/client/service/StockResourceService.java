/*
 * Declares the client calls on the stock web service: loading, refreshing and listing stock by
 * warehouse and status filters, paging through a stock's final products, validating a field value,
 * and persisting stock. Each method takes a resource descriptor whose type shows whether the call
 * only produces a media type or also consumes one.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.info.StockResource;

import java.util.List;

public interface StockResourceService {
    StockDR load(Long stockId, Long warehouseId, StatusDR[] stockStatuses, StockResource.OnlyProducedMediaTypeStock stock_resource);

    StockDR refresh(StockDR stock, Long warehouseId, StatusDR[] stockStatuses, StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

    List<StockDR> getList(Long warehouseId, StatusDR[] stockStatuses, StockResource.OnlyProducedMediaTypeStock stock_resource);

    List<StockFinalProductDR> getProducts(Long stockId, Long colours_version, StatusDR[] stockStatuses, PaginationDR pagination, StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

    boolean validateFieldValue(String fieldName, String value, StatusDR[] stockStatuses, Long stockId, String modelName, Long id, StockResource.OnlyProducedMediaTypeStock stock_resource);

    StockDR persistStock(StockDR stock, StockResource.ProducedAndConsumedMediaTypeStock stock_resource);
    
    /**
     * Takes primitive long ids, so unlike getProducts no null stock id can be passed.
     */
    List<StockFinalProductDR> findStockProducts(long stockId, long idNotInCart, StatusDR[] statuses, PaginationDR paginationDR, StockResource.ProducedAndConsumedMediaTypeStock stock_resource);
}
