/*
 * Copies an OrderDetailTax entity into an OrderDetailTaxDR. Scalar fields are copied directly, and
 * each related entity (tax, order detail, status, creator, modifier) becomes its own DR through
 * the factory returned by abstractDataResourceFactory. The one-argument createNewDataResource
 * allocates the DR and delegates to the two-argument form, which does all the copying. Each
 * association sits in its own try block, so a Hibernate LazyInitializationException on one
 * relation skips only that field and the rest are still filled.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.OrderDetailTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class OrderDetailTaxEToDRFactory extends OrderDetailTaxDRFactory<OrderDetailTax> {

	@Override
	public void createNewDataResource(OrderDetailTax orderDetailTax, OrderDetailTaxDR orderDetailTaxDR) {
		if (orderDetailTax == null)
			return;
		
		// Id, percent and name are read outside any try block, so a LazyInitializationException
		// from these getters reaches the caller instead of being swallowed.
		orderDetailTaxDR.setIdOrderDetailTax(orderDetailTax.getIdOrderDetailTax());
		orderDetailTaxDR.setTaxPercentValue(orderDetailTax.getTaxPercentValue());
		orderDetailTaxDR.setTaxName(orderDetailTax.getTaxName());
		
		
		// A null tax and a tax that cannot be loaded both leave the DR's tax unset; the same
		// pattern repeats for every association below.
		try{
			if(orderDetailTax.getTax() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<TaxDR, Tax> abstractDRFactory = abstractDataResourceFactory(TaxDR.class, Tax.class);
				orderDetailTaxDR.setTax(abstractDRFactory.createNewDataResource(orderDetailTax.getTax()));
			}
		}catch(LazyInitializationException ignore){}		
		
		try{
			// The order detail is handed to its factory with its own links intact, unlike
			// OrderEToDRFactory, which clears a detail's order before converting it.
			if(orderDetailTax.getOrderDetail() != null){
				@SuppressWarnings("unchecked")
				AbstractDRFactory<OrderDetailDR, OrderDetail> abstractDRFactory2 = abstractDataResourceFactory(OrderDetailDR.class, OrderDetail.class);
				orderDetailTaxDR.setOrderDetail(abstractDRFactory2.createNewDataResource(orderDetailTax.getOrderDetail()));
			}
		}catch(LazyInitializationException ignore){}
		
		
		try {
			// Both dates share one try block: if reading the last-modified date throws, the
			// created date is skipped too.
			orderDetailTaxDR.setOrderDetailTaxLastModifiedDate(orderDetailTax.getOrderDetailTaxLastModifiedDate());		
			orderDetailTaxDR.setOrderDetailTaxCreatedDate(orderDetailTax.getOrderDetailTaxCreatedDate());
		}catch(LazyInitializationException ignore){}		
		
		try {
			if(orderDetailTax.getOrderDetailTaxStatus() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<StatusDR, Status> abstractDRFactoryS = abstractDataResourceFactory(StatusDR.class, Status.class);
				orderDetailTaxDR.setOrderDetailTaxStatus(abstractDRFactoryS.createNewDataResource(orderDetailTax.getOrderDetailTaxStatus()));
		 	}
		}catch(LazyInitializationException ignore){}
				
		try {
			// Creator and modifier each fetch their own UserAux factory inside separate guards, so
			// one user failing to load does not stop the other.
			if(orderDetailTax.getOrderDetailTaxCreatedBy()!= null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactoryT = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderDetailTaxDR.setOrderDetailTaxCreatedBy(abstractDRFactoryT.createNewDataResource(orderDetailTax.getOrderDetailTaxCreatedBy()));
		 	}
		}catch(LazyInitializationException ignore){}
        		
		try {
			if(orderDetailTax.getOrderDetailTaxModifiedBy()!= null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactoryT = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderDetailTaxDR.setOrderDetailTaxModifiedBy(abstractDRFactoryT.createNewDataResource(orderDetailTax.getOrderDetailTaxModifiedBy()));
		 	}
		}catch(LazyInitializationException ignore){}
	}

	@Override
	public OrderDetailTaxDR createNewDataResource(OrderDetailTax orderDetailTax) {
		if (orderDetailTax == null)
			return null;

		OrderDetailTaxDR orderDetailTaxDR = new OrderDetailTaxDR();
		createNewDataResource(orderDetailTax, orderDetailTaxDR);
		return orderDetailTaxDR;
	}
}
