/*
 * Returns a new PhoneCodeDRToEFactory for a class named exactly like PhoneCodeDR, and null for any
 * other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.PhoneCode;
import com.maverick.sales.core.webservices.model.entities.PhoneCodeDR;

import java.io.Serializable;

public abstract class PhoneCodeEFactory<D extends Serializable> extends AbstractEFactory<PhoneCode, D> {

    public static PhoneCodeEFactory createPhoneCodeEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(PhoneCodeDR.class.getName())) {
            return new PhoneCodeDRToEFactory();
        }
        return null;
    }

}
