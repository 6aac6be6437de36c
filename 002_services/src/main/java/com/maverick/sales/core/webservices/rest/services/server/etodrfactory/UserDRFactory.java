/*
 * Base for factories that produce UserDR, with a static selector that picks the concrete converter
 * by entity class, matched by fully qualified name. User yields a UserEToDRFactory carrying the
 * given factory type. UserAux yields a UserAuxEToDRFactory built without it. Any other class
 * yields null.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;

public abstract class UserDRFactory<E extends Serializable> extends AbstractDRFactory<UserDR,E>{
	
	public UserDRFactory(){
		super();
	}
	
	public UserDRFactory(String factoryType){
		super(factoryType);
	}
	
	public static UserDRFactory createUserDataResourceFactory(Class entityClass, String factoryType){
		if (entityClass.getName().equals(User.class.getName())){
			return new UserEToDRFactory(factoryType);
		}
		else if (entityClass.getName().equals(UserAux.class.getName())){
			return new UserAuxEToDRFactory();
		}
		return null;
	}
	
	public static UserDRFactory createUserDataResourceFactory(Class entityClass){
		return createUserDataResourceFactory(entityClass, null);
	}
}
