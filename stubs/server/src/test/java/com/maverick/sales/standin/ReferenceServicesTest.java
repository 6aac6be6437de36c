package com.maverick.sales.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.maverick.sales.core.webservices.rest.services.client.service.CountryResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.OnlyProducedMediaTypeCountryService;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource.ProducedAndConsumedMediaTypeCountryService;

import java.util.List;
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
            List<CountryDR> active = service.getList(new StatusDR[] {new StatusDR(StatusDR.STATUS_ACTIVE)}, pagination, type);
            assertEquals(List.of("Bolivia", "Peru"), active.stream().map(CountryDR::getName).collect(Collectors.toList()), type.name());
            assertEquals(2, pagination.getTotalRows());
        }
        for (OnlyProducedMediaTypeCountryService type : OnlyProducedMediaTypeCountryService.values()) {
            assertEquals("Chile", service.findById(105L, new StatusDR[0], type).getName(), type.name());
            assertNull(service.findById(999L, new StatusDR[0], type), type.name());
        }
    }
}
