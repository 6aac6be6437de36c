package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.OnlyProducedMediaTypeFinalProduct;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.StockResource;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource.OnlyProducedMediaTypeTaxService;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource.ProducedAndConsumedMediaTypeTaxService;
import com.maverick.sales.core.webservices.rest.services.util.custommeasureunitdr.CustomMeasureUnitDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.finalproductdr.FinalProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.measureunitdr.MeasureUnitDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.productdr.ProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.stockdr.StockDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.stockfinalproductdr.StockFinalProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.taxdr.TaxDRUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in sales server: measure units, products, taxes and stocks. Tables:
 * "measureUnits", "customMeasureUnits" (the entries of the units' lists), "products" (ProductDR;
 * the client persists FinalProductDR), "taxes" and "stocks" (each entry holding the stored final
 * product). Links back to the record saved (custom unit to unit, part and tax link to product,
 * entry to stock) are set to a reference holding its id. A saved final product holds the stored
 * measure unit, custom unit, element products and taxes of the ids sent, and the stock entries of
 * its id take it in place of the product they held. A record belongs to the companyId of
 * a call when its company has that id; the statusIds of a call filter on the record's own status.
 * A true product / isFinalProduct / taxOrder / taxProduct flag keeps the records whose flag of
 * that name is true. validate...FieldValue answers true when no other record of the company (and
 * statuses) holds the value under propertyName, the record whose propertyIdName is propertyId
 * left out.
 */
final class CatalogueServices {

    private CatalogueServices() {
    }

    static void register(StandInServer server) {
        Store store = server.getStore();
        Store.Table<MeasureUnitDR> measureUnits = store.table("measureUnits", MeasureUnitDR.class,
                MeasureUnitDR::getIdMeasureUnit, MeasureUnitDR::setIdMeasureUnit);
        Store.Table<CustomMeasureUnitDR> customMeasureUnits = store.table("customMeasureUnits", CustomMeasureUnitDR.class,
                CustomMeasureUnitDR::getIdCustomMeasureUnit, CustomMeasureUnitDR::setIdCustomMeasureUnit);
        Store.Table<ProductDR> products = store.table("products", ProductDR.class, ProductDR::getIdProduct, ProductDR::setIdProduct);
        Store.Table<TaxDR> taxes = store.table("taxes", TaxDR.class, TaxDR::getIdTax, TaxDR::setIdTax);
        Store.Table<StockDR> stocks = stocks(server);

        // Measure units
        String measureUnit = MeasureUnitResource.BASE_URL.getBaseUrl() + "/";
        server.on(measureUnit + ProducedAndConsumedMediaTypeMeasureUnitService.PERSIST_MEASURE_UNIT_SERVICE_NAME, call -> {
            MeasureUnitDR unit = measureUnits.save(MeasureUnitDRUtil.getMeasureUnitFromRequest(call.getParams()));
            if (unit.getCustomMeasureUnitList() != null) {
                for (CustomMeasureUnitDR custom : unit.getCustomMeasureUnitList()) {
                    custom.setMeasureUnit(new MeasureUnitDR(unit.getIdMeasureUnit()));
                    customMeasureUnits.save(custom);
                }
            }
            return unit;
        });
        server.on(measureUnit + ProducedAndConsumedMediaTypeMeasureUnitService.REFRESH_MEASURE_UNIT_SERVICE_NAME,
                call -> one(measureUnits.get(MeasureUnitDRUtil.getMeasureUnitFromRequest(call.getParams()).getIdMeasureUnit()),
                        call, MeasureUnitDR::getCompany, MeasureUnitDR::getMeasureUnitStatus));
        StandInServer.Service measureUnitList = call -> ofCompany(measureUnits.all(), call, MeasureUnitDR::getCompany,
                MeasureUnitDR::getMeasureUnitStatus);
        server.on(measureUnit + OnlyProducedMediaTypeMeasureUnitService.GET_MEASURE_UNITS_SERVICE_NAME, measureUnitList);
        server.on(measureUnit + OnlyProducedMediaTypeMeasureUnitService.GET_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME,
                measureUnitList);
        server.on(measureUnit + OnlyProducedMediaTypeMeasureUnitService.VALIDATE_MEASURE_UNIT_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(ofCompany(measureUnits.all(), call, MeasureUnitDR::getCompany, MeasureUnitDR::getMeasureUnitStatus), call));
        server.on(measureUnit + ProducedAndConsumedMediaTypeMeasureUnitService.FIND_PRODUCT_RELATIONS_SERVICE_NAME, call -> {
            Long id = MeasureUnitDRUtil.getMeasureUnitFromRequest(call.getParams()).getIdMeasureUnit();
            return finalProductsPage(products, call,
                    p -> p.getMeasureUnit() != null && Objects.equals(id, p.getMeasureUnit().getIdMeasureUnit()));
        });

        // Custom measure units
        String custom = CustomMeasureUnitResource.BASE_URL.getBaseUrl() + "/";
        StandInServer.Service customList = call -> ofCompany(customMeasureUnits.all(), call,
                c -> Optional.ofNullable(measureUnits.get(c.getMeasureUnit() == null ? null : c.getMeasureUnit().getIdMeasureUnit()))
                        .map(MeasureUnitDR::getCompany).orElse(null),
                CustomMeasureUnitDR::getCustomMeasureUnitStatus);
        server.on(custom + OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_SERVICE_NAME,
                customList);
        server.on(custom + OnlyProducedMediaTypeCustomMeasureUnitService.GET_CUSTOM_MEASURE_UNITS_BY_COMPANY_SERVICE_NAME,
                customList);
        server.on(custom + ProducedAndConsumedMediaTypeCustomMeasureUnitService.GET_BY_MEASURE_UNIT_SERVICE_NAME, call -> {
            Long id = MeasureUnitDRUtil.getMeasureUnitFromRequest(call.getParams()).getIdMeasureUnit();
            return Lists.withStatus(customMeasureUnits.all(), call, CustomMeasureUnitDR::getCustomMeasureUnitStatus).stream()
                    .filter(c -> c.getMeasureUnit() != null && Objects.equals(id, c.getMeasureUnit().getIdMeasureUnit()))
                    .collect(Collectors.toList());
        });
        server.on(custom + ProducedAndConsumedMediaTypeCustomMeasureUnitService.FIND_PRODUCT_RELATIONS_SERVICE_NAME, call -> {
            Long id = CustomMeasureUnitDRUtil.getCustomMeasureUnitFromRequest(call.getParams()).getIdCustomMeasureUnit();
            return finalProductsPage(products, call, p -> ((FinalProductDR) p).getCustomMeasureUnit() != null
                    && Objects.equals(id, ((FinalProductDR) p).getCustomMeasureUnit().getIdCustomMeasureUnit()));
        });

        // Products and final products
        String product = FinalProductResource.BASE_URL.getBaseUrl() + "/";
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.PERSIST_FINAL_PRODUCT_SERVICE_NAME, call -> {
            FinalProductDR saved = (FinalProductDR) products.save(FinalProductDRUtil.getFinalProductDRFromRequest(call.getParams()));
            saved.setMeasureUnit(stored(saved.getMeasureUnit(), measureUnits, MeasureUnitDR::getIdMeasureUnit));
            saved.setCustomMeasureUnit(stored(saved.getCustomMeasureUnit(), customMeasureUnits, CustomMeasureUnitDR::getIdCustomMeasureUnit));
            if (saved.getElements() != null) {
                saved.getElements().forEach(e -> {
                    e.setFinalProduct(new FinalProductDR(saved.getIdProduct()));
                    e.setElement((FinalProductDR) stored(e.getElement(), products, ProductDR::getIdProduct));
                });
            }
            if (saved.getProductTaxes() != null) {
                saved.getProductTaxes().forEach(t -> {
                    t.setProduct(new ProductDR(saved.getIdProduct()));
                    t.setTax(stored(t.getTax(), taxes, TaxDR::getIdTax));
                });
            }
            stocks.all().stream().filter(s -> s.getStockFinalProducts() != null).flatMap(s -> s.getStockFinalProducts().stream())
                    .filter(e -> saved.getIdProduct().equals(e.getFinalProduct().getIdProduct())).forEach(e -> e.setFinalProduct(saved));
            return saved;
        });
        server.on(product + OnlyProducedMediaTypeFinalProduct.LOAD_FINAL_PRODUCT_SERVICE_NAME,
                call -> kind(one(products.get(call.getLong(FinalProductResource.FINAL_PRODUCT_ID_PARAM)), call,
                        ProductDR::getCompany, ProductDR::getProductStatus), call));
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.REFRESH_FINAL_PRODUCT_SERVICE_NAME,
                call -> kind(one(products.get(FinalProductDRUtil.getFinalProductDRFromRequest(call.getParams()).getIdProduct()), call,
                        ProductDR::getCompany, ProductDR::getProductStatus), call));
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.GET_FINAL_PRODUCTS_BY_COMPANY_SERVICE_NAME,
                call -> finalProductsPage(products, call, p -> true));
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.GET_AVAILABLE_ELEMENTS_BY_COMPANY_SERVICE_NAME,
                call -> finalProductsPage(products, call,
                        p -> !p.getIdProduct().equals(call.getLong(FinalProductResource.EXCLUDE_FINAL_PRODUCT_ID_PARAM))));
        server.on(product + OnlyProducedMediaTypeFinalProduct.VALIDATE_FINAL_PRODUCT_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(ofCompany(products.all(), call, ProductDR::getCompany, ProductDR::getProductStatus).stream()
                        .filter(p -> kind(p, call) != null).collect(Collectors.toList()), call));
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY_SERVICE_NAME,
                call -> {
                    List<StockFinalProductDR> onSale = new ArrayList<>();
                    for (StockDR stock : ofCompany(stocks.all(), call, StockDR::getCompany, null)) {
                        for (StockFinalProductDR entry : stock.getStockFinalProducts() == null ? List.<StockFinalProductDR>of()
                                : stock.getStockFinalProducts()) {
                            if (Boolean.TRUE.equals(entry.getFinalProduct().getOnSale())) {
                                onSale.add(entry);
                            }
                        }
                    }
                    return stockFinalProductsPage(onSale, call);
                });
        server.on(product + ProducedAndConsumedMediaTypeFinalProductService.FIND_STOCK_RELATIONS_SERVICE_NAME, call -> {
            Long id = FinalProductDRUtil.getFinalProductDRFromRequest(call.getParams()).getIdProduct();
            return Lists.pageReply(call, Lists.withStatus(stocks.all(), call, StockDR::getStockStatus).stream()
                    .filter(s -> s.getStockFinalProducts() != null && s.getStockFinalProducts().stream()
                            .anyMatch(e -> Objects.equals(id, e.getFinalProduct().getIdProduct())))
                    .collect(Collectors.toList()), StockDR::getName, StockDRUtil::setStocksIntoResponse);
        });

        // Taxes
        String tax = TaxResource.BASE_URL.getBaseUrl() + "/";
        server.on(tax + ProducedAndConsumedMediaTypeTaxService.SAVE_OR_UPDATE_TAX_SERVICE_NAME,
                call -> taxes.save(TaxDRUtil.getTaxFromRequest(call.getParams())));
        server.on(tax + ProducedAndConsumedMediaTypeTaxService.REFRESH_TAX_SERVICE_NAME,
                call -> one(taxes.get(TaxDRUtil.getTaxFromRequest(call.getParams()).getIdTax()), call, TaxDR::getCompany,
                        TaxDR::getTaxStatus));
        StandInServer.Service taxList = call -> ofCompany(taxes.all(), call, TaxDR::getCompany, TaxDR::getTaxStatus).stream()
                .filter(t -> flag(call, TaxResource.TAX_ORDER_PROPERTY, t.getOrder())
                        && flag(call, TaxResource.TAX_PRODUCT_PROPERTY, t.getProduct()))
                .collect(Collectors.toList());
        server.on(tax + OnlyProducedMediaTypeTaxService.GET_TAXES_SERVICE_NAME, taxList);
        server.on(tax + OnlyProducedMediaTypeTaxService.GET_TAXES_BY_COMPANY_SERVICE_NAME, taxList);
        server.on(tax + OnlyProducedMediaTypeTaxService.GET_AVAILABLE_TAXES_BY_TYPE_SERVICE_NAME, taxList);
        server.on(tax + OnlyProducedMediaTypeTaxService.VALIDATE_TAX_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(ofCompany(taxes.all(), call, TaxDR::getCompany, TaxDR::getTaxStatus), call));
        server.on(tax + ProducedAndConsumedMediaTypeTaxService.FIND_PRODUCT_RELATIONS_SERVICE_NAME, call -> {
            Long id = TaxDRUtil.getTaxFromRequest(call.getParams()).getIdTax();
            return Lists.pageReply(call, Lists.withStatus(products.all(), call, ProductDR::getProductStatus).stream()
                    .filter(p -> p.getProductTaxes() != null && p.getProductTaxes().stream()
                            .anyMatch(t -> t.getTax() != null && Objects.equals(id, t.getTax().getIdTax())))
                    .collect(Collectors.toList()), ProductDR::getName, ProductDRUtil::setProductsIntoResponse);
        });

        // Stocks
        String stock = StockResource.BASE_URL.getBaseUrl() + "/";
        server.on(stock + ProducedAndConsumedMediaTypeStock.PERSIST_STOCK_SERVICE_NAME, call -> {
            StockDR saved = stocks.save(StockDRUtil.getStockFromRequest(call.getParams()));
            if (saved.getStockFinalProducts() != null) {
                for (StockFinalProductDR entry : saved.getStockFinalProducts()) {
                    entry.setStock(new StockDR(saved.getIdStock()));
                    ProductDR stored = products.get(entry.getFinalProduct().getIdProduct());
                    if (stored instanceof FinalProductDR) {
                        entry.setFinalProduct((FinalProductDR) stored);
                    }
                }
            }
            return saved;
        });
        server.on(stock + OnlyProducedMediaTypeStock.LOAD_STOCK_SERVICE_NAME,
                call -> one(stocks.get(call.getLong(StockResource.STOCK_ID_PARAM)), call, StockDR::getCompany, StockDR::getStockStatus));
        server.on(stock + ProducedAndConsumedMediaTypeStock.REFRESH_STOCK_SERVICE_NAME,
                call -> one(stocks.get(StockDRUtil.getStockFromRequest(call.getParams()).getIdStock()), call, StockDR::getCompany,
                        StockDR::getStockStatus));
        server.on(stock + OnlyProducedMediaTypeStock.GET_STOCKS_BY_COMPANY_SERVICE_NAME,
                call -> ofCompany(stocks.all(), call, StockDR::getCompany, StockDR::getStockStatus));
        server.on(stock + OnlyProducedMediaTypeStock.VALIDATE_STOCK_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(ofCompany(stocks.all(), call, StockDR::getCompany, StockDR::getStockStatus), call));
        StandInServer.Service stockProducts = call -> {
            Long id = call.getLong(StockResource.STOCK_ID_PARAM);
            List<StockFinalProductDR> entries = new ArrayList<>();
            for (StockDR s : ofCompany(stocks.all(), call, StockDR::getCompany, null)) {
                if ((id == null || id.equals(s.getIdStock())) && s.getStockFinalProducts() != null) {
                    entries.addAll(s.getStockFinalProducts());
                }
            }
            return stockFinalProductsPage(entries, call);
        };
        server.on(stock + ProducedAndConsumedMediaTypeStock.GET_PRODUCTS_SERVICE_NAME, stockProducts);
        server.on(stock + ProducedAndConsumedMediaTypeStock.FIND_STOCK_PRODUCTS_SERVICE_NAME, stockProducts);
    }

    /**
     * The records of the call's company (every one when the call sends no companyId) whose status
     * is among the call's statusIds; a null status getter leaves out the status filter.
     */
    private static <T> List<T> ofCompany(List<T> records, Call call, Function<T, CompanyDR> company, Function<T, StatusDR> status) {
        Long companyId = call.getLong("companyId");
        List<T> filtered = records.stream()
                .filter(r -> companyId == null || company.apply(r) != null && companyId.equals(company.apply(r).getIdCompany()))
                .collect(Collectors.toList());
        return status == null ? filtered : Lists.withStatus(filtered, call, status);
    }

    /**
     * The "stocks" table, shared with makeOrder, which takes the sold quantities out of it.
     */
    static Store.Table<StockDR> stocks(StandInServer server) {
        return server.getStore().table("stocks", StockDR.class, StockDR::getIdStock, StockDR::setIdStock);
    }

    /**
     * The record of the table under the id of the reference given; the reference itself when the
     * table holds none.
     */
    private static <T> T stored(T reference, Store.Table<T> table, Function<T, Long> id) {
        T record = reference == null ? null : table.get(id.apply(reference));
        return record == null ? reference : record;
    }

    private static <T> T one(T record, Call call, Function<T, CompanyDR> company, Function<T, StatusDR> status) {
        return record == null ? null : ofCompany(List.of(record), call, company, status).stream().findFirst().orElse(null);
    }

    /**
     * The product when its flags fit the call's product and isFinalProduct flags, else null.
     */
    private static ProductDR kind(ProductDR product, Call call) {
        return product != null && flag(call, FinalProductResource.FINAL_PRODUCT_IS_PRODUCT_PARAM, product.getProduct())
                && flag(call, FinalProductResource.FINAL_PRODUCT_IS_FINAL_PRODUCT_PARAM, product.getFinalProduct()) ? product : null;
    }

    private static boolean flag(Call call, String name, Boolean value) {
        return !Boolean.parseBoolean(call.get(name)) || Boolean.TRUE.equals(value);
    }

    private static HashMap<String, String> finalProductsPage(Store.Table<ProductDR> products, Call call, Predicate<ProductDR> related) {
        return Lists.pageReply(call, ofCompany(products.all(), call, ProductDR::getCompany, ProductDR::getProductStatus).stream()
                .filter(p -> p instanceof FinalProductDR && kind(p, call) != null && related.test(p))
                .map(p -> (FinalProductDR) p).collect(Collectors.toList()), ProductDR::getName,
                FinalProductDRUtil::setFinalProductsIntoResponse);
    }

    private static HashMap<String, String> stockFinalProductsPage(List<StockFinalProductDR> entries, Call call) {
        return Lists.pageReply(call, Lists.withStatus(entries, call, StockFinalProductDR::getStockFinalProductStatus),
                e -> e.getFinalProduct().getName(), StockFinalProductDRUtil::setStockFinalProductsIntoResponse);
    }
}
