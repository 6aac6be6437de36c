/*
 * Converts web-service data resources (CompanyDR and the DRs nested in it) into Company model
 * entities, walking a graph in which companies, branches, trunk companies, users, emails and
 * telephones point at each other. The two-argument createNewEntity copies scalar fields into a
 * caller-supplied Company and converts each nested DR through a converter fetched with
 * abstractEntityFactory; the one-argument overload allocates the Company and delegates to it. For
 * branches, users, trunk, employer association, emails and telephones, back-references are cut for
 * the nested conversion and restored afterwards, so the input DR graph is modified while the call
 * runs.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CompanyEmail;
import com.maverick.sales.core.model.entities.CompanyTelephone;
import com.maverick.sales.core.model.entities.CompanyUser;
import com.maverick.sales.core.model.entities.EmployerAssociation;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.model.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.model.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.model.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Converter for CompanyDR, the one class CompanyEFactory.createCompanyEntityFactory maps to it.
 */
public class CompanyDRToEFactory extends CompanyEFactory<CompanyDR>
{
    /**
     * A null companyDR leaves company untouched. When companyDR is non-null, company must be
     * non-null, or the first setter throws NullPointerException. Scalar fields are always
     * overwritten, even with null, but nested references and collections are set only when
     * present, so on a reused target an absent relation keeps its previous value.
     */
    @Override
    public void createNewEntity(final CompanyDR companyDR,
            final Company company)
    {
        if (companyDR != null)
        {
            company.setIdCompany(companyDR.getIdCompany());
            company.setCompanyLastModifiedDate(companyDR
                    .getCompanyLastModifiedDate());
            company.setCompanyCreatedDate(companyDR.getCompanyCreatedDate());
            company.setName(companyDR.getName());
            company.setAddress(companyDR.getAddress());
            company.setAliasName(companyDR.getAliasName());
            company.setBirthDate(companyDR.getBirthDate());
            company.setIdentification(companyDR.getIdentification());
            company.setTrunkFlag(companyDR.getTrunkFlag());
            company.setReportLogoPath(companyDR.getReportLogoPath());
            company.setPlatformLogoPath(companyDR.getPlatformLogoPath());
            // The trunk reference ID is copied only when a trunk flag is present; with a null flag
            // the target's idTrunkCompanyRef keeps whatever it had.
            if (companyDR.getTrunkFlag() != null)
            {
                company.setIdTrunkCompanyRef(companyDR.getIdTrunkCompanyRef());
            }

            if (companyDR.getCompanyStatus() != null)
            {
                // The cast is unchecked, so the entity/DR pairing of the fetched converter is not
                // verified at this point; every lookup below follows the same pattern.
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Status, StatusDR> abstractEFactory = (AbstractEFactory<Status, StatusDR>) abstractEntityFactory(
                        Status.class, StatusDR.class);
                company.setCompanyStatus(abstractEFactory
                        .createNewEntity(companyDR.getCompanyStatus()));
            }
            if (companyDR.getCompanyCreatedBy() != null)
            {
                // Creator and modifier arrive as UserDR but become UserAux entities, whereas
                // CompanyUserDRToEFactory turns its user into a full User.
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                company.setCompanyCreatedBy(abstractEFactory
                        .createNewEntity(companyDR.getCompanyCreatedBy()));
            }
            if (companyDR.getCompanyModifiedBy() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<UserAux, UserDR> abstractEFactory = (AbstractEFactory<UserAux, UserDR>) abstractEntityFactory(
                        UserAux.class, UserDR.class);
                company.setCompanyModifiedBy(abstractEFactory
                        .createNewEntity(companyDR.getCompanyModifiedBy()));
            }
            if (companyDR.getCity() != null)
            {
                @SuppressWarnings("unchecked")
                final AbstractEFactory<City, CityDR> abstractEFactory = (AbstractEFactory<City, CityDR>) AbstractEFactory
                        .abstractEntityFactory(City.class, CityDR.class);
                company.setCity(abstractEFactory
                        .createNewEntity(companyDR.getCity()));
            }
            // Null and empty branch lists are treated alike: setCompanyBranches is not called at
            // all.
            if (companyDR.getCompanyBranches() != null
                    && !companyDR.getCompanyBranches().isEmpty())
            {
                // An ArrayList keeps the branches in the DR's order.
                final List<Company> companyBranches = new ArrayList<Company>();
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Company, CompanyDR> abstractEFactory = (AbstractEFactory<Company, CompanyDR>) AbstractEFactory
                        .abstractEntityFactory(Company.class, CompanyDR.class);
                // Cada sucursal apunta temporalmente a una casa matriz que
                // solo lleva su ID, para no volver a recorrer esta empresa.
                for (final CompanyDR dataResource : companyDR
                        .getCompanyBranches())
                {
                    // Example: converting company 1 with branch 2, branch 2's trunk becomes a
                    // CompanyDR built from ID 1 alone; the nested call converts that stub as
                    // branch 2's trunk instead of re-entering company 1 and its branch list again.
                    dataResource.setTrunkCompany(new CompanyDR(companyDR
                            .getIdCompany()));
                    companyBranches.add(abstractEFactory
                            .createNewEntity(dataResource));
                    // The branch is pointed back at companyDR itself, not at whatever trunk it
                    // held before the call.
                    dataResource.setTrunkCompany(companyDR);
                }
                company.setCompanyBranches(companyBranches);
            }
            // Users follow the branch pattern: each CompanyUserDR references an ID-only company
            // while it is converted, so the user's company step converts the stub rather than this
            // whole company again.
            if (companyDR.getCompanyUsers() != null
                    && !companyDR.getCompanyUsers().isEmpty())
            {
                final List<CompanyUser> companyUsers = new ArrayList<CompanyUser>();
                @SuppressWarnings("unchecked")
                final AbstractEFactory<CompanyUser, CompanyUserDR> abstractEFactory = (AbstractEFactory<CompanyUser, CompanyUserDR>) AbstractEFactory
                        .abstractEntityFactory(CompanyUser.class,
                                CompanyUserDR.class);
                for (final CompanyUserDR companyUserDR : companyDR
                        .getCompanyUsers())
                {
                    companyUserDR
                            .setCompany(new CompanyDR(companyDR.getIdCompany()));
                    companyUsers.add(abstractEFactory
                            .createNewEntity(companyUserDR));
                    // The user is pointed back at companyDR once its entity has been built.
                    companyUserDR.setCompany(companyDR);
                }
                company.setCompanyUsers(companyUsers);
            }
            // When this company is a branch, its trunk is converted with the trunk's branch list
            // detached. For example, converting branch 2 whose trunk 1 lists [2] converts trunk 1
            // with no branches, so branch 2 is not converted again.
            if (companyDR.getTrunkCompany() != null)
            {
                // Se quitan temporalmente las sucursales de la casa matriz
                // para no volver a recorrer esta empresa.
                final List<CompanyDR> companyDRS = companyDR.getTrunkCompany()
                        .getCompanyBranches();
                companyDR.getTrunkCompany().setCompanyBranches(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<Company, CompanyDR> abstractEFactory = (AbstractEFactory<Company, CompanyDR>) AbstractEFactory
                        .abstractEntityFactory(Company.class, CompanyDR.class);
                company.setTrunkCompany(abstractEFactory
                        .createNewEntity(companyDR.getTrunkCompany()));
                // The original list object is put back so the caller's DR graph matches its state
                // before the call; this restore runs only if the nested conversion returns
                // normally.
                companyDR.getTrunkCompany().setCompanyBranches(companyDRS);
            }
            // The employer association's companies set is detached in the same way while the
            // association is converted, then reattached.
            if (companyDR.getEmployerAssociation() != null)
            {
                final Set<CompanyDR> companyDRS = companyDR
                        .getEmployerAssociation().getCompanies();
                companyDR.getEmployerAssociation().setCompanies(null);
                @SuppressWarnings("unchecked")
                final AbstractEFactory<EmployerAssociation, EmployerAssociationDR> abstractEFactory = (AbstractEFactory<EmployerAssociation, EmployerAssociationDR>) AbstractEFactory
                        .abstractEntityFactory(EmployerAssociation.class,
                                EmployerAssociationDR.class);
                company.setEmployerAssociation(abstractEFactory
                        .createNewEntity(companyDR.getEmployerAssociation()));
                companyDR.getEmployerAssociation().setCompanies(companyDRS);
            }
            // Emails are converted like users, but collected into a HashSet, so entities that
            // compare equal collapse into one and order is not kept.
            if (companyDR.getCompanyEmails() != null
                    && !companyDR.getCompanyEmails().isEmpty())
            {
                final Set<CompanyEmail> companyEmails = new HashSet<CompanyEmail>();
                @SuppressWarnings("unchecked")
                final AbstractEFactory<CompanyEmail, CompanyEmailDR> abstractEFactory = (AbstractEFactory<CompanyEmail, CompanyEmailDR>) AbstractEFactory
                        .abstractEntityFactory(CompanyEmail.class,
                                CompanyEmailDR.class);
                for (final CompanyEmailDR companyEmailDR : companyDR
                        .getCompanyEmails())
                {
                    // Because the email converter receives the stub, its own detach-and-restore of
                    // the company's emails runs on the stub, and the set iterated here is left
                    // alone.
                    companyEmailDR
                            .setCompany(new CompanyDR(companyDR.getIdCompany()));
                    companyEmails.add(abstractEFactory
                            .createNewEntity(companyEmailDR));
                    companyEmailDR.setCompany(companyDR);
                }
                company.setCompanyEmails(companyEmails);
            }
            // Telephones use the same stub, convert and restore steps, also into a HashSet.
            if (companyDR.getCompanyTelephones() != null
                    && !companyDR.getCompanyTelephones().isEmpty())
            {
                final Set<CompanyTelephone> companyTelephones = new HashSet<CompanyTelephone>();
                @SuppressWarnings("unchecked")
                final AbstractEFactory<CompanyTelephone, CompanyTelephoneDR> abstractEFactory = (AbstractEFactory<CompanyTelephone, CompanyTelephoneDR>) AbstractEFactory
                        .abstractEntityFactory(CompanyTelephone.class,
                                CompanyTelephoneDR.class);
                for (final CompanyTelephoneDR companyTelephoneDR : companyDR
                        .getCompanyTelephones())
                {
                    companyTelephoneDR
                            .setCompany(new CompanyDR(companyDR.getIdCompany()));
                    companyTelephones.add(abstractEFactory
                            .createNewEntity(companyTelephoneDR));
                    companyTelephoneDR.setCompany(companyDR);
                }
                company.setCompanyTelephones(companyTelephones);
            }
        }
    }

    /**
     * Returns null for a null DR; otherwise a fresh Company filled by the two-argument overload.
     */
    @Override
    public Company createNewEntity(final CompanyDR companyDR)
    {
        if (companyDR != null)
        {
            final Company company = new Company();
            createNewEntity(companyDR, company);
            return company;
        }
        else
        {
            return null;
        }
    }
}
