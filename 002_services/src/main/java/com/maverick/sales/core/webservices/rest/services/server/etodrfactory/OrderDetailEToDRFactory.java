/*
 * Converts an OrderDetail entity into an OrderDetailDR by copying its scalar columns directly and
 * converting each associated object (order, taxes, final product, measure units, stock, status,
 * users) with a factory obtained from abstractDataResourceFactory. The one-argument
 * createNewDataResource allocates the DR and delegates to the two-argument form, which fills it.
 * Each association sits in its own try block that swallows LazyInitializationException, so an
 * association that was not loaded is left unset on the DR while the others are still copied. The
 * links from the order and from the taxes back to this detail are cut while those objects are
 * converted and restored afterward.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class OrderDetailEToDRFactory extends OrderDetailDRFactory<OrderDetail> {

    public OrderDetailEToDRFactory() {
        super();
    }

    public OrderDetailEToDRFactory(String factoryType) {
        super(factoryType);
    }

    /**
     * OrderDetail Entity to Data Resource.
     *
     * @param entity
     * @param dR
     */
    @Override
    public void createNewDataResource(OrderDetail entity, OrderDetailDR dR) {
        // A null entity leaves dR untouched; callers using the one-argument overload get null
        // instead.
        if (entity != null) {
            // The id is copied outside any try block, so it is set even when every later block
            // fails on lazy loading; the tax conversion below also reuses it.
            dR.setIdOrderDetail(entity.getIdOrderDetail());
            // All scalar copies share one try: if a getter throws LazyInitializationException, the
            // fields after it in this block stay unset while those already copied are kept.
            try {
                dR.setMetadata(entity.getMetadata());
                dR.setSoldQuantity(entity.getSoldQuantity());
                dR.setSoldPrice(entity.getSoldPrice());
                dR.setProductName(entity.getProductName());
                dR.setProductDescription(entity.getProductDescription());
                dR.setProductMeasureAmount(entity.getProductMeasureAmount());
                dR.setProductLabel(entity.getProductLabel());
                dR.setProductPrice(entity.getProductPrice());
                dR.setProductMinimumPrice(entity.getProductMinimumPrice());
                dR.setCustomMeasureUnitAmount(entity.getCustomMeasureUnitAmount());
                dR.setCustomMeasureUnitName(entity.getCustomMeasureUnitName());
                dR.setMeasureUnitName(entity.getMeasureUnitName());
                dR.setStockName(entity.getStockName());
                dR.setSubTotalAmount(entity.getSubTotalAmount());
                dR.setTotalTaxPrice(entity.getTotalTaxPrice());
                dR.setTotalAmount(entity.getTotalAmount());
                dR.setOrderDetailLastModifiedDate(entity.getOrderDetailLastModifiedDate());
                dR.setOrderDetailCreatedDate(entity.getOrderDetailCreatedDate());
            } catch (LazyInitializationException ex) {
            }
            try {
                if (entity.getOrder() != null) {

                    // The order's detail list is set aside and nulled so that converting the order
                    // sees no details and cannot walk from the order back into its details; it is
                    // put back afterward so the entity ends as it began. If the order conversion
                    // throws LazyInitializationException, the restore is skipped and the order
                    // keeps a null list.
                    List<OrderDetail> orderDetails = entity.getOrder().getOrderDetails();
                    entity.getOrder().setOrderDetails(null);
                    AbstractDRFactory<OrderDR, Order> orderDataResourceFactory = abstractDataResourceFactory(OrderDR.class, Order.class);
                    dR.setOrder(orderDataResourceFactory.createNewDataResource(entity.getOrder()));
                    entity.getOrder().setOrderDetails(orderDetails);
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues la lista de impuestos puede no estar cargada
                if (entity.getOrderDetailTaxes() != null && !entity.getOrderDetailTaxes().isEmpty()) {
                    // Runs only for a non-empty list; a null or empty tax list leaves the DR's tax
                    // list unset rather than setting it to an empty list.
                    List<OrderDetailTaxDR> orderDetailTaxDRList = new ArrayList<>();
                    AbstractDRFactory<OrderDetailTaxDR, OrderDetailTax> orderDetailTaxDataResourceFactory = abstractDataResourceFactory(OrderDetailTaxDR.class, OrderDetailTax.class);
                    for (OrderDetailTax orderDetailTax : entity.getOrderDetailTaxes()) {
                        // While each tax is converted it points at a new OrderDetail built from
                        // only this detail's id, so the tax conversion does not reach the full
                        // detail and its tax list again; the real parent is set back right after.
                        orderDetailTax.setOrderDetail(new OrderDetail(entity.getIdOrderDetail()));
                        orderDetailTaxDRList.add(orderDetailTaxDataResourceFactory.createNewDataResource(orderDetailTax));
                        orderDetailTax.setOrderDetail(entity);
                    }
                    dR.setOrderDetailTaxes(orderDetailTaxDRList);
                }
            } catch (LazyInitializationException ex) {
            }
            // This block and the ones after it follow the same pattern: a null association is
            // skipped, and one that is not loaded is left unset without stopping the blocks after
            // it.
            try {
                //Se considera la posibilidad de que sea null pues el producto final puede no estar cargado
                if (entity.getFinalProduct() != null) {
                    AbstractDRFactory<FinalProductDR, FinalProduct> finalProductDataResourceFactory = abstractDataResourceFactory(FinalProductDR.class, FinalProduct.class);
                    dR.setFinalProduct(finalProductDataResourceFactory.createNewDataResource(entity.getFinalProduct()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues la unidad de medida (producto final) puede no estar cargado
                if (entity.getFinalProductCustomMeasureUnit() != null) {
                    // The product-level custom measure unit and the product measure unit below are
                    // checked and converted independently, so either can be present on the DR
                    // without the other.
                    AbstractDRFactory<CustomMeasureUnitDR, CustomMeasureUnit> customMeasureUnitDataResourceFactory = abstractDataResourceFactory(CustomMeasureUnitDR.class, CustomMeasureUnit.class);
                    dR.setFinalProductCustomMeasureUnit(customMeasureUnitDataResourceFactory.createNewDataResource(entity.getFinalProductCustomMeasureUnit()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues la unidad de medida puede no estar cargada
                if (entity.getProductMeasureUnit() != null) {
                    AbstractDRFactory<MeasureUnitDR, MeasureUnit> measureUnitDataResourceFactory = abstractDataResourceFactory(MeasureUnitDR.class, MeasureUnit.class);
                    dR.setProductMeasureUnit(measureUnitDataResourceFactory.createNewDataResource(entity.getProductMeasureUnit()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el stock en la orden puede no estar cargado
                if (entity.getStock() != null) {
                    AbstractDRFactory<StockDR, Stock> stockDataResourceFactory = abstractDataResourceFactory(StockDR.class, Stock.class);
                    dR.setStock(stockDataResourceFactory.createNewDataResource(entity.getStock()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el estado puede no estar cargado
                if (entity.getOrderDetailStatus() != null) {
                    AbstractDRFactory<StatusDR, Status> statusDataResourceFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
                    dR.setOrderDetailStatus(statusDataResourceFactory.createNewDataResource(entity.getOrderDetailStatus()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el usuario no puede estar cargado
                if (entity.getOrderDetailCreatedBy() != null) {
                    // The creator and the modifier are converted in separate try blocks with
                    // separate factory lookups, so a lazy-load failure on one still lets the other
                    // be set.
                    AbstractDRFactory<UserDR, UserAux> userDataResourceFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dR.setOrderDetailCreatedBy(userDataResourceFactory.createNewDataResource(entity.getOrderDetailCreatedBy()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el usuario no puede estar cargado
                if (entity.getOrderDetailModifiedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userDataResourceFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dR.setOrderDetailModifiedBy(userDataResourceFactory.createNewDataResource(entity.getOrderDetailModifiedBy()));
                }
            } catch (LazyInitializationException ex) {
            }
        }
    }

    @Override
    public OrderDetailDR createNewDataResource(OrderDetail entity) {
        // Null in gives null out; otherwise a new DR is filled by the two-argument overload and
        // returned.
        if (entity != null) {
            OrderDetailDR dR = new OrderDetailDR();
            createNewDataResource(entity, dR);
            return dR;
        }
        return null;
    }

}
