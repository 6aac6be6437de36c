package com.maverick.sales.standin;

import static com.maverick.sales.standin.RunningServer.ACTIVE;
import static com.maverick.sales.standin.RunningServer.MEDIA;
import static com.maverick.sales.standin.RunningServer.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.maverick.sales.core.webservices.rest.services.client.service.OrderDetailResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.OrderResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.StockResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource.OnlyProducedMediaTypeOrderService;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource.ProducedAndConsumedMediaTypeOrderService;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class OrderServicesTest {

    private static final long DAY = 86_400_000L;
    private static final Date T0 = new Date(1_600_000_000_000L);
    private static final AtomicLong COMPANY = new AtomicLong(7_000);

    private static Date day(int n) {
        return new Date(T0.getTime() + n * DAY);
    }

    /** The id of the final product named, out of the range of the products that the other tests store. */
    private static long id(String product) {
        return 1_000_000L + product.length();
    }

    private static List<Long> ids(List<OrderDR> orders) {
        return orders.stream().map(OrderDR::getIdOrder).sorted().collect(Collectors.toList());
    }

    private static List<String> products(List<OrderDetailDR> details) {
        return details.stream().map(OrderDetailDR::getProductName).sorted().collect(Collectors.toList());
    }

    /**
     * An order of the company, by client 1 (on days 0 and 1) or client 2, with one taxed detail per
     * product and a VAT order tax.
     */
    private static OrderDR order(long company, int transactionDay, int loanPaymentDay, String... products) {
        ClientDR client = new ClientDR();
        client.setIdPerson(transactionDay < 2 ? 1L : 2L);
        client.setName("Client " + client.getIdPerson());
        OrderDR order = new OrderDR(null, client, day(transactionDay), OrderDR.PAYMENT_TYPE_CASH, true, false,
                day(loanPaymentDay), new java.util.ArrayList<>());
        order.setCompany(new CompanyDR());
        order.getCompany().setIdCompany(company);
        order.setOrderStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        OrderTaxDR vat = new OrderTaxDR();
        vat.setTaxName("VAT");
        order.setOrderTaxes(List.of(vat));
        for (String product : products) {
            OrderDetailDR detail = new OrderDetailDR();
            detail.setProductName(product);
            detail.setSoldQuantity(2.0);
            detail.setFinalProduct(new FinalProductDR());
            detail.getFinalProduct().setIdProduct(id(product));
            detail.setOrderDetailStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
            OrderDetailTaxDR tax = new OrderDetailTaxDR();
            tax.setTaxName("VAT " + product);
            detail.setOrderDetailTaxes(List.of(tax));
            order.getOrderDetails().add(detail);
        }
        return order;
    }

    /**
     * Stores a stock of the company holding the quantity given of each final product (by id).
     */
    private static StockDR stock(long company, String media, Map<Long, Double> quantities) {
        StockDR stock = new StockDR();
        stock.setName("Stock " + quantities);
        stock.setCompany(new CompanyDR(company));
        stock.setStockStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        stock.setStockFinalProducts(new java.util.ArrayList<>());
        quantities.forEach((id, quantity) -> {
            StockFinalProductDR entry = new StockFinalProductDR(null, new FinalProductDR(id));
            entry.setQuantity(quantity);
            stock.getStockFinalProducts().add(entry);
        });
        return new StockResourceServiceImpl(RunningServer.rest()).persistStock(stock,
                as(ProducedAndConsumedMediaTypeStock.class, "PERSIST_STOCK", media));
    }

    private static Map<Long, Double> quantities(StockDR stock) {
        return stock.getStockFinalProducts().stream()
                .collect(Collectors.toMap(e -> e.getFinalProduct().getIdProduct(), StockFinalProductDR::getQuantity));
    }

    /**
     * Stores three orders of a new company: A (made with makeOrder, from a stock of its products) on
     * day 0, loan payment day 10; B (saveOrUpdate) on day 1, loan payment day 20; C (saveOrUpdate) on
     * day 5, loan payment day 12.
     */
    private static List<OrderDR> storeOrders(OrderResourceServiceImpl service, long company, String media) {
        stock(company, media, Map.of(id("Apple"), 2.0, id("Pear"), 2.0));
        HashMap<String, Object> made = service.makeOrder(order(company, 0, 10, "Apple", "Pear"),
                as(ProducedAndConsumedMediaTypeOrderService.class, "PERSIST_ORDER", media));
        assertEquals(Boolean.TRUE, made.get("orderProcessSuccessful"));
        ProducedAndConsumedMediaTypeOrderService save = as(ProducedAndConsumedMediaTypeOrderService.class, "SAVE_OR_UPDATE_ORDER", media);
        return List.of((OrderDR) made.get("order"), service.saveOrUpdate(order(company, 1, 20, "Plum"), save),
                service.saveOrUpdate(order(company, 5, 12, "Fig"), save));
    }

    @Test
    void ordersAreStoredLoadedAndSearched() {
        OrderResourceServiceImpl service = new OrderResourceServiceImpl(RunningServer.rest());
        for (String media : MEDIA) {
            List<CompanyDR> companies = List.of(new CompanyDR());
            companies.get(0).setIdCompany(COMPANY.incrementAndGet());
            List<OrderDR> stored = storeOrders(service, companies.get(0).getIdCompany(), media);
            long a = stored.get(0).getIdOrder();
            long b = stored.get(1).getIdOrder();
            long c = stored.get(2).getIdOrder();

            OnlyProducedMediaTypeOrderService load = as(OnlyProducedMediaTypeOrderService.class, "LOAD_ORDER", media);
            OrderDR loaded = service.load(a, ACTIVE, load);
            assertEquals(List.of("Apple", "Pear"), products(loaded.getOrderDetails()), media);
            assertNotNull(loaded.getOrderDetails().get(0).getOrderDetailTaxes().get(0).getIdOrderDetailTax(), media);
            assertEquals("VAT", loaded.getOrderTaxes().get(0).getTaxName(), media);
            assertNotNull(loaded.getOrderTaxes().get(0).getIdOrderTax(), media);
            // taxes sent with no back-reference, author or dates come back without them, in XML too
            OrderTaxDR orderTax = loaded.getOrderTaxes().get(0);
            OrderDetailTaxDR detailTax = loaded.getOrderDetails().get(0).getOrderDetailTaxes().get(0);
            assertNull(orderTax.getOrder(), media);
            assertNull(orderTax.getOrderTaxCreatedBy(), media);
            assertNull(orderTax.getOrderTaxLastModifiedDate(), media);
            assertNull(detailTax.getOrderDetail(), media);
            assertNull(detailTax.getOrderDetailTaxCreatedDate(), media);
            assertEquals(day(10), loaded.getLoanPaymentDate(), media);
            assertEquals(day(1), service.load(b, ACTIVE, load).getTransactionDate(), media);

            PaginationDR pagination = new PaginationDR(0, 10, 0, null);
            ProducedAndConsumedMediaTypeOrderService search = as(ProducedAndConsumedMediaTypeOrderService.class, "SEARCH_ORDERS", media);
            assertEquals(List.of(a, b, c), ids(service.searchOrders(new OrderDR(), companies, ACTIVE, pagination, search)), media);
            assertEquals(3, pagination.getTotalRows(), media);
            OrderDR byClient = new OrderDR();
            byClient.setClient(stored.get(0).getClient());
            assertEquals(List.of(a, b), ids(service.searchOrders(byClient, companies, ACTIVE, null, search)), media);
            assertEquals(List.of(b, c), ids(service.searchOrders(new OrderDR(), day(1), day(5), day(11), day(20),
                    companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderService.class, "SEARCH_ORDERS_FULL", media))), media);
            assertEquals(List.of(a, c), ids(service.searchOrdersByLoanPaymentDatesRange(new OrderDR(), day(10), day(12),
                    companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderService.class, "SEARCH_ORDERS_BY_LOAN_PAYMENT_DATES_RANGE", media))), media);
            assertEquals(List.of(a, b), ids(service.searchOrdersByTransactionDatesRange(new OrderDR(), day(0), day(1),
                    companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderService.class, "SEARCH_ORDERS_BY_TRANSACTION_DATES_RANGE", media))), media);
        }
    }

    @Test
    void orderDetailsOfStoredOrdersAreSearched() {
        OrderResourceServiceImpl orders = new OrderResourceServiceImpl(RunningServer.rest());
        OrderDetailResourceServiceImpl service = new OrderDetailResourceServiceImpl(RunningServer.rest());
        for (String media : MEDIA) {
            List<CompanyDR> companies = List.of(new CompanyDR());
            companies.get(0).setIdCompany(COMPANY.incrementAndGet());
            List<OrderDR> stored = storeOrders(orders, companies.get(0).getIdCompany(), media);

            PaginationDR pagination = new PaginationDR(0, 2, 0, null);
            pagination.addSortFieldAndSortType("productName", "DESC");
            ProducedAndConsumedMediaTypeOrderDetailService search = as(ProducedAndConsumedMediaTypeOrderDetailService.class, "SEARCH_ORDER_DETAILS", media);
            List<OrderDetailDR> page = service.searchOrderDetails(new OrderDetailDR(), companies, ACTIVE, pagination, search);
            assertEquals(List.of("Plum", "Pear"), page.stream().map(OrderDetailDR::getProductName).collect(Collectors.toList()), media);
            assertEquals(4, pagination.getTotalRows(), media);
            assertEquals(stored.get(1).getIdOrder(), page.get(0).getOrder().getIdOrder(), media);
            OrderDetailDR ofOrderA = new OrderDetailDR();
            ofOrderA.setOrder(new OrderDR(stored.get(0).getIdOrder()));
            assertEquals(List.of("Apple", "Pear"), products(service.searchOrderDetails(ofOrderA, companies, ACTIVE, null, search)), media);
            assertEquals(List.of("Fig", "Plum"), products(service.searchOrderDetails(new OrderDetailDR(), day(1), day(5),
                    day(11), day(20), companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderDetailService.class, "SEARCH_ORDER_DETAILS_FULL", media))), media);
            assertEquals(List.of("Apple", "Fig", "Pear"), products(service.searchOrderDetailsByLoanPaymentDatesRange(
                    new OrderDetailDR(), day(10), day(12), companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderDetailService.class, "SEARCH_ORDER_DETAILS_BY_LOAN_PAYMENT_DATES_RANGE", media))), media);
            assertEquals(List.of("Apple", "Pear", "Plum"), products(service.searchOrderDetailsByTransactionDatesRange(
                    new OrderDetailDR(), day(0), day(1), companies, ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderDetailService.class, "SEARCH_ORDER_DETAILS_BY_TRANSACTION_DATES_RANGE", media))), media);
        }
    }

    @Test
    void makeOrderTakesTheQuantitiesOutOfTheStocksOrIsRefusedWhenTheyFallShort() {
        OrderResourceServiceImpl service = new OrderResourceServiceImpl(RunningServer.rest());
        StockResourceServiceImpl stocks = new StockResourceServiceImpl(RunningServer.rest());
        for (String media : MEDIA) {
            long company = COMPANY.incrementAndGet();
            StockDR north = stock(company, media, Map.of(id("Apple"), 5.0, id("Pear"), 1.0));
            StockDR south = stock(company, media, Map.of(id("Pear"), 2.0));
            ProducedAndConsumedMediaTypeOrderService persist = as(ProducedAndConsumedMediaTypeOrderService.class, "PERSIST_ORDER", media);
            HashMap<String, Object> made = service.makeOrder(order(company, 0, 10, "Apple", "Pear"), persist);
            assertEquals(Boolean.TRUE, made.get("orderProcessSuccessful"), media);

            HashMap<String, Object> refused = service.makeOrder(order(company, 1, 10, "Apple", "Pear"), persist);
            assertEquals(Boolean.FALSE, refused.get("orderProcessSuccessful"), media);
            assertEquals(OrderResource.ORDER_PRODUCTS_OUT_OF_STOCK + OrderResource.ORDER_MESSAGE_SEPARATOR + id("Pear"),
                    refused.get("orderProcessMessage"), media);
            assertNull(((OrderDR) refused.get("order")).getIdOrder(), media);
            assertEquals(List.of(((OrderDR) made.get("order")).getIdOrder()), ids(service.searchOrders(new OrderDR(),
                    List.of(new CompanyDR(company)), ACTIVE, null,
                    as(ProducedAndConsumedMediaTypeOrderService.class, "SEARCH_ORDERS", media))), media);
            OnlyProducedMediaTypeStock load = as(OnlyProducedMediaTypeStock.class, "LOAD_STOCK", media);
            assertEquals(Map.of(id("Apple"), 3.0, id("Pear"), 0.0), quantities(stocks.load(north.getIdStock(), company, ACTIVE, load)), media);
            assertEquals(Map.of(id("Pear"), 1.0), quantities(stocks.load(south.getIdStock(), company, ACTIVE, load)), media);
        }
    }
}
