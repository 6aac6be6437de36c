/*
 * Abstract base for OrderDetailTaxDR factories. Its static selector returns an
 * OrderDetailTaxEToDRFactory for the exact OrderDetailTax class and null for any other class, and
 * it takes no factoryType.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderDetailTax;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;

import java.io.Serializable;

public abstract class OrderDetailTaxDRFactory<E extends Serializable> extends AbstractDRFactory<OrderDetailTaxDR, E> {

    public static OrderDetailTaxDRFactory createOrderDetailTaxDataResourceFactory(Class entityClass) {

        if (entityClass.getName().equals(OrderDetailTax.class.getName())) {
            return new OrderDetailTaxEToDRFactory();
        }
        return null;
    }

}
