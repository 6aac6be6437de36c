/*
 * Base for DR-to-CompanyUser converters, plus a static lookup that matches the given class by
 * name, returning a CompanyUserDRToEFactory for CompanyUserDR and null for any other class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CompanyUser;
import com.maverick.sales.core.webservices.model.entities.CompanyUserDR;

import java.io.Serializable;

public abstract class CompanyUserEFactory<D extends Serializable> extends
        AbstractEFactory<CompanyUser, D>
{
    public static CompanyUserEFactory createCompanyUserEntityFactory(
            final Class clazz)
    {
        if (clazz.getName().equals(CompanyUserDR.class.getName()))
        {
            return new CompanyUserDRToEFactory();
        }
        return null;
    }
}
