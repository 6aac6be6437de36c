/*
 * Converts a CompanyEmailDR into a CompanyEmail entity by copying its ID and dates and converting
 * the linked company, email, status and creator/modifier users through converters fetched with
 * abstractEntityFactory. The linked company is converted with its email set detached, then the set
 * is reattached, so that conversion does not run back into the emails. The one-argument overload
 * allocates the entity and delegates to the two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CompanyEmail;
import com.maverick.sales.core.model.entities.Email;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.model.entities.EmailDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.Set;

public class CompanyEmailDRToEFactory extends
        CompanyEmailEFactory<CompanyEmailDR>
{
    /**
     * A null DR leaves companyEmail unchanged. Dates are always copied, even when null, while
     * company, email, status and users are set only when present.
     */
    @Override
    public void createNewEntity(final CompanyEmailDR companyEmailDR,
            final CompanyEmail companyEmail)
    {
        if (companyEmailDR != null)
        {
            companyEmail.setIdCompanyEmail(companyEmailDR.getIdCompanyEmail());
            if (companyEmailDR.getCompany() != null)
            {
                // Example: when CompanyDRToEFactory converts company 1's emails, it hands over a
                // CompanyDR built from ID 1 alone, so it is that stub's set that is cleared here.
                // Called with a full company, the detach keeps the company conversion from
                // iterating its emails and reaching this DR again.
                final Set<CompanyEmailDR> companyEmailDRS = companyEmailDR
                        .getCompany().getCompanyEmails();
                companyEmailDR.getCompany().setCompanyEmails(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Company, CompanyDR> abstractEFactory = (AbstractEFactory<Company, CompanyDR>) abstractEntityFactory(
                        Company.class, CompanyDR.class);
                companyEmail.setCompany(abstractEFactory
                        .createNewEntity(companyEmailDR.getCompany()));
                // The original set object is restored so the caller's graph looks as it did before
                // the call.
                companyEmailDR.getCompany().setCompanyEmails(companyEmailDRS);
            }
            if (companyEmailDR.getEmail() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Email, EmailDR> abstractEFactory = (AbstractEFactory<Email, EmailDR>) abstractEntityFactory(
                        Email.class, EmailDR.class);
                companyEmail.setEmail(abstractEFactory
                        .createNewEntity(companyEmailDR.getEmail()));
            }
            companyEmail
                    .setCompanyEmailLastModifiedDate(companyEmailDR
                            .getCompanyEmailLastModifiedDate());
            companyEmail.setCompanyEmailCreatedDate(companyEmailDR
                    .getCompanyEmailCreatedDate());
            if (companyEmailDR.getCompanyEmailStatus() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Status, StatusDR> abstractEFactory = (AbstractEFactory<Status, StatusDR>) abstractEntityFactory(
                        Status.class, StatusDR.class);
                companyEmail.setCompanyEmailStatus(abstractEFactory
                        .createNewEntity(companyEmailDR
                                .getCompanyEmailStatus()));
            }
            // Creator and modifier both go through the UserAux converter, each only when present.
            if (companyEmailDR.getCompanyEmailCreatedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyEmail.setCompanyEmailCreatedBy(abstractEFactory
                        .createNewEntity(companyEmailDR
                                .getCompanyEmailCreatedBy()));
            }
            if (companyEmailDR.getCompanyEmailModifiedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyEmail.setCompanyEmailModifiedBy(abstractEFactory
                        .createNewEntity(companyEmailDR
                                .getCompanyEmailModifiedBy()));
            }
        }
    }

    /**
     * Returns null for a null DR; otherwise a new CompanyEmail filled by the two-argument
     * overload.
     */
    @Override
    public CompanyEmail createNewEntity(final CompanyEmailDR companyEmailDR)
    {
        if (companyEmailDR != null)
        {
            final CompanyEmail companyEmail = new CompanyEmail();
            createNewEntity(companyEmailDR, companyEmail);
            return companyEmail;
        }
        else
        {
            return null;
        }
    }
}
