/*
 * Converts an OrderDR into an Order entity. Flags, dates and the three pairs of amount fields are
 * copied directly, while client, company, taxes, details, status and user references go through
 * factories from AbstractEFactory.abstractEntityFactory. Each child tax and detail is converted
 * with its order link swapped for a new OrderDR built from the order id, which keeps the nested
 * converters from walking back into dr and its full child lists. The one-argument overload
 * allocates the Order and fills it through the two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.Order;
import com.maverick.sales.core.model.entities.OrderDetail;
import com.maverick.sales.core.model.entities.OrderTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.OrderDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.model.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class OrderDRToEFactory extends OrderEFactory<OrderDR> {

    @Override
    public void createNewEntity(OrderDR dr, Order entity) {
        if (dr != null) {

            entity.setIdOrder(dr.getIdOrder());

            entity.setLoaned(dr.getLoaned());
            entity.setLoanPaymentDate(dr.getLoanPaymentDate());
            entity.setTransactionDate(dr.getTransactionDate());
            entity.setPaid(dr.getPaid());
            entity.setPaymentType(dr.getPaymentType());

            entity.setSubTotalAmount(dr.getSubTotalAmount());
            entity.setTotalTaxAmount(dr.getTotalTaxAmount());
            entity.setTotalAmount(dr.getTotalAmount());

            entity.setTotalSummedAmount(dr.getTotalSummedAmount());
            entity.setTotalTaxSummedAmount(dr.getTotalTaxSummedAmount());
            entity.setSubTotalSummedAmount(dr.getSubTotalSummedAmount());

            // Client and company are converted only when present. A null source leaves the
            // entity's field unchanged rather than clearing it.
            if (dr.getClient() != null) {
                AbstractEFactory<Client, ClientDR> clientDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Client.class, ClientDR.class);
                entity.setClient(clientDataResourceAbstractEFactory.createNewEntity(dr.getClient()));
            }

            if (dr.getCompany() != null) {
                AbstractEFactory<Company, CompanyDR> companyDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(companyDataResourceAbstractEFactory.createNewEntity(dr.getCompany()));
            }

            // Taxes need a non-empty list, while details below only need a non-null one. An empty
            // detail list therefore becomes an empty list on the entity, but an empty tax list
            // leaves the entity's tax list as it was.
            if (dr.getOrderTaxes() != null && !dr.getOrderTaxes().isEmpty()) {

                List<OrderTax> orderTaxes = new ArrayList<>();
                AbstractEFactory<OrderTax, OrderTaxDR> orderTaxAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderTax.class, OrderTaxDR.class);
                for (OrderTaxDR orderTax : dr.getOrderTaxes()) {
                    // Each tax temporarily points to a new OrderDR made from dr's id, so the tax
                    // conversion sees that object instead of dr. Afterwards the link is set to dr,
                    // whatever it held before.
                    orderTax.setOrder(new OrderDR(dr.getIdOrder()));
                    orderTaxes.add(orderTaxAbstractEFactory.createNewEntity(orderTax));
                    orderTax.setOrder(dr);
                }
                entity.setOrderTaxes(orderTaxes);
            }

            // Before converting an order, the OrderDetail converter nulls that order's detail
            // list. This guard then skips the loop, which ends the Order-to-detail-to-Order chain.
            if (dr.getOrderDetails() != null) {

                List<OrderDetail> orderDetails = new ArrayList<>();
                AbstractEFactory<OrderDetail, OrderDetailDR> orderDetailDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderDetail.class, OrderDetailDR.class);
                for (OrderDetailDR orderDetail : dr.getOrderDetails()) {
                    // This is the same swap as for taxes. The detail converter builds its Order
                    // from the id-only OrderDR, and the link is reset to dr after each detail.
                    orderDetail.setOrder(new OrderDR(dr.getIdOrder()));
                    orderDetails.add(orderDetailDataResourceAbstractEFactory.createNewEntity(orderDetail));
                    orderDetail.setOrder(dr);
                }
                entity.setOrderDetails(orderDetails);
            }

            entity.setOrderLastModifiedDate(dr.getOrderLastModifiedDate());
            entity.setOrderCreatedDate(dr.getOrderCreatedDate());

            if (dr.getOrderStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setOrderStatus(statusDataResourceAbstractEFactory.createNewEntity(dr.getOrderStatus()));
            }

            if (dr.getOrderCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderCreatedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getOrderCreatedBy()));
            }

            if (dr.getOrderModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderModifiedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getOrderModifiedBy()));
            }

        }
    }

    @Override
    public Order createNewEntity(OrderDR dr) {
        if (dr != null) {
            Order entity = new Order();
            createNewEntity(dr, entity);
            return entity;
        }
        return null;
    }
}
