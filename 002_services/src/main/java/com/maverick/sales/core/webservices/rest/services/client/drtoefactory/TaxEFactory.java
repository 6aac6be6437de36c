/*
 * Picks the concrete Tax factory for a DR class by comparing class names: TaxDR maps to
 * TaxDRToEFactory and any other class yields null, so callers must check the result.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;

import java.io.Serializable;

public abstract class TaxEFactory<D extends Serializable> extends AbstractEFactory<Tax, D> {

    public static TaxEFactory createTaxEntityFactory(Class drClass) {
        if (drClass.getName().equals(TaxDR.class.getName())) {
            return new TaxDRToEFactory();
        } else {
            return null;
        }
    }

}
