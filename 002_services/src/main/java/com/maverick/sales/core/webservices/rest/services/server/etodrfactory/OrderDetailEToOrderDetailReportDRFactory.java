/*
 * Flattens an OrderDetail, together with fields from its order, final product and client, into an
 * OrderDetailReportDR. createNewDataResource fills the report only when factoryType is
 * ORDER_DETAIL_REPORT_FACTORY; for any other value, null included, the one-argument form returns
 * an empty report.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;

import org.hibernate.LazyInitializationException;

public class OrderDetailEToOrderDetailReportDRFactory extends OrderDetailReportDRFactory<OrderDetail> {

    public OrderDetailEToOrderDetailReportDRFactory() {
    }

    public OrderDetailEToOrderDetailReportDRFactory(String factoryType) {
        super(factoryType);
    }


    public void createOrderDetailReportDR(OrderDetail entity, OrderDetailReportDR dR) {
        if (entity != null) {
            dR.setIdOrderDetail(entity.getIdOrderDetail());
            // One try covers all these copies, so if a lazy load of the order or product fails,
            // the fields after it, the amounts included, stay unset.
            try {
                dR.setMetadata(entity.getMetadata());
                dR.setSoldPrice(entity.getSoldPrice());
                dR.setSoldQuantity(entity.getSoldQuantity());
                dR.setIdOrder(entity.getOrder().getIdOrder());
                dR.setTransactionDate(entity.getOrder().getTransactionDate());
                dR.setLoanPaymentDate(entity.getOrder().getLoanPaymentDate());
                dR.setIdProduct(entity.getFinalProduct().getIdProduct());
                dR.setProductName(entity.getProductName());
                dR.setProductDescription(entity.getProductDescription());
                dR.setTotalTaxPrice(entity.getTotalTaxPrice());
                dR.setSubTotalAmount(entity.getSubTotalAmount());
                dR.setTotalAmount(entity.getTotalAmount());

            } catch (LazyInitializationException ex) {
            }
            // The client fields are in their own try, so a client that is not loaded leaves only
            // these three fields unset; a null client leaves them unset as well.
            try {
                if (entity.getOrder().getClient() != null) {
                    dR.setIdPerson(entity.getOrder().getClient().getIdPerson());
                    dR.setClientFullName(entity.getOrder().getClient().getCompleteName());
                    dR.setClientIdentification(entity.getOrder().getClient().getIdentification());
                }
            } catch (LazyInitializationException ex) {
            }
        }
    }

    @Override
    public void createNewDataResource(OrderDetail entity, OrderDetailReportDR dR) {
        if (entity == null) {
            return;
        }
        // The constant is on the left of equals, so a null factoryType just skips filling and
        // returns dR as it was.
        if ("ORDER_DETAIL_REPORT_FACTORY".equals(factoryType)) {
            createOrderDetailReportDR(entity, dR);
        }
    }

    @Override
    public OrderDetailReportDR createNewDataResource(OrderDetail entity) {
        if (entity != null) {
            OrderDetailReportDR dR = new OrderDetailReportDR();
            createNewDataResource(entity, dR);
            return dR;
        }
        return null;
    }

}
