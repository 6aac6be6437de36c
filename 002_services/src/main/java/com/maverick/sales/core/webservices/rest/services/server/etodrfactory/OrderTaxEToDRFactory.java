/*
 * Converts an OrderTax entity into an OrderTaxDR. Id, percent and name are copied directly, and
 * the tax, parent order, status and the creating and modifying users become nested DRs via
 * abstractDataResourceFactory. The one-argument overload creates the DR and delegates to the
 * two-argument form. Every association has its own LazyInitializationException guard, so one that
 * cannot be loaded leaves only its own field unset.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class OrderTaxEToDRFactory extends OrderTaxDRFactory<OrderTax> {

	@Override
	public void createNewDataResource(OrderTax orderTax, OrderTaxDR orderTaxDR) {
		if (orderTax == null)
			return;
		
		// These three reads are unguarded, so a lazy-loading failure here propagates to the
		// caller.
		orderTaxDR.setIdOrderTax(orderTax.getIdOrderTax());
		orderTaxDR.setTaxPercentValue(orderTax.getTaxPercentValue());
		orderTaxDR.setTaxName(orderTax.getTaxName());
		
		try{
			if(orderTax.getTax() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<TaxDR, Tax> abstractDRFactory = abstractDataResourceFactory(TaxDR.class, Tax.class);
				orderTaxDR.setTax(abstractDRFactory.createNewDataResource(orderTax.getTax()));
			}
		}catch(LazyInitializationException ignore){}		
		
		try{
			// If this converter is the one used by OrderEToDRFactory's tax loop, the order seen
			// here is the id-only Order that loop sets.
			if(orderTax.getOrder() != null){
				@SuppressWarnings("unchecked")
				AbstractDRFactory<OrderDR, Order> abstractDRFactory2 = abstractDataResourceFactory(OrderDR.class, Order.class);
				orderTaxDR.setOrder(abstractDRFactory2.createNewDataResource(orderTax.getOrder()));
			}
		}catch(LazyInitializationException ignore){}
		
		
		try{
			// Shared guard: a failure on the last-modified date also skips the created date.
			orderTaxDR.setOrderTaxLastModifiedDate(orderTax.getOrderTaxLastModifiedDate());		
			orderTaxDR.setOrderTaxCreatedDate(orderTax.getOrderTaxCreatedDate());
		}catch(LazyInitializationException ignore){}	
		
		try {
			if(orderTax.getOrderTaxStatus() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<StatusDR, Status> abstractDRFactoryS = abstractDataResourceFactory(StatusDR.class, Status.class);
				orderTaxDR.setOrderTaxStatus(abstractDRFactoryS.createNewDataResource(orderTax.getOrderTaxStatus()));
		 	}
		}catch(LazyInitializationException ignore){}
		
		try{
			// Each user has its own guard, so a creator that fails to load does not block copying
			// the modifier.
			if(orderTax.getOrderTaxCreatedBy() != null){
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactoryT = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderTaxDR.setOrderTaxCreatedBy(abstractDRFactoryT.createNewDataResource(orderTax.getOrderTaxCreatedBy()));
			}
		}catch(LazyInitializationException ignore){}
		
		try{
			if(orderTax.getOrderTaxModifiedBy() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactoryT = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderTaxDR.setOrderTaxModifiedBy(abstractDRFactoryT.createNewDataResource(orderTax.getOrderTaxModifiedBy()));
			}
		}catch(LazyInitializationException ignore){}
		
	}

	@Override
	public OrderTaxDR createNewDataResource(OrderTax orderTax) {
		if (orderTax == null)
			return null;
		
		OrderTaxDR orderTaxDR = new OrderTaxDR();
		createNewDataResource(orderTax, orderTaxDR);
		return orderTaxDR;
	}
}
