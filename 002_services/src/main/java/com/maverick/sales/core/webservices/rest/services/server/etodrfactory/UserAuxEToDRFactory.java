/*
 * Converts a UserAux entity into a UserDR. It copies the person id, names and username, and
 * converts the user status and the person status each through the factory for Status/StatusDR. The
 * one-argument form creates a UserDR and fills it via the two-argument form. Separate try blocks
 * let a LazyInitializationException drop only the affected group.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

/**
 * Class to map entity UserAux to UserDR
 */
public class UserAuxEToDRFactory extends UserDRFactory<UserAux> {

    @Override
    @SuppressWarnings({"unchecked"})
    public void createNewDataResource(UserAux user, UserDR userDr) {
        if (user == null) {
            return;
        }
        // The id is copied outside the try blocks, so it is always set for non-null input.
        userDr.setIdPerson(user.getIdPerson());
        try {
            userDr.setLastName(user.getLastName());
            userDr.setName(user.getName());
            userDr.setUsername(user.getUsername());
        } catch (LazyInitializationException e) {
        }
        try {
            // User status and person status are converted independently, so one unloaded status
            // does not block the other.
            if (user.getUserStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                userDr.setUserStatus(abstractDRFactory.createNewDataResource(user.getUserStatus()));
            }
        } catch (LazyInitializationException e) {
        }
        try {
            if (user.getPersonStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                userDr.setPersonStatus(abstractDRFactory.createNewDataResource(user.getPersonStatus()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Convert UserAux to UserDR using a new one
     * @return the new UserDR, or null when user is null
     */
    @Override
    public UserDR createNewDataResource(UserAux user) {
        // Null input returns null rather than an empty UserDR.
        if (user == null)
            return null;
        UserDR userDr = new UserDR();
        createNewDataResource(user, userDr);
        return userDr;
    }

}
