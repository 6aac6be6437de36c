/*
 * Abstract base for factories that build CompanyTelephoneDR. Its static lookup returns a new
 * CompanyTelephoneEToDRFactory when the given class has CompanyTelephone's name, and null for any
 * other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;

import java.io.Serializable;

public abstract class CompanyTelephoneDRFactory<E extends Serializable> extends AbstractDRFactory<CompanyTelephoneDR, E> {
	
	public static CompanyTelephoneDRFactory createCompanyTelephoneDataResourceFactory (Class type) {
		if (type.getName().equals(CompanyTelephone.class.getName())) return new CompanyTelephoneEToDRFactory();
		return null;
	}
	
}
