/*
 * Abstract base for converters that produce an OrderReportDR, with a static lookup that maps an
 * entity class to a concrete converter.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;

import java.io.Serializable;

public abstract class  OrderReportDRFactory<E extends Serializable> extends AbstractDRFactory<OrderReportDR, E>{
    public OrderReportDRFactory(){}

    public OrderReportDRFactory(String factoryType){
        super(factoryType);
    }


    public static OrderReportDRFactory createOrderReportDataResourceFactory(Class  s, String  ft){
        // Classes are matched by name; only Order yields a converter, and any other class gives
        // null.
        if(s.getName().equals(Order.class.getName())){
            return new OrderEToOrderReportDRFactory(ft);
        }
        return null;
    }

    /**
     * Passes a null factory type.
     */
    public static OrderReportDRFactory createOrderReportDataResourceFactory(Class  s){
        return createOrderReportDataResourceFactory(s, null);
    }

}
