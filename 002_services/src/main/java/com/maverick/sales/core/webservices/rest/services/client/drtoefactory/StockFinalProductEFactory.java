/*
 * Base for factories that build a StockFinalProduct entity; createStockFinalProductEntityFactory
 * returns the StockFinalProductDR converter when the class name matches and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;

import java.io.Serializable;

public abstract class StockFinalProductEFactory<D extends Serializable> extends AbstractEFactory<StockFinalProduct, D> {

    public static StockFinalProductEFactory createStockFinalProductEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(StockFinalProductDR.class.getName())) {
            return new StockFinalProductDRToEFactory();
        }
        return null;
    }

}
