/*
 * Converts a UserRoleDR received from the web service into a UserRole entity. It copies the id and
 * dates, and turns each non-null related object (user, role, status, creator, modifier) into an
 * entity through the factory that abstractEntityFactory returns for its entity and DR classes. The
 * two-argument createNewEntity fills a target the caller supplies, and the one-argument overload
 * builds the target and delegates to it.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Role;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserRole;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.entities.UserRoleDR;

import java.util.Set;

public class UserRoleDRToEFactory extends UserRoleEFactory<UserRoleDR> {
	
	
	
	@Override
	public void createNewEntity(UserRoleDR source, UserRole targetEntity) { 
		// A null source returns without touching the target; for a non-null source the target must
		// not be null.
		if (source != null) {
			targetEntity.setIdUserRole(source.getIdUserRole());
			if(source.getUser() != null){
				// Detach the back-reference while converting the user to avoid recursion
				Set<UserRoleDR> up =  source.getUser().getUserRoles();
				source.getUser().setUserRoles(null);
				@SuppressWarnings("unchecked")
				AbstractEFactory<User, UserDR> userFactory =
				abstractEntityFactory(User.class, UserDR.class);
				targetEntity.setUser(userFactory.createNewEntity(source.getUser()));
				// Restores the user's original role set, so the UserRoleDR graph the caller passed
				// in looks the same after conversion.
				source.getUser().setUserRoles(up);
			}
			if(source.getRole() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Role, RoleDR> roleFactory =
				abstractEntityFactory(Role.class, RoleDR.class);
				targetEntity.setRole(roleFactory.createNewEntity(source.getRole()));
			}
			targetEntity.setUserRoleLastModifiedDate(source.getUserRoleLastModifiedDate());
			targetEntity.setUserRoleCreatedDate(source.getUserRoleCreatedDate());
			if(source.getUserRoleStatus() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<Status, StatusDR> statusFactory =
				abstractEntityFactory(Status.class, StatusDR.class);
				targetEntity.setUserRoleStatus(statusFactory.createNewEntity(source.getUserRoleStatus()));
			}
			if(source.getUserRoleCreatedBy() != null){
				// The audit users come in as UserDR yet are stored as UserAux, hence the
				// UserAux/UserDR factory pair instead of the User one.
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> createdByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserRoleCreatedBy(createdByFactory.createNewEntity(source.getUserRoleCreatedBy()));
			}
			if(source.getUserRoleModifiedBy() != null){
				@SuppressWarnings("unchecked")
				AbstractEFactory<UserAux, UserDR> modifiedByFactory =
				abstractEntityFactory(UserAux.class, UserDR.class);
				targetEntity.setUserRoleModifiedBy(modifiedByFactory.createNewEntity(source.getUserRoleModifiedBy()));
			}
		}
	}

	@Override
	public UserRole createNewEntity(UserRoleDR source) {
		UserRole targetEntity = null;
		// Null in, null out; otherwise it returns a fresh UserRole filled by the overload above.
		if (source != null) {
			targetEntity = new UserRole();
			createNewEntity(source, targetEntity);
		}
		return targetEntity;
	}

}
