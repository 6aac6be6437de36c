/*
 * Base type for factories that build Company entities from resources of type D, plus a lookup by
 * resource class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;

import java.io.Serializable;

public abstract class CompanyEFactory<D extends Serializable> extends AbstractEFactory<Company, D> {

    /**
     * Matches on class name only; any other class returns null.
     */
    public static CompanyEFactory createCompanyEntityFactory(Class clazz) {
        if (clazz.getName().equals(CompanyDR.class.getName())) {
            return new CompanyDRToEFactory();
        }
        return null;
    }

}
