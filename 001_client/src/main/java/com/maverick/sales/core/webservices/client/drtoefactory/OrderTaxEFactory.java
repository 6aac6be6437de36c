/*
 * Returns a new OrderTaxDRToEFactory when the given class has OrderTaxDR's fully qualified name,
 * and null for any other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.OrderTax;
import com.maverick.sales.core.webservices.model.entities.OrderTaxDR;

import java.io.Serializable;

public abstract class OrderTaxEFactory<D extends Serializable> extends AbstractEFactory<OrderTax, D> {

    public static OrderTaxEFactory createOrderTaxEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(OrderTaxDR.class.getName())) {
            return new OrderTaxDRToEFactory();
        }
        return null;
    }

}
