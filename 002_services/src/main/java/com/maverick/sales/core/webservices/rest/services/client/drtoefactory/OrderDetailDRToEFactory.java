/*
 * Converts an OrderDetailDR into an OrderDetail entity. It first converts the parent order, then
 * copies the product, measure, stock-name, price and date fields and converts the detail taxes.
 * Last, it converts the linked product, the custom and product measure units, the stock, the
 * status and the users via abstractEntityFactory. For both the parent and the tax conversions,
 * links on the input DRs are detached while the nested converter runs and reattached afterward, so
 * the nested converter does not receive the lists that lead back to this detail. The one-argument
 * form allocates the entity and returns null for a null DR.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.OrderDetailTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDRToEFactory extends OrderDetailEFactory<OrderDetailDR> {
    
    
    @Override
    public void createNewEntity(OrderDetailDR target, OrderDetail entity) {
        if (target != null) {
            
            // Stays null when the DR has no order and is still assigned below, so refilling an
            // existing OrderDetail clears its order in that case.
            Order order = null;
            if (target.getOrder() != null) {
                
                List<OrderDetailDR> orderDetailDRS = target.getOrder().getOrderDetails();
                // Hiding the detail list from the order conversion stops that conversion from
                // reaching this detail again through the list; an order converter such as
                // OrderDRToEFactory skips its detail loop when the list is null.
                target.getOrder().setOrderDetails(null);
                AbstractEFactory<Order, OrderDR> orderDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Order.class, OrderDR.class);
                order = orderDataResourceAbstractEFactory.createNewEntity(target.getOrder());
                // Puts the saved list back. There is no finally block, so if the order conversion
                // throws, the order DR is left with a null detail list.
                target.getOrder().setOrderDetails(orderDetailDRS);
            }
            
            entity.setIdOrderDetail(target.getIdOrderDetail());
            
            entity.setMetadata(target.getMetadata());
            entity.setSoldQuantity(target.getSoldQuantity());
            entity.setSoldPrice(target.getSoldPrice());
            
            entity.setOrder(order);
            
            entity.setProductName(target.getProductName());
            entity.setProductDescription(target.getProductDescription());
            entity.setProductMeasureAmount(target.getProductMeasureAmount());
            entity.setProductLabel(target.getProductLabel());
            entity.setProductPrice(target.getProductPrice());
            entity.setProductMinimumPrice(target.getProductMinimumPrice());
            
            // The unit names and the stock name are copied as plain strings, alongside the
            // converted unit and stock relations set further down.
            entity.setCustomMeasureUnitAmount(target.getCustomMeasureUnitAmount());
            entity.setCustomMeasureUnitName(target.getCustomMeasureUnitName());
            entity.setMeasureUnitName(target.getMeasureUnitName());
            entity.setStockName(target.getStockName());
            
            entity.setSubTotalAmount(target.getSubTotalAmount());
            
            entity.setTotalTaxPrice(target.getTotalTaxPrice());
            entity.setTotalAmount(target.getTotalAmount());
            
            entity.setOrderDetailLastModifiedDate(target.getOrderDetailLastModifiedDate());
            entity.setOrderDetailCreatedDate(target.getOrderDetailCreatedDate());
            
            // Taxes require a non-empty list; a null or empty list leaves the entity's tax list
            // unchanged.
            if (target.getOrderDetailTaxes() != null && !target.getOrderDetailTaxes().isEmpty()) {
                List<OrderDetailTax> orderDetailTaxes = new ArrayList<>();
                AbstractEFactory<OrderDetailTax, OrderDetailTaxDR> orderTaxDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(OrderDetailTax.class, OrderDetailTaxDR.class);
                for (OrderDetailTaxDR dataResource : target.getOrderDetailTaxes()) {
                    
                    // The tax converter sees a detail DR built from just this detail's id, not the
                    // full detail with its tax list.
                    dataResource.setOrderDetail(new OrderDetailDR(target.getIdOrderDetail()));
                    
                    OrderDetailTax orderDetailTax = orderTaxDataResourceAbstractEFactory.createNewEntity(dataResource);
                    // Replaces whatever detail the tax converter produced, so each tax entity
                    // references this OrderDetail instance directly.
                    orderDetailTax.setOrderDetail(entity);
                    orderDetailTaxes.add(orderDetailTax);
                    
                    // Sets the DR link back to target; it ends at target even if it held another
                    // detail before the call.
                    dataResource.setOrderDetail(target);
                }
                
                entity.setOrderDetailTaxes(orderDetailTaxes);
            }
            
            // Each remaining relation is set only when the DR carries it, so an existing entity
            // otherwise keeps its old value.
            if (target.getFinalProduct() != null) {
                AbstractEFactory<FinalProduct, FinalProductDR> finalProductDataResourceAbstractEFactory = abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                entity.setFinalProduct(finalProductDataResourceAbstractEFactory.createNewEntity(target.getFinalProduct()));
            }
            
            // Here the custom unit DR is converted with its own measureUnit link left in place,
            // unlike in MeasureUnitDRToEFactory, which clears it.
            if (target.getFinalProductCustomMeasureUnit() != null) {
                AbstractEFactory<CustomMeasureUnit, CustomMeasureUnitDR> customMeasureUnitDataResourceAbstractEFactory = abstractEntityFactory(CustomMeasureUnit.class, CustomMeasureUnitDR.class);
                entity.setFinalProductCustomMeasureUnit(customMeasureUnitDataResourceAbstractEFactory.createNewEntity(target.getFinalProductCustomMeasureUnit()));
            }
            
            if (target.getProductMeasureUnit() != null) {
                AbstractEFactory<MeasureUnit, MeasureUnitDR> measureUnitDataResourceAbstractEFactory = abstractEntityFactory(MeasureUnit.class, MeasureUnitDR.class);
                entity.setProductMeasureUnit(measureUnitDataResourceAbstractEFactory.createNewEntity(target.getProductMeasureUnit()));
            }
            
            if (target.getStock() != null) {
                AbstractEFactory<Stock, StockDR> stockDataResourceAbstractEFactory = abstractEntityFactory(Stock.class, StockDR.class);
                entity.setStock(stockDataResourceAbstractEFactory.createNewEntity(target.getStock()));
            }
            //Status
            if (target.getOrderDetailStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setOrderDetailStatus(statusDataResourceAbstractEFactory.createNewEntity(target.getOrderDetailStatus()));
            }
            
            if (target.getOrderDetailCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userAuxDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderDetailCreatedBy(userAuxDataResourceAbstractEFactory.createNewEntity(target.getOrderDetailCreatedBy()));
            }
            
            if (target.getOrderDetailModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userAuxDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setOrderDetailModifiedBy(userAuxDataResourceAbstractEFactory.createNewEntity(target.getOrderDetailModifiedBy()));
            }
            
        }
    }
    
    @Override
    public OrderDetail createNewEntity(OrderDetailDR target) {
        if (target != null) {
            OrderDetail entity = new OrderDetail();
            createNewEntity(target, entity);
            return entity;
        }
        return null;
    }
}
