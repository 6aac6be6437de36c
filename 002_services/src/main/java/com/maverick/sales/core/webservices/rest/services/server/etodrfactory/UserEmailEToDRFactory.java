/*
 * Converts a UserEmail entity into a UserEmailDR. It copies the id first, then converts the user,
 * the email, the two dates, the status, and the creator and modifier. Each step is guarded so a
 * LazyInitializationException leaves only that field unset. While the owning user converts, its
 * email set is detached and then restored, so the user's conversion does not descend back into its
 * emails. The one-argument overload wraps the two-argument one and maps null to null.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;

import java.util.Set;

import org.hibernate.LazyInitializationException;

public class UserEmailEToDRFactory extends UserEmailDRFactory<UserEmail>{
	
	/**
	 * Fills the caller's dr in place. A null e leaves it untouched, and dr must be non-null
	 * whenever e is.
	 */
	@Override
	public void createNewDataResource(UserEmail e, UserEmailDR dr) {
		if (e != null){
			//id
			dr.setIdUserEmail(e.getIdUserEmail());
			
			try { //user
				if (e.getUser() != null){
					Set<UserEmail> userEmails = e.getUser().getUserEmails();
					// The user's emails are nulled before the factory call so the user's DR finds
					// no emails to walk back into. The saved set is put back only after the user
					// DR has been built.
					e.getUser().setUserEmails(null);
					AbstractDRFactory<UserDR,User> abstractDRFactory = (AbstractDRFactory<UserDR,User>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class);
					dr.setUser(abstractDRFactory.createNewDataResource(e.getUser()));
					e.getUser().setUserEmails(userEmails);
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //email
				if (e.getEmail() != null){
					// The email entity converts through its own EmailDR factory, with no
					// back-reference detached around the call.
					AbstractDRFactory<EmailDR,Email> abstractDRFactory = (AbstractDRFactory<EmailDR,Email>) AbstractDRFactory.abstractDataResourceFactory(EmailDR.class, Email.class);
					dr.setEmail(abstractDRFactory.createNewDataResource(e.getEmail()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			// Both dates share one try, so a lazy-load failure on the first getter leaves both
			// unset.
			try {
				//generals
				dr.setUserEmailLastModifiedDate(e.getUserEmailLastModifiedDate());
				dr.setUserEmailCreatedDate(e.getUserEmailCreatedDate());
			} catch (LazyInitializationException ex) {
			}
			
			try { //userEmailStatus
				if (e.getUserEmailStatus() != null){
					AbstractDRFactory<StatusDR,Status> abstractDRFactory = (AbstractDRFactory<StatusDR,Status>) AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
					dr.setUserEmailStatus(abstractDRFactory.createNewDataResource(e.getUserEmailStatus()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //userEmailCreatedBy
				if (e.getUserEmailCreatedBy() != null){
					// Creator and modifier are UserAux entities, each converted to UserDR by a
					// separately obtained factory.
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
					dr.setUserEmailCreatedBy(abstractDRFactory.createNewDataResource(e.getUserEmailCreatedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try { //userEmailModifiedBy
				if (e.getUserEmailModifiedBy() != null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = (AbstractDRFactory<UserDR,UserAux>) AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
					dr.setUserEmailModifiedBy(abstractDRFactory.createNewDataResource(e.getUserEmailModifiedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
		}
	}

	/**
	 * Null in, null out; otherwise a fresh UserEmailDR filled by the overload above.
	 */
	@Override
	public UserEmailDR createNewDataResource(UserEmail e) {
		if (e != null){
			UserEmailDR dr = new UserEmailDR();
			createNewDataResource(e, dr);
			return dr;
		}
		return null;
	}

}
