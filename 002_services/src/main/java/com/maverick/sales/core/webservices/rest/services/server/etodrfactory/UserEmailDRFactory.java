/*
 * Base for factories that produce UserEmailDR. Its static selector returns a UserEmailEToDRFactory
 * when the class name matches UserEmail, and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;

import java.io.Serializable;

public abstract class UserEmailDRFactory<E extends Serializable> extends AbstractDRFactory<UserEmailDR,E>{
	
	public static UserEmailDRFactory createUserEmailDataResourceFactory(Class entityClass){
		if (entityClass.getName().equals(UserEmail.class.getName())){
			return new UserEmailEToDRFactory();
		}
		return null;
	}
}
