/*
 * Builds an OrderDR from an Order entity. Payment flags, amounts and dates are copied, and client,
 * company, order taxes, order details, status and users are each turned into DRs through factories
 * from abstractDataResourceFactory. Both collections are converted element by element while each
 * child's link back to the order is swapped out and then restored, so the nested conversion never
 * sees the full parent and the entity graph ends as it began. Every group has its own
 * LazyInitializationException guard, so an unloaded relation leaves only its own DR field unset.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.LazyInitializationException;

public class OrderEToDRFactory extends OrderDRFactory<Order> {

	public OrderEToDRFactory() {
		super();
	}

	/**
	 * Passes the factory type up to AbstractDRFactory; the conversion in this class never reads
	 * it.
	 */
	public OrderEToDRFactory(String factoryType) {
		super(factoryType);
	}

	@Override
	public void createNewDataResource(Order order, OrderDR orderDR) {
		if (order == null)
			return;

		// Set outside the guards, so whenever this method returns normally the DR holds the order
		// id.
		orderDR.setIdOrder(order.getIdOrder());
		// One shared guard: an exception from any getter here skips every later setter in the
		// block. For example, a failure at getPaid leaves the payment type, all six amounts and
		// both dates unset.
		try{
			orderDR.setLoaned(order.getLoaned());
			orderDR.setLoanPaymentDate(order.getLoanPaymentDate());
			orderDR.setTransactionDate(order.getTransactionDate());
			orderDR.setPaid(order.getPaid());
			orderDR.setPaymentType(order.getPaymentType());
			orderDR.setSubTotalAmount(order.getSubTotalAmount());
			orderDR.setTotalTaxAmount(order.getTotalTaxAmount());
			orderDR.setTotalAmount(order.getTotalAmount());
			orderDR.setTotalSummedAmount(order.getTotalSummedAmount());
			orderDR.setTotalTaxSummedAmount(order.getTotalTaxSummedAmount());
			orderDR.setSubTotalSummedAmount(order.getSubTotalSummedAmount());
			orderDR.setOrderLastModifiedDate(order.getOrderLastModifiedDate());
			orderDR.setOrderCreatedDate(order.getOrderCreatedDate());
		}catch(LazyInitializationException ignore){}
		
		try{
			if(order.getClient() != null) {
				AbstractDRFactory<ClientDR, Client> clientDataResourceAbstractDRFactory = abstractDataResourceFactory(ClientDR.class, Client.class);
				orderDR.setClient(clientDataResourceAbstractDRFactory.createNewDataResource(order.getClient()));
			}
		}catch(LazyInitializationException ignore){}
		
		try{
			// An empty tax set is treated like null: orderTaxes is left unset rather than set to
			// an empty list.
			if(order.getOrderTaxes() != null && !order.getOrderTaxes().isEmpty()) {
				List<OrderTaxDR> orderTaxDRs = new ArrayList<OrderTaxDR>();
				AbstractDRFactory<OrderTaxDR, OrderTax> abstractDRFactory2 = abstractDataResourceFactory(OrderTaxDR.class, OrderTax.class);
				// A LazyInitializationException raised partway through the loop leaves orderTaxes
				// unset and discards the DRs built so far.
				for(OrderTax entity: order.getOrderTaxes()){
					// convert with an id-only order reference, then restore the real order
					entity.setOrder(new Order(order.getIdOrder()));
					orderTaxDRs.add(abstractDRFactory2.createNewDataResource(entity));
					entity.setOrder(order);
				}
				orderDR.setOrderTaxes(orderTaxDRs);
			}
		}catch(LazyInitializationException ignore){}
		
		try{
			if(order.getCompany() != null){
				AbstractDRFactory<CompanyDR, Company> abstractDRFactory2 = abstractDataResourceFactory(CompanyDR.class, Company.class);
				orderDR.setCompany(abstractDRFactory2.createNewDataResource(order.getCompany()));
			}
		}catch(LazyInitializationException ignore){}
		

		try {		
			// Unlike the tax list, an empty detail collection still sets orderDetails to an empty
			// list.
			if(order.getOrderDetails() != null) {
				List<OrderDetailDR> orderDetailDRS = new ArrayList<OrderDetailDR>();
				AbstractDRFactory<OrderDetailDR, OrderDetail> abstractDRFactory = abstractDataResourceFactory(OrderDetailDR.class, OrderDetail.class);
				for(OrderDetail orderDetail : order.getOrderDetails()) {
					// The detail's order is cleared to null rather than replaced by an id-only
					// Order, so the converted detail carries no order at all; the original link is
					// put back right after conversion.
					orderDetail.setOrder(null);
					orderDetailDRS.add(abstractDRFactory.createNewDataResource(orderDetail));
					orderDetail.setOrder(order);
				}
				orderDR.setOrderDetails(orderDetailDRS);
			}
		}catch(LazyInitializationException ignore){}
		
		try {
			if(order.getOrderStatus() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<StatusDR, Status> abstractDRFactory2 = abstractDataResourceFactory(StatusDR.class, Status.class);
				orderDR.setOrderStatus(abstractDRFactory2.createNewDataResource(order.getOrderStatus()));
		 	}
		}catch(LazyInitializationException ignore){}
		
		try{
			// Creator and modifier use separate guards and separate factory lookups, so either can
			// fail to load without affecting the other.
			if(order.getOrderCreatedBy() != null){
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactory2 = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderDR.setOrderCreatedBy(abstractDRFactory2.createNewDataResource(order.getOrderCreatedBy()));
			}
		}catch(LazyInitializationException ignore){}
		
		try {
			if(order.getOrderModifiedBy() != null) {
				@SuppressWarnings("unchecked")
				AbstractDRFactory<UserDR, UserAux> abstractDRFactory2 = abstractDataResourceFactory(UserDR.class, UserAux.class);
				orderDR.setOrderModifiedBy(abstractDRFactory2.createNewDataResource(order.getOrderModifiedBy()));
		 	}
		}catch(LazyInitializationException ignore){}
	}

	@Override
	public OrderDR createNewDataResource(Order order) {
		if (order == null)
			return null;
		
		OrderDR orderDR = new OrderDR();
		createNewDataResource(order, orderDR);
		return orderDR;
	}
}
