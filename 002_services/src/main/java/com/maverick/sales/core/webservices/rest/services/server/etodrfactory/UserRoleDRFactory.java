/*
 * Base for factories that produce UserRoleDR. Its static selector returns a UserRoleEToDRFactory
 * when the class name matches UserRole exactly, and null for anything else.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;

import java.io.Serializable;

public abstract class UserRoleDRFactory<E extends Serializable> extends AbstractDRFactory<UserRoleDR,E>{
	
	public static UserRoleDRFactory createUserRoleDataResourceFactory(Class entityClass){
		if (entityClass.getName().equals(UserRole.class.getName())){
			return new UserRoleEToDRFactory();
		}
		return null;
	}
}
