/*
 * Converts a CompanyUserDR, the link between a company and a user, into a CompanyUser entity by
 * copying its ID and dates and converting the company, user, status and creator/modifier users
 * through converters fetched with abstractEntityFactory. Both ends of the link are converted with
 * their companyUsers list detached and reattached afterwards, so neither conversion is handed the
 * list that contains this link. The one-argument overload allocates the entity and delegates to
 * the two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CompanyUser;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.List;

public class CompanyUserDRToEFactory extends
        CompanyUserEFactory<CompanyUserDR>
{
    /**
     * A null DR leaves companyUser unchanged. Dates are always copied, even when null; company,
     * user, status and auditing users are set only when present.
     */
    @Override
    public void createNewEntity(final CompanyUserDR companyUserDR,
            final CompanyUser companyUser)
    {
        if (companyUserDR != null)
        {
            companyUser.setIdCompanyUser(companyUserDR.getIdCompanyUser());
            if (companyUserDR.getCompany() != null)
            {
                // Example: when CompanyDRToEFactory converts company 1's users, it passes a
                // CompanyDR built from ID 1 alone, so the stub's list is cleared here. Called with
                // a full company, the detach stops the company's conversion from iterating its
                // users and reaching this link again.
                List<CompanyUserDR> companyUserDRS = companyUserDR
                        .getCompany().getCompanyUsers();
                companyUserDR.getCompany().setCompanyUsers(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Company, CompanyDR> abstractEFactory
                        = (AbstractEFactory<Company, CompanyDR>) abstractEntityFactory(
                                Company.class, CompanyDR.class);
                companyUser.setCompany(abstractEFactory
                        .createNewEntity(companyUserDR.getCompany()));
                companyUserDR.getCompany().setCompanyUsers(companyUserDRS);
            }
            if (companyUserDR.getUser() != null)
            {
                // The user end gets the same treatment: its companyUsers list is detached while
                // the full User converter runs, then restored.
                List<CompanyUserDR> companyUserDRS = companyUserDR.getUser()
                        .getCompanyUsers();
                companyUserDR.getUser().setCompanyUsers(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<User, UserDR> abstractEFactory = (AbstractEFactory<User, UserDR>) abstractEntityFactory(
                        User.class, UserDR.class);
                companyUser.setUser(abstractEFactory
                        .createNewEntity(companyUserDR.getUser()));
                companyUserDR.getUser().setCompanyUsers(companyUserDRS);
            }
            companyUser
                    .setCompanyUserLastModifiedDate(companyUserDR
                            .getCompanyUserLastModifiedDate());
            companyUser.setCompanyUserCreatedDate(companyUserDR
                    .getCompanyUserCreatedDate());
            if (companyUserDR.getCompanyUserStatus() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Status, StatusDR> abstractEFactory = (AbstractEFactory<Status, StatusDR>) abstractEntityFactory(
                        Status.class, StatusDR.class);
                companyUser.setCompanyUserStatus(abstractEFactory
                        .createNewEntity(companyUserDR.getCompanyUserStatus()));
            }
            // Unlike the linked user, creator and modifier become UserAux entities.
            if (companyUserDR.getCompanyUserCreatedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyUser.setCompanyUserCreatedBy(abstractEFactory
                        .createNewEntity(companyUserDR
                                .getCompanyUserCreatedBy()));
            }
            if (companyUserDR.getCompanyUserModifiedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                companyUser.setCompanyUserModifiedBy(abstractEFactory
                        .createNewEntity(companyUserDR
                                .getCompanyUserModifiedBy()));
            }
        }
    }

    /**
     * Returns null for a null DR; otherwise a new CompanyUser filled by the two-argument overload.
     */
    @Override
    public CompanyUser createNewEntity(final CompanyUserDR companyUserDR)
    {
        if (companyUserDR != null)
        {
            final CompanyUser companyUser = new CompanyUser();
            createNewEntity(companyUserDR, companyUser);
            return companyUser;
        }
        else
        {
            return null;
        }
    }
}
