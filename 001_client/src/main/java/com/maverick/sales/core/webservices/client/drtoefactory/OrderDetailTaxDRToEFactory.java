/*
 * Converts an OrderDetailTaxDR web-service object into an OrderDetailTax entity. The one-argument
 * createNewEntity allocates a fresh entity and passes it to the two-argument overload. That
 * overload copies the id, percent, name and dates directly. It converts each nested DR (tax,
 * parent order detail, status, creating and modifying users) through the factory that
 * AbstractEFactory.abstractEntityFactory returns for that entity/DR pair. Scalar fields are always
 * overwritten, even with null, but a nested field is set only when its DR is non-null, so filling
 * an existing entity keeps its earlier nested values for those.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.OrderDetail;
import com.maverick.sales.core.model.entities.OrderDetailTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.List;

public class OrderDetailTaxDRToEFactory extends OrderDetailTaxEFactory<OrderDetailTaxDR> {

    @Override
    public void createNewEntity(OrderDetailTaxDR ordenDetailTaxDR, OrderDetailTax orderDetailTax) {
        // A null DR leaves the target untouched; a non-null DR needs a non-null target, because
        // every step below writes to it.
        if (ordenDetailTaxDR != null) {
            // Primitivos
            orderDetailTax.setIdOrderDetailTax(ordenDetailTaxDR.getIdOrderDetailTax());
            orderDetailTax.setTaxPercentValue(ordenDetailTaxDR.getTaxPercentValue());
            orderDetailTax.setTaxName(ordenDetailTaxDR.getTaxName());

            if (ordenDetailTaxDR.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Tax.class, TaxDR.class);
                orderDetailTax.setTax(abstractEFactory.createNewEntity(ordenDetailTaxDR.getTax()));
            }

            if (ordenDetailTaxDR.getOrderDetail() != null) {
                // The parent's tax list is detached before the parent is converted and put back
                // afterwards. The parent's conversion then does not see the list that holds this
                // tax, so it cannot walk back from the order detail to its taxes, and the caller's
                // DR ends up holding the same list it had before.
                List<OrderDetailTaxDR> orderDetailTaxesD = ordenDetailTaxDR.getOrderDetail().getOrderDetailTaxes();
                ordenDetailTaxDR.getOrderDetail().setOrderDetailTaxes(null);
                AbstractEFactory<OrderDetail, OrderDetailDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(OrderDetail.class, OrderDetailDR.class);
                orderDetailTax.setOrderDetail(abstractEFactory.createNewEntity(ordenDetailTaxDR.getOrderDetail()));
                ordenDetailTaxDR.getOrderDetail().setOrderDetailTaxes(orderDetailTaxesD);
            }

            // Fechas
            orderDetailTax.setOrderDetailTaxLastModifiedDate(ordenDetailTaxDR.getOrderDetailTaxLastModifiedDate());
            orderDetailTax.setOrderDetailTaxCreatedDate(ordenDetailTaxDR.getOrderDetailTaxCreatedDate());

            // Estados
            if (ordenDetailTaxDR.getOrderDetailTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                orderDetailTax.setOrderDetailTaxStatus(statusFactory.createNewEntity(ordenDetailTaxDR.getOrderDetailTaxStatus()));
            }

            // Usuarios
            if (ordenDetailTaxDR.getOrderDetailTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserA = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                orderDetailTax.setOrderDetailTaxCreatedBy(factoryUserA.createNewEntity(ordenDetailTaxDR.getOrderDetailTaxCreatedBy()));
            }

            if (ordenDetailTaxDR.getOrderDetailTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserM = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                orderDetailTax.setOrderDetailTaxModifiedBy(factoryUserM.createNewEntity(ordenDetailTaxDR.getOrderDetailTaxModifiedBy()));
            }

        }

    }

    @Override
    public OrderDetailTax createNewEntity(OrderDetailTaxDR ordenDetailTaxDR) {
        // Returns null for a null DR; otherwise a new entity filled by the overload above.
        if (ordenDetailTaxDR != null) {
            OrderDetailTax orderDetailTax = new OrderDetailTax();
            createNewEntity(ordenDetailTaxDR, orderDetailTax);
            return orderDetailTax;
        }

        return null;
    }

}
