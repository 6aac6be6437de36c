/*
 * Converts an OrderTaxDR into an OrderTax entity. The one-argument createNewEntity creates the
 * entity and delegates to the filling overload. That overload copies the id, percent, name and
 * dates as they are. It converts the tax, parent order, status and both users through the
 * factories AbstractEFactory.abstractEntityFactory supplies. Scalars are overwritten even when
 * null, while nested references are assigned only when present in the DR.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Order;
import com.maverick.sales.core.model.entities.OrderTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.OrderDR;
import com.maverick.sales.core.webservices.model.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.List;

public class OrderTaxDRToEFactory extends OrderTaxEFactory<OrderTaxDR> {

    @Override
    public void createNewEntity(OrderTaxDR orderTaxDR, OrderTax orderTax) {
        // With a null DR nothing is written; with a non-null DR the target must be non-null.
        if (orderTaxDR != null) {
            // Primitivos
            orderTax.setIdOrderTax(orderTaxDR.getIdOrderTax());
            orderTax.setTaxPercentValue(orderTaxDR.getTaxPercentValue());
            orderTax.setTaxName(orderTaxDR.getTaxName());

            if (orderTaxDR.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Tax.class, TaxDR.class);
                orderTax.setTax(abstractEFactory.createNewEntity(orderTaxDR.getTax()));
            }
            if (orderTaxDR.getOrder() != null) {
                // The order's tax list is removed while the order is converted so that conversion
                // does not follow the list back to this tax. It is restored right after, leaving
                // the caller's OrderDR with its original list.
                List<OrderTaxDR> taxDRs = orderTaxDR.getOrder().getOrderTaxes();
                orderTaxDR.getOrder().setOrderTaxes(null);
                AbstractEFactory<Order, OrderDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Order.class, OrderDR.class);
                orderTax.setOrder(abstractEFactory.createNewEntity(orderTaxDR.getOrder()));
                orderTaxDR.getOrder().setOrderTaxes(taxDRs);
            }

            // Fechas
            orderTax.setOrderTaxLastModifiedDate(orderTaxDR.getOrderTaxLastModifiedDate());
            orderTax.setOrderTaxCreatedDate(orderTaxDR.getOrderTaxCreatedDate());

            // Estados
            if (orderTaxDR.getOrderTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                orderTax.setOrderTaxStatus(statusFactory.createNewEntity(orderTaxDR.getOrderTaxStatus()));
            }

            // Usuarios
            if (orderTaxDR.getOrderTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserA = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                orderTax.setOrderTaxCreatedBy(factoryUserA.createNewEntity(orderTaxDR.getOrderTaxCreatedBy()));
            }

            if (orderTaxDR.getOrderTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserM = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                orderTax.setOrderTaxModifiedBy(factoryUserM.createNewEntity(orderTaxDR.getOrderTaxModifiedBy()));
            }
        }
    }

    @Override
    public OrderTax createNewEntity(OrderTaxDR orderTaxDR) {
        // Null in gives null out; otherwise a new OrderTax is filled by the overload above.
        if (orderTaxDR != null) {
            OrderTax orderTax = new OrderTax();
            createNewEntity(orderTaxDR, orderTax);
            return orderTax;
        }
        return null;
    }

}
