package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;

import java.io.Serializable;

/**
 * Class to create instances of Client.
 * 
 * @param <D>
 *            Class that is going to be mapped.
 */
public abstract class ClientEFactory<D extends Serializable> extends AbstractEFactory<Client, D> {

	/**
	 * Factory method for create a new ClientEFactory instance.
	 * 
	 * @param dClass
	 *            to map
	 * @return a ClientEFactory instance or null if the input isn't a
	 *         ClientDR.
	 */
	@SuppressWarnings("rawtypes")
	public static ClientEFactory createClientEntityFactory(Class dClass) {
		// Exact match on ClientDR's class name; a new ClientDRToEFactory is built per call.
		if (dClass.getName().equals(ClientDR.class.getName())) {
			return new ClientDRToEFactory();
		}
		// Any other class, UserDR included, gives null.
		return null;
	}

}
