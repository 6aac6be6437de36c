/*
 * Turns a Company entity into a CompanyDR, choosing a short or full mapping by factoryType, the
 * same way the Client factory does. The full mapping copies the scalar fields and then converts
 * each association through the factory for its type: status, creator, modifier, city, branches,
 * users, trunk company, employer association, emails and telephones. The email and telephone
 * factories convert their Company back-reference. To stop that walking back through the graph, the
 * code first replaces a child's back-pointer with an id-only Company, or nulls the parent's
 * collection, then converts, then restores the original reference. Each association has its own
 * try, so a LazyInitializationException skips only that association.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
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

import org.hibernate.LazyInitializationException;

public class CompanyEToDRFactory extends CompanyDRFactory<Company> {

	public CompanyEToDRFactory() {
		super();
	}
	
	public CompanyEToDRFactory(String factoryType) {
		super(factoryType);
	}
	
	/**
	 * Authentication mapping: the id plus the six name and logo fields, with none of the
	 * associations.
	 */
	private void createCompanyAuthenticationDR (Company companyEntity, CompanyDR companyDRDR) {
		// The id is set before the try, so it is present even when a getter inside the block
		// throws.
		companyDRDR.setIdCompany(companyEntity.getIdCompany());
		try {
			companyDRDR.setName(companyEntity.getName());
			companyDRDR.setAliasName(companyEntity.getAliasName());
			companyDRDR.setIdentification(companyEntity.getIdentification());
			companyDRDR.setTrunkFlag(companyEntity.getTrunkFlag());
			companyDRDR.setReportLogoPath(companyEntity.getReportLogoPath());
			companyDRDR.setPlatformLogoPath(companyEntity.getPlatformLogoPath());
		} catch (LazyInitializationException e) {}
	}
	
	private void createCompanyDR(Company companyEntity, CompanyDR companyDRDR) {
		companyDRDR.setIdCompany(companyEntity.getIdCompany());
		// One try covers all ten scalar copies; if the third getter, getName, throws
		// LazyInitializationException, the remaining seven fields are never set.
		try {
			companyDRDR.setCompanyLastModifiedDate(companyEntity.getCompanyLastModifiedDate());
			companyDRDR.setCompanyCreatedDate(companyEntity.getCompanyCreatedDate());
			companyDRDR.setName(companyEntity.getName());
			companyDRDR.setAddress(companyEntity.getAddress());
			companyDRDR.setAliasName(companyEntity.getAliasName());
			companyDRDR.setBirthDate(companyEntity.getBirthDate());
			companyDRDR.setIdentification(companyEntity.getIdentification());
			companyDRDR.setTrunkFlag(companyEntity.getTrunkFlag());
			companyDRDR.setReportLogoPath(companyEntity.getReportLogoPath());
			companyDRDR.setPlatformLogoPath(companyEntity.getPlatformLogoPath());
		} catch (LazyInitializationException e){}
		AbstractDRFactory<StatusDR, Status> S_S;
		try {
			if (companyEntity.getCompanyStatus() != null) {
				S_S = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
				companyDRDR.setCompanyStatus(S_S.createNewDataResource(companyEntity.getCompanyStatus()));
			}
		} catch (LazyInitializationException e) {}
		// U_UA is reused for creator and modifier, but a fresh factory is looked up in each block.
		AbstractDRFactory<UserDR, UserAux> U_UA;
		try {
			if (companyEntity.getCompanyCreatedBy() != null) {
				U_UA = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyDRDR.setCompanyCreatedBy(U_UA.createNewDataResource(companyEntity.getCompanyCreatedBy()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getCompanyModifiedBy() != null) {
				U_UA = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyDRDR.setCompanyModifiedBy(U_UA.createNewDataResource(companyEntity.getCompanyModifiedBy()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getCity() != null) {
				AbstractDRFactory<CityDR, City> C_C = AbstractDRFactory.abstractDataResourceFactory(CityDR.class, City.class);
				companyDRDR.setCity(C_C.createNewDataResource(companyEntity.getCity()));
			}
		} catch (LazyInitializationException e) {}
		try {
			// A null or empty branch list leaves companyBranches unassigned on the DR rather than
			// setting an empty list.
			if (companyEntity.getCompanyBranches() != null && !companyEntity.getCompanyBranches().isEmpty()) {
				List<CompanyDR> companyDRBranches = new ArrayList<CompanyDR>();
				AbstractDRFactory<CompanyDR, Company> CD_C = AbstractDRFactory.abstractDataResourceFactory(CompanyDR.class, Company.class);
				for (Company companyEntityElem : companyEntity.getCompanyBranches()) {
					// While a branch is converted, its trunk pointer is an id-only Company, so the
					// branch's own trunk conversion does not walk back into this company's full
					// graph; afterwards the pointer is set back to this company.
					companyEntityElem.setTrunkCompany(new Company(companyEntity.getIdCompany()));
					companyDRBranches.add(CD_C.createNewDataResource(companyEntityElem));
					companyEntityElem.setTrunkCompany(companyEntity);
				}
				companyDRDR.setCompanyBranches(companyDRBranches);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getCompanyUsers() != null && !companyEntity.getCompanyUsers().isEmpty()) {
				List<CompanyUserDR> companyUserDRS = new ArrayList<CompanyUserDR>();
				AbstractDRFactory<CompanyUserDR, CompanyUser> CUD_CU = AbstractDRFactory.<CompanyUserDR, CompanyUser>abstractDataResourceFactory(CompanyUserDR.class, CompanyUser.class);
				for (CompanyUser companyUserElem : companyEntity.getCompanyUsers()) {
					// Each CompanyUser must have a non-null user. An id-only User is swapped in
					// while converting, and the full User is put back afterwards.
					User companyUserUser = companyUserElem.getUser();
					companyUserElem.setUser(new User(companyUserUser.getIdPerson()));
					// The company back-pointer gets the same swap as the user; after conversion
					// both are restored, company first and user last.
					companyUserElem.setCompany(new Company(companyEntity.getIdCompany()));
					companyUserDRS.add(CUD_CU.createNewDataResource(companyUserElem));
					companyUserElem.setCompany(companyEntity);
					companyUserElem.setUser(companyUserUser);
				}
				companyDRDR.setCompanyUsers(companyUserDRS);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getTrunkCompany() != null) {
				// The trunk's branch list is detached while the trunk is converted, so its
				// conversion does not map the branches again; if that conversion throws
				// LazyInitializationException, the restore line is skipped and the list stays
				// null.
				java.util.List<Company> companies = companyEntity.getTrunkCompany().getCompanyBranches();
				companyEntity.getTrunkCompany().setCompanyBranches(null);
				AbstractDRFactory<CompanyDR, Company> CD_C = AbstractDRFactory.abstractDataResourceFactory(CompanyDR.class, Company.class);
				companyDRDR.setTrunkCompany(CD_C.createNewDataResource(companyEntity.getTrunkCompany()));
				companyEntity.getTrunkCompany().setCompanyBranches(companies);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getEmployerAssociation() != null) {
				// The employer association's company set is detached during its conversion and put
				// back afterwards, the same way as the trunk's branch list.
				java.util.Set<Company> companies = companyEntity.getEmployerAssociation().getCompanies();
				companyEntity.getEmployerAssociation().setCompanies(null);
				AbstractDRFactory<EmployerAssociationDR, EmployerAssociation> EAD_EA = AbstractDRFactory.abstractDataResourceFactory(EmployerAssociationDR.class, EmployerAssociation.class);
				companyDRDR.setEmployerAssociation(EAD_EA.createNewDataResource(companyEntity.getEmployerAssociation()));
				companyEntity.getEmployerAssociation().setCompanies(companies);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getCompanyEmails() != null && !companyEntity.getCompanyEmails().isEmpty()) {
				// The DRs are collected in a HashSet, so email DRs that are equal under
				// CompanyEmailDR.equals collapse into one entry.
				java.util.Set<CompanyEmailDR> companyEmailS = new java.util.HashSet<CompanyEmailDR>();
				AbstractDRFactory<CompanyEmailDR, CompanyEmail> CED_CE = AbstractDRFactory.abstractDataResourceFactory(CompanyEmailDR.class, CompanyEmail.class);
				for (CompanyEmail companyEmailElem : companyEntity.getCompanyEmails()) {
					// The email factory converts getCompany; giving it an id-only Company keeps it
					// from converting this full company again, and the real company is restored
					// after each element.
					companyEmailElem.setCompany(new Company(companyEntity.getIdCompany()));
					companyEmailS.add(CED_CE.createNewDataResource(companyEmailElem));
					companyEmailElem.setCompany(companyEntity);
				}
				companyDRDR.setCompanyEmails(companyEmailS);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEntity.getCompanyTelephones() != null && !companyEntity.getCompanyTelephones().isEmpty()) {
				java.util.Set<CompanyTelephoneDR> companyTelephonesS = new java.util.HashSet<CompanyTelephoneDR>();
				AbstractDRFactory<CompanyTelephoneDR , CompanyTelephone> CTD_CT = AbstractDRFactory.<CompanyTelephoneDR, CompanyTelephone>abstractDataResourceFactory(CompanyTelephoneDR.class, CompanyTelephone.class);
				for (CompanyTelephone companyTelephoneElem : companyEntity.getCompanyTelephones()) {
					// Same back-pointer swap as for emails, because the telephone factory also
					// converts its company.
					companyTelephoneElem.setCompany(new Company(companyEntity.getIdCompany()));
					companyTelephonesS.add(CTD_CT.createNewDataResource(companyTelephoneElem));
					companyTelephoneElem.setCompany(companyEntity);
				}
				companyDRDR.setCompanyTelephones(companyTelephonesS);
			}
		} catch (LazyInitializationException e) {}
	}
	
	@Override
	public void createNewDataResource (Company companyEntity, CompanyDR companyDRDR) {
		if(companyEntity == null)
			return;
		if(this.factoryType.equals("COMPLETE_FACTORY"))
			createCompanyDR(companyEntity, companyDRDR);
		else
			if(this.factoryType.equals("AUTHENTICATION_FACTORY"))
				createCompanyAuthenticationDR (companyEntity, companyDRDR);
	}
	
	@Override
	public CompanyDR createNewDataResource(Company companyEntity) {
		// A null entity yields null rather than an empty CompanyDR.
		if(companyEntity != null) {
			CompanyDR companyDRDR = new CompanyDR();
			this.createNewDataResource(companyEntity, companyDRDR);
			return companyDRDR;
		} else
			return null;
	}
	
}
