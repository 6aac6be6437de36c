/*
 * Returns a new UserConfigurationDRToEFactory when the given class has UserConfigurationDR's name
 * and null otherwise. The raw return type leaves callers to cast it or use it unchecked.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;

import java.io.Serializable;

public abstract class UserConfigurationEFactory<D extends Serializable> extends AbstractEFactory<UserConfiguration, D> {

    public static UserConfigurationEFactory createUserConfigurationEntityFactory(Class drClass) {
        if (drClass.getName().equals(UserConfigurationDR.class.getName())) {
            return new UserConfigurationDRToEFactory();
        } else {
            return null;
        }
    }
}
