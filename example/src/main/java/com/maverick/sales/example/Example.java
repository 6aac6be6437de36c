package com.maverick.sales.example;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.webservices.rest.services.client.drtoefactory.AbstractEFactory;
import com.maverick.sales.core.webservices.rest.services.client.service.CityResourceService;
import com.maverick.sales.core.webservices.rest.services.client.service.CityResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.CountryResourceService;
import com.maverick.sales.core.webservices.rest.services.client.service.CountryResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CityResource;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource;
import com.maverick.sales.core.webservices.rest.services.info.RestService;
import com.maverick.sales.core.webservices.rest.services.server.etodrfactory.AbstractDRFactory;

import java.util.List;
import java.util.function.Supplier;

/**
 * A short example of a caller of the library: it asks the sales server at rest.service.url (the
 * stand-in of stubs/server, started beforehand) for the active countries and the cities of the
 * first one, and turns that country into its entity and back.
 */
public class Example {

    public static void main(String[] args) {
        System.out.println("Sales server at " + RestService.BASE_URL.getCompletedUrl());
        RestOperations restOperations = new RestOperations();

        // A service without a current user sends no currentUserId.
        CountryResourceService countryService = new CountryResourceServiceImpl(restOperations);
        StatusDR[] active = {new StatusDR(StatusDR.STATUS_ACTIVE)};
        PaginationDR countryPage = new PaginationDR(0, 10, 0, null);
        countryPage.addSortFieldAndSortType("name", "asc");
        List<CountryDR> countries = countryService.getList(active, countryPage,
                CountryResource.ProducedAndConsumedMediaTypeCountryService.GET_COUNTRY_LIST_APP_JSON);
        System.out.println("Active countries (" + countryPage.getTotalRows() + "):");
        for (CountryDR country : countries) {
            System.out.println("  " + country.getIdCountry() + " " + country.getIso() + " " + country.getNiceName());
        }
        if (countries.isEmpty()) {
            return;
        }
        CountryDR first = countries.get(0);

        // A service with a current user sends that user's id as currentUserId; this one asks in XML.
        UserDR currentUser = new UserDR(1L);
        currentUser.setName("Example");
        Supplier<UserDR> userSupplier = () -> currentUser;
        CityResourceService cityService = new CityResourceServiceImpl(userSupplier, restOperations);
        PaginationDR cityPage = new PaginationDR(0, 10, 0, null);
        cityPage.addSortFieldAndSortType("name", "asc");
        List<CityDR> cities = cityService.findByCountry(first, active, cityPage,
                CityResource.ProducedAndConsumedMediaTypeCityService.FIND_CITY_BY_COUNTRY_APP_XML);
        System.out.println("Cities of " + first.getNiceName() + " (" + cityPage.getTotalRows() + "):");
        for (CityDR city : cities) {
            System.out.println("  " + city.getIdCity() + " " + city.getName() + " (" + city.getAcronym() + ")");
        }

        // The transfer object to its entity, and the entity back to a transfer object.
        AbstractEFactory<Country, CountryDR> toEntity = AbstractEFactory.abstractEntityFactory(Country.class, CountryDR.class);
        Country entity = toEntity.createNewEntity(first);
        AbstractDRFactory<CountryDR, Country> toDR = AbstractDRFactory.abstractDataResourceFactory(CountryDR.class, Country.class);
        CountryDR back = toDR.createNewDataResource(entity);
        System.out.println("Country entity: id " + entity.getIdCountry() + ", iso3 " + entity.getIso3()
                + ", numCode " + entity.getNumCode() + "; back as DR: " + back.getName() + " (" + back.getCitizen() + ")");
    }
}
