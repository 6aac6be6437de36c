/*
 * Abstract base for OrderTaxDR converters. The static lookup, matching by class name, returns a
 * new OrderTaxEToDRFactory for OrderTax and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;

import java.io.Serializable;

public abstract class OrderTaxDRFactory<E extends Serializable> extends AbstractDRFactory<OrderTaxDR, E> {
	
	public static OrderTaxDRFactory createOrderTaxDataResourceFactory(Class  s){
		if(s.getName().equals(OrderTax.class.getName()))
			return new OrderTaxEToDRFactory();
		return null;
	}
}
