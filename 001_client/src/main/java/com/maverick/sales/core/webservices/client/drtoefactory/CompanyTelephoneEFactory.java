/*
 * Base for DR-to-CompanyTelephone converters, plus a static lookup that matches the given class by
 * name, returning a CompanyTelephoneDRToEFactory for CompanyTelephoneDR and null for any other
 * class.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CompanyTelephone;
import com.maverick.sales.core.webservices.model.entities.CompanyTelephoneDR;

import java.io.Serializable;

public abstract class CompanyTelephoneEFactory<D extends Serializable> extends
        AbstractEFactory<CompanyTelephone, D>
{
    public static CompanyTelephoneEFactory createCompanyTelephoneEntityFactory(
            final Class clazz)
    {
        if (clazz.getName().equals(CompanyTelephoneDR.class.getName()))
        {
            return new CompanyTelephoneDRToEFactory();
        }
        return null;
    }
}
