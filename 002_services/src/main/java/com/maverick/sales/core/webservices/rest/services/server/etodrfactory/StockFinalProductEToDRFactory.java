/*
 * Converts a StockFinalProduct entity into a StockFinalProductDR. It copies the id, dates and
 * quantity, and converts the linked stock, final product, status, creator and modifier through the
 * factories looked up for each class pair. The two-argument method fills a given DR, and the
 * one-argument method creates a new DR and delegates to it. Each group is wrapped in its own try
 * block, so a LazyInitializationException on an unloaded association leaves only that group unset.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class StockFinalProductEToDRFactory extends StockFinalProductDRFactory<StockFinalProduct>{

    @Override
    @SuppressWarnings({"unchecked"})
    public void createNewDataResource(StockFinalProduct stockProduct, StockFinalProductDR stockFinalProdcutDr) {
        if (stockProduct == null) {
            return;
        }
        // The id is set before the try blocks, so it survives lazy-loading failures in any later
        // group.
        stockFinalProdcutDr.setIdStockFinalProduct(stockProduct.getIdStockFinalProduct());
        try {
            // The stock is converted through the converter registered for Stock/StockDR. When this
            // runs from StockEToDRFactory, the item's stock has been swapped for an id-only Stock,
            // so the nested StockDR is built from that Stock.
            if (stockProduct.getStock() != null) {
                AbstractDRFactory<StockDR, Stock> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StockDR.class, Stock.class);
                stockFinalProdcutDr.setStock(abstractDRFactory.createNewDataResource(stockProduct.getStock()));
            }
        } catch (LazyInitializationException e) {}
        try {
            if (stockProduct.getFinalProduct() != null) {
                // The final product goes through its own factory, so its DR content depends on
                // that converter alone.
                AbstractDRFactory<FinalProductDR, FinalProduct> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(FinalProductDR.class, FinalProduct.class);
                stockFinalProdcutDr.setFinalProduct(abstractDRFactory.createNewDataResource(stockProduct.getFinalProduct()));
            }
        } catch (LazyInitializationException e) {}
        try {
            // Dates and quantity share one try block. A failure here leaves the remaining fields
            // of this block unset, but status and user conversion below still run.
            stockFinalProdcutDr.setStockFinalProductLastModifiedDate(stockProduct.getStockFinalProductLastModifiedDate());
            stockFinalProdcutDr.setStockFinalProductCreatedDate(stockProduct.getStockFinalProductCreatedDate());
            stockFinalProdcutDr.setQuantity(stockProduct.getQuantity());
        } catch (LazyInitializationException e) {}
        try {
            if (stockProduct.getStockFinalProductStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                stockFinalProdcutDr.setStockFinalProductStatus(abstractDRFactory.createNewDataResource(stockProduct.getStockFinalProductStatus()));
            }
        } catch (LazyInitializationException e) {}
        try {
            // Creator and modifier have separate try blocks, so one unloaded user does not prevent
            // the other from being converted.
            if (stockProduct.getStockFinalProductCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                stockFinalProdcutDr.setStockFinalProductCreatedBy(abstractDRFactory.createNewDataResource(stockProduct.getStockFinalProductCreatedBy()));
            }
        } catch (LazyInitializationException e) {}
        try {
            if (stockProduct.getStockFinalProductModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                stockFinalProdcutDr.setStockFinalProductModifiedBy(abstractDRFactory.createNewDataResource(stockProduct.getStockFinalProductModifiedBy()));
            }
        } catch (LazyInitializationException e) {}

    }

    /**
     * Convert StockFinalProduct to StockFinalProductDR using a new one
     * @return the new StockFinalProductDR, or null when stockProduct is null
     */
    @Override
    public StockFinalProductDR createNewDataResource(StockFinalProduct stockProduct) {
        // Null input returns null rather than an empty StockFinalProductDR.
        if (stockProduct == null)
            return null;
        StockFinalProductDR stockDr = new StockFinalProductDR();
        createNewDataResource(stockProduct, stockDr);
        return stockDr;
    }

}
