/*
 * Tests the conversion from Hibernate entities to transfer objects through
 * AbstractDRFactory.abstractDataResourceFactory, which is chosen by DR class, entity class and an
 * optional factory type. The tests cover a full and an authentication-only user conversion, a lazy
 * association that throws, order and order detail reports with their formatted dates, and which
 * pairs give a factory. The last test sends every type in Fixtures.TYPES through AbstractEFactory
 * and AbstractDRFactory in both directions. It collects the property paths that Fixtures.lost
 * reports as not coming through, then drops those that IGNORED matches.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.Gender;
import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.webservices.rest.services.Fixtures;
import com.maverick.sales.core.webservices.rest.services.client.drtoefactory.AbstractEFactory;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.LazyInitializationException;
import org.junit.jupiter.api.Test;

/**
 * The factories are held as raw types because the last test picks their classes at run time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class DataResourceFactoryTest {

    /**
     * Paths the converters leave out on purpose: the password never goes out, audit users are
     * UserAux (id, names, username, statuses), some DR members are computed or exist on one side
     * only, an employee code comes from codeIdentifier, association companies are not walked and a
     * company's users go out as id-only users.
     */
    private static final String IGNORED = ".*\\.(password|checked|lastModificationCompanyDate|idTrunkCompanyRef"
            + "|totalTaxAmount|totalSummedTaxAmount|totalPrice|totalTax|totalTaxPrice|idParentRef|employeeCode)"
            + "|.*(CreatedBy|ModifiedBy)\\..*|(Product|ProductTax) .*\\.finalProduct"
            + "|EmployerAssociation .*\\.companies|Company (DR|entity).companyUsers\\[0]\\.user\\..*";

    // Builds a user with password, birth date, gender, a city with a region, one role and one
    // email. The role and the email both point back at the user, so the graph has cycles.
    private static User user() {
        User user = new User(7L);
        user.setName("Ana");
        user.setLastName("Ruiz");
        user.setUsername("aruiz");
        user.setPassword("secret");
        user.setBirthDate(new Date(86_400_000L));
        Gender gender = new Gender();
        gender.setIdGender(Gender.GENDER_F);
        // Only the gender id is set; the DR assertion below expects acronym "F" from it.
        user.setGender(gender);
        Region region = new Region();
        region.setIdRegion(4L);
        region.setName("North");
        City city = new City();
        city.setIdCity(5L);
        city.setName("Lima");
        city.setRegion(region);
        user.setCity(city);
        Role role = new Role();
        role.setIdRole(2L);
        role.setName("admin");
        UserRole userRole = new UserRole();
        userRole.setIdUserRole(8L);
        userRole.setRole(role);
        userRole.setUser(user);
        user.setUserRoles(new HashSet<>(Collections.singleton(userRole)));
        UserEmail email = new UserEmail();
        email.setUser(user);
        user.setUserEmails(new HashSet<>(Collections.singleton(email)));
        return user;
    }

    @Test
    void userEntityBecomesTransferObjectPerFactoryType() {
        User user = user();
        // Without a factory type, the lookup gives the complete user conversion.
        UserDR complete = (UserDR) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class).createNewDataResource(user);
        assertEquals("Ana Ruiz", complete.getCompleteName());
        assertEquals(new Date(86_400_000L), complete.getBirthDate());
        // The entity has a password, but it must not reach the DR.
        assertNull(complete.getPassword());
        assertEquals("F", complete.getGender().getAcronym());
        assertEquals("North", complete.getCity().getRegion().getName());
        assertEquals("admin", complete.getUserRoles().iterator().next().getRole().getName());
        assertEquals(1, complete.getUserEmails().size());
        // After the conversion, the entity's back reference still points at the original user.
        assertSame(user, user.getUserRoles().iterator().next().getUser());
        // The company's user list points at the same user, and converting the company must also
        // leave companyUser.getUser() unchanged.
        Company company = new Company(9L);
        CompanyUser companyUser = new CompanyUser();
        companyUser.setUser(user);
        company.setCompanyUsers(new ArrayList<>(Collections.singletonList(companyUser)));
        AbstractDRFactory.abstractDataResourceFactory(CompanyDR.class, Company.class).createNewDataResource(company);
        assertSame(user, companyUser.getUser());

        // The authentication type converts only part of the user: username, roles and gender are
        // filled, while birth date, city and emails stay null.
        UserDR light = (UserDR) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class,
                AbstractDRFactory.AUTHENTICATION_FACTORY_TYPE).createNewDataResource(user);
        assertEquals("aruiz", light.getUsername());
        assertEquals("admin", light.getUserRoles().iterator().next().getRole().getName());
        assertEquals("F", light.getGender().getAcronym());
        assertNull(light.getBirthDate());
        assertNull(light.getCity());
        assertNull(light.getUserEmails());

        // An unknown factory type still gives a factory, but it fills nothing, so even the id
        // stays null.
        UserDR none = (UserDR) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class, "NO_SUCH_FACTORY")
                .createNewDataResource(user);
        assertNull(none.getIdPerson());
    }

    @Test
    void lazyAssociationLeavesOnlyThatFieldUnset() {
        // getCity throws the exception that Hibernate raises for an unloaded lazy association
        // outside a session.
        User lazy = new User(7L) {
            @Override
            public City getCity() {
                throw new LazyInitializationException("no session");
            }
        };
        lazy.setName("Ana");
        lazy.setUserStatus(new Status());
        lazy.getUserStatus().setIdStatus(Status.STATUS_ACTIVE);
        lazy.setUserCreatedDate(new Date(5L));
        // The failure must cost only that field: city stays null while name, created date and
        // status still come through.
        UserDR dr = (UserDR) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class).createNewDataResource(lazy);
        assertNull(dr.getCity());
        assertEquals("Ana", dr.getName());
        assertEquals(new Date(5L), dr.getUserCreatedDate());
        assertEquals(Status.STATUS_ACTIVE, dr.getUserStatus().getIdStatus());
    }

    @Test
    void ordersBecomeReports() {
        Client client = new Client(3L);
        client.setName("Ana");
        client.setLastName("Ruiz");
        client.setIdentification("ID-1");
        Tax tax = new Tax();
        tax.setIdTax(4L);
        tax.setName("VAT");
        OrderTax orderTax = new OrderTax();
        orderTax.setTax(tax);
        Order order = new Order(9L);
        order.setClient(client);
        order.setTotalAmount(118.0);
        order.setTotalTaxSummedAmount(18.0);
        order.setTransactionDate(new Date(1000L));
        order.setOrderTaxes(new ArrayList<>(Collections.singletonList(orderTax)));
        // With the order report type, client name and identification are flattened onto the
        // report, and the tax names are copied into its tax list.
        OrderReportDR report = (OrderReportDR) AbstractDRFactory.abstractDataResourceFactory(OrderReportDR.class,
                Order.class, AbstractDRFactory.ORDER_REPORT_FACTORY_TYPE).createNewDataResource(order);
        assertEquals(9L, report.getIdOrder());
        assertEquals("Ana Ruiz", report.getClientFullName());
        assertEquals("ID-1", report.getClientIdentification());
        assertEquals(118.0, report.getTotalAmount());
        assertEquals(18.0, report.getTotalTaxSummedAmount());
        assertEquals("VAT", report.getOrderTaxes().get(0).getName());

        FinalProduct product = new FinalProduct(6L);
        OrderDetail detail = new OrderDetail();
        detail.setIdOrderDetail(2L);
        detail.setOrder(order);
        detail.setFinalProduct(product);
        detail.setProductName("Tea");
        detail.setSoldQuantity(3.0);
        // The detail report takes order id, client name and transaction date from the detail's
        // order, and the product id from its final product.
        OrderDetailReportDR line = (OrderDetailReportDR) AbstractDRFactory.abstractDataResourceFactory(
                OrderDetailReportDR.class, OrderDetail.class, AbstractDRFactory.ORDER_DETAIL_REPORT_FACTORY_TYPE)
                .createNewDataResource(detail);
        assertEquals(9L, line.getIdOrder());
        assertEquals(6L, line.getIdProduct());
        assertEquals("Tea", line.getProductName());
        assertEquals(3.0, line.getSoldQuantity());
        assertEquals("Ana Ruiz", line.getClientFullName());
        assertEquals(new Date(1000L), line.getTransactionDate());
        // the formatted dates are shown at the client's offset from UTC, given in hours
        report.setDateTimeFormat("yyyy-MM-dd HH:mm");
        // The instant is 1 s after the epoch. At -6 hours, 00:00:01 UTC becomes 1969-12-31
        // 18:00:01, which the minute pattern shows as 18:00.
        report.setTimezone(-6);
        report.setLoanPaymentDate(new Date(1000L));
        assertEquals("1969-12-31 18:00", report.getTransactionDateFormatted());
        assertEquals("1969-12-31 18:00", report.getLoanPaymentDateFormatted());
        line.setDateTimeFormat("yyyy-MM-dd HH:mm");
        // At +5 hours, the same instant shows as 1970-01-01 05:00.
        line.setTimezone(5);
        line.setLoanPaymentDate(new Date(1000L));
        assertEquals("1970-01-01 05:00", line.getTransactionDateFormatted());
        assertEquals("1970-01-01 05:00", line.getLoanPaymentDateFormatted());

        // without a report type the report factories fill nothing
        assertNull(((OrderReportDR) AbstractDRFactory.abstractDataResourceFactory(OrderReportDR.class, Order.class)
                .createNewDataResource(order)).getIdOrder());
        assertNull(((OrderDetailReportDR) AbstractDRFactory.abstractDataResourceFactory(OrderDetailReportDR.class,
                OrderDetail.class).createNewDataResource(detail)).getIdOrderDetail());
    }

    @Test
    void lookupGivesFactoriesOnlyForNamedPairs() {
        UserAux aux = new UserAux();
        aux.setIdPerson(11L);
        aux.setUsername("audit");
        // UserDR with UserAux is a named pair, and its factory copies the username.
        AbstractDRFactory auxFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
        assertEquals("audit", ((UserDR) auxFactory.createNewDataResource(aux)).getUsername());
        // Unnamed pairs give null. The order report type with OrderDetail and OrderReportDR gives
        // null too.
        assertNull(AbstractDRFactory.abstractDataResourceFactory(String.class, User.class));
        assertNull(AbstractDRFactory.abstractDataResourceFactory(UserDR.class, Country.class));
        assertNull(AbstractDRFactory.abstractDataResourceFactory(OrderReportDR.class, OrderDetail.class,
                AbstractDRFactory.ORDER_REPORT_FACTORY_TYPE));
    }

    /** Every named type, filled field by field, comes back the same through both converters. */
    @Test
    void everyTypeSurvivesBothConversions() throws Exception {
        // Lost paths are collected across all types, so one run reports every failure together.
        Set<String> lost = new TreeSet<>();
        for (String type : Fixtures.TYPES) {
            // Fixtures resolves each name to its entity class and to the DR class named after it
            // with "DR" appended.
            Class<?> e = Fixtures.entity(type);
            Class<?> d = Fixtures.dr(type);
            AbstractEFactory toEntity = AbstractEFactory.abstractEntityFactory(e, d);
            AbstractDRFactory toDR = AbstractDRFactory.abstractDataResourceFactory(d, e);
            assertNotNull(toEntity, type);
            assertNotNull(toDR, type);
            // Both directions must turn null into null.
            assertNull(toEntity.createNewEntity(null), type);
            assertNull(toDR.createNewDataResource(null), type);

            // Depth 2 with back references set: nested objects go two levels down, and each
            // collection element points at its owner, so the converters meet cycles.
            Object dr = Fixtures.filled(d, 2, true);
            // DR to entity and back to DR; the result is compared with the filled DR.
            Object back = toDR.createNewDataResource((Serializable) toEntity.createNewEntity((Serializable) dr));
            // The comparison goes one nested level deep. Paths start with the prefix, so a lost
            // password on User would read "User DR.password".
            lost.addAll(Fixtures.lost(dr, back, type + " DR", 1));
            Object entity = Fixtures.filled(e, 2, true);
            // Entity to DR and back to entity; the result is compared with the filled entity under
            // the prefix type + " entity".
            Object again = toEntity.createNewEntity((Serializable) toDR.createNewDataResource((Serializable) entity));
            lost.addAll(Fixtures.lost(entity, again, type + " entity", 1));
        }
        // Drops the paths the converters leave out on purpose. For example, "User DR.password"
        // matches the first alternative of IGNORED.
        lost.removeIf(path -> path.matches(IGNORED));
        // The failure message lists every path still lost.
        assertTrue(lost.isEmpty(), lost.toString());
    }
}
