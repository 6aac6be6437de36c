/*
 * Maps a DR class to its OrderDetail converter by comparing names: only OrderDetailDR yields an
 * OrderDetailDRToEFactory, any other class gives null, and null throws NullPointerException.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.OrderDetail;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;

import java.io.Serializable;

public abstract class OrderDetailEFactory<D extends Serializable> extends AbstractEFactory<OrderDetail, D> {

    public static OrderDetailEFactory createOrderDetailEntityFactory(Class clazz) {
        if (clazz.getName().equals(OrderDetailDR.class.getName())) {
            return new OrderDetailDRToEFactory();

        }
        return null;
    }

}
