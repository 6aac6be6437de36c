/*
 * Holds the static lookup from a DR class to a UserEmail entity factory: UserEmailDR yields a new
 * UserEmailDRToEFactory, and any other class yields null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.UserEmail;
import com.maverick.sales.core.webservices.model.entities.UserEmailDR;

import java.io.Serializable;

public abstract class UserEmailEFactory<D extends Serializable> extends AbstractEFactory<UserEmail, D>{

	@SuppressWarnings("rawtypes")
	public static UserEmailEFactory createUserEmailEntityFactory(Class daoClass){
		if(daoClass.getName().equals(UserEmailDR.class.getName())){
    		return new UserEmailDRToEFactory();
    	}
    	else
    		return null;
	}

}
