/*
 * Converts a UserEmailDR received from the web service into a UserEmail entity. It copies the id
 * and dates, and turns each non-null related object (user, email, status, creator, modifier) into
 * an entity through the factory that abstractEntityFactory returns for that entity and DR class
 * pair. The two-argument createNewEntity fills a target the caller supplies, and the one-argument
 * overload builds the target and delegates to it.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Email;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserEmail;
import com.maverick.sales.core.webservices.model.entities.EmailDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.entities.UserEmailDR;

import java.util.Set;

public class UserEmailDRToEFactory extends UserEmailEFactory<UserEmailDR> {
	
	
	
	@Override
	public void createNewEntity(UserEmailDR source, UserEmail targetEntity) { 
		// A null source returns without touching the target; a non-null source needs a non-null
		// target, since the first setter is called on it.
		if (source != null) {
			targetEntity.setIdUserEmail(source.getIdUserEmail());
			if(source.getUser() != null){
				// Detach the back-reference while converting the user to avoid recursion
				Set<UserEmailDR> up =  source.getUser().getUserEmails();
				source.getUser().setUserEmails(null);
				@SuppressWarnings("unchecked")
				AbstractEFactory<User, UserDR> userFactory =
				abstractEntityFactory(User.class, UserDR.class);
				targetEntity.setUser(userFactory.createNewEntity(source.getUser()));
				// Puts the saved set back, so the caller's UserDR has its user-email set again
				// once the conversion returns.
				source.getUser().setUserEmails(up);
			}
			if(source.getEmail() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Email, EmailDR> mailFactory =
				abstractEntityFactory(Email.class, EmailDR.class);
				targetEntity.setEmail(mailFactory.createNewEntity(source.getEmail()));
			}
			targetEntity.setUserEmailLastModifiedDate(source.getUserEmailLastModifiedDate());
			targetEntity.setUserEmailCreatedDate(source.getUserEmailCreatedDate());
			if(source.getUserEmailStatus() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Status, StatusDR> statusFactory =
				abstractEntityFactory(Status.class, StatusDR.class);
				targetEntity.setUserEmailStatus(statusFactory.createNewEntity(source.getUserEmailStatus()));
			}
			if(source.getUserEmailCreatedBy() != null){
				// Creator and modifier arrive as UserDR but are stored as UserAux entities, so
				// this uses the UserAux/UserDR factory pair rather than the User one used for the
				// owning user.
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> createdByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserEmailCreatedBy(createdByFactory.createNewEntity(source.getUserEmailCreatedBy()));
			}
			if(source.getUserEmailModifiedBy() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> modifiedByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserEmailModifiedBy(modifiedByFactory.createNewEntity(source.getUserEmailModifiedBy()));
			}
		}
	}

	@Override
	public UserEmail createNewEntity(UserEmailDR source) {
		UserEmail targetEntity = null;
		// Returns null for a null source; otherwise it returns a new UserEmail populated by the
		// overload above.
		if (source != null) {
			targetEntity = new UserEmail();
			createNewEntity(source, targetEntity);
		}
		return targetEntity;
	}

}
