/*
 * Declares client operations on the stock resource, scoped by company id and filtered by an array
 * of status values. They cover reading, refreshing, listing and saving stock, paging through a
 * stock's final products and checking a field value. Each method takes a descriptor that gives the
 * URL and media types; the ProducedAndConsumed variant also names a consumed media type, which the
 * token client uses as the content-type header.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;

public interface StockResourceService {

   public StockDR load(
      final java.lang.Long idStock,
      final java.lang.Long idCompany,
      final StatusDR[] status,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock stock_resource);

   /**
    * refresh and persistStock are the only methods that take a StockDR argument, and both use the
    * ProducedAndConsumed descriptor.
    */
   public StockDR refresh(
      final com.maverick.sales.core.webservices.rest.services.entities.StockDR stockDR,
      final java.lang.Long idCompany,
      final StatusDR[] status,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

   public java.util.List<StockDR> getList(
      final java.lang.Long idCompany,
      final StatusDR[] status,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock stock_resource);

   /**
    * The ids are Long objects, so the signature accepts nulls, unlike findStockProducts, which
    * takes primitive longs.
    */
   public java.util.List<StockFinalProductDR> getProducts(
      final java.lang.Long idCompany,
      final java.lang.Long idStock,
      final StatusDR[] status,
      final com.maverick.sales.core.webservices.rest.services.entities.PaginationDR pagination,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

   /**
    * Returns a primitive boolean, so the result is never null. The value is checked together with
    * the company, the status list, a property id name and a stock id.
    */
   public boolean validateFieldValue(
      final java.lang.String propertyName,
      final java.lang.String propertyValue,
      final StatusDR[] statuses,
      final java.lang.Long idCompany,
      final java.lang.String propertyIdName,
      final java.lang.Long idStock,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock stock_resource);

   public StockDR persistStock(
      final com.maverick.sales.core.webservices.rest.services.entities.StockDR stock,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

   /**
    * Same parameter shape as getProducts, but idCompany and idStock are primitive longs, so
    * callers must supply actual values.
    */
   public java.util.List<StockFinalProductDR> findStockProducts(
      final long idCompany,
      final long idStock,
      final StatusDR[] status,
      final com.maverick.sales.core.webservices.rest.services.entities.PaginationDR pagination,
      final com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock stock_resource);

}
