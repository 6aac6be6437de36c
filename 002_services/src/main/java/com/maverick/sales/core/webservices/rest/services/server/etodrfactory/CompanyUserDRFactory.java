/*
 * Picks the converter that turns a CompanyUser entity into a CompanyUserDR, using the entity class
 * and an optional factory type string that is passed down to the converter.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;

import java.io.Serializable;

public abstract class CompanyUserDRFactory<E extends Serializable> extends AbstractDRFactory<CompanyUserDR, E>{
	public CompanyUserDRFactory(){}
	public CompanyUserDRFactory(String factory){
		super(factory);
	}
	/**
	 * Matches by exact class name, so only CompanyUser itself yields a converter; any other class,
	 * subclasses included, gets null.
	 */
	public static CompanyUserDRFactory createCompanyUserDataResourceFactory(Class clazz,String factoryType){
		if(clazz.getName().equals(CompanyUser.class.getName()))
			return (new CompanyUserEToDRFactory(factoryType));
		return null;
	}
	public static CompanyUserDRFactory createCompanyUserDataResourceFactory(Class clazz){
		return CompanyUserDRFactory.createCompanyUserDataResourceFactory(clazz,null);
	}
}
