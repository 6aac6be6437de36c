/*
 * Converts a UserTelephoneDR received from the web service into a UserTelephone entity. It copies
 * the id and dates, and turns each non-null related object (user, telephone, status, creator,
 * modifier) into an entity using the factory that abstractEntityFactory returns for its entity and
 * DR classes. The two-argument createNewEntity fills a caller-supplied target, and the
 * one-argument overload creates that target first.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Telephone;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserTelephone;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TelephoneDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.entities.UserTelephoneDR;

import java.util.Set;

public class UserTelephoneDRToEFactory extends UserTelephoneEFactory<UserTelephoneDR> {
	
	
	
	@Override
	public void createNewEntity(UserTelephoneDR source, UserTelephone targetEntity) { 
		// With a null source nothing happens; with a non-null source the target must be non-null,
		// because setters are called on it at once.
		if (source != null) {
			targetEntity.setIdUserTelephone(source.getIdUserTelephone());
			if(source.getUser() != null){
				// Detach the back-reference while converting the user to avoid recursion
				Set<UserTelephoneDR> up =  source.getUser().getUserTelephones();
				source.getUser().setUserTelephones(null);
				@SuppressWarnings("unchecked")
				AbstractEFactory<User, UserDR> userFactory =
				abstractEntityFactory(User.class, UserDR.class);
				targetEntity.setUser(userFactory.createNewEntity(source.getUser()));
				// Reattaches the user's original telephone set, so the caller's UserDR is left as
				// it was once conversion finishes.
				source.getUser().setUserTelephones(up);
			}
			if(source.getTelephone() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Telephone, TelephoneDR> telephoneFactory =
				abstractEntityFactory(Telephone.class, TelephoneDR.class);
				targetEntity.setTelephone(telephoneFactory.createNewEntity(source.getTelephone()));
			}
			// Dates go straight to the setters with no null check or conversion, unlike the
			// related objects around them.
			targetEntity.setUserTelephoneLastModifiedDate(source.getUserTelephoneLastModifiedDate());
			targetEntity.setUserTelephoneCreatedDate(source.getUserTelephoneCreatedDate());
			if(source.getUserTelephoneStatus() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Status, StatusDR> statusFactory =
				abstractEntityFactory(Status.class, StatusDR.class);
				targetEntity.setUserTelephoneStatus(statusFactory.createNewEntity(source.getUserTelephoneStatus()));
			}
			if(source.getUserTelephoneCreatedBy() != null){
				// Creator and modifier are UserDR on the wire but UserAux in the entity, so the
				// UserAux/UserDR factory is requested here, not the User one.
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> createdByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserTelephoneCreatedBy(createdByFactory.createNewEntity(source.getUserTelephoneCreatedBy()));
			}
			if(source.getUserTelephoneModifiedBy() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> modifiedByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserTelephoneModifiedBy(modifiedByFactory.createNewEntity(source.getUserTelephoneModifiedBy()));
			}
		}
	}

	@Override
	public UserTelephone createNewEntity(UserTelephoneDR source) {
		UserTelephone targetEntity = null;
		// Returns null for a null source; otherwise it returns a new UserTelephone populated by
		// the overload above.
		if (source != null) {
			targetEntity = new UserTelephone();
			createNewEntity(source, targetEntity);
		}
		return targetEntity;
	}

}
