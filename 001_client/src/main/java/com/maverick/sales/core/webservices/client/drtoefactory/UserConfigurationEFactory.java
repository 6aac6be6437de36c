/*
 * Base for factories that build UserConfiguration entities from a serializable source type D, with
 * a static selector that picks the concrete factory from the source class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.UserConfiguration;
import com.maverick.sales.core.webservices.model.entities.UserConfigurationDR;

import java.io.Serializable;

public abstract class UserConfigurationEFactory<D extends Serializable> extends AbstractEFactory<UserConfiguration, D> {
    public UserConfigurationEFactory() {
        super();
    }

    public static UserConfigurationEFactory createUserConfigurationEntityFactory(Class dsClass) {
        // Compares class names; any class other than UserConfigurationDR makes the selector return
        // null.
        if (dsClass.getName().equals(UserConfigurationDR.class.getName())) {
            return new UserConfigurationDRToEFactory();
        } else {
            return null;
        }
    }
}
