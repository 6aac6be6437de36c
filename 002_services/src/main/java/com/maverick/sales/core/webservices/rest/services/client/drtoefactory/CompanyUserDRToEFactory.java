/*
 * Converts a CompanyUserDR into a CompanyUser entity. The id and dates are copied, and the
 * company, user, status, creator and modifier resources go through factories from
 * abstractEntityFactory. Both ends of the link, company and user, are converted with their
 * company-user lists temporarily set to null, and each list is restored after its nested call. The
 * company side matches the id-only company set by CompanyDRToEFactory's user loop.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.List;

public class CompanyUserDRToEFactory extends CompanyUserEFactory<CompanyUserDR> {

    @Override
    public void createNewEntity(CompanyUserDR dataResource, CompanyUser entity) {
        if (dataResource != null) {
            entity.setIdCompanyUser(dataResource.getIdCompanyUser());
            if (dataResource.getCompany() != null) {
                // Nulling the company's user list makes CompanyDRToEFactory skip its user loop,
                // which would otherwise convert CompanyUser resources again, this one included.
                List<CompanyUserDR> tempCompanyUsers = dataResource.getCompany().getCompanyUsers();
                dataResource.getCompany().setCompanyUsers(null);
                AbstractEFactory<Company, CompanyDR> factory = abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(factory.createNewEntity(dataResource.getCompany()));
                dataResource.getCompany().setCompanyUsers(tempCompanyUsers);
            }
            if (dataResource.getUser() != null) {
                // The user resource's own company-user list is hidden the same way while the user
                // is converted, then put back.
                List<CompanyUserDR> tempCompanyUsers = dataResource.getUser().getCompanyUsers();
                dataResource.getUser().setCompanyUsers(null);
                AbstractEFactory<User, UserDR> factory = abstractEntityFactory(User.class, UserDR.class);
                entity.setUser(factory.createNewEntity(dataResource.getUser()));
                dataResource.getUser().setCompanyUsers(tempCompanyUsers);
            }
            entity.setCompanyUserLastModifiedDate(dataResource.getCompanyUserLastModifiedDate());
            entity.setCompanyUserCreatedDate(dataResource.getCompanyUserCreatedDate());
            if (dataResource.getCompanyUserStatus() != null) {
                AbstractEFactory<Status, StatusDR> factory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setCompanyUserStatus(factory.createNewEntity(dataResource.getCompanyUserStatus()));
            }
            if (dataResource.getCompanyUserCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyUserCreatedBy(factory.createNewEntity(dataResource.getCompanyUserCreatedBy()));
            }
            if (dataResource.getCompanyUserModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyUserModifiedBy(factory.createNewEntity(dataResource.getCompanyUserModifiedBy()));
            }
        }
    }

    @Override
    public CompanyUser createNewEntity(CompanyUserDR dataResource) {
        if (dataResource != null) {
            CompanyUser entity = new CompanyUser();
            createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
    
}
