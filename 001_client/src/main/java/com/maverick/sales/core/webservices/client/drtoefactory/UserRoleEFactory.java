/*
 * Provides the static lookup from a DR class to a UserRole entity factory: the name of UserRoleDR
 * gets a new UserRoleDRToEFactory, and every other class gets null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.UserRole;
import com.maverick.sales.core.webservices.model.entities.UserRoleDR;

import java.io.Serializable;

public abstract class UserRoleEFactory<D extends Serializable> extends AbstractEFactory<UserRole, D>{

	@SuppressWarnings("rawtypes")
	public static UserRoleEFactory createUserRoleEntityFactory(Class daoClass){
		if(daoClass.getName().equals(UserRoleDR.class.getName())){
    		return new UserRoleDRToEFactory();
    	}
    	else
    		return null;
	}

}
