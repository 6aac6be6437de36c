/*
 * Converts a UserRoleDR into a UserRole entity by copying its id and dates and handing the user,
 * role, status and audit users to the converters abstractEntityFactory returns for their classes.
 * The one-argument createNewEntity creates the entity and delegates to the two-argument form. When
 * called from UserDRToEFactory, the user seen here is the id-only stub that class puts in place.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;

import java.util.Set;

public class UserRoleDRToEFactory extends UserRoleEFactory<UserRoleDR> {
    @Override
    public void createNewEntity(UserRoleDR userRoleDR, UserRole userRole) {
        // A null source leaves the target unchanged.
        if (userRoleDR != null) {
            userRole.setIdUserRole(userRoleDR.getIdUserRole());
            if (userRoleDR.getUser() != null) {
                // The user's role set is held aside and cleared while the user is converted, so
                // the User converter skips its role branch and does not come back here; the set is
                // restored afterwards, but stays null if the conversion throws.
                Set<UserRoleDR> userRoleDRS = userRoleDR.getUser().getUserRoles();
                userRoleDR.getUser().setUserRoles(null);
                AbstractEFactory<User, UserDR> abstractEFactory = abstractEntityFactory(User.class, UserDR.class);
                userRole.setUser(abstractEFactory.createNewEntity(userRoleDR.getUser()));
                userRoleDR.getUser().setUserRoles(userRoleDRS);
            }
            // The role is converted by its own converter and set only when present.
            if (userRoleDR.getRole() != null) {
                AbstractEFactory<Role, RoleDR> abstractEFactory = abstractEntityFactory(Role.class, RoleDR.class);
                userRole.setRole(abstractEFactory.createNewEntity(userRoleDR.getRole()));
            }
            // Dates are copied even when null; status and audit users are set only when present.
            userRole.setUserRoleLastModifiedDate(userRoleDR.getUserRoleLastModifiedDate());
            userRole.setUserRoleCreatedDate(userRoleDR.getUserRoleCreatedDate());
            if (userRoleDR.getUserRoleStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                userRole.setUserRoleStatus(abstractEFactory.createNewEntity(userRoleDR.getUserRoleStatus()));
            }
            if (userRoleDR.getUserRoleCreatedBy() != null) {
                // Audit users become UserAux through the UserAux/UserDR converter, not through the
                // User converter.
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userRole.setUserRoleCreatedBy(abstractEFactory.createNewEntity(userRoleDR.getUserRoleCreatedBy()));
            }
            if (userRoleDR.getUserRoleModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userRole.setUserRoleModifiedBy(abstractEFactory.createNewEntity(userRoleDR.getUserRoleModifiedBy()));
            }
        }
    }

    @Override
    public UserRole createNewEntity(UserRoleDR userRoleDR) {
        // Returns null for a null source; otherwise a new UserRole filled by the two-argument
        // form.
        UserRole userRole = null;
        if (userRoleDR != null) {
            userRole = new UserRole();
            createNewEntity(userRoleDR, userRole);
        }
        return userRole;
    }

}
