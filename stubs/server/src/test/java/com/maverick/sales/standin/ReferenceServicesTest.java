package com.maverick.sales.standin;

import static com.maverick.sales.standin.RunningServer.ACTIVE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.webservices.rest.services.client.service.BlacklistResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.CityResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.CountryResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.EmailResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.GenderResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.LanguageResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.LogResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.PermissionResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.RoleResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.TimeZoneResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.info.BlacklistResource.OnlyProducedMediaTypeBlacklistService;
import com.maverick.sales.core.webservices.rest.services.info.CityResource.OnlyProducedMediaTypeCityService;
import com.maverick.sales.core.webservices.rest.services.info.CityResource.ProducedAndConsumedMediaTypeCityService;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.OnlyProducedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.ProducedAndConsumedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.info.EmailResource.OnlyProducedMediaTypeEmailService;
import com.maverick.sales.core.webservices.rest.services.info.GenderResource.OnlyProducedMediaTypeGenderService;
import com.maverick.sales.core.webservices.rest.services.info.LanguageResource.OnlyProducedMediaTypeLanguageService;
import com.maverick.sales.core.webservices.rest.services.info.LogResource.ProducedAndConsumedMediaTypeLogService;
import com.maverick.sales.core.webservices.rest.services.info.PermissionResource.OnlyProducedMediaTypePermissionService;
import com.maverick.sales.core.webservices.rest.services.info.RoleResource.OnlyProducedMediaTypeRoleService;
import com.maverick.sales.core.webservices.rest.services.info.TimeZoneResource.OnlyProducedMediaTypeTimeZoneService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ReferenceServicesTest {

    @Test
    void countriesArePagedFilteredAndFoundById() {
        Store.Table<CountryDR> countries = RunningServer.get().getStore().table("countries", CountryDR.class,
                CountryDR::getIdCountry, CountryDR::setIdCountry);
        for (String name : new String[] {"Peru", "Chile", "Bolivia"}) {
            CountryDR country = new CountryDR();
            country.setIdCountry(100L + name.length());
            country.setName(name);
            country.setCountryStatus(new StatusDR(name.equals("Chile") ? StatusDR.STATUS_INACTIVE : StatusDR.STATUS_ACTIVE));
            countries.save(country);
        }
        CountryResourceServiceImpl service = new CountryResourceServiceImpl(RunningServer.rest());
        for (ProducedAndConsumedMediaTypeCountryService type : ProducedAndConsumedMediaTypeCountryService.values()) {
            PaginationDR pagination = new PaginationDR(0, 10, 0, null);
            pagination.addSortFieldAndSortType("name", "ASC");
            List<CountryDR> active = service.getList(ACTIVE, pagination, type);
            assertEquals(List.of("Bolivia", "Peru"), active.stream().map(CountryDR::getName).collect(Collectors.toList()), type.name());
            assertEquals(2, pagination.getTotalRows());
        }
        for (OnlyProducedMediaTypeCountryService type : OnlyProducedMediaTypeCountryService.values()) {
            assertEquals("Chile", service.findById(105L, new StatusDR[0], type).getName(), type.name());
            assertNull(service.findById(105L, ACTIVE, type), type.name());
            assertNull(service.findById(999L, new StatusDR[0], type), type.name());
        }
    }

    @Test
    void citiesAreFoundByTheCountryOfTheirRegionPagedAndById() {
        Store store = RunningServer.get().getStore();
        RegionDR region = new RegionDR(301L);
        region.setName("Chuquisaca");
        region.setCountry(new CountryDR());
        region.getCountry().setIdCountry(301L);
        store.table("regions", RegionDR.class, RegionDR::getIdRegion, RegionDR::setIdRegion).save(region);
        Store.Table<CityDR> cities = store.table("cities", CityDR.class, CityDR::getIdCity, CityDR::setIdCity);
        for (String name : new String[] {"Oruro", "Sucre", "Potosi"}) {
            CityDR city = new CityDR(300L + name.charAt(0));
            city.setName(name);
            city.setRegion(new RegionDR(name.equals("Potosi") ? 302L : 301L));
            city.setCityStatus(new StatusDR(name.equals("Potosi") ? StatusDR.STATUS_INACTIVE : StatusDR.STATUS_ACTIVE));
            cities.save(city);
        }
        CountryDR country = new CountryDR();
        country.setIdCountry(301L);
        CityResourceServiceImpl service = new CityResourceServiceImpl(RunningServer.rest());
        for (ProducedAndConsumedMediaTypeCityService type : ProducedAndConsumedMediaTypeCityService.values()) {
            PaginationDR pagination = new PaginationDR(0, 1, 0, null);
            pagination.addSortFieldAndSortType("name", "DESC");
            List<CityDR> page = service.findByCountry(country, ACTIVE, pagination, type);
            assertEquals(List.of("Sucre"), page.stream().map(CityDR::getName).collect(Collectors.toList()), type.name());
            assertEquals("Chuquisaca", page.get(0).getRegion().getName(), type.name());
            assertEquals(2, pagination.getTotalRows(), type.name());
            CountryDR none = new CountryDR();
            none.setIdCountry(399L);
            assertEquals(List.of(), service.findByCountry(none, new StatusDR[0], null, type), type.name());
        }
        for (OnlyProducedMediaTypeCityService type : OnlyProducedMediaTypeCityService.values()) {
            CityDR potosi = service.findById(300L + 'P', new StatusDR[0], type);
            assertEquals("Potosi", potosi.getName(), type.name());
            assertEquals(302L, potosi.getRegion().getIdRegion(), type.name());
            assertNull(service.findById(300L + 'P', ACTIVE, type), type.name());
            assertEquals("Chuquisaca", service.findById(300L + 'S', new StatusDR[0], type).getRegion().getName(), type.name());
            assertNull(service.findById(399L, new StatusDR[0], type), type.name());
        }
    }

    @Test
    void blacklistIsFoundByAUsernameItNamesInTheStatusesAsked() {
        BlacklistDR entry = new BlacklistDR();
        entry.setReason("chargebacks");
        UserDR buyer = new UserDR("blocked.buyer", null);
        buyer.setIdPerson(321L);
        UserDR seller = new UserDR("blocked.seller", null);
        seller.setIdPerson(322L);
        entry.setUsers(Set.of(buyer, seller));
        entry.setBlacklistStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        RunningServer.get().getStore().table("blacklist", BlacklistDR.class, BlacklistDR::getIdBlacklist,
                BlacklistDR::setIdBlacklist).save(entry);
        UserDR current = new UserDR(7L);
        BlacklistResourceServiceImpl service = new BlacklistResourceServiceImpl(() -> current, RunningServer.rest());
        for (OnlyProducedMediaTypeBlacklistService type : OnlyProducedMediaTypeBlacklistService.values()) {
            BlacklistDR found = service.findByUsername("blocked.seller", ACTIVE, type);
            assertEquals("chargebacks", found.getReason(), type.name());
            assertEquals(2, found.getUsers().size(), type.name());
            assertNull(service.findByUsername("blocked.seller", new StatusDR[] {new StatusDR(StatusDR.STATUS_DELETED)}, type));
            assertNull(service.findByUsername("welcome.buyer", ACTIVE, type), type.name());
        }
    }

    @Test
    void gendersAndRolesAreTheStoredOnes() {
        Store store = RunningServer.get().getStore();
        store.table("genders", GenderDR.class, GenderDR::getIdGender, GenderDR::setIdGender).save(new GenderDR(4L, "Other", "Other", "O"));
        RoleDR role = new RoleDR(8L);
        role.setName("ROLE_AUDITOR");
        store.table("roles", RoleDR.class, RoleDR::getIdRole, RoleDR::setIdRole).save(role);
        GenderResourceServiceImpl genders = new GenderResourceServiceImpl(RunningServer.rest());
        RoleResourceServiceImpl roles = new RoleResourceServiceImpl(RunningServer.rest());
        for (OnlyProducedMediaTypeGenderService type : OnlyProducedMediaTypeGenderService.values()) {
            assertEquals(List.of("4:O"), genders.getList(type).stream().map(g -> g.getIdGender() + ":" + g.getAcronym())
                    .collect(Collectors.toList()), type.name());
        }
        for (OnlyProducedMediaTypeRoleService type : OnlyProducedMediaTypeRoleService.values()) {
            assertEquals(List.of("8:ROLE_AUDITOR"), roles.getList(type).stream().map(r -> r.getIdRole() + ":" + r.getName())
                    .collect(Collectors.toList()), type.name());
        }
    }

    @Test
    void languagesAndTimeZonesAreTheStoredOnes() {
        Store store = RunningServer.get().getStore();
        LanguageDR language = new LanguageDR();
        language.setName("Quechua");
        store.table("languages", LanguageDR.class, LanguageDR::getIdLanguage, LanguageDR::setIdLanguage).save(language);
        TimeZoneDR zone = new TimeZoneDR();
        zone.setName("UTC-04:00 La Paz");
        zone.setValue(-4);
        store.table("timeZones", TimeZoneDR.class, TimeZoneDR::getIdTimeZone, TimeZoneDR::setIdTimeZone).save(zone);
        LanguageResourceServiceImpl languages = new LanguageResourceServiceImpl(RunningServer.rest());
        TimeZoneResourceServiceImpl timeZones = new TimeZoneResourceServiceImpl(RunningServer.rest());
        for (OnlyProducedMediaTypeLanguageService type : OnlyProducedMediaTypeLanguageService.values()) {
            assertTrue(languages.getList(type).stream().anyMatch(l -> l.getIdLanguage().equals(language.getIdLanguage())
                    && l.getName().equals("Quechua")), type.name());
        }
        for (OnlyProducedMediaTypeTimeZoneService type : OnlyProducedMediaTypeTimeZoneService.values()) {
            assertTrue(timeZones.getList(type).stream().anyMatch(z -> z.getIdTimeZone().equals(zone.getIdTimeZone())
                    && z.getValue() == -4), type.name());
        }
    }

    @Test
    void permissionsAreFilteredByTheEmployeeAndEmployerFlagsSent() {
        Store.Table<PermissionDR> table = RunningServer.get().getStore().table("permissions", PermissionDR.class,
                PermissionDR::getIdPermission, PermissionDR::setIdPermission);
        table.save(new PermissionDR(311L, "perm.sell", true, false));
        table.save(new PermissionDR(312L, "perm.hire", false, true));
        table.save(new PermissionDR(313L, "perm.report", true, true));
        PermissionResourceServiceImpl service = new PermissionResourceServiceImpl(RunningServer.rest());
        for (OnlyProducedMediaTypePermissionService type : OnlyProducedMediaTypePermissionService.values()) {
            assertEquals(List.of(311L, 313L), ids(service.getPermissions(true, null, type)), type.name());
            assertEquals(List.of(313L), ids(service.getPermissions(true, true, type)), type.name());
            assertEquals(List.of(311L, 312L, 313L), ids(service.getPermissions(null, null, type)), type.name());
        }
    }

    private static List<Long> ids(List<PermissionDR> permissions) {
        return permissions.stream().map(PermissionDR::getIdPermission).filter(id -> id > 310 && id < 320)
                .collect(Collectors.toList());
    }

    @Test
    void logActionsAreStored() {
        Store.Table<LogDR> logs = RunningServer.get().getStore().table("logs", LogDR.class, LogDR::getIdLog, LogDR::setIdLog);
        UserDR current = new UserDR(8L);
        LogResourceServiceImpl service = new LogResourceServiceImpl(() -> current, RunningServer.rest());
        for (ProducedAndConsumedMediaTypeLogService type : ProducedAndConsumedMediaTypeLogService.values()) {
            LogDR log = new LogDR();
            log.setAction("EXPORT " + type.name());
            log.setClassName("Orders");
            log.setLogCreatedBy(current);
            service.saveOrUpdate(log, type);
            assertEquals(List.of("Orders"), logs.all().stream().filter(l -> log.getAction().equals(l.getAction()))
                    .map(LogDR::getClassName).collect(Collectors.toList()), type.name());
        }
    }

    @Test
    void anEmailIsFreeWhenNoStoredUserHoldsItButTheOneEdited() {
        EmailDR email = new EmailDR();
        email.setEmail("taken@shop.example");
        UserDR user = new UserDR("email.owner", null);
        user.setUserEmails(Set.of(new UserEmailDR(null, null, email)));
        RunningServer.get().getStore().table("users", UserDR.class, UserDR::getIdPerson, UserDR::setIdPerson).save(user);
        EmailResourceServiceImpl service = new EmailResourceServiceImpl(RunningServer.rest());
        for (OnlyProducedMediaTypeEmailService type : OnlyProducedMediaTypeEmailService.values()) {
            assertFalse(service.validateFieldValue("email", "taken@shop.example", null, null, type), type.name());
            assertTrue(service.validateFieldValue("email", "free@shop.example", null, null, type), type.name());
            assertTrue(service.validateFieldValue("email", "taken@shop.example", "email", "taken@shop.example", type), type.name());
        }
    }
}
