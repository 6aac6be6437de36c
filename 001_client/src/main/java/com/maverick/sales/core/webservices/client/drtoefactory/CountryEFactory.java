/*
 * Maps a resource class to the factory that turns it into a Country by matching the fully
 * qualified class name. Any other type yields null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Country;
import com.maverick.sales.core.webservices.model.entities.CountryDR;

import java.io.Serializable;

public abstract class CountryEFactory<D extends Serializable> extends AbstractEFactory<Country, D> {

    public static CountryEFactory createCountryEntityFactory(Class type) {
        if (type.getName().equals(CountryDR.class.getName())) {
            return new CountryDRToEFactory();
        }
        return null;
    }
}
