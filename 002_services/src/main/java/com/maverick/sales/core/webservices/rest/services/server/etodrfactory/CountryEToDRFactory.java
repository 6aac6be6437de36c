/*
 * Fills a CountryDR from a Country entity: scalar columns first, then its regions, status, creator
 * and modifier. Each related object is converted by the factory that abstractDataResourceFactory
 * returns for its type pair. Reads that may touch lazily loaded state sit in try blocks that
 * swallow LazyInitializationException, so a detached entity produces a partly filled DR instead of
 * failing.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class CountryEToDRFactory extends CountryDRFactory<Country>{
	@Override
	public void createNewDataResource(Country country, CountryDR countryDR) {
		if(country!=null){
			// Id and name are copied outside any guard, so they are always attempted for a
			// non-null country.
			countryDR.setIdCountry(country.getIdCountry());
			countryDR.setName(country.getName());
			// One guard covers all seven scalar copies; an exception partway through keeps the
			// fields already set and skips the rest.
			try{
				countryDR.setIso(country.getIso());
				countryDR.setIso3(country.getIso3());
				countryDR.setNiceName(country.getNiceName());
				countryDR.setNumCode(country.getNumCode());
				countryDR.setCitizen(country.getCitizen());
				countryDR.setCountryLastModifiedDate(country.getCountryLastModifiedDate());
				countryDR.setCountryCreatedDate(country.getCountryCreatedDate());
			}catch(LazyInitializationException ex){
				// nothing
			}
			try{
				// Regions are set only when the collection is non-null and non-empty; otherwise
				// countryDR keeps whatever regions it already held.
				if(country.getRegions()!=null && !country.getRegions().isEmpty()){
					Set<RegionDR> regions = new HashSet<RegionDR>();
					AbstractDRFactory<RegionDR, Region> regionEntityFactory = AbstractDRFactory.abstractDataResourceFactory(RegionDR.class, Region.class);
					for(Region region : country.getRegions()){
						// The region's country reference is cleared while it is converted, so the
						// region conversion sees no country on it. It is then set back so the
						// entity again points at its country.
						region.setCountry(null);
						regions.add(regionEntityFactory.createNewDataResource(region));
						region.setCountry(country);
					}
					countryDR.setRegions(regions);
				}
			}catch(LazyInitializationException ex){
			}
			try{
				if(country.getCountryStatus()!=null){
					AbstractDRFactory<StatusDR,Status> abstractDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
					countryDR.setCountryStatus(abstractDRFactory.createNewDataResource(country.getCountryStatus()));	
				}
			}catch(LazyInitializationException ex){
				
			}
			try{
				if(country.getCountryCreatedBy()!=null){
					// Creator and modifier are UserAux entities rendered as UserDR.
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					countryDR.setCountryCreatedBy(abstractDRFactory.createNewDataResource(country.getCountryCreatedBy()));
				}				
			}catch(LazyInitializationException ex){
				
			}	
			try{
				if(country.getCountryModifiedBy()!=null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					countryDR.setCountryModifiedBy(abstractDRFactory.createNewDataResource(country.getCountryModifiedBy()));
				}
			}catch(LazyInitializationException ex){
				
			}
		}
	}
	@Override
	public CountryDR createNewDataResource(Country country) {
		// Returns null for null input; otherwise returns a fresh DR filled by the two-argument
		// overload.
		if(country!=null){
			CountryDR countryDR = new CountryDR();
			this.createNewDataResource(country, countryDR);
			return countryDR;
		}
		return null;
	}
	
}
