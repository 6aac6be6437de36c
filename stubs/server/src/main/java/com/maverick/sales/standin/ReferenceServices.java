package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.info.BlacklistResource;
import com.maverick.sales.core.webservices.rest.services.info.CityResource;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource;
import com.maverick.sales.core.webservices.rest.services.info.EmailResource;
import com.maverick.sales.core.webservices.rest.services.info.GenderResource;
import com.maverick.sales.core.webservices.rest.services.info.LanguageResource;
import com.maverick.sales.core.webservices.rest.services.info.LogResource;
import com.maverick.sales.core.webservices.rest.services.info.PermissionResource;
import com.maverick.sales.core.webservices.rest.services.info.RoleResource;
import com.maverick.sales.core.webservices.rest.services.info.TimeZoneResource;
import com.maverick.sales.core.webservices.rest.services.util.citydr.CityDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.countrydr.CountryDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.logdr.LogDRUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Part of the stand-in sales server: the reference data (countries, regions, cities, genders,
 * roles, languages, time zones, permissions, blacklisted names), read at start from the JSON file
 * and never written by a client call; the log actions the client writes; and the e-mail uniqueness
 * check over the e-mails of the stored users.
 */
final class ReferenceServices {

    private ReferenceServices() {
    }

    static void register(StandInServer server) {
        Store store = server.getStore();
        Store.Table<CountryDR> countries = store.table("countries", CountryDR.class,
                CountryDR::getIdCountry, CountryDR::setIdCountry);
        Store.Table<RegionDR> regions = store.table("regions", RegionDR.class, RegionDR::getIdRegion, RegionDR::setIdRegion);
        Store.Table<CityDR> cities = store.table("cities", CityDR.class, CityDR::getIdCity, CityDR::setIdCity);
        Store.Table<GenderDR> genders = store.table("genders", GenderDR.class, GenderDR::getIdGender, GenderDR::setIdGender);
        Store.Table<RoleDR> roles = store.table("roles", RoleDR.class, RoleDR::getIdRole, RoleDR::setIdRole);
        Store.Table<LanguageDR> languages = store.table("languages", LanguageDR.class,
                LanguageDR::getIdLanguage, LanguageDR::setIdLanguage);
        Store.Table<TimeZoneDR> timeZones = store.table("timeZones", TimeZoneDR.class,
                TimeZoneDR::getIdTimeZone, TimeZoneDR::setIdTimeZone);
        Store.Table<PermissionDR> permissions = permissions(server);
        Store.Table<BlacklistDR> blacklist = store.table("blacklist", BlacklistDR.class,
                BlacklistDR::getIdBlacklist, BlacklistDR::setIdBlacklist);
        Store.Table<LogDR> logs = store.table("logs", LogDR.class, LogDR::getIdLog, LogDR::setIdLog);
        Store.Table<UserDR> users = UserServices.users(server);

        server.on(CountryResource.BASE_URL.getBaseUrl() + "/"
                + CountryResource.ProducedAndConsumedMediaTypeCountryService.GET_COUNTRY_LIST_SERVICE_NAME,
                call -> Lists.pageReply(call, Lists.withStatus(countries.all(), call, CountryDR::getCountryStatus),
                        CountryDR::getName, CountryDRUtil::setCountriesIntoResponse));
        server.on(CountryResource.BASE_URL.getBaseUrl() + "/"
                + CountryResource.OnlyProducedMediaTypeCountryService.FIND_COUNTRY_BY_ID_SERVICE_NAME,
                call -> Lists.withStatus(countries.get(call.getLong(CountryResource.COUNTRY_ID_PARAM)), call, CountryDR::getCountryStatus));

        // The cities of a country are those whose region (looked up in the regions table) is of it.
        server.on(CityResource.BASE_URL.getBaseUrl() + "/"
                + CityResource.ProducedAndConsumedMediaTypeCityService.FIND_CITY_BY_COUNTRY_SERVICE_NAME, call -> {
            CountryDR country = CountryDRUtil.getCountryFromRequest(call.getParams());
            List<CityDR> ofCountry = cities.all().stream().filter(c -> {
                RegionDR region = c.getRegion() == null ? null : regions.get(c.getRegion().getIdRegion());
                return country != null && region != null && region.getCountry() != null
                        && Objects.equals(region.getCountry().getIdCountry(), country.getIdCountry());
            }).collect(Collectors.toList());
            return Lists.pageReply(call, Lists.withStatus(ofCountry, call, CityDR::getCityStatus), CityDR::getName, (resp, page) ->
                    CityDRUtil.setCitiesIntoResponse(resp, page.stream().map(c -> withRegion(c, regions)).collect(Collectors.toList())));
        });
        server.on(CityResource.BASE_URL.getBaseUrl() + "/"
                + CityResource.OnlyProducedMediaTypeCityService.FIND_CITY_BY_ID_SERVICE_NAME,
                call -> withRegion(Lists.withStatus(cities.get(call.getLong(CityResource.CITY_ID_PARAM)), call, CityDR::getCityStatus), regions));

        // The blacklist entry that names the user, among those of the statuses sent.
        server.on(BlacklistResource.BASE_URL.getBaseUrl() + "/"
                + BlacklistResource.OnlyProducedMediaTypeBlacklistService.FIND_USER_BY_NAME_SERVICE_NAME, call -> {
            String username = call.get(BlacklistResource.BLACKLIST_USERNAME_PARAM);
            return Lists.withStatus(blacklist.all(), call, BlacklistDR::getBlacklistStatus).stream()
                    .filter(b -> b.getUsers() != null
                            && b.getUsers().stream().anyMatch(u -> username != null && username.equals(u.getUsername())))
                    .findFirst().orElse(null);
        });

        server.on(GenderResource.BASE_URL.getBaseUrl() + "/"
                + GenderResource.OnlyProducedMediaTypeGenderService.GET_GENDERS_SERVICE_NAME, call -> genders.all());
        server.on(RoleResource.BASE_URL.getBaseUrl() + "/"
                + RoleResource.OnlyProducedMediaTypeRoleService.GET_ROLES_SERVICE_NAME, call -> roles.all());
        server.on(LanguageResource.BASE_URL.getBaseUrl() + "/"
                + LanguageResource.OnlyProducedMediaTypeLanguageService.GET_LANGUAGES_SERVICE_NAME, call -> languages.all());
        server.on(TimeZoneResource.BASE_URL.getBaseUrl() + "/"
                + TimeZoneResource.OnlyProducedMediaTypeTimeZoneService.GET_TIMEZONES_SERVICE_NAME, call -> timeZones.all());

        // The employee and employer flags, when sent, keep the permissions with that flag.
        server.on(PermissionResource.BASE_URL.getBaseUrl() + "/"
                + PermissionResource.OnlyProducedMediaTypePermissionService.GET_PERMISSIONS_SERVICE_NAME, call -> {
            String employee = call.get(PermissionResource.EMPLOYEE_PARAM);
            String employer = call.get(PermissionResource.EMPLOYER_PARAM);
            return permissions.all().stream()
                    .filter(p -> employee == null || Boolean.valueOf(employee).equals(p.getEmployee()))
                    .filter(p -> employer == null || Boolean.valueOf(employer).equals(p.getEmployer()))
                    .collect(Collectors.toList());
        });

        server.on(LogResource.BASE_URL.getBaseUrl() + "/"
                + LogResource.ProducedAndConsumedMediaTypeLogService.PERSIST_LOG_SERVICE_NAME, call -> {
            LogDR log = LogDRUtil.getLogFromRequest(call.getParams());
            if (log != null) {
                logs.save(log);
            }
            return null;
        });

        // An e-mail value is free when no stored user holds it, leaving out the e-mail of the
        // propertyId sent (the one being edited).
        server.on(EmailResource.BASE_URL.getBaseUrl() + "/"
                + EmailResource.OnlyProducedMediaTypeEmailService.VALIDATE_EMAIL_FIELD_VALUE_SERVICE_NAME, call -> {
            String value = call.get(EmailResource.EMAIL_PROPERTY_VALUE_PARAM);
            String id = call.get(EmailResource.EMAIL_PROPERTY_ID_PARAM);
            return users.all().stream()
                    .filter(u -> u.getUserEmails() != null)
                    .flatMap(u -> u.getUserEmails().stream())
                    .map(UserEmailDR::getEmail)
                    .filter(e -> e != null && e.getEmail() != null && !e.getEmail().equals(id))
                    .noneMatch(e -> e.getEmail().equals(value));
        });
    }

    /**
     * The "permissions" table, shared with the employees loaded with their permissions.
     */
    static Store.Table<PermissionDR> permissions(StandInServer server) {
        return server.getStore().table("permissions", PermissionDR.class, PermissionDR::getIdPermission,
                PermissionDR::setIdPermission);
    }

    /**
     * A copy of the city with its region as the regions table holds it now, less the region's
     * cities (as the library's CityEToDRFactory converts a city); the city itself when its region
     * is not stored.
     */
    private static CityDR withRegion(CityDR city, Store.Table<RegionDR> regions) {
        RegionDR r = city == null || city.getRegion() == null ? null : regions.get(city.getRegion().getIdRegion());
        if (r == null) {
            return city;
        }
        RegionDR region = new RegionDR(r.getIdRegion(), r.getName(), r.getAcronym(), r.getCitizen(), r.getCountry(), null,
                r.getRegionStatus(), r.getRegionCreatedBy(), r.getRegionCreatedDate(), r.getRegionModifiedBy(),
                r.getRegionLastModifiedDate());
        return new CityDR(city.getIdCity(), city.getName(), city.getAcronym(), city.getCitizen(), region, city.getPhoneCodes(),
                city.getCityStatus(), city.getCityCreatedBy(), city.getCityCreatedDate(), city.getCityModifiedBy(),
                city.getCityLastModifiedDate());
    }
}
