package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;

import java.io.Serializable;

/**
 * Class to map the BlacklistDR to the Blacklist.
 * 
 * @param <D>
 *            Class that is going to be mapped
 */
public abstract class BlacklistEFactory<D extends Serializable> extends AbstractEFactory<Blacklist, D> {

	/**
	 * Factory method for create a new BlacklistEFactory instance.
	 * 
	 * @param dClass
	 *            to be mapped
	 * @return a BlacklistEFactory instance or null if the input is wrong
	 */
	@SuppressWarnings("rawtypes")
	public static BlacklistEFactory createBlacklistEntityFactory(Class dClass) {
		// Matched by class name; only BlacklistDR gets a factory, a new instance on every call.
		if (dClass.getName().equals(BlacklistDR.class.getName())) {
			return new BlacklistDRToEFactory();
		}
		// Any other source class gets null.
		return null;
	}

}
