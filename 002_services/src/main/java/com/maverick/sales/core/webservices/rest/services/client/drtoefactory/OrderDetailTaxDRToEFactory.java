/*
 * Converts an OrderDetailTaxDR REST resource into an OrderDetailTax entity. The one-argument
 * createNewEntity allocates the entity and delegates to the two-argument form. That form copies
 * the scalar fields and converts each non-null related resource (tax, parent order detail, status,
 * creating and modifying user) through the factory that abstractEntityFactory returns for that
 * entity/resource pair. While the parent order detail is converted, its tax list is detached and
 * then put back, so the caller's resource graph ends as it started.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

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

import java.util.List;

public class OrderDetailTaxDRToEFactory extends OrderDetailTaxEFactory<OrderDetailTaxDR> {
    @Override
    public void createNewEntity(OrderDetailTaxDR orderDetailTaxDR, OrderDetailTax orderDetailTax) {
        if (orderDetailTaxDR != null) {
            orderDetailTax.setIdOrderDetailTax(orderDetailTaxDR.getIdOrderDetailTax());
            orderDetailTax.setTaxPercentValue(orderDetailTaxDR.getTaxPercentValue());
            orderDetailTax.setTaxName(orderDetailTaxDR.getTaxName());

            if (orderDetailTaxDR.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> abstractEFactory = abstractEntityFactory(Tax.class, TaxDR.class);
                orderDetailTax.setTax(abstractEFactory.createNewEntity(orderDetailTaxDR.getTax()));
            }

            if (orderDetailTaxDR.getOrderDetail() != null) {
                // The parent's list may hold this tax. Detaching it while the parent is converted
                // means that conversion cannot walk back down to this tax through the list. The
                // saved list is restored right after.
                List<OrderDetailTaxDR> orderDetailTaxDRS = orderDetailTaxDR.getOrderDetail().getOrderDetailTaxes();
                orderDetailTaxDR.getOrderDetail().setOrderDetailTaxes(null);
                AbstractEFactory<OrderDetail, OrderDetailDR> abstractEFactory = abstractEntityFactory(OrderDetail.class, OrderDetailDR.class);
                orderDetailTax.setOrderDetail(abstractEFactory.createNewEntity(orderDetailTaxDR.getOrderDetail()));
                orderDetailTaxDR.getOrderDetail().setOrderDetailTaxes(orderDetailTaxDRS);
            }

            orderDetailTax.setOrderDetailTaxLastModifiedDate(orderDetailTaxDR.getOrderDetailTaxLastModifiedDate());
            orderDetailTax.setOrderDetailTaxCreatedDate(orderDetailTaxDR.getOrderDetailTaxCreatedDate());

            if (orderDetailTaxDR.getOrderDetailTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                orderDetailTax.setOrderDetailTaxStatus(abstractEFactory.createNewEntity(orderDetailTaxDR.getOrderDetailTaxStatus()));
            }

            if (orderDetailTaxDR.getOrderDetailTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                orderDetailTax.setOrderDetailTaxCreatedBy(abstractEFactory.createNewEntity(orderDetailTaxDR.getOrderDetailTaxCreatedBy()));
            }

            if (orderDetailTaxDR.getOrderDetailTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                orderDetailTax.setOrderDetailTaxModifiedBy(abstractEFactory.createNewEntity(orderDetailTaxDR.getOrderDetailTaxModifiedBy()));
            }
        }
    }

    @Override
    public OrderDetailTax createNewEntity(OrderDetailTaxDR orderDetailTaxDR) {
        // Returns null for a null resource, otherwise a fresh entity filled by the overload above.
        if (orderDetailTaxDR != null) {
            OrderDetailTax orderDetailTax = new OrderDetailTax();
            createNewEntity(orderDetailTaxDR, orderDetailTax);
            return orderDetailTax;
        }
        return null;
    }
}
