/*
 * Round-trips transfer objects through the string maps that carry requests and replies. Each list
 * writer's output is read back with Util.getParamAsList, and each single-object reader is fed JSON
 * written by Util.objectMapper. Fixtures.lost reports the member paths whose values did not
 * survive. The paths are gathered in one sorted set, so a single failure lists every loss at once.
 * Further tests cover status, role and pagination parameters, null results on unreadable input,
 * and users keeping their concrete subclass through the map and the entity conversion.
 */
package com.maverick.sales.core.webservices.rest.services.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.webservices.rest.services.Fixtures;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CityResource;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource;
import com.maverick.sales.core.webservices.rest.services.info.CustomMeasureUnitResource;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource;
import com.maverick.sales.core.webservices.rest.services.info.LogResource;
import com.maverick.sales.core.webservices.rest.services.info.MeasureUnitResource;
import com.maverick.sales.core.webservices.rest.services.info.OrderDetailResource;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource;
import com.maverick.sales.core.webservices.rest.services.info.ProductResource;
import com.maverick.sales.core.webservices.rest.services.info.StockResource;
import com.maverick.sales.core.webservices.rest.services.info.TaxResource;
import com.maverick.sales.core.webservices.rest.services.server.etodrfactory.AbstractDRFactory;
import com.maverick.sales.core.webservices.rest.services.util.citydr.CityDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.clientdr.ClientDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.companydr.CompanyDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.countrydr.CountryDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.custommeasureunitdr.CustomMeasureUnitDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.employeedr.EmployeeDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.finalproductdr.FinalProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.logdr.LogDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.measureunitdr.MeasureUnitDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.orderdetaildr.OrderDetailDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.orderdr.OrderDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.productdr.ProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.stockdr.StockDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.stockfinalproductdr.StockFinalProductDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.taxdr.TaxDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class RequestReplyHelpersTest {

    /**
     * Every helper calls Fixtures.filled with the same two fixed arguments, so each object
     * compared is filled the same way.
     */
    private static <T> T filled(Class<T> c) throws Exception {
        return Fixtures.filled(c, 1, false);
    }

    /**
     * The writer puts a one-element list into the reply map, and it is read back under the given
     * key. A writer that used another key would show up as lost members.
     */
    private static <T> void written(Set<String> lost, String key, Class<T> type,
            BiConsumer<HashMap<String, String>, List<T>> writer) throws Exception {
        T element = filled(type);
        HashMap<String, String> reply = new HashMap<>();
        writer.accept(reply, Collections.singletonList(element));
        List<T> read = Util.getParamAsList(reply, key, type);
        // read.get(0) would throw on a null list, so null is passed on instead and Fixtures.lost
        // reports the lost members.
        lost.addAll(Fixtures.lost(element, read == null ? null : read.get(0), key, 1));
    }

    /**
     * Works in the opposite direction: the object is serialized under the key and the reader's
     * result is compared with the object as written.
     */
    private static <T> void read(Set<String> lost, String key, Class<T> type,
            Function<HashMap<String, String>, T> reader) throws Exception {
        T written = filled(type);
        HashMap<String, String> request = new HashMap<>();
        // The JSON comes from the same Util.objectMapper the helpers use, so only the readers'
        // handling of the key and the type is under test.
        request.put(key, Util.objectMapper.writeValueAsString(written));
        lost.addAll(Fixtures.lost(written, reader.apply(request), key, 1));
    }

    /** Each list writer and each single-object reader, through the parameter names of info/. */
    @Test
    void everyHelperReadsWhatItsCounterpartWrites() throws Exception {
        // A TreeSet drops duplicate paths and keeps them sorted, so the failure message is stable
        // between runs.
        Set<String> lost = new TreeSet<>();
        // Each key comes from the info resource classes rather than a literal, so these are the
        // names the resources declare.
        written(lost, CityResource.CITIES_PARAM, CityDR.class, CityDRUtil::setCitiesIntoResponse);
        written(lost, ClientResource.CLIENTS_PARAM, ClientDR.class, ClientDRUtil::setClientsIntoResponse);
        written(lost, CountryResource.COUNTRIES_PARAM, CountryDR.class, CountryDRUtil::setCountriesIntoResponse);
        written(lost, EmployeeResource.EMPLOYEES_PARAM, EmployeeDR.class, EmployeeDRUtil::setEmployeesIntoResponse);
        written(lost, FinalProductResource.FINAL_PRODUCTS_PARAM, FinalProductDR.class, FinalProductDRUtil::setFinalProductsIntoResponse);
        written(lost, OrderDetailResource.ORDER_DETAILS_PARAM, OrderDetailDR.class, OrderDetailDRUtil::setOrderDetailsIntoResponse);
        written(lost, OrderDetailResource.ORDER_DETAIL_REPORTS_PARAM, OrderDetailReportDR.class, OrderDetailDRUtil::setOrderDetailReportsIntoResponse);
        written(lost, OrderResource.ORDER_REPORTS_PARAM, OrderReportDR.class, OrderDRUtil::setOrderReportsIntoResponse);
        written(lost, ProductResource.PRODUCTS_PARAM, ProductDR.class, ProductDRUtil::setProductsIntoResponse);
        written(lost, StockResource.STOCKS_PARAM, StockDR.class, StockDRUtil::setStocksIntoResponse);
        written(lost, StockResource.STOCK_PRODUCTS_PARAM, StockFinalProductDR.class, StockFinalProductDRUtil::setStockFinalProductsIntoResponse);
        // From here each resource's single-entity reader is checked.
        read(lost, CompanyResource.COMPANY_ENTITY_PARAM, CompanyDR.class, CompanyDRUtil::getCompanyFromRequest);
        read(lost, CountryResource.COUNTRY_ENTITY_PARAM, CountryDR.class, CountryDRUtil::getCountryFromRequest);
        read(lost, CustomMeasureUnitResource.CUSTOM_MEASURE_UNIT_ENTITY_PARAM, CustomMeasureUnitDR.class, CustomMeasureUnitDRUtil::getCustomMeasureUnitFromRequest);
        read(lost, FinalProductResource.FINAL_PRODUCT_ENTITY_PARAM, FinalProductDR.class, FinalProductDRUtil::getFinalProductDRFromRequest);
        read(lost, LogResource.LOG_ENTITY_PARAM, LogDR.class, LogDRUtil::getLogFromRequest);
        read(lost, MeasureUnitResource.MEASURE_UNIT_ENTITY_PARAM, MeasureUnitDR.class, MeasureUnitDRUtil::getMeasureUnitFromRequest);
        read(lost, ProductResource.PRODUCT_ENTITY_PARAM, ProductDR.class, ProductDRUtil::getProductDRFromRequest);
        read(lost, StockResource.STOCK_ENTITY_PARAM, StockDR.class, StockDRUtil::getStockFromRequest);
        read(lost, TaxResource.TAX_ENTITY_PARAM, TaxDR.class, TaxDRUtil::getTaxFromRequest);

        // An order detail and an order each have both a list writer and a single writer. All four
        // write into one shared message map, so if the list and single keys clashed, one value
        // would overwrite another and show up as lost members.
        OrderDetailDR detail = filled(OrderDetailDR.class);
        HashMap<String, String> message = new HashMap<>();
        OrderDetailDRUtil.setOrderDetailsIntoResponse(message, Collections.singletonList(detail));
        OrderDetailDRUtil.setOrderDetailIntoResponse(message, detail);
        // The third argument of Fixtures.lost names the root of the reported paths, here
        // "orderDetails" for the list form.
        lost.addAll(Fixtures.lost(detail, OrderDetailDRUtil.convertToOrderDetails(message).get(0), "orderDetails", 1));
        lost.addAll(Fixtures.lost(detail, OrderDetailDRUtil.getOrderDetailFromRequest(message), "orderDetail", 1));
        OrderDR order = filled(OrderDR.class);
        // The order data joins the same map, which already holds the detail entries.
        OrderDRUtil.setOrdersIntoResponse(message, Collections.singletonList(order));
        OrderDRUtil.setOrderIntoResponse(message, order);
        lost.addAll(Fixtures.lost(order, OrderDRUtil.convertToOrders(message).get(0), "orders", 1));
        lost.addAll(Fixtures.lost(order, OrderDRUtil.getOrderFromRequest(message), "order", 1));
        // computed members that are written out but not read back
        lost.removeIf(path -> path.matches(".*\\.(totalSummedTaxAmount|idTrunkCompanyRef|idParentRef|completeName"
                + "|totalTax|totalTaxPrice|totalPrice|[a-zA-Z]*Formatted)"));
        // The filter just above removes only paths whose last member is one of the listed names,
        // at any depth, or any member whose name ends in Formatted. For example,
        // "order.totalPrice" is dropped, but "order.totalPrices" stays. Any path still left fails
        // the test, with the sorted paths as the message.
        assertTrue(lost.isEmpty(), lost.toString());
    }

    @Test
    void statusRoleAndPaginationParametersComeBackTheSame() {
        HashMap<String, String> params = new HashMap<>();
        // Active and Normal are taken from the lookup, so their names are known.
        StatusDR[] statuses = {StatusDRUtil.getStatusFromId(StatusDR.STATUS_ACTIVE), StatusDRUtil.getStatusFromId(StatusDR.STATUS_NORMAL)};
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        // Only the ids travel through the map. On the way back, each id becomes its lookup object
        // again, in the same order as sent.
        StatusDR[] back = StatusDRUtil.convertStatusIdsToStatusObjects(StatusDRUtil.getStatusIdsFromRequest(params));
        assertEquals(2, back.length);
        assertEquals("Active", back[0].getName());
        assertEquals("Normal", back[1].getName());
        // An unknown id gives a null slot and keeps the array length, rather than being dropped or
        // raising an error.
        assertNull(StatusDRUtil.convertStatusIdsToStatusObjects(new Long[]{9L})[0]);

        // Roles are added to the same map that already holds the statuses. Their ids come back as
        // 2 then 5, so the two kinds of entry do not overwrite each other.
        RoleDRUtil.addRolesToHashMap(new RoleDR[]{new RoleDR(2L), new RoleDR(5L)}, params);
        assertArrayEquals(new Long[]{2L, 5L}, RoleDRUtil.getRoleIdsFromRequest(params));

        // The checks below show the constructor's order: current page 3, page size 25, total rows
        // 140, search text "tea".
        PaginationDR page = new PaginationDR(3, 25, 140, "tea");
        page.addSortFieldAndSortType("name", "DESC");
        PaginationDRUtil.setPaginationIntoResponse(params, page);
        // Two readers are checked. getPaginationFromRequest returns a new object, while
        // getPaginationFromResponse fills the target it is given. Both must give the same values.
        PaginationDR read = PaginationDRUtil.getPaginationFromRequest(params);
        PaginationDR target = new PaginationDR();
        PaginationDRUtil.getPaginationFromResponse(params, target);
        for (PaginationDR copy : new PaginationDR[]{read, target}) {
            assertEquals(3, copy.getCurrentPage());
            assertEquals(25, copy.getPageSize());
            assertEquals(140, copy.getTotalRows());
            assertEquals("tea", copy.getSearchText());
            // The "DESC" added above is stored as "name;desc".
            assertEquals(Collections.singletonList("name;desc"), copy.getSortFieldAndSortTypes());
        }

        // unreadable or missing values give null and leave a target untouched
        HashMap<String, String> broken = new HashMap<>();
        // The readers look for pagination under "pagination", so the bad JSON is placed where they
        // will find it.
        broken.put("pagination", "{not json");
        PaginationDRUtil.getPaginationFromResponse(broken, target);
        // The target still holds page 3 from the earlier fill, so a failed parse leaves it as it
        // was.
        assertEquals(3, target.getCurrentPage());
        // Bad JSON and a missing key both give null.
        assertNull(PaginationDRUtil.getPaginationFromRequest(broken));
        assertNull(PaginationDRUtil.getPaginationFromRequest(new HashMap<>()));
        // Util's generic object and list readers also return null on unreadable JSON instead of
        // throwing.
        assertNull(Util.getParamAsObject(broken, "pagination", PaginationDR.class));
        assertNull(Util.getParamAsList(broken, "pagination", PaginationDR.class));
    }

    @Test
    void usersTravelAndConvertUnderTheirOwnType() throws Exception {
        // The two arrays run in parallel, so DR kind k must convert to entity kind k.
        UserDR[] sentKinds = {new UserDR(), new ClientDR(), new EmployeeDR(), new EmployerDR()};
        Class<?>[] entityKinds = {User.class, Client.class, Employee.class, Employer.class};
        long id = 40;
        for (int k = 0; k < sentKinds.length; k++) {
            UserDR sent = sentKinds[k];
            // The pre-increment gives the four kinds ids 41 to 44. A value left over from an
            // earlier pass would then fail the check.
            sent.setIdPerson(++id);
            sent.setName("Name" + id);
            sent.setUsername("user" + id);
            HashMap<String, String> message = new HashMap<>();
            UserDRUtil.prepareUserResponse(message, sent);
            // The user goes into the message as exactly one entry.
            assertEquals(1, message.size());
            UserDR received = UserDRUtil.restoreUserFromRequest(message);
            // assertSame on the classes means a subclass must come back as that subclass, not as a
            // plain UserDR.
            assertSame(sent.getClass(), received.getClass());
            assertEquals("user" + id, received.getUsername());

            User entity = UserDRUtil.convertToUser(received);
            // The entity class chosen follows the DR's class, for example ClientDR to Client.
            assertSame(entityKinds[k], entity.getClass());
            assertEquals("Name" + id, entity.getName());
            // With the authentication factory type, the entity converts back to the DR subclass it
            // started from.
            UserDR again = UserDRUtil.convertToUserDR(entity, AbstractDRFactory.AUTHENTICATION_FACTORY_TYPE);
            assertSame(sent.getClass(), again.getClass());
            assertEquals("user" + id, again.getUsername());
            // The one-argument overload is only checked for keeping the person id.
            assertEquals(id, UserDRUtil.convertToUserDR(entity).getIdPerson());
        }
        HashMap<String, String> broken = new HashMap<>();
        broken.put("client", "{not json");
        // An unreadable entry under "client" gives null rather than an exception.
        assertNull(UserDRUtil.restoreUserFromRequest(broken));
    }
}
