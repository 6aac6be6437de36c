package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;

import java.io.Serializable;

public abstract class StockDRFactory<E extends Serializable> extends AbstractDRFactory<StockDR, E>{

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static StockDRFactory createStockDataResourceFactory(Class entityClass){
        // Matches on class name, so a Stock subclass such as a runtime proxy yields null, and a
        // null argument throws NullPointerException.
        if (entityClass.getName().equals(Stock.class.getName()))
            return new StockEToDRFactory();
        return null;
    }
}
