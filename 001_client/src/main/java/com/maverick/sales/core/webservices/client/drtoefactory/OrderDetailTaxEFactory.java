/*
 * Chooses the concrete OrderDetailTax converter for a source class by comparing its fully
 * qualified name with OrderDetailTaxDR's, returning a new OrderDetailTaxDRToEFactory on a match
 * and null for any other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.OrderDetailTax;
import com.maverick.sales.core.webservices.model.entities.OrderDetailTaxDR;

import java.io.Serializable;

public abstract class OrderDetailTaxEFactory<D extends Serializable> extends AbstractEFactory<OrderDetailTax, D> {

    public static OrderDetailTaxEFactory createOrderDetailTaxEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(OrderDetailTaxDR.class.getName())) {
            return new OrderDetailTaxDRToEFactory();
        }
        return null;
    }

}
