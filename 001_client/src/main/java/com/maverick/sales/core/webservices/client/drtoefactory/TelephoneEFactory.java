/*
 * Base for factories that build Telephone entities from a serializable source type D, with a
 * static selector that picks the concrete factory from the source class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Telephone;
import com.maverick.sales.core.webservices.model.entities.TelephoneDR;

import java.io.Serializable;

public abstract class TelephoneEFactory<D extends Serializable> extends AbstractEFactory<Telephone, D> {
    public TelephoneEFactory() {
        super();
    }

    public static TelephoneEFactory createTelephoneEntityFactory(Class dsClass) {
        // Matches by class name, so any class other than TelephoneDR yields null.
        if (dsClass.getName().equals(TelephoneDR.class.getName())) {
            return new TelephoneDRToEFactory();
        } else {
            return null;
        }
    }
}
