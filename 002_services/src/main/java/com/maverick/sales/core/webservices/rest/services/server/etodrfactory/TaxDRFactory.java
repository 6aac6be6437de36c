/*
 * Picks the TaxDR converter by class. A fully qualified name equal to Tax's yields a new
 * TaxEToDRFactory, and any other class yields null.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;

import java.io.Serializable;

public abstract class TaxDRFactory<E extends Serializable> extends AbstractDRFactory<TaxDR, E> {

    public static TaxDRFactory createTaxDataResourceFactory(Class aClass) {
        if (aClass.getName().equals(Tax.class.getName())) {
            return new TaxEToDRFactory();
        } else {
            return null;
        }
    }
}
