/*
 * Base for factories that produce CompanyTelephone entities from resources of type D, with a
 * static lookup that chooses the concrete factory by resource class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;

import java.io.Serializable;

public abstract class CompanyTelephoneEFactory<D extends Serializable> extends AbstractEFactory<CompanyTelephone, D> {

    /**
     * Only CompanyTelephoneDR, compared by class name, gets a factory; every other class gets
     * null.
     */
    public static CompanyTelephoneEFactory createCompanyTelephoneEntityFactory(Class clazz) {
        if (clazz.getName().equals(CompanyTelephoneDR.class.getName())) {
            return new CompanyTelephoneDRToEFactory();
        }
        return null;
    }
    
}
