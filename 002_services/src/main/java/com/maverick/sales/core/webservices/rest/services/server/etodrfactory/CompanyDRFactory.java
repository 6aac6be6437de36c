/*
 * Abstract base for factories that build CompanyDR from an entity type E. Its static lookups
 * return a new CompanyEToDRFactory when the given class has Company's name, and null for any other
 * class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;

import java.io.Serializable;

public abstract class CompanyDRFactory<E extends Serializable> extends AbstractDRFactory<CompanyDR, E> {

	public CompanyDRFactory() {
		super();
	}
	
	public CompanyDRFactory(String factoryType) {
		super(factoryType);
	}

	public static CompanyDRFactory createCompanyDataResourceFactory (Class type, String factoryType) {
		if (type.getName().equals(Company.class.getName())) return new CompanyEToDRFactory(factoryType);
		return null;
	}
	
	public static CompanyDRFactory createCompanyDataResourceFactory(Class type) {
		// The one-argument form passes null as the factory type.
		return createCompanyDataResourceFactory(type, null);
	}

}
