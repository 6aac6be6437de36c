/*
 * Converts an OrderTaxDR REST resource into an OrderTax entity. The one-argument createNewEntity
 * allocates the entity and delegates to the two-argument form. That form copies the id, percent,
 * name and dates, and converts each non-null tax, order, status and user through the factory
 * abstractEntityFactory returns for that pair.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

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

import java.util.List;

public class OrderTaxDRToEFactory extends OrderTaxEFactory<OrderTaxDR> {
    @Override
    public void createNewEntity(OrderTaxDR orderTaxDR, OrderTax orderTax) {
        if (orderTaxDR != null) {
            orderTax.setIdOrderTax(orderTaxDR.getIdOrderTax());
            orderTax.setTaxPercentValue(orderTaxDR.getTaxPercentValue());
            orderTax.setTaxName(orderTaxDR.getTaxName());

            if (orderTaxDR.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> abstractEFactory = abstractEntityFactory(Tax.class, TaxDR.class);
                orderTax.setTax(abstractEFactory.createNewEntity(orderTaxDR.getTax()));
            }

            if (orderTaxDR.getOrder() != null) {
                // Detaches the order's tax list while the order is converted, so that conversion
                // cannot reach back through the list to this tax. The saved list is reattached
                // afterwards, leaving the caller's resource as it was.
                List<OrderTaxDR> orderTaxDRS = orderTaxDR.getOrder().getOrderTaxes();
                orderTaxDR.getOrder().setOrderTaxes(null);
                AbstractEFactory<Order, OrderDR> abstractEFactory = abstractEntityFactory(Order.class, OrderDR.class);
                orderTax.setOrder(abstractEFactory.createNewEntity(orderTaxDR.getOrder()));
                orderTaxDR.getOrder().setOrderTaxes(orderTaxDRS);
            }

            orderTax.setOrderTaxLastModifiedDate(orderTaxDR.getOrderTaxLastModifiedDate());
            orderTax.setOrderTaxCreatedDate(orderTaxDR.getOrderTaxCreatedDate());

            if (orderTaxDR.getOrderTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                orderTax.setOrderTaxStatus(abstractEFactory.createNewEntity(orderTaxDR.getOrderTaxStatus()));
            }

            if (orderTaxDR.getOrderTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                orderTax.setOrderTaxCreatedBy(abstractEFactory.createNewEntity(orderTaxDR.getOrderTaxCreatedBy()));
            }

            if (orderTaxDR.getOrderTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                orderTax.setOrderTaxModifiedBy(abstractEFactory.createNewEntity(orderTaxDR.getOrderTaxModifiedBy()));
            }
        }
    }

    @Override
    public OrderTax createNewEntity(OrderTaxDR orderTaxDR) {
        // Returns null for null input, otherwise a new OrderTax filled by the overload above.
        if (orderTaxDR != null) {
            OrderTax orderTax = new OrderTax();
            createNewEntity(orderTaxDR, orderTax);
            return orderTax;
        }
        return null;
    }
}
