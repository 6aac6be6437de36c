/*
 * Picks the concrete employer resource factory by entity class name: Employer yields an
 * EmployerEToDRFactory built with the given factory type string, and any other class yields null.
 * The one-argument overload passes a null factory type. The two constructors let subclasses either
 * leave the type to AbstractDRFactory or hand it up.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;

import java.io.Serializable;

public abstract class EmployerDRFactory<E extends Serializable> extends AbstractDRFactory<EmployerDR, E> {

    public EmployerDRFactory() {

    }

    public EmployerDRFactory(String factory){
        super(factory);
    }

    public static EmployerDRFactory createEmployerDataResourceFactory(Class entityObject,String factory) {

        if (entityObject.getName().equals(Employer.class.getName())) {
            return new EmployerEToDRFactory(factory);
        }
        else{
            return null;
        }

    }

    public static EmployerDRFactory createEmployerDataResourceFactory(Class entityObject) {
        return createEmployerDataResourceFactory(entityObject,null);
    }

}
