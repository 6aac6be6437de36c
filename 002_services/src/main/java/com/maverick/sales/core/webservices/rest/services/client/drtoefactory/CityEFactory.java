package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;

import java.io.Serializable;

/**
 * <p>
 * Factoría para crear instancias de City a partir de otras clases.
 * </p>
 * 
 * @param <D>
 *            Clase a partir de la cual se va a crear un City
 */
public abstract class CityEFactory<D extends Serializable> extends AbstractEFactory<City, D> {

	/**
	 * <p>
	 * Método factoría de instancias de CityEFactory.
	 * </p>
	 * 
	 * @param dClass
	 *            Clase a partir de la cual crear la instancia.
	 * @return Una instancia de CityEFactory, dependiente de la clase que recibe
	 *         como parámetro.
	 */
	@SuppressWarnings("rawtypes")
	public static CityEFactory createCityEntityFactory(Class dClass) {
		// Only CityDR, compared by fully qualified name, yields a factory; each call builds a new
		// CityDRToEFactory.
		if (dClass.getName().equals(CityDR.class.getName())) {
			return new CityDRToEFactory();
		}
		// Any other class gives null.
		return null;
	}

}
