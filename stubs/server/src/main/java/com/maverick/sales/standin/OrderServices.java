package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource.OnlyProducedMediaTypeOrderService;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource.ProducedAndConsumedMediaTypeOrderService;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.orderdetaildr.OrderDetailDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.orderdr.OrderDRUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Part of the stand-in sales server: orders and order details. An order is kept with its details
 * and taxes; saving one gives ids to those that have none. makeOrder stores the order only when the
 * stocks of its company hold the sold quantity of each final product, and takes those quantities
 * out of them; else it answers the order as sent, not successful, with PRODUCTS_OUT_OF_STOCK and
 * the ids of the short products. The searches keep the orders (or the details of the orders) that
 * match the example sent, the companies, the statuses and the date bounds sent
 * (fromTransactionDate/toTransactionDate bound the transaction date,
 * fromLoanPaymentDate/toLoanPaymentDate the loan payment date, both ends included).
 */
final class OrderServices {

    private OrderServices() {
    }

    static void register(StandInServer server) {
        Store.Table<OrderDR> orders = server.getStore().table("orders", OrderDR.class,
                OrderDR::getIdOrder, OrderDR::setIdOrder);
        Store.Table<StockDR> stocks = CatalogueServices.stocks(server);
        String order = OrderResource.BASE_URL.getBaseUrl() + "/";
        String detail = OrderDetailResource.BASE_URL.getBaseUrl() + "/";

        server.on(order + ProducedAndConsumedMediaTypeOrderService.PERSIST_ORDER_SERVICE_NAME, call -> {
            OrderDR sent = OrderDRUtil.getOrderFromRequest(call.getParams());
            String shortProducts = takeOutOfStocks(stocks, sent);
            HashMap<String, String> resp = new HashMap<>();
            OrderDRUtil.setOrderIntoResponse(resp, shortProducts.isEmpty() ? save(orders, sent) : sent);
            resp.put(OrderResource.ORDER_PROCESS_SUCCESSFUL_PARAM, String.valueOf(shortProducts.isEmpty()));
            if (!shortProducts.isEmpty()) {
                resp.put(OrderResource.ORDER_PROCESS_MESSAGE_PARAM,
                        OrderResource.ORDER_PRODUCTS_OUT_OF_STOCK + OrderResource.ORDER_MESSAGE_SEPARATOR + shortProducts);
            }
            return resp;
        });
        server.on(order + ProducedAndConsumedMediaTypeOrderService.SAVE_OR_UPDATE_ORDER_SERVICE_NAME,
                call -> save(orders, OrderDRUtil.getOrderFromRequest(call.getParams())));
        server.on(order + OnlyProducedMediaTypeOrderService.LOAD_ORDER_SERVICE_NAME,
                call -> Lists.withStatus(orders.get(call.getLong(OrderResource.ORDER_ID_PARAM)), call, OrderDR::getOrderStatus));
        for (String name : new String[] {ProducedAndConsumedMediaTypeOrderService.SEARCH_ORDERS_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderService.SEARCH_ORDERS_FULL_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderService.SEARCH_ORDERS_BY_LOAN_PAYMENT_DATES_RANGE_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderService.SEARCH_ORDERS_BY_TRANSACTION_DATES_RANGE_SERVICE_NAME}) {
            server.on(order + name, call -> {
                OrderDR example = OrderDRUtil.getOrderFromRequest(call.getParams());
                List<OrderDR> matches = orders.all().stream().filter(o -> orderMatches(o, example, call))
                        .collect(Collectors.toList());
                return Lists.pageReply(call, Lists.withStatus(matches, call, OrderDR::getOrderStatus),
                        o -> o.getClient() == null ? null : o.getClient().getName(), OrderDRUtil::setOrdersIntoResponse);
            });
        }
        for (String name : new String[] {ProducedAndConsumedMediaTypeOrderDetailService.SEARCH_ORDER_DETAILS_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderDetailService.SEARCH_ORDER_DETAILS_FULL_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderDetailService.SEARCH_ORDER_DETAILS_BY_LOAN_PAYMENT_DATES_RANGE_SERVICE_NAME,
                ProducedAndConsumedMediaTypeOrderDetailService.SEARCH_ORDER_DETAILS_BY_TRANSACTION_DATES_RANGE_SERVICE_NAME}) {
            server.on(detail + name, call -> {
                OrderDetailDR example = OrderDetailDRUtil.getOrderDetailFromRequest(call.getParams());
                List<OrderDetailDR> matches = new ArrayList<>();
                for (OrderDR o : orders.all()) {
                    if (o.getOrderDetails() != null && orderMatches(o, null, call)) {
                        o.getOrderDetails().stream().filter(d -> detailMatches(d, o, example))
                                .forEach(d -> matches.add(withOrder(d, o)));
                    }
                }
                return Lists.pageReply(call, Lists.withStatus(matches, call, OrderDetailDR::getOrderDetailStatus),
                        OrderDetailDR::getProductName, OrderDetailDRUtil::setOrderDetailsIntoResponse);
            });
        }
    }

    /**
     * Saves the order, giving the next ids to its details, their taxes and its taxes that have none.
     */
    private static OrderDR save(Store.Table<OrderDR> orders, OrderDR order) {
        List<OrderDR> all = orders.all();
        List<OrderDetailDR> details = all.stream().filter(o -> o.getOrderDetails() != null)
                .flatMap(o -> o.getOrderDetails().stream()).collect(Collectors.toList());
        long detailId = maxId(details.stream(), OrderDetailDR::getIdOrderDetail);
        long detailTaxId = maxId(details.stream().filter(d -> d.getOrderDetailTaxes() != null)
                .flatMap(d -> d.getOrderDetailTaxes().stream()), OrderDetailTaxDR::getIdOrderDetailTax);
        long taxId = maxId(all.stream().filter(o -> o.getOrderTaxes() != null).flatMap(o -> o.getOrderTaxes().stream()),
                OrderTaxDR::getIdOrderTax);
        for (OrderDetailDR d : order.getOrderDetails() == null ? List.<OrderDetailDR>of() : order.getOrderDetails()) {
            if (d.getIdOrderDetail() == null) {
                d.setIdOrderDetail(++detailId);
            }
            for (OrderDetailTaxDR t : d.getOrderDetailTaxes() == null ? List.<OrderDetailTaxDR>of() : d.getOrderDetailTaxes()) {
                if (t.getIdOrderDetailTax() == null) {
                    t.setIdOrderDetailTax(++detailTaxId);
                }
            }
        }
        for (OrderTaxDR t : order.getOrderTaxes() == null ? List.<OrderTaxDR>of() : order.getOrderTaxes()) {
            if (t.getIdOrderTax() == null) {
                t.setIdOrderTax(++taxId);
            }
        }
        return orders.save(order);
    }

    /**
     * Takes the sold quantities of the order's details out of the stocks of its company, in stock
     * id order, when those stocks hold enough of each final product; else takes nothing. Gives the
     * ids of the final products they cannot cover, joined by commas (empty when they cover all).
     */
    private static String takeOutOfStocks(Store.Table<StockDR> stocks, OrderDR order) {
        Map<Long, Double> sold = (order.getOrderDetails() == null ? List.<OrderDetailDR>of() : order.getOrderDetails()).stream()
                .collect(Collectors.groupingBy(d -> d.getFinalProduct().getIdProduct(), LinkedHashMap::new,
                        Collectors.summingDouble(OrderDetailDR::getSoldQuantity)));
        List<StockFinalProductDR> entries = stocks.all().stream()
                .filter(s -> Objects.equals(s.getCompany(), order.getCompany()) && s.getStockFinalProducts() != null)
                .flatMap(s -> s.getStockFinalProducts().stream()).collect(Collectors.toList());
        String shortProducts = sold.entrySet().stream()
                .filter(p -> entries.stream().filter(e -> p.getKey().equals(e.getFinalProduct().getIdProduct()))
                        .mapToDouble(StockFinalProductDR::getQuantity).sum() < p.getValue())
                .map(p -> String.valueOf(p.getKey())).collect(Collectors.joining(","));
        if (shortProducts.isEmpty()) {
            for (Map.Entry<Long, Double> p : sold.entrySet()) {
                double left = p.getValue();
                for (StockFinalProductDR e : entries) {
                    if (p.getKey().equals(e.getFinalProduct().getIdProduct())) {
                        double taken = Math.min(left, e.getQuantity());
                        e.setQuantity(e.getQuantity() - taken);
                        left -= taken;
                    }
                }
            }
        }
        return shortProducts;
    }

    private static <T> long maxId(Stream<T> records, Function<T, Long> id) {
        return records.map(id).filter(Objects::nonNull).mapToLong(Long::longValue).max().orElse(0);
    }

    /**
     * Whether the order is one of the companies and within the date bounds sent, and has the
     * client, company, payment type, loaned and paid flags of the example where it sets them.
     */
    private static boolean orderMatches(OrderDR order, OrderDR example, Call call) {
        String companies = call.get("companies");
        if (companies != null && !companies.isEmpty() && (order.getCompany() == null
                || !Arrays.asList(companies.split(",")).contains(String.valueOf(order.getCompany().getIdCompany())))) {
            return false;
        }
        if (!within(order.getTransactionDate(), call, OrderResource.ORDER_FROM_TRANSACTION_DATE_PARAM,
                OrderResource.ORDER_TO_TRANSACTION_DATE_PARAM)
                || !within(order.getLoanPaymentDate(), call, OrderResource.ORDER_FROM_LOAN_PAYMENT_DATE_PARAM,
                OrderResource.ORDER_TO_LOAN_PAYMENT_DATE_PARAM)) {
            return false;
        }
        return example == null || (same(example.getIdOrder(), order.getIdOrder())
                && (example.getClient() == null || order.getClient() != null
                        && same(example.getClient().getIdPerson(), order.getClient().getIdPerson()))
                && (example.getCompany() == null || order.getCompany() != null
                        && same(example.getCompany().getIdCompany(), order.getCompany().getIdCompany()))
                && same(example.getPaymentType(), order.getPaymentType()) && same(example.getLoaned(), order.getLoaned())
                && same(example.getPaid(), order.getPaid()));
    }

    /**
     * Whether the detail has the id, order and product of the example where it sets them.
     */
    private static boolean detailMatches(OrderDetailDR detail, OrderDR order, OrderDetailDR example) {
        return example == null || (same(example.getIdOrderDetail(), detail.getIdOrderDetail())
                && (example.getOrder() == null || same(example.getOrder().getIdOrder(), order.getIdOrder()))
                && (example.getFinalProduct() == null || detail.getFinalProduct() != null
                        && same(example.getFinalProduct().getIdProduct(), detail.getFinalProduct().getIdProduct())));
    }

    private static boolean same(Object example, Object value) {
        return example == null || example.equals(value);
    }

    private static boolean within(Date date, Call call, String from, String to) {
        Long fromTime = call.getLong(from);
        Long toTime = call.getLong(to);
        return (fromTime == null || date != null && date.getTime() >= fromTime)
                && (toTime == null || date != null && date.getTime() <= toTime);
    }

    /**
     * A copy of the detail holding its order without the order's details, as the detail DRs of the
     * server carry it.
     */
    private static OrderDetailDR withOrder(OrderDetailDR detail, OrderDR order) {
        OrderDetailDR copy = Util.objectMapper.convertValue(detail, OrderDetailDR.class);
        OrderDR light = Util.objectMapper.convertValue(order, OrderDR.class);
        light.setOrderDetails(null);
        copy.setOrder(light);
        return copy;
    }
}
