/*
 * Turns a CompanyTelephone entity into a CompanyTelephoneDR. It copies the id, then converts the
 * owning company, the telephone, the dates, the status, the creator and the modifier through
 * factories from abstractDataResourceFactory. There is no factoryType switch, so each call does
 * the full mapping. Each part sits in its own try block, so a LazyInitializationException skips
 * only that part and the rest still fill in. When Company conversion calls this factory, the
 * telephone's company is an id-only Company built from the parent's id, so the company conversion
 * here handles just that shell.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class CompanyTelephoneEToDRFactory extends CompanyTelephoneDRFactory<CompanyTelephone> {

	@Override
	public void createNewDataResource(CompanyTelephone companyTelephoneEntity, CompanyTelephoneDR companyTelephoneDRDR) {
		if(companyTelephoneEntity == null)
			return;
		// The id is copied outside any try, so it is set whenever the entity is non-null.
		companyTelephoneDRDR.setIdCompanyTelephone(companyTelephoneEntity.getIdCompanyTelephone());
		try {
			if (companyTelephoneEntity.getCompany() != null) {
				// The company's telephone set is detached while the company is converted, so that
				// conversion does not loop back through its telephones; the saved set is put back
				// afterwards.
				Set<CompanyTelephone> companyTelephones = companyTelephoneEntity.getCompany().getCompanyTelephones();
				// If the conversion below throws LazyInitializationException, the restore is
				// skipped and the company's telephone set stays null.
				companyTelephoneEntity.getCompany().setCompanyTelephones(null);
				AbstractDRFactory<CompanyDR, Company> CD_C = abstractDataResourceFactory(CompanyDR.class, Company.class);
				companyTelephoneDRDR.setCompany(CD_C.createNewDataResource(companyTelephoneEntity.getCompany()));
				companyTelephoneEntity.getCompany().setCompanyTelephones(companyTelephones);
			}
		} catch (LazyInitializationException e) {}
		try {
			// The telephone is converted only when present, so a missing telephone leaves the DR's
			// telephone as it was.
			if (companyTelephoneEntity.getTelephone() != null) {
				AbstractDRFactory<TelephoneDR, Telephone> TD_T = abstractDataResourceFactory(TelephoneDR.class, Telephone.class);
				companyTelephoneDRDR.setTelephone(TD_T.createNewDataResource(companyTelephoneEntity.getTelephone()));
			}
		} catch (LazyInitializationException e) {}
		// Both dates share one try, so a lazy failure on the last-modified date also skips the
		// created date.
		try {
			companyTelephoneDRDR.setCompanyTelephoneLastModifiedDate(companyTelephoneEntity.getCompanyTelephoneLastModifiedDate());
			companyTelephoneDRDR.setCompanyTelephoneCreatedDate(companyTelephoneEntity.getCompanyTelephoneCreatedDate());
		} catch (LazyInitializationException e) {}
		AbstractDRFactory<StatusDR, Status> S_S;
		try {
			if (companyTelephoneEntity.getCompanyTelephoneStatus() != null) {
				S_S = abstractDataResourceFactory(StatusDR.class, Status.class);
				companyTelephoneDRDR.setCompanyTelephoneStatus(S_S.createNewDataResource(companyTelephoneEntity.getCompanyTelephoneStatus()));
			}
		} catch (LazyInitializationException e) {}
		// U_UA serves both creator and modifier; each block looks up its own factory and catches
		// its own lazy failure.
		AbstractDRFactory<UserDR, UserAux> U_UA;
		try {
			if (companyTelephoneEntity.getCompanyTelephoneCreatedBy() != null) {
				U_UA = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyTelephoneDRDR.setCompanyTelephoneCreatedBy(U_UA.createNewDataResource(companyTelephoneEntity.getCompanyTelephoneCreatedBy()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (companyTelephoneEntity.getCompanyTelephoneModifiedBy() != null) {
				U_UA = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyTelephoneDRDR.setCompanyTelephoneModifiedBy(U_UA.createNewDataResource(companyTelephoneEntity.getCompanyTelephoneModifiedBy()));
			}
		} catch (LazyInitializationException e) {}			
	}	
	
	@Override
	public CompanyTelephoneDR createNewDataResource(CompanyTelephone companyTelephoneEntity) {
		// A null entity yields null rather than an empty CompanyTelephoneDR.
		if(companyTelephoneEntity != null) {
			CompanyTelephoneDR companyTelephoneDRDR = new CompanyTelephoneDR();
			this.createNewDataResource(companyTelephoneEntity, companyTelephoneDRDR);
			return companyTelephoneDRDR;
		} else
			return null;
	}
	
}
