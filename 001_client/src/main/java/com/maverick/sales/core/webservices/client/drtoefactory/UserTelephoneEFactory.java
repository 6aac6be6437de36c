/*
 * Supplies the static lookup from a DR class to a UserTelephone entity factory: only
 * UserTelephoneDR maps to UserTelephoneDRToEFactory, and other classes get null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.UserTelephone;
import com.maverick.sales.core.webservices.model.entities.UserTelephoneDR;

import java.io.Serializable;

public abstract class UserTelephoneEFactory<D extends Serializable> extends AbstractEFactory<UserTelephone, D>{

	@SuppressWarnings("rawtypes")
	public static UserTelephoneEFactory createUserTelephoneEntityFactory(Class daoClass){
		// Classes are matched by comparing names as strings, and a null daoClass throws here on
		// getName.
		if(daoClass.getName().equals(UserTelephoneDR.class.getName())){
    		return new UserTelephoneDRToEFactory();
    	}
    	else
    		return null;
	}

}
