/*
 * Abstract base for factories that build an OrderDetailDR from an entity type E. Its static
 * selector returns an OrderDetailEToDRFactory for the OrderDetail class and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;

import java.io.Serializable;

public abstract class OrderDetailDRFactory<E extends Serializable> extends AbstractDRFactory<OrderDetailDR, E> {

    public OrderDetailDRFactory() {
        super();
    }

    public OrderDetailDRFactory(String factoryType) {
        super(factoryType);
    }

    public static OrderDetailDRFactory createOrderDetailDataResourceFactory(Class entityClass, String factoryType) {

        // Compares exact class names, so any other class, a subclass of OrderDetail included,
        // yields null; the one-argument overload passes a null factoryType.
        if (entityClass.getName().equals(OrderDetail.class.getName())) {
            return new OrderDetailEToDRFactory(factoryType);
        }
        return null;
    }

    public static OrderDetailDRFactory createOrderDetailDataResourceFactory(Class entityClass) {

        return createOrderDetailDataResourceFactory(entityClass, null);
    }

}
