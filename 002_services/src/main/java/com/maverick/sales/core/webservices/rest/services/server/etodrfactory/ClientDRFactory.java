/*
 * Picks the converter for Client resources and, unlike the city and blacklist creators, carries a
 * factory type through to the concrete factory. The one-argument creator passes null for it.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;

import java.io.Serializable;

/**
 *
 * Entity to DR Factory
 *
 */
@SuppressWarnings("rawtypes")
public abstract class ClientDRFactory<E extends Serializable> extends
	AbstractDRFactory<ClientDR, E> {

    public ClientDRFactory() {
    }

    /**
     * Passes the type to AbstractDRFactory, which turns null into COMPLETE_FACTORY_TYPE.
     */
    public ClientDRFactory(String factory) {
	super(factory);
    }

    public static ClientDRFactory createClientDataResourceFactory(
	    Class entityType, String factory) {
	if (entityType.getName().equals(Client.class.getName())) {
	    return new ClientEToDRFactory(factory);
	}

	return null;
    }

    @SuppressWarnings("SameParameterValue")
    public static ClientDRFactory createClientDataResourceFactory(
	    Class entityType) {
	return createClientDataResourceFactory(entityType, null);
    }
}
