/*
 * Converts a PhoneCode entity into a PhoneCodeDR. It copies the code and dates, then converts the
 * city, status and creating and modifying users through the factory that
 * abstractDataResourceFactory returns for each pair of resource and entity types. Each relation is
 * read in its own try block, so a Hibernate LazyInitializationException from one relation that was
 * never loaded leaves only that field unset and the rest are still copied. The create overload
 * makes an empty resource and fills it through the copy overload.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class PhoneCodeEToDRFactory extends PhoneCodeDRFactory<PhoneCode>{

    @Override
    public void createNewDataResource(PhoneCode rawEntity, PhoneCodeDR dataResource) {
        if (rawEntity != null) {
            // The code itself is read outside any try block, so it is set even when every later
            // relation fails to load.
            dataResource.setPhoneCode(rawEntity.getPhoneCode());
            try {
                dataResource.setPhoneCodeCreatedDate(rawEntity.getPhoneCodeCreatedDate());
                dataResource.setPhoneCodeLastModifiedDate(rawEntity.getPhoneCodeLastModifiedDate());
                
            } catch (LazyInitializationException ex){}
            try {
            	if (rawEntity.getCity() != null) {
                    // A null relation is skipped before any factory is looked up, so the
                    // resource's city stays unset rather than being set to a converted null.
                    AbstractDRFactory<CityDR, City> cityDRFactory = abstractDataResourceFactory(CityDR.class, City.class); 
                    dataResource.setCity(cityDRFactory.createNewDataResource(rawEntity.getCity()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getPhoneCodeStatus() != null) {
                    AbstractDRFactory<StatusDR, Status> statusDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class); 
                    dataResource.setPhoneCodeStatus(statusDRFactory.createNewDataResource(rawEntity.getPhoneCodeStatus()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getPhoneCodeCreatedBy() != null) {
                    // Creator and modifier are converted by separate factory lookups in separate
                    // try blocks, so each one's load failure is caught independently of the other.
                    AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class); 
                    dataResource.setPhoneCodeCreatedBy(userDRFactory.createNewDataResource(rawEntity.getPhoneCodeCreatedBy()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getPhoneCodeModifiedBy() != null) {
	                AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class); 
	                dataResource.setPhoneCodeModifiedBy(userDRFactory.createNewDataResource(rawEntity.getPhoneCodeModifiedBy()));
            	}
            } catch (LazyInitializationException ex) {  }
        }
    }
    
    @Override
    public PhoneCodeDR createNewDataResource(PhoneCode rawEntity) {
        // Returns null for a null entity instead of an empty resource.
        if (rawEntity != null) {
            PhoneCodeDR phonecodeDR = new PhoneCodeDR();
            this.createNewDataResource(rawEntity, phonecodeDR);
            return phonecodeDR;
        } else
                return null;
    }
}
