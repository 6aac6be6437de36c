/*
 * Base for factories that build a Product entity from a data resource; createProductEntityFactory
 * returns the ProductDR converter when the given class name matches, otherwise null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;

import java.io.Serializable;

public abstract class ProductEFactory<D extends Serializable> extends AbstractEFactory<Product, D> {

    public static ProductEFactory createProductEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(ProductDR.class.getName())) {
            return new ProductDRToEFactory();
        }
        return null;
    }

}
