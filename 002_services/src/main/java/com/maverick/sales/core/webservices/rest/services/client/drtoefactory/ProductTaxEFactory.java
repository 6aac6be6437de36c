/*
 * Base for factories that build a ProductTax entity from a data resource;
 * createProductTaxEntityFactory returns the ProductTaxDR converter when the class name matches,
 * otherwise null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;

import java.io.Serializable;

public abstract class ProductTaxEFactory<D extends Serializable> extends AbstractEFactory<ProductTax, D> {

    public static ProductTaxEFactory createProductTaxEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(ProductTaxDR.class.getName())) {
            return new ProductTaxDRToEFactory();
        }
        return null;
    }

}
