/*
 * Converts an OrderDR into an Order entity by copying the scalar amount, date and payment fields.
 * Client, company, taxes, details, status and users are converted through factories obtained from
 * abstractEntityFactory. While each tax and detail DR is converted, its order link is swapped for
 * an OrderDR built from just the order id; afterward it is pointed back at the source order, so
 * child converters never receive the full order with its lists. The one-argument form allocates
 * the Order and returns null for a null DR; the two-argument form can also refill an existing
 * Order.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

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

public class OrderDRToEFactory extends OrderEFactory<OrderDR> {
    
    @Override
    public void createNewEntity(OrderDR target, Order entity) {
        if (target != null) {
            entity.setIdOrder(target.getIdOrder());
            entity.setLoaned(target.getLoaned());
            entity.setLoanPaymentDate(target.getLoanPaymentDate());
            entity.setTransactionDate(target.getTransactionDate());
            entity.setPaid(target.getPaid());
            entity.setPaymentType(target.getPaymentType());
            
            // Amounts are copied as given; nothing here recomputes the total from the subtotal and
            // the tax.
            entity.setSubTotalAmount(target.getSubTotalAmount());
            entity.setTotalTaxAmount(target.getTotalTaxAmount());
            entity.setTotalAmount(target.getTotalAmount());
            
            entity.setTotalSummedAmount(target.getTotalSummedAmount());
            entity.setTotalTaxSummedAmount(target.getTotalTaxSummedAmount());
            entity.setSubTotalSummedAmount(target.getSubTotalSummedAmount());
            
            // Relations are assigned only when the DR has them, so refilling an existing Order
            // keeps its old client, company, status and users when the DR's values are null.
            if (target.getClient() != null) {
                AbstractEFactory<Client, ClientDR> clientDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Client.class, ClientDR.class);
                entity.setClient(clientDataResourceAbstractEFactory.createNewEntity(target.getClient()));
            }
            
            if (target.getCompany() != null) {
                AbstractEFactory<Company, CompanyDR> companyDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(companyDataResourceAbstractEFactory.createNewEntity(target.getCompany()));
            }
            
            // Taxes need a non-empty list; a null or empty list leaves the entity's tax list
            // unchanged.
            if (target.getOrderTaxes() != null && !target.getOrderTaxes().isEmpty()) {
                List<OrderTax> orderTaxes = new ArrayList<>();
                AbstractEFactory<OrderTax, OrderTaxDR> orderTaxDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderTax.class, OrderTaxDR.class);
                for (OrderTaxDR dataResource : target.getOrderTaxes()) {
                    
                    // The OrderDR built from the id gives the tax converter the parent's id
                    // without handing it the full order and its child lists.
                    dataResource.setOrder(new OrderDR(target.getIdOrder()));
                    
                    orderTaxes.add(orderTaxDataResourceAbstractEFactory.createNewEntity(dataResource));
                    
                    // Sets the link back to target, so after the loop each tax DR points at this
                    // order. The DR objects are modified in place while the loop runs.
                    dataResource.setOrder(target);
                }
                
                entity.setOrderTaxes(orderTaxes);
            }
            
            // Details need only a non-null list, so an empty list gives the entity an empty detail
            // list, unlike the tax block above.
            if (target.getOrderDetails() != null) {
                List<OrderDetail> orderDetails = new ArrayList<>();
                AbstractEFactory<OrderDetail, OrderDetailDR> orderDetailDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderDetail.class, OrderDetailDR.class);
                for (OrderDetailDR orderDetailDR : target.getOrderDetails()) {
                    
                    // When the detail converter is OrderDetailDRToEFactory, it converts whatever
                    // order it finds on the detail into its own Order. Each resulting OrderDetail
                    // therefore holds an Order built from this id-only DR, not the Order being
                    // filled here.
                    orderDetailDR.setOrder(new OrderDR(target.getIdOrder()));
                    
                    orderDetails.add(orderDetailDataResourceAbstractEFactory.createNewEntity(orderDetailDR));
                    
                    orderDetailDR.setOrder(target);
                    
                }
                
                entity.setOrderDetails(orderDetails);
            }
            entity.setOrderLastModifiedDate(target.getOrderLastModifiedDate());
            entity.setOrderCreatedDate(target.getOrderCreatedDate());
            
            if (target.getOrderStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setOrderStatus(statusDataResourceAbstractEFactory.createNewEntity(target.getOrderStatus()));
            }
            
            if (target.getOrderCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userAuxDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderCreatedBy(userAuxDataResourceAbstractEFactory.createNewEntity(target.getOrderCreatedBy()));
            }
            
            if (target.getOrderModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userAuxDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderModifiedBy(userAuxDataResourceAbstractEFactory.createNewEntity(target.getOrderModifiedBy()));
            }
        }
    }
    
    @Override
    public Order createNewEntity(OrderDR target) {
        if (target != null) {
            Order entity = new Order();
            createNewEntity(target, entity);
            return entity;
        }
        return null;
    }
}
