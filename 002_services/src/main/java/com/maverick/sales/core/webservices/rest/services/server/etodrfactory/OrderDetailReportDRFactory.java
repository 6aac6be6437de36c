/*
 * Abstract base for factories that produce an OrderDetailReportDR. Its static selector returns an
 * OrderDetailEToOrderDetailReportDRFactory for the exact OrderDetail class and null for any other
 * class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;

import java.io.Serializable;

public abstract class OrderDetailReportDRFactory<E extends Serializable> extends AbstractDRFactory<OrderDetailReportDR, E> {

    public OrderDetailReportDRFactory() {
        super();
    }

    public OrderDetailReportDRFactory(String factoryType) {
        super(factoryType);
    }

    public static OrderDetailReportDRFactory createOrderDetailReportDataResourceFactory(Class entityClass, String factoryType) {

        if (entityClass.getName().equals(OrderDetail.class.getName())) {
            return new OrderDetailEToOrderDetailReportDRFactory(factoryType);
        }
        return null;
    }

    /**
     * Passes a null factoryType, which that factory's createNewDataResource treats as no match, so
     * reports built from it stay unfilled.
     */
    public static OrderDetailReportDRFactory createOrderDetailReportDataResourceFactory(Class entityClass) {

        return createOrderDetailReportDataResourceFactory(entityClass, null);
    }

}
