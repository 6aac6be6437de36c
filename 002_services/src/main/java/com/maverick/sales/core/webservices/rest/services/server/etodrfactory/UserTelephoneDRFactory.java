package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.io.Serializable;

/**
 * This abstract class acts as a factory of prototype for UserTelephoneDR objects.
 * An UserTelephoneDR is an external representation of a UserTelephone entity.
 */
public abstract class UserTelephoneDRFactory<E extends Serializable> extends AbstractDRFactory<UserTelephoneDR, E> {
    /**
     * Creates a user telephone data resource factory according to the given class type.
     *
     * @param clazz the class type of the entity for which a data resource factory will be created.
     * @return the factory or null if the data resource for the entity class doesn't exist
     */
    public static UserTelephoneDRFactory createUserTelephoneDataResourceFactory(Class clazz) {
        // Classes are matched by exact name, so a subclass of UserTelephone also gets null. A null
        // clazz throws a NullPointerException here.
        if (clazz.getName().equals(UserTelephone.class.getName())) {
            return new UserTelephoneEToDRFactory();
        }

        // Callers must handle null for any entity class other than UserTelephone.
        return null;
    }
}
