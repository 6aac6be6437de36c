/*
 * Returns a new ProductDRToEFactory when the class's fully qualified name matches ProductDR, and
 * null for any other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Product;
import com.maverick.sales.core.webservices.model.entities.ProductDR;

import java.io.Serializable;

public abstract class ProductEFactory<D extends Serializable> extends AbstractEFactory<Product, D> {

    public static ProductEFactory createProductEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(ProductDR.class.getName())) {
            return new ProductDRToEFactory();
        }
        return null;
    }

}
