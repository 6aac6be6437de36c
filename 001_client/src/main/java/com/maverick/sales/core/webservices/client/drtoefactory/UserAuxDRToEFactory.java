/*
 * Builds the lightweight UserAux entity from a UserDR. It copies the person id, names and
 * username, plus the user and person statuses, and touches none of the record's collections. The
 * one-argument createNewEntity allocates the entity and delegates to the two-argument overload.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class UserAuxDRToEFactory extends UserAuxEFactory<UserDR> {
    public UserAuxDRToEFactory() {
    }

    @Override
    public void createNewEntity(final UserDR userDR, UserAux user) {
        if (userDR != null) {
            user.setIdPerson(userDR.getIdPerson());
            user.setLastName(userDR.getLastName());
            user.setName(userDR.getName());
            user.setUsername(userDR.getUsername());

            // The user and person statuses are converted separately through the Status factory.
            // Each is left as it was on the target when the record lacks it, while the four scalar
            // fields above are always overwritten.
            if (userDR.getUserStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

                Status status = abstractEntityFactory.createNewEntity(userDR.getUserStatus());

                user.setUserStatus(status);
            }

            if (userDR.getPersonStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

                Status status = abstractEntityFactory.createNewEntity(userDR.getPersonStatus());

                user.setPersonStatus(status);
            }
        }
    }

    @Override
    public UserAux createNewEntity(UserDR userDR) {
        if (userDR != null) {
            UserAux user = new UserAux();

            this.createNewEntity(userDR, user);

            return user;
        }
        
        return null;
    }
}
