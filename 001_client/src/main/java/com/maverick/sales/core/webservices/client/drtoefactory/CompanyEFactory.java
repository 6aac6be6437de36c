/*
 * Base for DR-to-Company converters, plus a static lookup that matches the given class by name,
 * returning a CompanyDRToEFactory for CompanyDR and null for anything else.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;

import java.io.Serializable;

public abstract class CompanyEFactory<D extends Serializable> extends
        AbstractEFactory<Company, D>
{
    public static CompanyEFactory createCompanyEntityFactory(final Class clazz)
    {
        if (clazz.getName().equals(CompanyDR.class.getName()))
        {
            return new CompanyDRToEFactory();
        }
        return null;
    }
}
