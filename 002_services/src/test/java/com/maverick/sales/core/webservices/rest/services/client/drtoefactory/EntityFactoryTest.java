/*
 * Tests the conversion from transfer objects to Hibernate entities.
 * AbstractEFactory.abstractEntityFactory picks a factory by entity class and DR class, and
 * createNewEntity then builds the entity. One test converts a user graph with nested objects,
 * collections and back references, then checks that the DR graph is left as it was. Another checks
 * that the taxes of a new order detail point at that detail. The last checks which class pairs
 * give a factory and that null input gives null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EntityFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    void userTransferObjectBecomesEntityWithNestedObjectsAndCollections() {
        UserDR userDR = new UserDR();
        userDR.setIdPerson(7L);
        userDR.setName("Ana");
        userDR.setLastName("Ruiz");
        userDR.setUsername("aruiz");
        userDR.setPassword("secret");
        // 86,400,000 ms is one day after the epoch. The same Date must come back on the entity.
        userDR.setBirthDate(new Date(86_400_000L));
        GenderDR gender = new GenderDR();
        // Only the gender id is set. The assertion below expects acronym "F" on the entity, so the
        // conversion has to fill the acronym from id 2.
        gender.setIdGender(2L);
        userDR.setGender(gender);
        userDR.setUserStatus(new StatusDR(StatusDR.STATUS_ACTIVE, "Active"));
        BlacklistDR blacklist = new BlacklistDR();
        blacklist.setIdBlacklist(3L);
        blacklist.setReason("chargeback");
        // The blacklist points back at the user, which forms the cycle user, blacklist, users,
        // user.
        Set<UserDR> blacklisted = new HashSet<>(Collections.singleton(userDR));
        blacklist.setUsers(blacklisted);
        userDR.setBlacklist(blacklist);
        RegionDR region = new RegionDR(4L);
        region.setName("North");
        CityDR city = new CityDR(5L);
        city.setName("Lima");
        city.setRegion(region);
        userDR.setCity(city);
        RoleDR role = new RoleDR(2L);
        role.setName("admin");
        UserRoleDR userRole = new UserRoleDR();
        userRole.setIdUserRole(8L);
        userRole.setRole(role);
        // userRole and companyUser also point back at userDR. The converter has to walk these
        // cycles, and the last asserts check that the DR references are left in place.
        userRole.setUser(userDR);
        userDR.setUserRoles(new HashSet<>(Collections.singleton(userRole)));
        CompanyDR company = new CompanyDR(9L);
        company.setName("Acme");
        CompanyUserDR companyUser = new CompanyUserDR();
        companyUser.setIdCompanyUser(10L);
        companyUser.setCompany(company);
        companyUser.setUser(userDR);
        // The list instance is kept so its identity can be checked after the conversion.
        List<CompanyUserDR> companyUsers = new ArrayList<>(Collections.singletonList(companyUser));
        userDR.setCompanyUsers(companyUsers);

        // createNewEntity walks the whole graph built above, cycles included.
        User user = (User) AbstractEFactory.abstractEntityFactory(User.class, UserDR.class).createNewEntity(userDR);

        // Expected as name, a space, then last name: "Ana" and "Ruiz" give "Ana Ruiz".
        assertEquals("Ana Ruiz", user.getCompleteName());
        assertEquals("aruiz", user.getUsername());
        assertEquals("secret", user.getPassword());
        assertEquals(new Date(86_400_000L), user.getBirthDate());
        assertEquals("F", user.getGender().getAcronym());
        assertEquals("Active", user.getUserStatus().getName());
        assertEquals("chargeback", user.getBlacklist().getReason());
        assertEquals("North", user.getCity().getRegion().getName());
        UserRole entityRole = user.getUserRoles().iterator().next();
        assertEquals("admin", entityRole.getRole().getName());
        // The role's back reference is checked only by the user id 7, not by identity with the new
        // entity.
        assertEquals(7L, entityRole.getUser().getIdPerson());
        assertEquals("Acme", user.getCompanyUsers().get(0).getCompany().getName());
        // the back references of the transfer objects are restored afterwards
        assertSame(userDR, userRole.getUser());
        assertSame(userDR, companyUser.getUser());
        // These are identity checks, not equality: the very same collection instances must be back
        // on the DR objects.
        assertSame(blacklisted, blacklist.getUsers());
        assertSame(companyUsers, userDR.getCompanyUsers());
    }

    @Test
    void taxesOfANewOrderDetailPointAtThatDetail() {
        OrderDetailDR detailDR = new OrderDetailDR();
        // A detail whose only content is one empty tax.
        detailDR.setOrderDetailTaxes(new ArrayList<>(Collections.singletonList(new OrderDetailTaxDR())));
        OrderDetail detail = (OrderDetail) AbstractEFactory.abstractEntityFactory(OrderDetail.class, OrderDetailDR.class)
                .createNewEntity(detailDR);
        // The tax's back reference must be the new detail instance itself.
        assertSame(detail, detail.getOrderDetailTaxes().get(0).getOrderDetail());
    }

    @Test
    void lookupGivesFactoriesOnlyForNamedPairs() {
        UserDR auditor = new UserDR(11L);
        auditor.setUsername("audit");
        auditor.setBirthDate(new Date());
        // UserAux with UserDR is a named pair, so it gives a factory, and that factory builds a
        // UserAux carrying the username.
        Object aux = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class).createNewEntity(auditor);
        assertTrue(aux instanceof UserAux);
        assertEquals("audit", ((UserAux) aux).getUsername());
        // Pairs that are not named give null instead of a factory: a non-entity class, an entity
        // with another entity's DR, and a non-DR class.
        assertNull(AbstractEFactory.abstractEntityFactory(String.class, UserDR.class));
        assertNull(AbstractEFactory.abstractEntityFactory(Country.class, UserDR.class));
        assertNull(AbstractEFactory.abstractEntityFactory(User.class, String.class));
        // A factory for a named pair returns null for null input.
        assertNull(AbstractEFactory.abstractEntityFactory(User.class, UserDR.class).createNewEntity(null));
    }
}
