package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Stock;
import com.maverick.sales.core.webservices.model.entities.StockDR;

import java.io.Serializable;

/**
 * The factory for Stock DRs <-> Stock Es. This class acts like an abstract
 * factory for Stock's DRs <-> Stock's Es.
 *
 */
public abstract class StockEFactory<D extends Serializable> extends AbstractEFactory<Stock, D> {

    /**
     * Matches by class name. Only StockDR yields a factory, a new one per call, and anything else
     * gives null.
     */
    public static StockEFactory createStockEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(StockDR.class.getName())) {
            return new StockDRToEFactory();
        }
        return null;
    }

}
