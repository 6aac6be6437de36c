/*
 * Converts a UserConfiguration entity into a UserConfigurationDR for the REST layer. Plain fields
 * are copied first. Then each related entity (user, language, time zone, status, creator,
 * modifier) is turned into its own DR by a factory obtained from
 * AbstractDRFactory.abstractDataResourceFactory. Each relation sits in its own try block, so a
 * LazyInitializationException from one uninitialised association leaves only that DR field unset
 * while the others still fill in. The one-argument overload allocates the DR and delegates to the
 * two-argument one, which does the work.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

import org.hibernate.LazyInitializationException;

public class UserConfigurationEToDRFactory extends UserConfigurationDRFactory<UserConfiguration>{
	
	/**
	 * Fills the caller's dr in place rather than building a new one. A null e leaves dr untouched.
	 * When e is non-null, dr must be non-null, because its setters are called straight away.
	 */
	@Override
	public void createNewDataResource(UserConfiguration e, UserConfigurationDR dr) {
		if (e != null){
			dr.setIdUserConfiguration(e.getIdUserConfiguration());
			dr.setDateFormat(e.getDateFormat());
			dr.setTimeFormat(e.getTimeFormat());
			dr.setUserConfigurationCreatedDate(e.getUserConfigurationCreatedDate());
			dr.setUserConfigurationLastModifiedDate(e.getUserConfigurationLastModifiedDate());
			dr.setUseDaylightSaving(e.getUseDaylightSaving());
			
			try { //User
				if (e.getUser() != null){
					AbstractDRFactory<UserDR,User> abstractEFactory = (AbstractDRFactory<UserDR,User>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class);
					// detach the back-reference while converting the user, then restore it
					Set<UserConfiguration> userConfigurations = e.getUser().getUserConfigurations();
					// Nulling the set keeps the user's conversion from descending into its
					// configurations, this one included. The saved set is put back on the
					// following line, only after the user's DR has been built.
					e.getUser().setUserConfigurations(null);
					dr.setUser(abstractEFactory.createNewDataResource(e.getUser()));
					e.getUser().setUserConfigurations(userConfigurations);
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //Language
				if (e.getLanguage() != null){
					// Language and time zone are each converted by their own factory. A null
					// relation is skipped, leaving the DR field unset.
					AbstractDRFactory<LanguageDR,Language> abstractDRFactory = (AbstractDRFactory<LanguageDR,Language>) AbstractDRFactory.abstractDataResourceFactory(LanguageDR.class, Language.class);
					dr.setLanguage(abstractDRFactory.createNewDataResource(e.getLanguage()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //TimeZone
				if (e.getTimeZone() != null){
					AbstractDRFactory<TimeZoneDR,TimeZone> abstractDRFactory = (AbstractDRFactory<TimeZoneDR,TimeZone>) AbstractDRFactory.abstractDataResourceFactory(TimeZoneDR.class, TimeZone.class);
					dr.setTimeZone(abstractDRFactory.createNewDataResource(e.getTimeZone()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			// Status, creator and modifier follow the same pattern: a null relation is skipped,
			// and a lazy-load failure is swallowed, so only that field stays unset.
			try { //userConfigurationStatus
				if (e.getUserConfigurationStatus() != null){
					AbstractDRFactory<StatusDR,Status> abstractDRFactory = (AbstractDRFactory<StatusDR,Status>) AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
					dr.setUserConfigurationStatus(abstractDRFactory.createNewDataResource(e.getUserConfigurationStatus()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //userConfigurationCreatedBy
				if (e.getUserConfigurationCreatedBy() != null){
					// Creator and modifier are UserAux entities, yet both come out as UserDR
					// through a UserAux-keyed factory. This gives them the same DR type as the
					// main user field.
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
					dr.setUserConfigurationCreatedBy(abstractDRFactory.createNewDataResource(e.getUserConfigurationCreatedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //userConfigurationModifiedBy
				if (e.getUserConfigurationModifiedBy() != null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
					dr.setUserConfigurationModifiedBy(abstractDRFactory.createNewDataResource(e.getUserConfigurationModifiedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
		}
	}

	/**
	 * Returns null for a null entity; otherwise a fresh UserConfigurationDR populated by the
	 * overload above.
	 */
	@Override
	public UserConfigurationDR createNewDataResource(UserConfiguration e) {
		if (e != null){
			UserConfigurationDR dr = new UserConfigurationDR();
			createNewDataResource(e, dr);
			return dr;
		}
		return null;
	}

}
