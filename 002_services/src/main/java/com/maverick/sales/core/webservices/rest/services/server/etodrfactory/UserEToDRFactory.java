/*
 * Converts a User entity into a UserDR at one of two depths, chosen by the factoryType string held
 * by the base class: a complete conversion, or a reduced one for authentication. Both paths copy
 * plain fields and then convert each association through factories from
 * AbstractDRFactory.abstractDataResourceFactory. Each association is converted inside its own try
 * block, so a LazyInitializationException empties only that part. For child collections, each
 * child's user link is pointed at a User built from the id alone while the child converts, then
 * set back to this user. The one-argument method allocates the DR, and the two-argument one
 * dispatches on factoryType.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;
import com.maverick.sales.core.webservices.rest.services.util.genderdr.GenderDRUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class UserEToDRFactory extends UserDRFactory<User>{
	
	
	public UserEToDRFactory() {
	}
	
	public UserEToDRFactory(String factoryType) {
		super(factoryType);
	}

	/**
	 * Reduced conversion covering the id, names, username, default flag, company users,
	 * configurations, roles and gender. It copies no dates, contact data, city, statuses or audit
	 * users. Unlike createUserDR, child factories here are requested with this factory's own
	 * factoryType.
	 */
	private void createUserAuthenticationDR(User e, UserDR dr){
		//id
		dr.setIdPerson(e.getIdPerson());
		
		try { 
			//generals
			dr.setLastName(e.getLastName());
			dr.setName(e.getName());
			dr.setUsername(e.getUsername());
			dr.setDefaultUserFlag(e.getDefaultUserFlag());
		} catch (LazyInitializationException ex) {
		}
		
		try { //companyUserDRS
			// A null or empty collection leaves the DR list unset instead of setting an empty one;
			// the same holds for every collection below.
			if (e.getCompanyUsers() != null && !e.getCompanyUsers().isEmpty()){
				List<CompanyUserDR> companyUserDRS = new ArrayList<CompanyUserDR>();
				AbstractDRFactory<CompanyUserDR, CompanyUser> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(CompanyUserDR.class, CompanyUser.class, factoryType);
				// Example: user 7 with two company links. Each link is pointed at new User(7)
				// while its DR is built, then pointed back at e. After the loop the entity graph
				// is as before, and the list holds two DRs in iteration order.
				for (CompanyUser user : e.getCompanyUsers()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					companyUserDRS.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setCompanyUsers(companyUserDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userConfigurationDRS
			if (e.getUserConfigurations() != null && !e.getUserConfigurations().isEmpty()){
				// A HashSet keeps one DR per equals/hashCode value, unlike the List used for
				// company users, so DRs that compare equal collapse into one entry.
				Set<UserConfigurationDR> userConfigurationDRs = new HashSet<UserConfigurationDR>();
				AbstractDRFactory<UserConfigurationDR, UserConfiguration> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserConfigurationDR.class, UserConfiguration.class, factoryType);
				for (UserConfiguration user : e.getUserConfigurations()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userConfigurationDRs.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserConfigurations(userConfigurationDRs);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userRoleDRS
			if (e.getUserRoles() != null && !e.getUserRoles().isEmpty()){
				Set<UserRoleDR> userRoleDRS = new HashSet<UserRoleDR>();
				AbstractDRFactory<UserRoleDR, UserRole> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserRoleDR.class, UserRole.class, factoryType);
				for (UserRole user : e.getUserRoles()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userRoleDRS.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserRoles(userRoleDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //Gender
			if (e.getGender() != null){
				// Gender is mapped from its id alone through GenderDRUtil rather than converted by
				// a factory.
				dr.setGender(GenderDRUtil.getGenderFromId(e.getGender().getIdGender()));
			}
		} catch (LazyInitializationException ex) {
		}
		
	}
	
	/**
	 * Complete conversion. It copies all plain fields, then the blacklist, company users,
	 * configurations, emails, roles and telephones. It also maps gender, city, user and person
	 * statuses, and the four audit users. Child factories here are obtained with the overload that
	 * takes no factoryType.
	 */
	private void createUserDR(User e, UserDR dr){
		//id
		dr.setIdPerson(e.getIdPerson());
		
		// All plain fields share one try, so a lazy-load failure on an early getter leaves every
		// later field in this block unset as well.
		try {
			//generals
			dr.setLastName(e.getLastName());
			dr.setName(e.getName());
			dr.setUsername(e.getUsername());
			dr.setBirthDate(e.getBirthDate());
			dr.setIdentification(e.getIdentification());
			dr.setDefaultUserFlag(e.getDefaultUserFlag());
			dr.setUserLastModifiedDate(e.getUserLastModifiedDate());
			dr.setUserCreatedDate(e.getUserCreatedDate());
		} catch (LazyInitializationException ex) {
		}
		
		try { //BlacklistDR
			if (e.getBlacklist() != null){
				Set<User> users = e.getBlacklist().getUsers();
				// The blacklist's user set is detached while the blacklist converts and restored
				// afterwards, so its DR does not walk back into the users that reference it. The
				// set is restored only after the blacklist DR is assigned.
				e.getBlacklist().setUsers(null);
				AbstractDRFactory<BlacklistDR,Blacklist> abstractDRFactory = (AbstractDRFactory<BlacklistDR,Blacklist>) AbstractDRFactory.abstractDataResourceFactory(BlacklistDR.class, Blacklist.class);
				dr.setBlacklist(abstractDRFactory.createNewDataResource(e.getBlacklist()));
				e.getBlacklist().setUsers(users);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //companyUserDRS
			// Same id-only swap as the reduced path, but the child factory is requested without a
			// factoryType.
			if (e.getCompanyUsers() != null && !e.getCompanyUsers().isEmpty()){
				List<CompanyUserDR> companyUserDRS = new ArrayList<CompanyUserDR>();
				AbstractDRFactory<CompanyUserDR, CompanyUser> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(CompanyUserDR.class, CompanyUser.class);
				for (CompanyUser user : e.getCompanyUsers()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					companyUserDRS.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setCompanyUsers(companyUserDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userConfigurationDRS
			if (e.getUserConfigurations() != null && !e.getUserConfigurations().isEmpty()){
				Set<UserConfigurationDR> userConfigurationDRs = new HashSet<UserConfigurationDR>();
				AbstractDRFactory<UserConfigurationDR, UserConfiguration> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserConfigurationDR.class, UserConfiguration.class);
				for (UserConfiguration user : e.getUserConfigurations()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userConfigurationDRs.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserConfigurations(userConfigurationDRs);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userEmailDRS
			// Emails and telephones appear only in the complete conversion, each gathered into a
			// HashSet using the same swap-and-restore of the child's user link.
			if (e.getUserEmails() != null && !e.getUserEmails().isEmpty()){
				Set<UserEmailDR> userEmailDRS = new HashSet<UserEmailDR>();
				AbstractDRFactory<UserEmailDR, UserEmail> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserEmailDR.class, UserEmail.class);
				for (UserEmail user : e.getUserEmails()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userEmailDRS.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserEmails(userEmailDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userRoleDRS
			if (e.getUserRoles() != null && !e.getUserRoles().isEmpty()){
				Set<UserRoleDR> userRoleDRS = new HashSet<UserRoleDR>();
				AbstractDRFactory<UserRoleDR, UserRole> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserRoleDR.class, UserRole.class);
				for (UserRole user : e.getUserRoles()){
					user.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userRoleDRS.add(abstractDRFactory.createNewDataResource(user));
					user.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserRoles(userRoleDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userTelephoneDRs
			if (e.getUserTelephones() != null && !e.getUserTelephones().isEmpty()){
				Set<UserTelephoneDR> userTelephoneDRS = new HashSet<UserTelephoneDR>();
				AbstractDRFactory<UserTelephoneDR, UserTelephone> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserTelephoneDR.class, UserTelephone.class);
				// The loop variable here is named for telephones, but the steps match the other
				// collections: swap to an id-only User, convert, point back at e.
				for (UserTelephone userTelephone : e.getUserTelephones()){
					userTelephone.setUser(new User(e.getIdPerson())); //this to assure that the json will be complete
					userTelephoneDRS.add(abstractDRFactory.createNewDataResource(userTelephone));
					userTelephone.setUser(e); //this to assure that the user be up to da moment
				}
				dr.setUserTelephones(userTelephoneDRS);
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //Gender
			if (e.getGender() != null){
				dr.setGender(GenderDRUtil.getGenderFromId(e.getGender().getIdGender()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //city
			if (e.getCity() != null){
				// City converts through its own factory, with no back-reference detached around
				// the call.
				AbstractDRFactory<CityDR,City> abstractDRFactory = (AbstractDRFactory<CityDR,City>) AbstractDRFactory.abstractDataResourceFactory(CityDR.class, City.class);
				dr.setCity(abstractDRFactory.createNewDataResource(e.getCity()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userStatus
			if (e.getUserStatus() != null){
				AbstractDRFactory<StatusDR,Status> abstractDRFactory = (AbstractDRFactory<StatusDR,Status>) AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
				dr.setUserStatus(abstractDRFactory.createNewDataResource(e.getUserStatus()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userCreatedBy
			if (e.getUserCreatedBy() != null){
				// Audit users are UserAux entities converted to UserDR. There are four such
				// fields: user created by, user modified by, person created by and person modified
				// by.
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				dr.setUserCreatedBy(abstractDRFactory.createNewDataResource(e.getUserCreatedBy()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //userModifiedBy
			if (e.getUserModifiedBy() != null){
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				dr.setUserModifiedBy(abstractDRFactory.createNewDataResource(e.getUserModifiedBy()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		// These two person dates are read outside any try, so a LazyInitializationException here
		// leaves the method instead of being swallowed.
		dr.setPersonLastModifiedDate(e.getPersonLastModifiedDate());
		dr.setPersonCreatedDate(e.getPersonCreatedDate());
		
		try { //personStatus
			if (e.getPersonStatus() != null){
				// User-level and person-level statuses are separate relations, each converted with
				// its own StatusDR factory.
				AbstractDRFactory<StatusDR,Status> abstractDRFactory = (AbstractDRFactory<StatusDR,Status>) AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
				dr.setPersonStatus(abstractDRFactory.createNewDataResource(e.getPersonStatus()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //personCreatedBy
			if (e.getPersonCreatedBy() != null){
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				dr.setPersonCreatedBy(abstractDRFactory.createNewDataResource(e.getPersonCreatedBy()));
			}
		} catch (LazyInitializationException ex) {
		}
		
		try { //personModifiedBy
			if (e.getPersonModifiedBy() != null){
				AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				dr.setPersonModifiedBy(abstractDRFactory.createNewDataResource(e.getPersonModifiedBy()));
			}
		} catch (LazyInitializationException ex) {
		}
	}
	
	

	/**
	 * Does nothing for a null e. "COMPLETE_FACTORY" runs createUserDR, and
	 * "AUTHENTICATION_FACTORY" runs createUserAuthenticationDR. Any other non-null value returns
	 * with dr untouched. factoryType must be non-null whenever e is, since equals is called on it.
	 */
	@Override
	public void createNewDataResource(User e, UserDR dr) {
		if (e == null){
			return;
		}
		if (factoryType.equals("COMPLETE_FACTORY")){
			createUserDR(e, dr);
		}
		else if (factoryType.equals("AUTHENTICATION_FACTORY")){
			createUserAuthenticationDR(e, dr);
		}
			
	}

	/**
	 * Null in, null out. Otherwise a new UserDR whose contents depend on factoryType; it stays
	 * empty for an unrecognised type.
	 */
	@Override
	public UserDR createNewDataResource(User e) {
		if (e != null){
			UserDR dr = new UserDR();
			createNewDataResource(e, dr);
			return dr;
		}
		return null;
	}
	
}
