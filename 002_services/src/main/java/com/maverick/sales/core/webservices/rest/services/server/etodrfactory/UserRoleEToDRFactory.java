/*
 * Builds the UserRoleDR transport form of a UserRole entity. It copies the id and the two dates,
 * and converts each related object (user, role, status, creator, modifier) with the factory that
 * abstractDataResourceFactory returns for that DR and entity pair. The one-argument method
 * allocates the DR and hands it to the two-argument method, which fills it in place. Each relation
 * is read in its own try block, so a Hibernate LazyInitializationException on one unloaded
 * relation skips only that field and the others are still copied.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class UserRoleEToDRFactory extends UserRoleDRFactory<UserRole> {
    /**
     * @param entity The entity object from which the external representation (data resource)
     *               will be created.
     * @param dr     The data resource object that will be filled. Must be non-null.
     */
    @Override
    public void createNewDataResource(UserRole entity, UserRoleDR dr) {
        // A null entity leaves dr untouched rather than cleared, so a reused dr keeps whatever
        // values it already held.
        if (entity != null) {
            dr.setIdUserRole(entity.getIdUserRole());

            try {
                if (entity.getUser() != null) {
                    // The user's role set is swapped for null while the user is converted, so that
                    // conversion finds no roles to follow back to this UserRole. The saved set is
                    // put back right after, so the entity ends as it started.
                    final Set<UserRole> roles = entity.getUser().getUserRoles();
                    entity.getUser().setUserRoles(null);
                    final AbstractDRFactory<UserDR, User> userFactory = abstractDataResourceFactory(UserDR.class, User.class);
                    dr.setUser(userFactory.createNewDataResource(entity.getUser()));
                    entity.getUser().setUserRoles(roles);
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getRole() != null) {
                    final AbstractDRFactory<RoleDR, Role> roleFactory = abstractDataResourceFactory(RoleDR.class, Role.class);
                    dr.setRole(roleFactory.createNewDataResource(entity.getRole()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            // The date getters also sit in a try block, so if the entity itself cannot be loaded
            // here, both dates stay unset and the remaining relations are still tried.
            try {
                dr.setUserRoleLastModifiedDate(entity.getUserRoleLastModifiedDate());
                dr.setUserRoleCreatedDate(entity.getUserRoleCreatedDate());
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getUserRoleStatus() != null) {
                    final AbstractDRFactory<StatusDR, Status> statusFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
                    dr.setUserRoleStatus(statusFactory.createNewDataResource(entity.getUserRoleStatus()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                // Creator and modifier are UserAux entities, yet both become UserDR through a
                // factory looked up for the UserAux class.
                if (entity.getUserRoleCreatedBy() != null) {
                    final AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dr.setUserRoleCreatedBy(userFactory.createNewDataResource(entity.getUserRoleCreatedBy()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getUserRoleModifiedBy() != null) {
                    final AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dr.setUserRoleModifiedBy(userFactory.createNewDataResource(entity.getUserRoleModifiedBy()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }
        }
    }

    /**
     * @param entity The entity object from which the external representation (data resource)
     *               will be created.
     * @return the data resource object that was created, or null if the entity is null
     */
    @Override
    public UserRoleDR createNewDataResource(UserRole entity) {
        // Example: a null entity gives null, never an empty UserRoleDR; any other entity gives a
        // fresh DR filled by the overload above.
        if (entity != null) {
            final UserRoleDR dr = new UserRoleDR();
            createNewDataResource(entity, dr);
            return dr;
        }
        return null;
    }
}
