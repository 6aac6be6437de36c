/*
 * Resolves which converter builds FinalProductFinalProduct entities from a resource class,
 * comparing fully qualified names, so a same-named class from another class loader also matches.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;

import java.io.Serializable;

public abstract class FinalProductFinalProductEFactory<D extends Serializable> extends AbstractEFactory<FinalProductFinalProduct, D> {

    public static FinalProductFinalProductEFactory createFinalProductFinalProductEntityFactory(Class clas) {
        // Any other class returns null, which callers must check before use.
        if (clas.getName().equals(FinalProductFinalProductDR.class.getName())) {
            return new FinalProductFinalProductDRToEFactory();
        }
        return null;
    }
}
