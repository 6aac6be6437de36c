/*
 * Maps a DR class to its Telephone factory by class name: only TelephoneDR gives a
 * TelephoneDRToEFactory, any other class gives null, and a null class throws NullPointerException.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;

import java.io.Serializable;

public abstract class TelephoneEFactory<D extends Serializable> extends AbstractEFactory<Telephone, D> {

    public static TelephoneEFactory createTelephoneEntityFactory(Class drClass) {
        if (drClass.getName().equals(TelephoneDR.class.getName())) {
            return new TelephoneDRToEFactory();
        } else {
            return null;
        }
    }

}
