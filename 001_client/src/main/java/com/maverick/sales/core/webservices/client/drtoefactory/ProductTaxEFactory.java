package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.ProductTax;
import com.maverick.sales.core.webservices.model.entities.ProductTaxDR;

import java.io.Serializable;

/**
 * The factory for ProductTax DRs <-> ProductTax Es. This class acts like an
 * abstract factory for ProductTax's DRs <-> ProductTax's Es.
 *
 */
public abstract class ProductTaxEFactory<D extends Serializable> extends AbstractEFactory<ProductTax, D> {

    /**
     * Matches by class name. Only ProductTaxDR yields a factory, a new one per call, and any other
     * class gives null. A null fromClass throws NullPointerException.
     */
    public static ProductTaxEFactory createProductTaxEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(ProductTaxDR.class.getName())) {
            return new ProductTaxDRToEFactory();
        }
        return null;
    }

}
