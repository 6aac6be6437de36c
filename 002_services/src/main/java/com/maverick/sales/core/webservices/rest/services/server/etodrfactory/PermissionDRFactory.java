/*
 * Abstract base for PermissionDR converters. The static lookup, matching by class name, returns a
 * new PermissionEToDRFactory for Permission and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;

import java.io.Serializable;

public abstract class PermissionDRFactory<E extends Serializable> extends AbstractDRFactory<PermissionDR, E> {
	
	public static PermissionDRFactory createPermissionDataResourceFactory(Class  s){
		if(s.getName().equals(Permission.class.getName()))
			return new PermissionEToDRFactory();
		return null;
	}
}
