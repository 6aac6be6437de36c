/*
 * Chooses the FinalProduct converter for a resource class: a class named exactly like
 * FinalProductDR yields a new FinalProductDRToEFactory, anything else yields null, and a null
 * class throws NullPointerException.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;

import java.io.Serializable;

public abstract class FinalProductEFactory<D extends Serializable> extends AbstractEFactory<FinalProduct, D> {

    public static FinalProductEFactory createFinalProductEntityFactory(Class clas) {
        if (clas.getName().equals(FinalProductDR.class.getName())) {
            return new FinalProductDRToEFactory();
        }
        return null;
    }
}
