/*
 * Chooses the Order converter for a source class: a class whose name equals OrderDR's gets a new
 * OrderDRToEFactory, and every other class gets null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Order;
import com.maverick.sales.core.webservices.model.entities.OrderDR;

import java.io.Serializable;

public abstract class OrderEFactory<D extends Serializable> extends AbstractEFactory<Order, D> {

    public static OrderEFactory createOrderEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(OrderDR.class.getName())) {
            return new OrderDRToEFactory();
        }
        return null;
    }

}
