/*
 * Declares the client-side search contract for order details: each method takes an example
 * OrderDetailDR, the companies, a status array, a PaginationDR and a resource descriptor that
 * supplies the URL and media types, and returns matching OrderDetailDR records; the variants add a
 * transaction-date range, a loan-payment-date range or both.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.OrderDetailResource;

import java.util.Date;
import java.util.List;

public interface OrderDetailResourceService {
	
	/**
	 * Search with no date range; only the example, companies and statuses narrow the results.
	 */
	public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailDRExample, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource);
	public List<OrderDetailDR> searchOrderDetailsByLoanPaymentDatesRange(OrderDetailDR orderDetailDRExample, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource);
	public List<OrderDetailDR> searchOrderDetailsByTransactionDatesRange(OrderDetailDR orderDetailDRExample, Date fromTransactionDate, Date toTransactionDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource);
	/**
	 * Takes both ranges at once; the implementation shown reads all four dates with getTime, so
	 * none may be null.
	 */
	public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailDRExample, Date fromTransactionDate, Date toTransactionDate, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource);
}
