/*
 * Turns a CompanyEmail entity into a CompanyEmailDR. It copies the id, then converts the owning
 * company, the email, the dates, the status, the creator and the modifier through factories from
 * abstractDataResourceFactory. It has no factoryType switch, so every call does the full mapping.
 * Each part sits in its own try block, so a LazyInitializationException skips only that part and
 * the rest still fill in. When Company conversion calls this factory, the email's company is an
 * id-only Company, so the company step here converts just that shell.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class CompanyEmailEToDRFactory extends CompanyEmailDRFactory<CompanyEmail> {

	@Override
	public void createNewDataResource (CompanyEmail companyEmailEntity, CompanyEmailDR companyEmailDRDR) {
		if(companyEmailEntity == null)
			return;
		// The id is copied outside any try, so it is always set when the entity is non-null.
		companyEmailDRDR.setIdCompanyEmail(companyEmailEntity.getIdCompanyEmail());
		try {
			if (companyEmailEntity.getCompany() != null) {
				// The company's email set is detached while the company is converted, so that
				// conversion does not walk back into its emails, each of which would convert the
				// company again; the set is restored afterwards.
				Set<CompanyEmail> companyEmails = companyEmailEntity.getCompany().getCompanyEmails();
				// If the company conversion below throws LazyInitializationException, the restore
				// line is skipped and the company's email set is left null.
				companyEmailEntity.getCompany().setCompanyEmails(null);
				AbstractDRFactory<CompanyDR, Company> CD_C = abstractDataResourceFactory(CompanyDR.class, Company.class);
				companyEmailDRDR.setCompany(CD_C.createNewDataResource(companyEmailEntity.getCompany()));
				companyEmailEntity.getCompany().setCompanyEmails(companyEmails);
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEmailEntity.getEmail() != null) {
				AbstractDRFactory<EmailDR, Email> ED_E = abstractDataResourceFactory(EmailDR.class, Email.class);
				companyEmailDRDR.setEmail(ED_E.createNewDataResource(companyEmailEntity.getEmail()));
			}
		} catch (LazyInitializationException e) {}
		// Both date copies share one try, so a lazy failure on the first also skips the second.
		try {
			companyEmailDRDR.setCompanyEmailLastModifiedDate(companyEmailEntity.getCompanyEmailLastModifiedDate());
			companyEmailDRDR.setCompanyEmailCreatedDate(companyEmailEntity.getCompanyEmailCreatedDate());
		} catch (LazyInitializationException e) {}
		AbstractDRFactory<StatusDR, Status> S_S;
		try {
			if (companyEmailEntity.getCompanyEmailStatus() != null) {
				S_S = abstractDataResourceFactory(StatusDR.class, Status.class);
				companyEmailDRDR.setCompanyEmailStatus(S_S.createNewDataResource(companyEmailEntity.getCompanyEmailStatus()));
			}
		} catch (LazyInitializationException e) {}
		// U_UA serves both creator and modifier; each block looks up its own factory so they fail
		// independently.
		AbstractDRFactory<UserDR, UserAux> U_UA;
		try {
			if (companyEmailEntity.getCompanyEmailCreatedBy() != null) {
				U_UA = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyEmailDRDR.setCompanyEmailCreatedBy(U_UA.createNewDataResource(companyEmailEntity.getCompanyEmailCreatedBy()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyEmailEntity.getCompanyEmailModifiedBy() != null) {
				U_UA = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyEmailDRDR.setCompanyEmailModifiedBy(U_UA.createNewDataResource(companyEmailEntity.getCompanyEmailModifiedBy()));
			}
		} catch (LazyInitializationException e) {}		
	}	
	
	@Override
	public CompanyEmailDR createNewDataResource(CompanyEmail companyEmailEntity) {
		// A null entity yields null rather than an empty CompanyEmailDR.
		if(companyEmailEntity != null) {
			CompanyEmailDR companyEmailDRDR = new CompanyEmailDR();
			this.createNewDataResource(companyEmailEntity, companyEmailDRDR);
			return companyEmailDRDR;
		} else
			return null;
	}
	
}
