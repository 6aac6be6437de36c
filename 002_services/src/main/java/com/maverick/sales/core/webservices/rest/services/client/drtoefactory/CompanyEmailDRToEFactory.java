/*
 * Converts a CompanyEmailDR into a CompanyEmail entity. The id and dates are copied directly, and
 * the company, email, status, creator and modifier resources go through factories from
 * abstractEntityFactory. The company is converted with its own email set temporarily nulled. This
 * pairs with the id-only company in CompanyDRToEFactory's email loop, so neither conversion
 * re-enters the other.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

public class CompanyEmailDRToEFactory extends CompanyEmailEFactory<CompanyEmailDR> {

    @Override
    public void createNewEntity(CompanyEmailDR dataResource, CompanyEmail entity) {
        if (dataResource != null) {
            entity.setIdCompanyEmail(dataResource.getIdCompanyEmail());
            if (dataResource.getCompany() != null) {
                // The company's email set is saved and set to null for the nested call, so
                // CompanyDRToEFactory skips its email branch; it is put back afterwards. The
                // caller's company resource is briefly mutated.
                Set<CompanyEmailDR> tempCompanyEmails = dataResource.getCompany().getCompanyEmails();
                dataResource.getCompany().setCompanyEmails(null);
                AbstractEFactory<Company, CompanyDR> factory = abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(factory.createNewEntity(dataResource.getCompany()));
                dataResource.getCompany().setCompanyEmails(tempCompanyEmails);
            }
            if (dataResource.getEmail() != null) {
                AbstractEFactory<Email, EmailDR> factory = abstractEntityFactory(Email.class, EmailDR.class);
                entity.setEmail(factory.createNewEntity(dataResource.getEmail()));
            }
            // Dates are copied as they are, nulls included, unlike nested objects, which are
            // skipped when null.
            entity.setCompanyEmailLastModifiedDate(dataResource.getCompanyEmailLastModifiedDate());
            entity.setCompanyEmailCreatedDate(dataResource.getCompanyEmailCreatedDate());
            if (dataResource.getCompanyEmailStatus() != null) {
                AbstractEFactory<Status, StatusDR> factory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setCompanyEmailStatus(factory.createNewEntity(dataResource.getCompanyEmailStatus()));
            }
            if (dataResource.getCompanyEmailCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyEmailCreatedBy(factory.createNewEntity(dataResource.getCompanyEmailCreatedBy()));
            }
            if (dataResource.getCompanyEmailModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyEmailModifiedBy(factory.createNewEntity(dataResource.getCompanyEmailModifiedBy()));
            }
        }
    }

    @Override
    public CompanyEmail createNewEntity(CompanyEmailDR dataResource) {
        if (dataResource != null) {
            CompanyEmail entity = new CompanyEmail();
            createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }

}
