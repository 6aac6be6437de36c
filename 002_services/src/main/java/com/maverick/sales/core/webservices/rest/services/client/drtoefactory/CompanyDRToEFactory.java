/*
 * Copies a CompanyDR data resource into a Company entity. Plain fields are copied directly. Each
 * nested resource is converted by the factory that abstractEntityFactory returns for its entity
 * and resource pair. Cycles are cut during conversion: child resources get a company reference
 * built from this company's id alone, and parent resources are converted with their back-pointing
 * collection set to null. After each nested call, the children point at the full parent resource
 * again and the parents' collections are put back.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompanyDRToEFactory extends CompanyEFactory<CompanyDR> {

    @Override
    public void createNewEntity(CompanyDR dataResource, Company entity) {
        if (dataResource != null) {
            entity.setIdCompany(dataResource.getIdCompany());
            entity.setCompanyLastModifiedDate(dataResource.getCompanyLastModifiedDate());
            entity.setCompanyCreatedDate(dataResource.getCompanyCreatedDate());
            entity.setName(dataResource.getName());
            entity.setAddress(dataResource.getAddress());
            entity.setAliasName(dataResource.getAliasName());
            entity.setBirthDate(dataResource.getBirthDate());
            entity.setIdentification(dataResource.getIdentification());
            entity.setTrunkFlag(dataResource.getTrunkFlag());
            entity.setReportLogoPath(dataResource.getReportLogoPath());
            entity.setPlatformLogoPath(dataResource.getPlatformLogoPath());
            // The trunk reference id is copied only when the trunk flag is present. For example, a
            // resource with a null flag and a reference of 7 does not pass 7 to the entity.
            if (dataResource.getTrunkFlag() != null) {
                entity.setIdTrunkCompanyRef(dataResource.getIdTrunkCompanyRef());
            }
            // A nested resource is converted only when present; a null one leaves the matching
            // entity field as it was.
            if (dataResource.getCompanyStatus() != null) {
                AbstractEFactory<Status, StatusDR> factory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setCompanyStatus(factory.createNewEntity(dataResource.getCompanyStatus()));
            }
            if (dataResource.getCompanyCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyCreatedBy(factory.createNewEntity(dataResource.getCompanyCreatedBy()));
            }
            if (dataResource.getCompanyModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setCompanyModifiedBy(factory.createNewEntity(dataResource.getCompanyModifiedBy()));
            }
            if (dataResource.getCity() != null) {
                AbstractEFactory<City, CityDR> factory = abstractEntityFactory(City.class, CityDR.class);
                entity.setCity(factory.createNewEntity(dataResource.getCity()));
            }
            // Null and empty branch lists are both skipped, so the entity's branch list is
            // replaced only when there is at least one branch.
            if (dataResource.getCompanyBranches() != null && !dataResource.getCompanyBranches().isEmpty()) {
                List<Company> companyBranches = new ArrayList<Company>();
                AbstractEFactory<Company, CompanyDR> factory = abstractEntityFactory(Company.class, CompanyDR.class);
                for (CompanyDR branch : dataResource.getCompanyBranches()) {
                    // Before each branch is converted, its trunk link becomes a CompanyDR made
                    // from this company's id alone. The branch's own trunk-company step then
                    // converts that small resource instead of walking back into this full company
                    // and its branch list.
                    branch.setTrunkCompany(new CompanyDR(dataResource.getIdCompany()));
                    companyBranches.add(factory.createNewEntity(branch));
                    // Afterwards the branch points at this full resource, which need not be the
                    // trunk object it held before the loop.
                    branch.setTrunkCompany(dataResource);
                }
                entity.setCompanyBranches(companyBranches);
            }
            if (dataResource.getCompanyUsers() != null && !dataResource.getCompanyUsers().isEmpty()) {
                List<CompanyUser> companyUsers = new ArrayList<CompanyUser>();
                AbstractEFactory<CompanyUser, CompanyUserDR> factory = abstractEntityFactory(CompanyUser.class, CompanyUserDR.class);
                for (CompanyUserDR companyUser : dataResource.getCompanyUsers()) {
                    // Same cut as for branches: the CompanyUser conversion sees a company resource
                    // built from the id only, and the link is then set to this resource.
                    companyUser.setCompany(new CompanyDR(dataResource.getIdCompany()));
                    companyUsers.add(factory.createNewEntity(companyUser));
                    companyUser.setCompany(dataResource);
                }
                entity.setCompanyUsers(companyUsers);
            }
            if (dataResource.getTrunkCompany() != null) {
                // The trunk is converted with its branch list set to null, so that conversion does
                // not descend into its branches, which include children like this one. The saved
                // list is put back after the call.
                List<CompanyDR> tempCompanyBranches = dataResource.getTrunkCompany().getCompanyBranches();
                dataResource.getTrunkCompany().setCompanyBranches(null);
                AbstractEFactory<Company, CompanyDR> factory = abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setTrunkCompany(factory.createNewEntity(dataResource.getTrunkCompany()));
                dataResource.getTrunkCompany().setCompanyBranches(tempCompanyBranches);
            }
            if (dataResource.getEmployerAssociation() != null) {
                // The association's companies set is hidden the same way, so the association is
                // converted without it; the set is restored afterwards.
                Set<CompanyDR> tempCompanies = dataResource.getEmployerAssociation().getCompanies();
                dataResource.getEmployerAssociation().setCompanies(null);
                AbstractEFactory<EmployerAssociation, EmployerAssociationDR> factory = abstractEntityFactory(EmployerAssociation.class, EmployerAssociationDR.class);
                entity.setEmployerAssociation(factory.createNewEntity(dataResource.getEmployerAssociation()));
                dataResource.getEmployerAssociation().setCompanies(tempCompanies);
            }
            if (dataResource.getCompanyEmails() != null && !dataResource.getCompanyEmails().isEmpty()) {
                // Emails are gathered into a HashSet, so entities equal under their equals method
                // end up as one element. The entity receives this new set, not the resource's
                // collection.
                Set<CompanyEmail> companyEmails = new HashSet<CompanyEmail>();
                AbstractEFactory<CompanyEmail, CompanyEmailDR> factory = abstractEntityFactory(CompanyEmail.class, CompanyEmailDR.class);
                for (CompanyEmailDR companyEmail : dataResource.getCompanyEmails()) {
                    // The id-only company is what CompanyEmailDRToEFactory sees. That factory
                    // converts an email's company with its email set nulled, so the two factories
                    // do not keep calling each other.
                    companyEmail.setCompany(new CompanyDR(dataResource.getIdCompany()));
                    companyEmails.add(factory.createNewEntity(companyEmail));
                    companyEmail.setCompany(dataResource);
                }
                entity.setCompanyEmails(companyEmails);
            }
            if (dataResource.getCompanyTelephones() != null && !dataResource.getCompanyTelephones().isEmpty()) {
                // Telephones follow the email pattern: a HashSet result, an id-only company during
                // conversion, and the full resource set back afterwards.
                Set<CompanyTelephone> companyTelephones = new HashSet<CompanyTelephone>();
                AbstractEFactory<CompanyTelephone, CompanyTelephoneDR> factory = abstractEntityFactory(CompanyTelephone.class, CompanyTelephoneDR.class);
                for (CompanyTelephoneDR companyTelephone : dataResource.getCompanyTelephones()) {
                    companyTelephone.setCompany(new CompanyDR(dataResource.getIdCompany()));
                    companyTelephones.add(factory.createNewEntity(companyTelephone));
                    companyTelephone.setCompany(dataResource);
                }
                entity.setCompanyTelephones(companyTelephones);
            }
        }
    }

    @Override
    public Company createNewEntity(CompanyDR dataResource) {
        if (dataResource != null) {
            Company entity = new Company();
            createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
