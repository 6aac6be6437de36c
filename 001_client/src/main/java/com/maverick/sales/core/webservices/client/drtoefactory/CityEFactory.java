/*
 * Picks the City converter by data-resource class name: CityDR yields a fresh CityDRToEFactory,
 * and any other class yields null, which callers must check.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.webservices.model.entities.CityDR;

import java.io.Serializable;

public abstract class CityEFactory<D extends Serializable> extends AbstractEFactory<City, D> {

    public static CityEFactory createCityEntityFactory(Class dClass) {
        if (dClass.getName().equals(CityDR.class.getName())) {
            return new CityDRToEFactory();
        } else {
            return null;
        }
    }

}
