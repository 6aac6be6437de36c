/*
 * Converts a Stock entity into a StockDR for the REST layer. It copies the id and plain fields,
 * converts the company, status, creator and modifier, and runs each linked StockFinalProduct
 * through its own converter. The two-argument createNewDataResource fills an existing StockDR, and
 * the one-argument form creates one and delegates to it. Each group of fields sits in its own try
 * block, so a Hibernate LazyInitializationException from an unloaded association skips only that
 * group while the rest are still copied.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.LazyInitializationException;

/**
 * Class to map entity Stock to StockDR
 */
public class StockEToDRFactory extends StockDRFactory<Stock> {

    @Override
    @SuppressWarnings({"unchecked"})
    public void createNewDataResource(Stock stock, StockDR stockDr) {
        if (stock == null) {
            return;
        }
        // The id is copied before any try block, so it is set even when every later group fails on
        // lazy loading.
        stockDr.setIdStock(stock.getIdStock());
        try {
            if (stock.getCompany() != null) {
                // Nested objects are converted by the factory looked up for the entity/DR class
                // pair, so the company's DR follows whatever rules that converter applies.
                AbstractDRFactory<CompanyDR, Company> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(CompanyDR.class, Company.class);
                stockDr.setCompany(abstractDRFactory.createNewDataResource(stock.getCompany()));
            }
        } catch (LazyInitializationException e) {}
        try {
            // A null or empty collection leaves the StockDR's list untouched instead of setting an
            // empty list.
            if (stock.getStockFinalProducts() != null && !stock.getStockFinalProducts().isEmpty()) {
                List<StockFinalProductDR> stockFinalProducts = new ArrayList<>();
                AbstractDRFactory<StockFinalProductDR, StockFinalProduct> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StockFinalProductDR.class, StockFinalProduct.class);
                for (StockFinalProduct stockFinalProduct : stock.getStockFinalProducts()) {
                    // Temporarily point at an id-only stock so the conversion does not recurse back into this stock
                    stockFinalProduct.setStock(new Stock(stock.getIdStock()));
                    stockFinalProducts.add(abstractDRFactory.createNewDataResource(stockFinalProduct));
                    // Restores the original back-reference after each item is converted, so the
                    // caller's entity graph ends up pointing at this stock again. The StockDR
                    // nested in each item is built from the id-only Stock, not from this one.
                    stockFinalProduct.setStock(stock);
                }
                stockDr.setStockFinalProducts(stockFinalProducts);
            }
        } catch (LazyInitializationException e) {}
        try {
            // These plain fields share one try block. If a getter throws, it and the setters after
            // it in this block are skipped, while status and user conversion still run.
            stockDr.setName(stock.getName());
            stockDr.setDescription(stock.getDescription());
            stockDr.setStockLastModifiedDate(stock.getStockLastModifiedDate());
            stockDr.setStockCreatedDate(stock.getStockCreatedDate());
        } catch (LazyInitializationException e) {}
        try {
            if (stock.getStockStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                stockDr.setStockStatus(abstractDRFactory.createNewDataResource(stock.getStockStatus()));
            }
        } catch (LazyInitializationException e) {}
        try {
            // Creator and modifier each get their own try block, so failing to load one user does
            // not stop the other from being converted.
            if (stock.getStockCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                stockDr.setStockCreatedBy(abstractDRFactory.createNewDataResource(stock.getStockCreatedBy()));
            }
        } catch (LazyInitializationException e) {}
        try {
            if (stock.getStockModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                stockDr.setStockModifiedBy(abstractDRFactory.createNewDataResource(stock.getStockModifiedBy()));
            }
        } catch (LazyInitializationException e) {}

    }

    /**
     * Convert Stock to StockDR using a new one
     * @return the new StockDR, or null when stock is null
     */
    @Override
    public StockDR createNewDataResource(Stock stock) {
        // Null input yields null rather than an empty StockDR.
        if (stock == null)
            return null;
        StockDR stockDr = new StockDR();
        createNewDataResource(stock, stockDr);
        return stockDr;
    }
}
