/*
 * Base for factories that build a Stock entity; createStockEntityFactory returns the StockDR
 * converter for a matching class name and null for any other.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;

import java.io.Serializable;

public abstract class StockEFactory<D extends Serializable> extends AbstractEFactory<Stock, D> {

    public static StockEFactory createStockEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(StockDR.class.getName())) {
            return new StockDRToEFactory();
        }
        return null;
    }

}
