/*
 * Declares the client contract for orders: placing an order, searching with the same filter and
 * date-range variants as the order detail service, saving or updating one order, and loading one
 * by id.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.OrderDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.OrderResource;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface OrderResourceService {
	
	/**
	 * Returns a raw key-to-object map rather than an OrderDR, so callers read the outcome by key.
	 */
	public HashMap<String, Object> makeOrder(OrderDR orderDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	/**
	 * The search signatures mirror OrderDetailResourceService but return OrderDR lists.
	 */
	public List<OrderDR> searchOrders(OrderDR orderDRExample, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	public List<OrderDR> searchOrdersByLoanPaymentDatesRange(OrderDR orderDRExample, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	public List<OrderDR> searchOrdersByTransactionDatesRange(OrderDR orderDRExample, Date fromTransactionDate, Date toTransactionDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	public List<OrderDR> searchOrders(OrderDR orderDRExample, Date fromTransactionDate, Date toTransactionDate, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	
	public OrderDR saveOrUpdate(OrderDR orderDR, OrderResource.ProducedAndConsumedMediaTypeOrderService orderResource);
	/**
	 * load alone takes the OnlyProducedMediaType descriptor, and it also takes a status array
	 * alongside the id; every other method takes the produced-and-consumed one.
	 */
	public OrderDR load(Long id, StatusDR[] statuses, OrderResource.OnlyProducedMediaTypeOrderService orderResource);
}
