/*
 * Converts a Region entity into a RegionDR. It copies the id, acronym, citizen, name and dates,
 * then converts the cities, country, status and creating and modifying users through factories
 * from abstractDataResourceFactory. A city and a country each refer back to regions, so those
 * back-references are unhooked while each is converted and put back afterwards, which keeps the
 * nested conversion from walking back into this region. Each group has its own
 * LazyInitializationException catch, so an association that cannot be loaded leaves only its own
 * field unset.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class RegionEToDRFactory extends RegionDRFactory<Region>{

    @Override
    public void createNewDataResource(Region rawEntity, RegionDR dataResource) {
        if (rawEntity != null) {
        	// The id is copied before the try block, so it survives a lazy-load failure on the
        	// other fields.
        	dataResource.setIdRegion(rawEntity.getIdRegion());
        	try{
	            dataResource.setAcronym(rawEntity.getAcronym());
	            dataResource.setCitizen(rawEntity.getCitizen());
	            dataResource.setName(rawEntity.getName());
	            
	            dataResource.setRegionLastModifiedDate(rawEntity.getRegionLastModifiedDate());
	            dataResource.setRegionCreatedDate(rawEntity.getRegionCreatedDate());
	            
        	} catch (LazyInitializationException ex) { }
            try {
	            if (rawEntity.getCities() != null && !rawEntity.getCities().isEmpty()) {
	                // A HashSet holds the converted cities, so their order is not the entity's,
	                // and cities whose resources are equal under CityDR's equals end up as one
	                // entry.
	                Set<CityDR> citiesDR = new HashSet<CityDR>();
	                AbstractDRFactory<CityDR, City> cityDRFactory = abstractDataResourceFactory(CityDR.class, City.class);
	                for(City cities:rawEntity.getCities()){
	                    // Clearing the city's region before conversion keeps the city factory from
	                    // converting this region again. It is restored right after, so the entity
	                    // is left as found.
	                    cities.setRegion(null);
	                    citiesDR.add(cityDRFactory.createNewDataResource(cities));
	                    cities.setRegion(rawEntity);
	                }
	                dataResource.setCities(citiesDR);
	            }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getCountry() != null) {
	                // The country's regions are saved and cleared so the country factory does not
	                // convert them, this region among them. They are put back once the country
	                // resource is built.
	                Set<Region> regions = rawEntity.getCountry().getRegions();
	                rawEntity.getCountry().setRegions(null);				
	                AbstractDRFactory<CountryDR, Country> countryDRFactory = abstractDataResourceFactory(CountryDR.class, Country.class); 
	                dataResource.setCountry(countryDRFactory.createNewDataResource(rawEntity.getCountry()));
	                rawEntity.getCountry().setRegions(regions);
            	}
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getRegionStatus() != null) {
                    AbstractDRFactory<StatusDR, Status> statusDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class); 
                    dataResource.setRegionStatus(statusDRFactory.createNewDataResource(rawEntity.getRegionStatus()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getRegionCreatedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class); 
                    dataResource.setRegionCreatedBy(userDRFactory.createNewDataResource(rawEntity.getRegionCreatedBy()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getRegionModifiedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dataResource.setRegionModifiedBy(userDRFactory.createNewDataResource(rawEntity.getRegionModifiedBy()));
                }
            } catch (LazyInitializationException ex) {  }
        }
    }

    @Override
    public RegionDR createNewDataResource(Region rawEntity) {
        // A null entity gives null, not an empty resource.
        if (rawEntity != null) {
            RegionDR regionDR = new RegionDR();
            this.createNewDataResource(rawEntity, regionDR);
            return regionDR;
        }else
                return null;
    }
}
