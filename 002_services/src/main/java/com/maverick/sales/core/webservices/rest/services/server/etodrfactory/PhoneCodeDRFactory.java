package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;

import java.io.Serializable;

public abstract class PhoneCodeDRFactory<E extends Serializable> extends AbstractDRFactory<PhoneCodeDR, E>{

    /**
     * Returns a factory to compile EJB Entities to DataResources.
     * @param entityClass the entity to compile to DataResource.
     * @return the Factory depending of EntityClass, null if doesnt exists.
     */
    public static PhoneCodeDRFactory createPhoneDataResourceFactory(Class entityClass){
        // Matches on class name, so a subclass of PhoneCode such as a runtime proxy yields null,
        // and a null argument throws NullPointerException.
        if (entityClass.getName().equals(PhoneCode.class.getName()))
                return new PhoneCodeEToDRFactory();
        return null;
    }
}
