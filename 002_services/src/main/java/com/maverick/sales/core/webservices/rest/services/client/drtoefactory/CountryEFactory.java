/*
 * Picks the concrete Country converter for a resource class by comparing class names. Only
 * CountryDR yields a CountryDRToEFactory, any other class yields null, and a null class throws on
 * getName.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;

import java.io.Serializable;

public abstract class CountryEFactory<D extends Serializable> extends AbstractEFactory<Country, D>{
    
    public static CountryEFactory createCountryEntityFactory(Class dataResourceClass){
        if(dataResourceClass.getName().equals(CountryDR.class.getName()))
            return new CountryDRToEFactory();
        else return null;
    }
}
