/*
 * Chooses the TelephoneDR converter by comparing fully qualified class names. It returns a new
 * TelephoneEToDRFactory for Telephone and null for every other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;

import java.io.Serializable;

public abstract class TelephoneDRFactory<E extends Serializable> extends AbstractDRFactory<TelephoneDR, E> {

    public static TelephoneDRFactory createTelephoneDataResourceFactory(Class aClass) {
        if (aClass.getName().equals(Telephone.class.getName())) {
            return new TelephoneEToDRFactory();
        } else {
            return null;
        }
    }

}
