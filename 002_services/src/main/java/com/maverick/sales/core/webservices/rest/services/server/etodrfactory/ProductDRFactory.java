package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;

import java.io.Serializable;

public abstract class ProductDRFactory<E extends Serializable> extends AbstractDRFactory<ProductDR, E> {

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static ProductDRFactory createProductDataResourceFactory(Class entityClass){
        // Matches on class name, so a subclass of Product such as a runtime proxy yields null, and
        // a null argument throws NullPointerException.
        if (entityClass.getName().equals(Product.class.getName()))
                return new ProductEToDRFactory();
        return null;
    }
    
}
