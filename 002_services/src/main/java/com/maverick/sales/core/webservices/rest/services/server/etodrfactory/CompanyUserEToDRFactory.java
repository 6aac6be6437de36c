/*
 * Copies a CompanyUser entity into a new or caller-supplied CompanyUserDR. Each related entity
 * (company, user, status, creator, modifier) goes to the factory that abstractDataResourceFactory
 * returns for that entity/DR pair. The inherited factoryType decides how much is copied:
 * COMPLETE_FACTORY fills every field, and AUTHENTICATION_FACTORY fills only the id and company.
 * Each lazily loaded part is read inside its own try block that swallows
 * LazyInitializationException, so a detached entity yields a partly filled DR rather than an
 * error.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class CompanyUserEToDRFactory extends CompanyUserDRFactory<CompanyUser>{

	public CompanyUserEToDRFactory(){}
	public CompanyUserEToDRFactory(String factory){
		super(factory);
	}
	
	//region methods
	
	
	private void createCompanyUserAuthenticationDR(CompanyUser companyUser,
			CompanyUserDR companyUserDR) {
		// In the authentication view, the current factoryType is passed on to the company factory,
		// so the nested CompanyDR is built in the same mode; the complete view calls the overload
		// without it.
		companyUserDR.setIdCompanyUser(companyUser.getIdCompanyUser());
		try{
			if(companyUser.getCompany()!=null){
				AbstractDRFactory<CompanyDR,Company> abstractDRFactory = abstractDataResourceFactory(CompanyDR.class, Company.class,factoryType);
				companyUserDR.setCompany(abstractDRFactory.createNewDataResource(companyUser.getCompany()));
			}
		}catch(LazyInitializationException ex){		
		}
	}
	private void createCompanyUserDR(CompanyUser companyUser,
			CompanyUserDR companyUserDR) {
		companyUserDR.setIdCompanyUser(companyUser.getIdCompanyUser());
		// Each relation has its own guard, so one uninitialised association leaves only its own
		// field unset while the rest are still copied.
		try{
			if(companyUser.getCompany()!=null){
				AbstractDRFactory<CompanyDR,Company> abstractDRFactory = abstractDataResourceFactory(CompanyDR.class, Company.class);
				companyUserDR.setCompany(abstractDRFactory.createNewDataResource(companyUser.getCompany()));
			}
		}catch(LazyInitializationException ex){		
		}
		try{
			if(companyUser.getUser()!=null){
				AbstractDRFactory<UserDR,User> abstractDRFactory = abstractDataResourceFactory(UserDR.class, User.class);
				companyUserDR.setUser(abstractDRFactory.createNewDataResource(companyUser.getUser()));
			}
		}catch(LazyInitializationException ex){		
		}
		try{
			// Both dates share one guard; if the first read throws, the created date is skipped
			// too.
			companyUserDR.setCompanyUserLastModifiedDate(companyUser.getCompanyUserLastModifiedDate());
			companyUserDR.setCompanyUserCreatedDate(companyUser.getCompanyUserCreatedDate());
		}catch(LazyInitializationException ex){
			
		}
		try{
			if(companyUser.getCompanyUserStatus()!=null){
				AbstractDRFactory<StatusDR,Status> abstractDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
				companyUserDR.setCompanyUserStatus(abstractDRFactory.createNewDataResource(companyUser.getCompanyUserStatus()));
			}
		}catch(LazyInitializationException ex){
			
		}
		try{
			if(companyUser.getCompanyUserCreatedBy()!=null){
				// Creator and modifier are UserAux entities, but they are rendered as UserDR
				// through the UserDR/UserAux factory.
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyUserDR.setCompanyUserCreatedBy(abstractDRFactory.createNewDataResource(companyUser.getCompanyUserCreatedBy()));
			}
		}catch(LazyInitializationException ex){
			
		}
		try{
			if(companyUser.getCompanyUserModifiedBy()!=null){
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
				companyUserDR.setCompanyUserModifiedBy(abstractDRFactory.createNewDataResource(companyUser.getCompanyUserModifiedBy()));
			}
		}catch(LazyInitializationException ex){
			
		}
	}
	//endregion

	@Override
	public void createNewDataResource(CompanyUser companyUser, CompanyUserDR companyUserDR) {
		// A null entity leaves the target untouched.
		if(companyUser == null)
			return;
		// The comparison is case-sensitive, and any other factoryType string leaves the target
		// unchanged.
		if(factoryType.equals("COMPLETE_FACTORY"))
			createCompanyUserDR(companyUser, companyUserDR);
		else if(factoryType.equals("AUTHENTICATION_FACTORY"))
			createCompanyUserAuthenticationDR(companyUser, companyUserDR);
	}
	@Override
	public CompanyUserDR createNewDataResource(CompanyUser companyUser) {
		// Returns null for a null entity; otherwise returns a fresh DR filled by the two-argument
		// overload.
		if(companyUser!=null){
			CompanyUserDR companyUserDR = new CompanyUserDR();
			this.createNewDataResource(companyUser, companyUserDR);
			return companyUserDR;
		}
		return null;
	}


	
}
