/*
 * Abstract base for converters that produce a PersistentTokenDR from an entity type.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.PersistentToken;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;

import java.io.Serializable;

public abstract class PersistentTokenDRFactory<E extends Serializable> extends AbstractDRFactory<PersistentTokenDR, E> {
	/**
	 * Matches by class name: PersistentToken gives a new PersistentTokenEToDRFactory, and anything
	 * else gives null.
	 */
	public static PersistentTokenDRFactory createPersistentTokenDataResourceFactory(Class  s){
		if(s.getName().equals(PersistentToken.class.getName()))
			return new PersistentTokenEToDRFactory();
		return null;
	}
}
