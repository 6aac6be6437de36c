/*
 * Base for DR-to-CompanyEmail converters, plus a static lookup that matches the given class by
 * name, returning a CompanyEmailDRToEFactory for CompanyEmailDR and null for any other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CompanyEmail;
import com.maverick.sales.core.webservices.model.entities.CompanyEmailDR;

import java.io.Serializable;

public abstract class CompanyEmailEFactory<D extends Serializable> extends
        AbstractEFactory<CompanyEmail, D>
{
    public static CompanyEmailEFactory createCompanyEmailEntityFactory(
            final Class clazz)
    {
        if (clazz.getName().equals(CompanyEmailDR.class.getName()))
        {
            return new CompanyEmailDRToEFactory();
        }
        return null;
    }
}
