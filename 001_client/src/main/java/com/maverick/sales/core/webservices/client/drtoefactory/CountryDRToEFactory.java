/*
 * Copies a CountryDR into a Country entity. Nested regions, status and the creator and modifier
 * users are converted through factories obtained from AbstractEFactory.abstractEntityFactory. The
 * two-argument createNewEntity fills an entity the caller supplies, and the one-argument form
 * allocates a new Country and delegates to it. Scalar fields and dates are always overwritten,
 * even with null, while each nested reference is set only when the resource holds one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Country;
import com.maverick.sales.core.model.entities.Region;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.RegionDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

/**
 * Created by CountryEFactory.createCountryEntityFactory when the requested type is CountryDR.
 */
public class CountryDRToEFactory extends CountryEFactory<CountryDR> {

    /**
     * @param countryDataResource the data resource.
     * @param country the entity.
     */
    @Override
    public void createNewEntity(CountryDR countryDataResource, Country country) {
        // A null resource leaves the target untouched. A null target with a non-null resource
        // throws NullPointerException at the first setter.
        if (countryDataResource != null) {
            country.setName(countryDataResource.getName());
            country.setIso(countryDataResource.getIso());
            country.setIso3(countryDataResource.getIso3());
            country.setNiceName(countryDataResource.getNiceName());
            country.setNumCode(countryDataResource.getNumCode());
            country.setCitizen(countryDataResource.getCitizen());
            country.setIdCountry(countryDataResource.getIdCountry());
            // The back reference is detached while converting each region to avoid cycles.
            if (countryDataResource.getRegions() != null && !countryDataResource.getRegions().isEmpty()) {
                // The set is built and assigned only when the resource has at least one region, so
                // a null or empty resource set leaves the entity's current regions in place.
                // Regions equal under Region.equals collapse into one element.
                Set<Region> regions = new HashSet<Region>();
                AbstractEFactory<Region, RegionDR> regionEntityFactory = AbstractEFactory.abstractEntityFactory(Region.class, RegionDR.class);
                // For a resource with two regions, each is converted while its country reference
                // is null, and after the loop both point back to this country resource.
                for (RegionDR regionDataResource : countryDataResource.getRegions()) {
                    regionDataResource.setCountry(null);
                    regions.add(regionEntityFactory.createNewEntity(regionDataResource));
                    // The reference is restored to this country resource, not to whatever value it
                    // held before, and only when the conversion above returns normally.
                    regionDataResource.setCountry(countryDataResource);
                }
                country.setRegions(regions);
            }

            country.setCountryLastModifiedDate(countryDataResource.getCountryLastModifiedDate());
            country.setCountryCreatedDate(countryDataResource.getCountryCreatedDate());
            
            // Status, created-by and modified-by are each converted only when present, so a null
            // here keeps whatever the supplied entity already had.
            if (countryDataResource.getCountryStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                country.setCountryStatus(abstractEFactory.createNewEntity(countryDataResource.getCountryStatus()));
            }
            if (countryDataResource.getCountryCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                country.setCountryCreatedBy(abstractEFactory.createNewEntity(countryDataResource.getCountryCreatedBy()));
            }
            if (countryDataResource.getCountryModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                country.setCountryModifiedBy(abstractEFactory.createNewEntity(countryDataResource.getCountryModifiedBy()));
            }
        }
    }

    @Override
    public Country createNewEntity(CountryDR countryDataResource) {
        if (countryDataResource != null) {
            Country country = new Country();
            createNewEntity(countryDataResource, country);
            return country;
        }
        return null;
    }
}
