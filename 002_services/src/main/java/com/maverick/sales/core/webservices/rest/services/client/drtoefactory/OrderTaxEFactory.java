/*
 * Base for factories that build OrderTax entities. Its static lookup returns a new
 * OrderTaxDRToEFactory when the class name equals OrderTaxDR's, otherwise null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;

import java.io.Serializable;

public abstract class OrderTaxEFactory<D extends Serializable> extends AbstractEFactory<OrderTax, D> {
    public static OrderTaxEFactory createOrderTaxEntityFactory(Class clazz) {
        if (clazz.getName().equals(OrderTaxDR.class.getName())) {
            return new OrderTaxDRToEFactory();
        }
        return null;
    }
}
