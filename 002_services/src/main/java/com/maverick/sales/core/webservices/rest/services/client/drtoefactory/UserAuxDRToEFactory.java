/*
 * Converts a UserDR into a UserAux entity, copying the person id, names and username and
 * converting the user and person status through the Status factory. The one-argument method
 * creates the UserAux and delegates the filling to the two-argument method.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class UserAuxDRToEFactory extends UserAuxEFactory<UserDR> {

    @Override
    public void createNewEntity(UserDR userDR, UserAux user) {
        if (userDR != null) {
            user.setIdPerson(userDR.getIdPerson());
            user.setLastName(userDR.getLastName());
            user.setName(userDR.getName());
            user.setUsername(userDR.getUsername());            
            // The two status objects are converted independently and set only when present, so one
            // absent status leaves the target's existing value unchanged.
            if (userDR.getUserStatus() != null) {
                AbstractEFactory<Status, StatusDR> ef = abstractEntityFactory(Status.class, StatusDR.class);
                user.setUserStatus(ef.createNewEntity(userDR.getUserStatus()));
            }
            if (userDR.getPersonStatus() != null) {
                AbstractEFactory<Status, StatusDR> ef = abstractEntityFactory(Status.class, StatusDR.class);
                user.setPersonStatus(ef.createNewEntity(userDR.getPersonStatus()));
            }
        }
    }

    @Override
    public UserAux createNewEntity(UserDR from) {
        // Null in, null out.
        if (from != null) {
            UserAux user = new UserAux();
            createNewEntity(from, user);
            return user;
        }
        return null;
    }
}
