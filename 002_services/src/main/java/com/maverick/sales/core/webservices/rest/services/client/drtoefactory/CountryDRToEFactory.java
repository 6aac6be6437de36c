/*
 * Converts a CountryDR into a Country entity. Scalar fields are copied directly, and nested
 * region, status and user resources become entities through the factories that
 * AbstractEFactory.abstractEntityFactory returns. The one-argument createNewEntity makes an empty
 * Country and delegates to the two-argument form, which fills a target it is given. Each region
 * resource has its country link cleared while it is converted and set back afterwards, so the
 * region conversion does not walk back into this country.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class CountryDRToEFactory extends CountryEFactory<CountryDR>{
    
    @Override
    public void createNewEntity(CountryDR countryDR, Country country){
        if(countryDR != null){
            country.setName(countryDR.getName());
            country.setIso(countryDR.getIso());
            country.setIso3(countryDR.getIso3());
            country.setNiceName(countryDR.getNiceName());
            country.setNumCode(countryDR.getNumCode());
            country.setCitizen(countryDR.getCitizen());
            country.setIdCountry(countryDR.getIdCountry());
            // Null or empty regions skip this block entirely, so the target's existing regions are
            // not replaced with an empty set.
            if(countryDR.getRegions()!= null && !countryDR.getRegions().isEmpty()){
                // Because this is a HashSet, regions that compare equal under Region's equals
                // collapse into one element.
                Set<Region> regions = new HashSet<>();
                AbstractEFactory<Region, RegionDR> regionEntityFactory = AbstractEFactory.abstractEntityFactory(Region.class, RegionDR.class);
                for (RegionDR regionDR : countryDR.getRegions()){
                    regionDR.setCountry(null);//To avoid nested information and to return only one level
                    regions.add(regionEntityFactory.createNewEntity(regionDR));
                    // Afterwards every region resource points at this country resource, whatever
                    // it referenced before the call.
                    regionDR.setCountry(countryDR);
                }
                country.setRegions(regions);
            }
            country.setCountryLastModifiedDate(countryDR.getCountryLastModifiedDate());
            country.setCountryCreatedDate(countryDR.getCountryCreatedDate());
            if(countryDR.getCountryStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                country.setCountryStatus(abstractEFactory.createNewEntity(countryDR.getCountryStatus()));
            }
            if(countryDR.getCountryCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                country.setCountryCreatedBy(abstractEFactory.createNewEntity(countryDR.getCountryCreatedBy()));
            }
            if(countryDR.getCountryModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                country.setCountryModifiedBy(abstractEFactory.createNewEntity(countryDR.getCountryModifiedBy()));
            }
        }
    }
    
    @Override
    public Country createNewEntity(CountryDR countryDR) {
        if (countryDR != null){
            Country country = new Country();
            createNewEntity(countryDR, country);
            return country;
        }
        return null;
    }
}
