/*
 * Chooses the UserConfigurationDR converter by class. When the fully qualified class name matches
 * UserConfiguration, it returns a new UserConfigurationEToDRFactory; otherwise it returns null, so
 * callers must handle a null factory.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;

import java.io.Serializable;

public abstract class UserConfigurationDRFactory<E extends Serializable> extends AbstractDRFactory<UserConfigurationDR, E> {

    public static UserConfigurationDRFactory createUserConfigurationDataResourceFactory(Class aClass) {
        if (aClass.getName().equals(UserConfiguration.class.getName())) {
            return new UserConfigurationEToDRFactory();
        } else {
            return null;
        }
    }

}
