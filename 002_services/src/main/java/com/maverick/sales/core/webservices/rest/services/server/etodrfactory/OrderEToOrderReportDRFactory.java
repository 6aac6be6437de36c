/*
 * Flattens an Order into an OrderReportDR for reporting. Dates and amounts are copied, the client
 * is reduced to its id, full name and identification, and the order taxes are reduced to a list of
 * TaxDRs. The overridden createNewDataResource fills the DR only when the factory type given at
 * construction is "ORDER_REPORT_FACTORY"; otherwise the new DR comes back with nothing set.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.LazyInitializationException;

public class OrderEToOrderReportDRFactory extends OrderReportDRFactory<Order>{

    public OrderEToOrderReportDRFactory() {
    }

    public OrderEToOrderReportDRFactory(String factoryType) {
        super(factoryType);
    }

    /**
     * Does the copying with no factory-type check; the override further down is what gates it.
     */
    public void createOrderReportDR(Order order, OrderReportDR orderReportDR) {
        if (order == null)
            return;
        orderReportDR.setIdOrder(order.getIdOrder());
        try {
            orderReportDR.setTransactionDate(order.getTransactionDate());
            orderReportDR.setLoanPaymentDate(order.getLoanPaymentDate());
            orderReportDR.setTotalTaxSummedAmount(order.getTotalTaxSummedAmount());
            orderReportDR.setSubTotalSummedAmount(order.getSubTotalSummedAmount());
            orderReportDR.setTotalSummedAmount(order.getTotalSummedAmount());
            orderReportDR.setTotalTaxAmount(order.getTotalTaxAmount());
            orderReportDR.setSubTotalAmount(order.getSubTotalAmount());
            orderReportDR.setTotalAmount(order.getTotalAmount());
        } catch (LazyInitializationException ignore){};

        try {
            // Only three client fields are copied, not a nested ClientDR, so the report carries no
            // other client data.
            if(order.getClient() != null){
                orderReportDR.setIdPerson(order.getClient().getIdPerson());
                orderReportDR.setClientFullName(order.getClient().getCompleteName());
                orderReportDR.setClientIdentification(order.getClient().getIdentification());
            }
        } catch (LazyInitializationException ignore){}

        try {
            if(order.getOrderTaxes() != null && !order.getOrderTaxes().isEmpty()) {
                orderReportDR.setOrderTaxes(
                        order.getOrderTaxes().stream().map(ot -> {
                            if(ot.getTax() != null) {
                                // The Tax factory is looked up again for every element.
                                AbstractDRFactory<TaxDR, Tax> abstractDRFactory = abstractDataResourceFactory(TaxDR.class, Tax.class);
                                return abstractDRFactory.createNewDataResource(ot.getTax());
                            }
                            return null;
                        }).collect(Collectors.toList())
                );
            }
        } catch (LazyInitializationException ignore){}
    }

    @Override
    public void createNewDataResource(Order order, OrderReportDR orderReportDR) {
        if(order == null)
            return;

        // factoryType must be non-null here, because equals is called on it.
        if(factoryType.equals("ORDER_REPORT_FACTORY")){
            createOrderReportDR(order, orderReportDR);
        }
    }

    @Override
    public OrderReportDR createNewDataResource(Order order) {
        if (order == null){
            return null;
        }
        OrderReportDR orderReportDR = new OrderReportDR();
        createNewDataResource(order, orderReportDR);
        return orderReportDR;
    }
}
