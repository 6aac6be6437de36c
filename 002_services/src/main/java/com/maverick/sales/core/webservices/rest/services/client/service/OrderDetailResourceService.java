package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource;

import java.util.Date;
import java.util.List;

/**
 * OrderDetail Resource service to use the OrderDetail WebService
 */
public interface OrderDetailResourceService {

    /**
     * Searches for the order details by the given search information
     *
     * @param detail an order detail instance with the search information
     * @param companies a companies list to filter out records belonging to that companies
     * @param statuses a list of filtering {@link StatusDR}
     * @param paginationDR a pagination instance with the pagination information
     * @param orderDetail_resource a {@link com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService} instance
     * @return a list of OrderDetailDR instances matching the given search criteria
     */
    public List<OrderDetailDR> searchOrderDetails(OrderDetailDR detail, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetail_resource);

    /**
     * Searches for the order details by the given search information
     *
     * @param detail an order detail instance with the search information
     * @param startDate a start date representing the start of the date range to search
     * @param endDate a end date representing the end of the date range to search
     * @param companies a companies list to filter out records belonging to that companies
     * @param statuses a list of filtering {@link StatusDR}
     * @param paginationDR a pagination instance with the pagination information
     * @param orderDetail_resource a {@link com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService} instance
     * @return a list of OrderDetailDR instances matching the given search criteria
     */
    public List<OrderDetailDR> searchOrderDetailsByLoanPaymentDatesRange(OrderDetailDR detail, Date startDate, Date endDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetail_resource);

    /**
     * Searches for the order details by the given search information
     *
     * @param detail an order detail instance with the search information
     * @param startDate a start date representing the start of the date range to search
     * @param endDate a end date representing the end of the date range to search
     * @param companies a companies list to filter out records belonging to that companies
     * @param statuses a list of filtering {@link StatusDR}
     * @param paginationDR a pagination instance with the pagination information
     * @param orderDetail_resource a {@link com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService} instance
     * @return a list of OrderDetailDR instances matching the given search criteria
     */
    public List<OrderDetailDR> searchOrderDetailsByTransactionDatesRange(OrderDetailDR detail, Date startDate, Date endDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetail_resource);

    /**
     * Searches for the order details by the given search information
     *
     * @param detail an order detail instance with the search information
     * @param startTransactionDate a start date representing the start of the date range to search
     * @param endTransactionDate a end date representing the end of the date range to search
     * @param startLoanPaymentDate a start date representing the start of the date range to search
     * @param endLoanPaymentDate a end date representing the end of the date range to search
     * @param companies a companies list to filter out records belonging to that companies
     * @param statuses a list of filtering {@link StatusDR}
     * @param paginationDR a pagination instance with the pagination information
     * @param orderDetail_resource a {@link com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService} instance
     * @return a list of OrderDetailDR instances matching the given search criteria
     */
    public List<OrderDetailDR> searchOrderDetails(OrderDetailDR detail, Date startTransactionDate, Date endTransactionDate, Date startLoanPaymentDate, Date endLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetail_resource);

}
