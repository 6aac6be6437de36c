/*
 * Base for factories that build CompanyUser entities from resources of type D, with a static
 * lookup that picks the concrete factory by resource class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;

import java.io.Serializable;

public abstract class CompanyUserEFactory<D extends Serializable> extends AbstractEFactory<CompanyUser, D> {

    /**
     * Matches on class name; any class other than CompanyUserDR returns null.
     */
    public static CompanyUserEFactory createCompanyUserEntityFactory(Class clazz) {
        if (clazz.getName().equals(CompanyUserDR.class.getName())) {
            return new CompanyUserDRToEFactory();
        }
        return null;
    }

}
