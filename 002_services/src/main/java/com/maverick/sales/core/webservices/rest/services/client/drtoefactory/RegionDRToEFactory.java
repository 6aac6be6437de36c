/*
 * Copies a RegionDR into a Region entity, converting its cities, country, status and users through
 * factories from abstractEntityFactory. The one-argument createNewEntity creates the Region and
 * delegates to the two-argument form. Each city's region link and the country's region set are
 * cleared while that object is converted and then set again. This keeps the nested conversions
 * from coming back to this region.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class RegionDRToEFactory extends RegionEFactory<RegionDR> {

    /**
     * Writes into eValue. A null dValue changes nothing, and a null eValue with a non-null dValue
     * throws at the first setter. Parts that are null, or a city set that is empty, are not
     * written, so eValue keeps its earlier values for them.
     */
    @Override
    public void createNewEntity(RegionDR dValue, Region eValue) {
        if (dValue != null) {

            eValue.setAcronym(dValue.getAcronym());
            eValue.setCitizen(dValue.getCitizen());
            eValue.setName(dValue.getName());
            eValue.setIdRegion(dValue.getIdRegion());
            if (dValue.getCities() != null && !dValue.getCities().isEmpty()) {
                // A HashSet keeps only one of any converted cities that are equal under City's
                // equals and hashCode.
                Set<City> cities = new HashSet<City>();
                AbstractEFactory<City, CityDR> cityFactory = this.abstractEntityFactory(City.class, CityDR.class);
                for (CityDR cityDR : dValue.getCities()) {
                    // The city is converted with no region, so the city factory cannot walk back
                    // into this region. The following line then sets the link to dValue itself,
                    // whatever it held before.
                    cityDR.setRegion(null);
                    cities.add(cityFactory.createNewEntity(cityDR));
                    cityDR.setRegion(dValue);
                }
                eValue.setCities(cities);
            }

            if (dValue.getCountry() != null) {
                // The country's region set is put aside and set to null while the country is
                // converted, then put back. If the conversion throws, the set stays null.
                Set<RegionDR> dRegions = dValue.getCountry().getRegions();
                dValue.getCountry().setRegions(null);
                AbstractEFactory<Country, CountryDR> countryFactory = this.abstractEntityFactory(Country.class, CountryDR.class);
                eValue.setCountry(countryFactory.createNewEntity(dValue.getCountry()));
                dValue.getCountry().setRegions(dRegions);
            }
            eValue.setRegionLastModifiedDate(dValue.getRegionLastModifiedDate());
            eValue.setRegionCreatedDate(dValue.getRegionCreatedDate());
            if (dValue.getRegionStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = this.abstractEntityFactory(Status.class, StatusDR.class);
                eValue.setRegionStatus(statusFactory.createNewEntity(dValue.getRegionStatus()));
            }

            if (dValue.getRegionCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setRegionCreatedBy(userFactory.createNewEntity(dValue.getRegionCreatedBy()));
            }
            if (dValue.getRegionModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setRegionModifiedBy(userFactory.createNewEntity(dValue.getRegionModifiedBy()));
            }
        }
    }

    /**
     * Null in gives null out; otherwise the overload above fills a new Region.
     */
    @Override
    public Region createNewEntity(RegionDR dataResource) {
        if (dataResource != null) {
            Region entity = new Region();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
