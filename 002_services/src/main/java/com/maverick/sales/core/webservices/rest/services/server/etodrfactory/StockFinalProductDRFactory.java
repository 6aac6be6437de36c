/*
 * Selects the converter that produces a StockFinalProductDR by comparing fully qualified class
 * names. It returns a new StockFinalProductEToDRFactory for StockFinalProduct and null for any
 * other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;

import java.io.Serializable;

public abstract class StockFinalProductDRFactory<E extends Serializable> extends AbstractDRFactory<StockFinalProductDR, E> {

    public static StockFinalProductDRFactory createStockFinalProductDataResourceFactory(Class aClass) {
        if (aClass.getName().equals(StockFinalProduct.class.getName())) {
            return new StockFinalProductEToDRFactory();
        } else {
            return null;
        }
    }

}
