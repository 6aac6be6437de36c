/*
 * Converts a CompanyTelephoneDR into a CompanyTelephone entity by copying its ID and dates and
 * converting the linked company, telephone, status and creator/modifier users through converters
 * fetched with abstractEntityFactory. The company is converted while its telephone set is
 * detached, and the set is reattached afterwards, so the company conversion does not loop back
 * into the telephones. The one-argument overload creates the entity and delegates to the
 * two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CompanyTelephone;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Telephone;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TelephoneDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.Set;

public class CompanyTelephoneDRToEFactory extends
        CompanyTelephoneEFactory<CompanyTelephoneDR>
{
    /**
     * A null DR leaves companyTelephone unchanged. Dates are copied even when null; company,
     * telephone, status and users are set only when present, so a reused target keeps old values
     * for absent ones.
     */
    @Override
    public void createNewEntity(final CompanyTelephoneDR companyTelephoneDR,
            final CompanyTelephone companyTelephone)
    {
        if (companyTelephoneDR != null)
        {
            companyTelephone.setIdCompanyTelephone(companyTelephoneDR
                    .getIdCompanyTelephone());
            if (companyTelephoneDR.getCompany() != null)
            {
                // Example: converting company 1's telephones, CompanyDRToEFactory passes a
                // CompanyDR built from ID 1 alone, so the stub's set is cleared and the stub
                // converts without visiting any telephones. With a full company, the detach stops
                // the company's conversion from iterating its telephones and reaching this DR
                // again.
                final Set<CompanyTelephoneDR> companyTelephones = companyTelephoneDR
                        .getCompany().getCompanyTelephones();
                companyTelephoneDR.getCompany().setCompanyTelephones(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Company, CompanyDR> abstractEFactory = (AbstractEFactory<Company, CompanyDR>) abstractEntityFactory(
                        Company.class, CompanyDR.class);
                companyTelephone.setCompany(abstractEFactory
                        .createNewEntity(companyTelephoneDR.getCompany()));
                // The original set object is put back so the caller's DR graph is unchanged once
                // the call returns normally.
                companyTelephoneDR.getCompany().setCompanyTelephones(
                        companyTelephones);
            }
            if (companyTelephoneDR.getTelephone() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Telephone, TelephoneDR> abstractEFactory = (AbstractEFactory<Telephone, TelephoneDR>) abstractEntityFactory(
                        Telephone.class, TelephoneDR.class);
                companyTelephone.setTelephone(abstractEFactory
                        .createNewEntity(companyTelephoneDR.getTelephone()));
            }
            companyTelephone
                    .setCompanyTelephoneLastModifiedDate(companyTelephoneDR
                            .getCompanyTelephoneLastModifiedDate());
            companyTelephone
                    .setCompanyTelephoneCreatedDate(companyTelephoneDR
                            .getCompanyTelephoneCreatedDate());
            if (companyTelephoneDR.getCompanyTelephoneStatus() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Status, StatusDR> abstractEFactory = (AbstractEFactory<Status, StatusDR>) abstractEntityFactory(
                        Status.class, StatusDR.class);
                companyTelephone.setCompanyTelephoneStatus(abstractEFactory
                        .createNewEntity(companyTelephoneDR
                                .getCompanyTelephoneStatus()));
            }
            // Creator and modifier both become UserAux entities, each converted only when present.
            if (companyTelephoneDR.getCompanyTelephoneCreatedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyTelephone.setCompanyTelephoneCreatedBy(abstractEFactory
                        .createNewEntity(companyTelephoneDR
                                .getCompanyTelephoneCreatedBy()));
            }
            if (companyTelephoneDR.getCompanyTelephoneModifiedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyTelephone.setCompanyTelephoneModifiedBy(abstractEFactory
                        .createNewEntity(companyTelephoneDR
                                .getCompanyTelephoneModifiedBy()));
            }
        }
    }

    /**
     * Returns null for a null DR; otherwise a new CompanyTelephone filled by the two-argument
     * overload.
     */
    @Override
    public CompanyTelephone createNewEntity(
            final CompanyTelephoneDR companyTelephoneDR)
    {
        if (companyTelephoneDR != null)
        {
            final CompanyTelephone companyTelephone = new CompanyTelephone();
            createNewEntity(companyTelephoneDR, companyTelephone);
            return companyTelephone;
        }
        else
        {
            return null;
        }
    }
}
