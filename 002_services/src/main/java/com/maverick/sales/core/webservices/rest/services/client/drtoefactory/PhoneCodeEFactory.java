/*
 * Base for factories that build PhoneCode entities. Its static lookup returns a new
 * PhoneCodeDRToEFactory when the class name equals PhoneCodeDR's, and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;

import java.io.Serializable;

public abstract class PhoneCodeEFactory<D extends Serializable> extends AbstractEFactory<PhoneCode, D> {
    public static PhoneCodeEFactory createPhoneCodeEntityFactory(Class clazz) {
        if (clazz.getName().equals(PhoneCodeDR.class.getName())) {
            return new PhoneCodeDRToEFactory();
        }
        return null;
    }
}
