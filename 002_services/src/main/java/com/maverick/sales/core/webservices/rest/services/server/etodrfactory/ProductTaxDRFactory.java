package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;

import java.io.Serializable;

public abstract class ProductTaxDRFactory<E extends Serializable> extends AbstractDRFactory<ProductTaxDR, E> {

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static ProductTaxDRFactory createProductTaxDataResourceFactory(Class entityClass){
        // Matches on class name, so a subclass of ProductTax such as a runtime proxy yields null,
        // and a null argument throws NullPointerException.
        if (entityClass.getName().equals(ProductTax.class.getName()))
            return new ProductTaxEToDRFactory();
        return null;
    }
}
