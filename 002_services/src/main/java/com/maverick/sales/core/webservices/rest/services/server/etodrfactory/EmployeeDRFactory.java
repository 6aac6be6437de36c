/*
 * Resolves the converter from an Employee entity to an EmployeeDR, passing an optional factory
 * type string on to it.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;

import java.io.Serializable;

public abstract class EmployeeDRFactory<E extends Serializable> extends AbstractDRFactory<EmployeeDR, E>{
	public EmployeeDRFactory(){}
	public EmployeeDRFactory(String factory){
		super(factory);
	}
	/**
	 * Matches by exact class name, so only Employee itself yields a converter; any other class,
	 * subclasses included, gets null.
	 */
	public static EmployeeDRFactory createEmployeeDataResourceFactory(Class clazz,String factoryType){
		if(clazz.getName().equals(Employee.class.getName()))
			return new EmployeeEToDRFactory(factoryType);
		return null;
	}
	public static EmployeeDRFactory createEmployeeDataResourceFactory(Class clazz){
		return EmployeeDRFactory.createEmployeeDataResourceFactory(clazz,null);
	}
}
