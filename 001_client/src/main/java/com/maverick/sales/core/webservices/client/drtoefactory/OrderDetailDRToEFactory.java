/*
 * Converts an OrderDetailDR into an OrderDetail entity, including its parent order, its tax lines
 * and the product, unit, stock, status and user references. The parent order is converted first,
 * with its detail list detached during that step so the Order converter does not loop back over
 * every detail; the list is put back afterwards. Tax lines are converted against a new
 * OrderDetailDR built from the detail id and are then linked to the entity being filled. The
 * one-argument overload allocates the entity and delegates to the two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CustomMeasureUnit;
import com.maverick.sales.core.model.entities.FinalProduct;
import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.model.entities.Order;
import com.maverick.sales.core.model.entities.OrderDetail;
import com.maverick.sales.core.model.entities.OrderDetailTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Stock;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.OrderDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDRToEFactory extends OrderDetailEFactory<OrderDetailDR> {

    @Override
    public void createNewEntity(OrderDetailDR dr, OrderDetail entity) {
        if (dr != null) {

            // Unlike the other references, the order is always assigned. When the DR has no order,
            // the entity's order is set to null, clearing any earlier value.
            Order order = null;

            if (dr.getOrder() != null) {
                // The detail list is saved, nulled during conversion and then restored. Nulling it
                // makes the Order converter's null check skip its detail loop, which would
                // otherwise convert this detail again and recurse. The saved list itself is put
                // back, so the caller's DR keeps the same list.
                List<OrderDetailDR> orderDetailDRS = dr.getOrder().getOrderDetails();
                dr.getOrder().setOrderDetails(null);
                AbstractEFactory<Order, OrderDR> orderDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Order.class, OrderDR.class);
                order = orderDataResourceAbstractEFactory.createNewEntity(dr.getOrder());
                dr.getOrder().setOrderDetails(orderDetailDRS);
            }

            entity.setIdOrderDetail(dr.getIdOrderDetail());

            entity.setMetadata(dr.getMetadata());

            // Product name, description, prices, measure and stock names are copied as flat values
            // alongside the linked references set below, so the entity holds these fields
            // directly.
            entity.setSoldQuantity(dr.getSoldQuantity());
            entity.setSoldPrice(dr.getSoldPrice());

            entity.setOrder(order);

            entity.setProductName(dr.getProductName());
            entity.setProductDescription(dr.getProductDescription());
            entity.setProductMeasureAmount(dr.getProductMeasureAmount());
            entity.setProductLabel(dr.getProductLabel());
            entity.setProductPrice(dr.getProductPrice());
            entity.setProductMinimumPrice(dr.getProductMinimumPrice());

            entity.setCustomMeasureUnitAmount(dr.getCustomMeasureUnitAmount());
            entity.setCustomMeasureUnitName(dr.getCustomMeasureUnitName());
            entity.setMeasureUnitName(dr.getMeasureUnitName());
            entity.setStockName(dr.getStockName());

            entity.setSubTotalAmount(dr.getSubTotalAmount());
            entity.setTotalTaxPrice(dr.getTotalTaxPrice());
            entity.setTotalAmount(dr.getTotalAmount());

            entity.setOrderDetailLastModifiedDate(dr.getOrderDetailLastModifiedDate());
            entity.setOrderDetailCreatedDate(dr.getOrderDetailCreatedDate());

            // A null or empty tax list leaves the entity's tax list untouched.
            if (dr.getOrderDetailTaxes() != null && !dr.getOrderDetailTaxes().isEmpty()) {

                List<OrderDetailTax> orderDetailTaxes = new ArrayList<>();
                AbstractEFactory<OrderDetailTax, OrderDetailTaxDR> orderTaxAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderDetailTax.class, OrderDetailTaxDR.class);
                for (OrderDetailTaxDR orderDetailTax : dr.getOrderDetailTaxes()) {
                    // Each tax first points at a new OrderDetailDR built from the detail id, so
                    // its conversion does not follow the link back into dr. The resulting entity's
                    // link is then replaced by entity itself, so every tax entity points at the
                    // very OrderDetail being filled. Finally the DR link is set to dr.
                    orderDetailTax.setOrderDetail(new OrderDetailDR(dr.getIdOrderDetail()));
                    OrderDetailTax orderDetailTaxEntity = orderTaxAbstractEFactory.createNewEntity(orderDetailTax);
                    orderDetailTaxEntity.setOrderDetail(entity);
                    orderDetailTaxes.add(orderDetailTaxEntity);
                    orderDetailTax.setOrderDetail(dr);
                }
                entity.setOrderDetailTaxes(orderDetailTaxes);
            }

            // The remaining references are each converted only when present. A null source leaves
            // the matching entity field unchanged.
            if (dr.getFinalProduct() != null) {
                AbstractEFactory<FinalProduct, FinalProductDR> finalProductDataResourceAbstractEFactory = abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                entity.setFinalProduct(finalProductDataResourceAbstractEFactory.createNewEntity(dr.getFinalProduct()));
            }

            if (dr.getFinalProductCustomMeasureUnit() != null) {
                AbstractEFactory<CustomMeasureUnit, CustomMeasureUnitDR> customMeasureUnitAbstractEFactory = abstractEntityFactory(CustomMeasureUnit.class, CustomMeasureUnitDR.class);
                entity.setFinalProductCustomMeasureUnit(customMeasureUnitAbstractEFactory.createNewEntity(dr.getFinalProductCustomMeasureUnit()));
            }

            if (dr.getProductMeasureUnit() != null) {
                AbstractEFactory<MeasureUnit, MeasureUnitDR> measureUnitAbstractEFactory = abstractEntityFactory(MeasureUnit.class, MeasureUnitDR.class);
                entity.setProductMeasureUnit(measureUnitAbstractEFactory.createNewEntity(dr.getProductMeasureUnit()));
            }

            if (dr.getStock() != null) {
                AbstractEFactory<Stock, StockDR> stockDataResourceAbstractEFactory = abstractEntityFactory(Stock.class, StockDR.class);
                entity.setStock(stockDataResourceAbstractEFactory.createNewEntity(dr.getStock()));
            }

            if (dr.getOrderDetailStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setOrderDetailStatus(statusDataResourceAbstractEFactory.createNewEntity(dr.getOrderDetailStatus()));
            }

            if (dr.getOrderDetailCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderDetailCreatedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getOrderDetailCreatedBy()));
            }

            if (dr.getOrderDetailModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderDetailModifiedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getOrderDetailModifiedBy()));
            }

        }
    }

    @Override
    public OrderDetail createNewEntity(OrderDetailDR dr) {
        if (dr != null) {

            OrderDetail entity = new OrderDetail();
            createNewEntity(dr, entity);
            return entity;
        }
        return null;
    }
}
