/*
 * Abstract base for factories that build an OrderDR from an entity type E. Its static selector
 * returns an OrderEToDRFactory for the Order class and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;

import java.io.Serializable;

public abstract class OrderDRFactory<E extends Serializable> extends AbstractDRFactory<OrderDR, E> {

    public OrderDRFactory() {
        super();
    }

    public OrderDRFactory(String factoryType) {
        super(factoryType);
    }
    
    public static OrderDRFactory createOrderDataResourceFactory(Class entityClass, String factoryType) {

        // Matches on the exact class name, so a subclass of Order gets null; the one-argument
        // overload forwards a null factoryType.
        if (entityClass.getName().equals(Order.class.getName())) {
            return new OrderEToDRFactory(factoryType);
        }
        return null;
    }
    
    public static OrderDRFactory createOrderDataResourceFactory(Class entityClass) {

        return createOrderDataResourceFactory(entityClass, null);
    }

}
