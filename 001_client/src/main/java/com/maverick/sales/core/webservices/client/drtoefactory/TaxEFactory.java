package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.webservices.model.entities.TaxDR;

import java.io.Serializable;

/**
 * The factory for Tax DRs <-> Tax Es. This class acts like an abstract factory
 * for Tax's DRs <-> Tax's Es.
 *
 */
public abstract class TaxEFactory<D extends Serializable> extends AbstractEFactory<Tax, D> {

    /**
     * Matches by class name. Only TaxDR yields a factory, a new one per call, and anything else
     * gives null.
     */
    public static TaxEFactory createTaxEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(TaxDR.class.getName())) {
            return new TaxDRToEFactory();
        }
        return null;
    }

}
