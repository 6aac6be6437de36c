/*
 * Resolves the converter from an Email entity to an EmailDR, and returns null unless the given
 * class has exactly Email's name.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;

import java.io.Serializable;

public abstract class EmailDRFactory<E extends Serializable> extends AbstractDRFactory<EmailDR, E>{
	public static EmailDRFactory createEmailDataResourceFactory(Class cls){
		if(cls.getName().equals(Email.class.getName()))
			return new EmailEToDRFactory();
		return null;		
	}
}
