/*
 * Base for factories that produce CompanyEmail entities from resources of type D, with a static
 * lookup that picks the concrete factory by resource class.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;

import java.io.Serializable;

public abstract class CompanyEmailEFactory<D extends Serializable> extends AbstractEFactory<CompanyEmail, D> {

    /**
     * Only CompanyEmailDR, compared by class name, gets a factory; any other class gets null.
     */
    public static CompanyEmailEFactory createCompanyEmailEntityFactory(Class clazz) {
        if (clazz.getName().equals(CompanyEmailDR.class.getName())) {
            return new CompanyEmailDRToEFactory();
        }
        return null;
    }

}
