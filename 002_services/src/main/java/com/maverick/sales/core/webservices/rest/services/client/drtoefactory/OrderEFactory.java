/*
 * Base for factories that build Order entities. Its static lookup returns a new OrderDRToEFactory
 * when the class name matches OrderDR's, and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;

import java.io.Serializable;

public abstract class OrderEFactory<D extends Serializable> extends AbstractEFactory<Order, D> {
    public static OrderEFactory createOrderEntityFactory(Class clazz) {
        if (clazz.getName().equals(OrderDR.class.getName())) {
            return new OrderDRToEFactory();
        }
        return null;
    }
}
