/*
 * Returns a new OrderDetailDRToEFactory when the given class has exactly OrderDetailDR's name, and
 * null for any other class, including subclasses, so callers must check for null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;

import java.io.Serializable;

public abstract class OrderDetailEFactory<D extends Serializable> extends AbstractEFactory<OrderDetail, D> {

    @SuppressWarnings("unchecked")
    public static OrderDetailEFactory createOrderDetailEntityFactory(Class T) {
        if (T.getName().equals(OrderDetailDR.class.getName())) {
            return new OrderDetailDRToEFactory();
        }
        return null;
    }
}
