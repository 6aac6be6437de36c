/*
 * Resolves the converter from a Country entity to a CountryDR, and returns null unless the given
 * class has exactly Country's name.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;

import java.io.Serializable;

public abstract class CountryDRFactory<E extends Serializable> extends AbstractDRFactory<CountryDR, E>{
	public static CountryDRFactory createCountryDataResourceFactory(Class cls){
		if(cls.getName().equals(Country.class.getName()))
			return new CountryEToDRFactory();
		return null;		
	}
}
