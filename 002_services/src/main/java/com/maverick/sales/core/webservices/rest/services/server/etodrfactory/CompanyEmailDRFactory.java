/*
 * Abstract base for factories that build CompanyEmailDR. Its static lookup returns a new
 * CompanyEmailEToDRFactory when the class has CompanyEmail's name, and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;

import java.io.Serializable;

public abstract class CompanyEmailDRFactory<E extends Serializable> extends AbstractDRFactory<CompanyEmailDR, E> {
	
	public static CompanyEmailDRFactory createCompanyEmailDataResourceFactory (Class type) {
		if (type.getName().equals(CompanyEmail.class.getName())) return new CompanyEmailEToDRFactory();
		return null;
	}
	
}
