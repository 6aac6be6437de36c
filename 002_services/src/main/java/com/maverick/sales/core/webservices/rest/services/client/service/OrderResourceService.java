/*
 * Declares the client operations for orders. One places an order, and four searches each take an
 * example order, a company list, a status array, a pagination object and a resource descriptor.
 * Two more save and load a single order. The four search signatures match those in
 * OrderDetailResourceServiceImpl, with OrderDR in place of OrderDetailDR, and they differ from one
 * another only in which date bounds they take.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface OrderResourceService {

    /**
     * Returns a map of String keys to Object values rather than an OrderDR.
     */
    HashMap<String, Object> makeOrder(OrderDR order,
                          OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    /**
     * Takes the same parameters as the plain order-detail search: example entity, company list,
     * status array, pagination object and resource descriptor.
     */
    List<OrderDR> searchOrders(OrderDR orderExample,
                             List<CompanyDR> companies,
                             StatusDR[] statuses,
                             PaginationDR paginationDR,
                          OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    List<OrderDR> searchOrdersByLoanPaymentDatesRange(OrderDR orderExample,
                                                      Date fromLoanPaymentDate,
                                                      Date toLoanPaymentDate,
                                                      List<CompanyDR> companies,
                                                      StatusDR[] statuses,
                                                      PaginationDR paginationDR,
                                                      OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    List<OrderDR> searchOrdersByTransactionDatesRange(OrderDR orderExample,
                                                      Date fromTransactionDate,
                                                      Date toTransactionDate,
                                                      List<CompanyDR> companies,
                                                      StatusDR[] statuses,
                                                      PaginationDR paginationDR,
                                                      OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    /**
     * The four date bounds come before companies in the parameter list, transaction dates first
     * and then loan-payment dates.
     */
    List<OrderDR> searchOrders(OrderDR orderExample,
                             Date fromTransactionDate,
                             Date toTransactionDate,
                             Date fromLoanPaymentDate,
                             Date toLoanPaymentDate,
                             List<CompanyDR> companies,
                             StatusDR[] statuses,
                             PaginationDR paginationDR,
                             OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    OrderDR saveOrUpdate(OrderDR order,
                         OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);

    /**
     * Only load takes OnlyProducedMediaTypeOrderService; every other operation takes
     * ProducedAndConsumedMediaTypeOrderService. It takes an id and statuses but no companies or
     * pagination.
     */
    OrderDR load(Long id,
                                StatusDR[] statuses,
                                OrderResource.OnlyProducedMediaTypeOrderService orderResource);
}
