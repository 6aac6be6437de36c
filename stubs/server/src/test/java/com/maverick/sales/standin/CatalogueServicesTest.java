/*
 * Tests the catalogue calls through the client service classes, connected by RunningServer.rest(),
 * for measure units, custom measure units, products, taxes and stocks. Each test repeats its steps
 * for every media type in MEDIA. Each pass takes a new company id from a counter shared by all
 * tests, so 6001 is the first, and lists filtered by company see only that pass's records. The
 * helpers unit, tax, product and stock build a record, persist it and return the server's reply.
 * Later calls read their ids from that reply. For example, the 100.0 price with a 16% tax is
 * asserted to total 116.0.
 */
package com.maverick.sales.standin;

import static com.maverick.sales.standin.RunningServer.ACTIVE;
import static com.maverick.sales.standin.RunningServer.MEDIA;
import static com.maverick.sales.standin.RunningServer.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.webservices.rest.services.client.service.CustomMeasureUnitResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.FinalProductResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.MeasureUnitResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.StockResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.TaxResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.OnlyProducedMediaTypeCustomMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource.ProducedAndConsumedMediaTypeCustomMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.OnlyProducedMediaTypeFinalProduct;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.OnlyProducedMediaTypeMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource.ProducedAndConsumedMediaTypeMeasureUnitService;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.OnlyProducedMediaTypeStock;
import com.maverick.sales.core.webservices.rest.services.info.StockResource.ProducedAndConsumedMediaTypeStock;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource.OnlyProducedMediaTypeTaxService;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource.ProducedAndConsumedMediaTypeTaxService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CatalogueServicesTest {

    private static final AtomicLong COMPANIES = new AtomicLong(6000);

    private final MeasureUnitResourceServiceImpl units = new MeasureUnitResourceServiceImpl(RunningServer.rest());
    private final CustomMeasureUnitResourceServiceImpl customs = new CustomMeasureUnitResourceServiceImpl(RunningServer.rest());
    private final FinalProductResourceServiceImpl products = new FinalProductResourceServiceImpl(RunningServer.rest());
    private final TaxResourceServiceImpl taxes = new TaxResourceServiceImpl(RunningServer.rest());
    private final StockResourceServiceImpl stocks = new StockResourceServiceImpl(RunningServer.rest());

    private static <T> List<String> names(List<T> records, Function<T, String> name) {
        return records.stream().map(name).sorted().collect(Collectors.toList());
    }

    private static PaginationDR byName() {
        PaginationDR pagination = new PaginationDR(0, 10, 0, null);
        pagination.addSortFieldAndSortType("name", "asc");
        return pagination;
    }

    private MeasureUnitDR unit(String name, long company, String media, String... customNames) {
        MeasureUnitDR unit = new MeasureUnitDR();
        unit.setName(name);
        unit.setCompany(new CompanyDR(company));
        unit.setMeasureUnitStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        unit.setMeasureUnitCreatedDate(new Date(1700000000000L));
        unit.setCustomMeasureUnitList(new ArrayList<>());
        for (String customName : customNames) {
            CustomMeasureUnitDR custom = new CustomMeasureUnitDR();
            custom.setName(customName);
            custom.setCustomMeasureUnitStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
            unit.getCustomMeasureUnitList().add(custom);
        }
        return units.persistMeasureUnit(unit, as(ProducedAndConsumedMediaTypeMeasureUnitService.class, "PERSIST_MEASURE_UNIT", media));
    }

    private TaxDR tax(String name, long company, double percent, boolean order, String media) {
        TaxDR tax = new TaxDR();
        tax.setName(name);
        tax.setPercentValue(percent);
        tax.setCompany(new CompanyDR(company));
        tax.setTaxStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        tax.setTaxCreatedDate(new Date(1700000000000L));
        tax.setOrder(order);
        tax.setProduct(!order);
        return taxes.saveOrUpdateTax(tax, as(ProducedAndConsumedMediaTypeTaxService.class, "SAVE_OR_UPDATE_TAX", media));
    }

    /** A product (finalProduct false) or a final product made of the elements given. */
    private FinalProductDR product(String name, long company, MeasureUnitDR unit, String media, TaxDR tax, FinalProductDR... elements) {
        FinalProductDR product = new FinalProductDR();
        product.setName(name);
        product.setPrice(100.0);
        product.setCompany(new CompanyDR(company));
        product.setProductStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        product.setMeasureUnit(new MeasureUnitDR(unit.getIdMeasureUnit()));
        product.setCustomMeasureUnit(unit.getCustomMeasureUnitList().isEmpty() ? null
                : new CustomMeasureUnitDR(unit.getCustomMeasureUnitList().get(0).getIdCustomMeasureUnit()));
        product.setProduct(elements.length == 0);
        product.setFinalProduct(elements.length > 0);
        product.setOnSale(elements.length > 0);
        if (tax != null) {
            product.setProductTaxes(List.of(new ProductTaxDR(tax, null)));
        }
        product.setElements(new ArrayList<>());
        for (FinalProductDR element : elements) {
            FinalProductFinalProductDR part = new FinalProductFinalProductDR(null, new FinalProductDR(element.getIdProduct()));
            part.setChildQuantity(2.0);
            product.getElements().add(part);
        }
        return products.persistFinalProduct(product, as(ProducedAndConsumedMediaTypeFinalProductService.class, "PERSIST_FINAL_PRODUCT", media));
    }

    private StockDR stock(String name, long company, String media, FinalProductDR... stocked) {
        StockDR stock = new StockDR();
        stock.setName(name);
        stock.setCompany(new CompanyDR(company));
        stock.setStockStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        stock.setStockFinalProducts(new ArrayList<>());
        for (FinalProductDR product : stocked) {
            StockFinalProductDR entry = new StockFinalProductDR(null, new FinalProductDR(product.getIdProduct()));
            entry.setQuantity(5.0);
            entry.setStockFinalProductStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
            stock.getStockFinalProducts().add(entry);
        }
        return stocks.persistStock(stock, as(ProducedAndConsumedMediaTypeStock.class, "PERSIST_STOCK", media));
    }

    @Test
    void measureUnitsArePersistedListedRefreshedValidatedAndRelatedToProducts() {
        for (String media : MEDIA) {
            long company = COMPANIES.incrementAndGet();
            MeasureUnitDR kg = unit("kg", company, media, "half kg", "quarter kg");
            MeasureUnitDR litre = unit("litre", company, media);
            assertEquals(2, kg.getCustomMeasureUnitList().size());
            OnlyProducedMediaTypeMeasureUnitService list = as(OnlyProducedMediaTypeMeasureUnitService.class, "GET_MEASURE_UNITS", media);
            assertEquals(List.of("kg", "litre"), names(units.getList(company, ACTIVE, list), MeasureUnitDR::getName));

            litre.setMeasureUnitStatus(new StatusDR(StatusDR.STATUS_INACTIVE));
            units.updateEntityStatus(litre, as(ProducedAndConsumedMediaTypeMeasureUnitService.class, "PERSIST_MEASURE_UNIT", media));
            assertEquals(List.of("kg"), names(units.getList(company, ACTIVE, list), MeasureUnitDR::getName));
            ProducedAndConsumedMediaTypeMeasureUnitService refresh = as(ProducedAndConsumedMediaTypeMeasureUnitService.class, "REFRESH_MEASURE_UNIT", media);
            assertEquals("kg", units.refresh(new MeasureUnitDR(kg.getIdMeasureUnit()), company, ACTIVE, refresh).getName());
            assertNull(units.refresh(litre, company, ACTIVE, refresh));

            OnlyProducedMediaTypeMeasureUnitService validate = as(OnlyProducedMediaTypeMeasureUnitService.class, "VALIDATE_MEASURE_UNIT_FIELD_VALUE", media);
            assertFalse(units.validateFieldValue("name", "kg", ACTIVE, company, "idMeasureUnit", null, validate));
            assertTrue(units.validateFieldValue("name", "kg", ACTIVE, company, "idMeasureUnit", kg.getIdMeasureUnit(), validate));
            assertTrue(units.validateFieldValue("name", "kg", ACTIVE, company + 1, "idMeasureUnit", null, validate));

            product("rice", company, kg, media, null);
            product("flour", company, kg, media, null);
            product("milk", company, litre, media, null);
            PaginationDR pagination = byName();
            List<FinalProductDR> related = units.findProductRelations(kg, ACTIVE, pagination,
                    as(ProducedAndConsumedMediaTypeMeasureUnitService.class, "FIND_PRODUCT_RELATIONS", media));
            assertEquals(List.of("flour", "rice"), related.stream().map(ProductDR::getName).collect(Collectors.toList()));
            assertEquals(2, pagination.getTotalRows());
        }
    }

    @Test
    void customMeasureUnitsAreListedByCompanyAndUnitAndRelatedToProducts() {
        for (String media : MEDIA) {
            long company = COMPANIES.incrementAndGet();
            MeasureUnitDR kg = unit("kg", company, media, "half kg", "quarter kg");
            MeasureUnitDR box = unit("box", company, media, "dozen");
            assertEquals(List.of("dozen", "half kg", "quarter kg"), names(customs.getList(company, ACTIVE,
                    as(OnlyProducedMediaTypeCustomMeasureUnitService.class, "GET_CUSTOM_MEASURE_UNITS", media)), CustomMeasureUnitDR::getName));
            assertEquals(List.of("half kg", "quarter kg"), names(customs.getByMeasureUnit(kg, ACTIVE,
                    as(ProducedAndConsumedMediaTypeCustomMeasureUnitService.class, "GET_BY_MEASURE_UNIT", media)), CustomMeasureUnitDR::getName));

            FinalProductDR eggs = product("eggs", company, box, media, null);
            FinalProductDR cake = product("cake", company, box, media, null, eggs);
            product("sugar", company, kg, media, null);
            PaginationDR pagination = byName();
            List<FinalProductDR> related = customs.findProductRelations(box.getCustomMeasureUnitList().get(0), ACTIVE, pagination,
                    as(ProducedAndConsumedMediaTypeCustomMeasureUnitService.class, "FIND_PRODUCT_RELATIONS", media));
            assertEquals(List.of(cake.getIdProduct(), eggs.getIdProduct()), related.stream().map(ProductDR::getIdProduct).collect(Collectors.toList()));
            assertEquals("dozen", cake.getCustomMeasureUnit().getName());
        }
    }

    @Test
    void productsAndFinalProductsArePersistedLoadedListedAndRelatedToStocks() {
        for (String media : MEDIA) {
            long company = COMPANIES.incrementAndGet();
            MeasureUnitDR unit = unit("piece", company, media);
            TaxDR vat = tax("VAT", company, 16.0, false, media);
            FinalProductDR bread = product("bread", company, unit, media, vat);
            FinalProductDR ham = product("ham", company, unit, media, null);
            FinalProductDR sandwich = product("sandwich", company, unit, media, new TaxDR(vat.getIdTax()), bread, ham);
            assertEquals(List.of(bread.getIdProduct(), ham.getIdProduct()), sandwich.getElements().stream()
                    .map(e -> e.getElement().getIdProduct()).collect(Collectors.toList()));
            assertEquals(sandwich.getIdProduct(), sandwich.getElements().get(1).getFinalProduct().getIdProduct());
            assertEquals(116.0, sandwich.getTotalPrice(), 1e-9);
            assertNull(bread.getProductTaxes().get(0).getProductTaxCreatedBy(), "a product tax sent with no author has none");
            assertEquals("ham", sandwich.getElements().get(1).getElement().getName());
            assertEquals("piece", sandwich.getMeasureUnit().getName());

            OnlyProducedMediaTypeFinalProduct load = as(OnlyProducedMediaTypeFinalProduct.class, "LOAD_FINAL_PRODUCT", media);
            assertEquals("bread", products.loadProduct(bread.getIdProduct(), company, ACTIVE, load).getName());
            assertEquals(2, products.loadFinalProduct(sandwich.getIdProduct(), company, ACTIVE, load).getElements().size());
            assertNull(products.loadFinalProduct(bread.getIdProduct(), company, ACTIVE, load));
            ProducedAndConsumedMediaTypeFinalProductService refresh = as(ProducedAndConsumedMediaTypeFinalProductService.class, "REFRESH_FINAL_PRODUCT", media);
            assertEquals("ham", products.refreshProduct(new FinalProductDR(ham.getIdProduct()), company, ACTIVE, refresh).getName());
            assertEquals("sandwich", products.refreshFinalProduct(new FinalProductDR(sandwich.getIdProduct()), company, ACTIVE, refresh).getName());

            ProducedAndConsumedMediaTypeFinalProductService list = as(ProducedAndConsumedMediaTypeFinalProductService.class, "GET_FINAL_PRODUCTS_BY_COMPANY", media);
            PaginationDR pagination = byName();
            assertEquals(List.of("bread", "ham"), names(products.getProductList(company, ACTIVE, pagination, list), ProductDR::getName));
            assertEquals(2, pagination.getTotalRows());
            assertEquals(List.of("sandwich"), names(products.getFinalProductList(company, ACTIVE, byName(), list), ProductDR::getName));
            assertEquals(List.of("ham"), names(products.getAvailableElements(company, bread.getIdProduct(), ACTIVE, byName(),
                    as(ProducedAndConsumedMediaTypeFinalProductService.class, "GET_AVAILABLE_ELEMENTS_BY_COMPANY", media)), ProductDR::getName));
            OnlyProducedMediaTypeFinalProduct validate = as(OnlyProducedMediaTypeFinalProduct.class, "VALIDATE_FINAL_PRODUCT_FIELD_VALUE", media);
            assertFalse(products.validateFieldValue("name", "bread", ACTIVE, company, "idProduct", null, true, false, validate));
            assertTrue(products.validateFieldValue("name", "bread", ACTIVE, company, "idProduct", bread.getIdProduct(), true, false, validate));

            StockDR shop = stock("shop", company, media, sandwich, bread);
            stock("store", company, media, bread);
            pagination = new PaginationDR(0, 10, 0, null);
            List<StockFinalProductDR> onSale = products.getProductsOnSale(company, ACTIVE, pagination,
                    as(ProducedAndConsumedMediaTypeFinalProductService.class, "GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY", media));
            assertEquals(List.of("sandwich"), names(onSale, e -> e.getFinalProduct().getName()));
            assertEquals(shop.getIdStock(), onSale.get(0).getStock().getIdStock());
            bread.setOnSale(true);
            products.persistFinalProduct(bread, as(ProducedAndConsumedMediaTypeFinalProductService.class, "PERSIST_FINAL_PRODUCT", media));
            assertEquals(List.of("bread", "bread", "sandwich"), names(products.getProductsOnSale(company, ACTIVE, new PaginationDR(0, 10, 0, null),
                    as(ProducedAndConsumedMediaTypeFinalProductService.class, "GET_FINAL_PRODUCTS_ON_SALE_BY_COMPANY", media)), e -> e.getFinalProduct().getName()));
            assertEquals(Boolean.TRUE, stocks.load(shop.getIdStock(), company, ACTIVE, as(OnlyProducedMediaTypeStock.class, "LOAD_STOCK", media))
                    .getStockFinalProducts().get(1).getFinalProduct().getOnSale());
            assertEquals(List.of("shop", "store"), names(products.findStockRelations(bread, ACTIVE, byName(),
                    as(ProducedAndConsumedMediaTypeFinalProductService.class, "FIND_STOCK_RELATIONS", media)), StockDR::getName));
        }
    }

    @Test
    void taxesAreSavedListedByTypeRefreshedValidatedAndRelatedToProducts() {
        for (String media : MEDIA) {
            long company = COMPANIES.incrementAndGet();
            TaxDR vat = tax("VAT", company, 16.0, false, media);
            tax("service", company, 10.0, true, media);
            tax("levy", company, 2.0, false, media);
            OnlyProducedMediaTypeTaxService list = as(OnlyProducedMediaTypeTaxService.class, "GET_TAXES", media);
            List<TaxDR> all = taxes.getList(company, ACTIVE, list);
            assertEquals(List.of("VAT", "levy", "service"), names(all, TaxDR::getName));
            assertEquals(new Date(1700000000000L), all.get(0).getTaxCreatedDate());
            assertEquals(List.of(), taxes.getList(company + 1, ACTIVE, list));
            OnlyProducedMediaTypeTaxService byType = as(OnlyProducedMediaTypeTaxService.class, "GET_AVAILABLE_TAXES_BY_TYPE", media);
            assertEquals(List.of("service"), names(taxes.getAvailableOrderTaxList(company, ACTIVE, byType), TaxDR::getName));
            assertEquals(List.of("VAT", "levy"), names(taxes.getAvailableProductTaxList(company, ACTIVE, byType), TaxDR::getName));

            vat.setPercentValue(18.0);
            taxes.saveOrUpdateTax(vat, as(ProducedAndConsumedMediaTypeTaxService.class, "SAVE_OR_UPDATE_TAX", media));
            ProducedAndConsumedMediaTypeTaxService refresh = as(ProducedAndConsumedMediaTypeTaxService.class, "REFRESH_TAX", media);
            assertEquals(18.0, taxes.refresh(new TaxDR(vat.getIdTax()), company, ACTIVE, refresh).getPercentValue());
            assertNull(taxes.refresh(new TaxDR(999999L), company, ACTIVE, refresh));
            OnlyProducedMediaTypeTaxService validate = as(OnlyProducedMediaTypeTaxService.class, "VALIDATE_TAX_FIELD_VALUE", media);
            assertFalse(taxes.validateFieldValue("name", "VAT", ACTIVE, company, "idTax", null, validate));
            assertTrue(taxes.validateFieldValue("name", "excise", ACTIVE, company, "idTax", null, validate));

            MeasureUnitDR unit = unit("piece", company, media);
            product("wine", company, unit, media, vat);
            product("beer", company, unit, media, vat);
            product("water", company, unit, media, null);
            PaginationDR pagination = byName();
            List<ProductDR> related = taxes.findProductRelations(vat, ACTIVE, pagination,
                    as(ProducedAndConsumedMediaTypeTaxService.class, "FIND_PRODUCT_RELATIONS", media));
            assertEquals(List.of("beer", "wine"), related.stream().map(ProductDR::getName).collect(Collectors.toList()));
            assertEquals(0.18, related.get(0).getTotalTax(), 1e-9);
        }
    }

    @Test
    void stocksArePersistedLoadedListedValidatedAndShowTheirProducts() {
        for (String media : MEDIA) {
            long company = COMPANIES.incrementAndGet();
            MeasureUnitDR unit = unit("piece", company, media);
            FinalProductDR pen = product("pen", company, unit, media, null);
            FinalProductDR ink = product("ink", company, unit, media, null);
            StockDR north = stock("north", company, media, pen, ink);
            StockDR south = stock("south", company, media, ink);
            assertEquals(north.getIdStock(), north.getStockFinalProducts().get(0).getStock().getIdStock());

            OnlyProducedMediaTypeStock load = as(OnlyProducedMediaTypeStock.class, "LOAD_STOCK", media);
            assertEquals(2, stocks.load(north.getIdStock(), company, ACTIVE, load).getStockFinalProducts().size());
            assertNull(stocks.load(north.getIdStock(), company + 1, ACTIVE, load));
            ProducedAndConsumedMediaTypeStock refresh = as(ProducedAndConsumedMediaTypeStock.class, "REFRESH_STOCK", media);
            assertEquals("south", stocks.refresh(new StockDR(south.getIdStock()), company, ACTIVE, refresh).getName());
            assertNull(stocks.refresh(south, company + 1, ACTIVE, refresh));
            assertEquals(List.of("north", "south"), names(stocks.getList(company, ACTIVE,
                    as(OnlyProducedMediaTypeStock.class, "GET_STOCKS_BY_COMPANY", media)), StockDR::getName));
            OnlyProducedMediaTypeStock validate = as(OnlyProducedMediaTypeStock.class, "VALIDATE_STOCK_FIELD_VALUE", media);
            assertFalse(stocks.validateFieldValue("name", "north", ACTIVE, company, "idStock", null, validate));
            assertTrue(stocks.validateFieldValue("name", "east", ACTIVE, company, "idStock", null, validate));

            PaginationDR pagination = new PaginationDR(0, 10, 0, null);
            List<StockFinalProductDR> all = stocks.getProducts(company, null, ACTIVE, pagination,
                    as(ProducedAndConsumedMediaTypeStock.class, "GET_PRODUCTS", media));
            assertEquals(List.of("ink", "ink", "pen"), names(all, e -> e.getFinalProduct().getName()));
            assertEquals(3, pagination.getTotalRows());
            List<StockFinalProductDR> inSouth = stocks.findStockProducts(company, south.getIdStock(), ACTIVE, new PaginationDR(0, 10, 0, null),
                    as(ProducedAndConsumedMediaTypeStock.class, "FIND_STOCK_PRODUCTS", media));
            assertEquals(List.of("ink"), names(inSouth, e -> e.getFinalProduct().getName()));
            assertEquals(5.0, inSouth.get(0).getQuantity());
        }
    }
}
