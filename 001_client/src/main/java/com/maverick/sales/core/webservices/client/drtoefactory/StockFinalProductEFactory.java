package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.StockFinalProduct;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;

import java.io.Serializable;

/**
 * The factory for StockFinalProduct DRs <-> StockFinalProduct Es. This class
 * acts like an abstract factory for StockFinalProduct's DRs <->
 * StockFinalProduct's Es.
 *
 */
public abstract class StockFinalProductEFactory<D extends Serializable> extends AbstractEFactory<StockFinalProduct, D> {

    /**
     * Matches by class name. Only StockFinalProductDR yields a factory, a new one per call, and
     * anything else gives null.
     */
    public static StockFinalProductEFactory createStockFinalProductEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(StockFinalProductDR.class.getName())) {
            return new StockFinalProductDRToEFactory();
        }
        return null;
    }

}
