/*
 * Converts a CompanyTelephoneDR into a CompanyTelephone entity. The id and dates are copied, and
 * the company, telephone, status, creator and modifier resources go through factories from
 * abstractEntityFactory. The parent company is converted with its telephone set hidden. This
 * matches the id-only company set in CompanyDRToEFactory's telephone loop, so neither side
 * re-enters the other.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

public class CompanyTelephoneDRToEFactory extends CompanyTelephoneEFactory<CompanyTelephoneDR> {

    @Override
    public void createNewEntity(CompanyTelephoneDR dataResource, CompanyTelephone entity) {
        if (dataResource != null) {
            entity.setIdCompanyTelephone(dataResource.getIdCompanyTelephone());
            if (dataResource.getCompany() != null) {
                // The company's telephone set is saved and set to null for the nested call, so
                // CompanyDRToEFactory skips its telephone branch; it is restored afterwards. The
                // caller's company resource is briefly mutated.
                Set<CompanyTelephoneDR> tempCompanyTelephones = dataResource.getCompany().getCompanyTelephones();
                dataResource.getCompany().setCompanyTelephones(null);
                AbstractEFactory<Company, CompanyDR> factory = abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(factory.createNewEntity(dataResource.getCompany()));
                dataResource.getCompany().setCompanyTelephones(tempCompanyTelephones);
            }
            if (dataResource.getTelephone() != null) {
                AbstractEFactory<Telephone, TelephoneDR> factory = abstractEntityFactory(Telephone.class, TelephoneDR.class);
                entity.setTelephone(factory.createNewEntity(dataResource.getTelephone()));
            }
            // Dates are copied as they are, nulls included, while nested objects are skipped when
            // null.
            entity.setCompanyTelephoneLastModifiedDate(dataResource.getCompanyTelephoneLastModifiedDate());
            entity.setCompanyTelephoneCreatedDate(dataResource.getCompanyTelephoneCreatedDate());
            if (dataResource.getCompanyTelephoneStatus() != null) {
                AbstractEFactory<Status, StatusDR> factory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setCompanyTelephoneStatus(factory.createNewEntity(dataResource.getCompanyTelephoneStatus()));
            }
            if (dataResource.getCompanyTelephoneCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyTelephoneCreatedBy(factory.createNewEntity(dataResource.getCompanyTelephoneCreatedBy()));
            }
            if (dataResource.getCompanyTelephoneModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyTelephoneModifiedBy(factory.createNewEntity(dataResource.getCompanyTelephoneModifiedBy()));
            }
        }
    }

    @Override
    public CompanyTelephone createNewEntity(CompanyTelephoneDR dataResource) {
        if (dataResource != null) {
            CompanyTelephone entity = new CompanyTelephone();
            createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
    
}
