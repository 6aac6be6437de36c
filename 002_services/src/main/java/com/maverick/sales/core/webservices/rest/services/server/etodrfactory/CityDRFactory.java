/*
 * Picks the converter for City resources, returning a CityEToDRFactory only when the entity class
 * name equals City's and null otherwise; it takes no factory type.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;

import java.io.Serializable;

/**
 *
 * Entity to DR Factory
 *
 */
@SuppressWarnings("rawtypes")
public abstract class CityDRFactory<E extends Serializable> extends
		AbstractDRFactory<CityDR, E> {

	public static CityDRFactory createCityDataResourceFactory(
			Class entityType) {
		if (entityType.getName().equals(City.class.getName())) {
			return new CityEToDRFactory();
		}

		return null;
	}
}
