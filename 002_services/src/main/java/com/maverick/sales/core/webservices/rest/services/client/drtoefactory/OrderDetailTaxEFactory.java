/*
 * Base for factories that build OrderDetailTax entities. Its static lookup compares class names
 * and returns a new OrderDetailTaxDRToEFactory for OrderDetailTaxDR, or null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.OrderDetailTax;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;

import java.io.Serializable;

public abstract class OrderDetailTaxEFactory<D extends Serializable> extends AbstractEFactory<OrderDetailTax, D> {
    public static OrderDetailTaxEFactory createOrderDetailTaxEntityFactory(Class clazz) {
        if (clazz.getName().equals(OrderDetailTaxDR.class.getName())) {
            return new OrderDetailTaxDRToEFactory();
        }
        return null;
    }
}
