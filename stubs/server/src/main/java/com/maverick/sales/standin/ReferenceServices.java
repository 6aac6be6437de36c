package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.info.CountryResource;
import com.maverick.sales.core.webservices.rest.services.util.countrydr.CountryDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Part of the stand-in sales server: the reference data (countries, ...), read at start from the
 * JSON file and never written by a client call.
 */
final class ReferenceServices {

    private ReferenceServices() {
    }

    static void register(StandInServer server) {
        Store.Table<CountryDR> countries = server.getStore().table("countries", CountryDR.class,
                CountryDR::getIdCountry, CountryDR::setIdCountry);

        server.on(CountryResource.BASE_URL.getBaseUrl() + "/"
                + CountryResource.ProducedAndConsumedMediaTypeCountryService.GET_COUNTRY_LIST_SERVICE_NAME, call -> {
            PaginationDR pagination = PaginationDRUtil.getPaginationFromRequest(call.getParams());
            List<CountryDR> page = Lists.page(Lists.withStatus(countries.all(), call, CountryDR::getCountryStatus),
                    pagination, CountryDR::getName);
            HashMap<String, String> resp = new HashMap<>();
            CountryDRUtil.setCountriesIntoResponse(resp, page);
            PaginationDRUtil.setPaginationIntoResponse(resp, pagination);
            return resp;
        });
        server.on(CountryResource.BASE_URL.getBaseUrl() + "/"
                + CountryResource.OnlyProducedMediaTypeCountryService.FIND_COUNTRY_BY_ID_SERVICE_NAME,
                call -> countries.get(call.getLong(CountryResource.COUNTRY_ID_PARAM)));
    }
}
