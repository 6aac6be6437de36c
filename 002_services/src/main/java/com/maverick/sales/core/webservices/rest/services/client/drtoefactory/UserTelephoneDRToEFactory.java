/*
 * Converts a UserTelephoneDR into a UserTelephone entity by copying its id and dates and handing
 * the user, telephone, status and audit users to the converters abstractEntityFactory returns for
 * their classes. The one-argument createNewEntity creates the entity and delegates to the
 * two-argument form. When called from UserDRToEFactory, the user seen here is the id-only stub
 * that class puts in place, and the original user is restored there after this returns.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.util.Set;

public class UserTelephoneDRToEFactory extends UserTelephoneEFactory<UserTelephoneDR> {
    @Override
    public void createNewEntity(UserTelephoneDR userTelephoneDR, UserTelephone userTelephone) {
        // A null source leaves the target unchanged.
        if (userTelephoneDR != null) {
            userTelephone.setIdUserTelephone(userTelephoneDR.getIdUserTelephone());
            if (userTelephoneDR.getUser() != null) {
                // The user's telephone set is held aside and cleared while the user is converted,
                // so the User converter skips its telephone branch and does not come back here for
                // the same telephones; the set is restored afterwards, but stays null if the
                // conversion throws.
                Set<UserTelephoneDR> userTelephoneDRS = userTelephoneDR.getUser().getUserTelephones();
                userTelephoneDR.getUser().setUserTelephones(null);
                AbstractEFactory<User, UserDR> abstractEFactory = abstractEntityFactory(User.class, UserDR.class);
                userTelephone.setUser(abstractEFactory.createNewEntity(userTelephoneDR.getUser()));
                userTelephoneDR.getUser().setUserTelephones(userTelephoneDRS);
            }
            // The telephone itself is a separate nested object converted by its own converter and
            // set only when present.
            if (userTelephoneDR.getTelephone() != null) {
                AbstractEFactory<Telephone, TelephoneDR> abstractEFactory = abstractEntityFactory(Telephone.class, TelephoneDR.class);
                userTelephone.setTelephone(abstractEFactory.createNewEntity(userTelephoneDR.getTelephone()));
            }
            // Dates are copied even when null; status and audit users are set only when present.
            userTelephone.setUserTelephoneLastModifiedDate(userTelephoneDR.getUserTelephoneLastModifiedDate());
            userTelephone.setUserTelephoneCreatedDate(userTelephoneDR.getUserTelephoneCreatedDate());
            if (userTelephoneDR.getUserTelephoneStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                userTelephone.setUserTelephoneStatus(abstractEFactory.createNewEntity(userTelephoneDR.getUserTelephoneStatus()));
            }
            if (userTelephoneDR.getUserTelephoneCreatedBy() != null) {
                // Audit users become UserAux through the UserAux/UserDR converter, not through the
                // User converter, so no user collections are cleared here.
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userTelephone.setUserTelephoneCreatedBy(abstractEFactory.createNewEntity(userTelephoneDR.getUserTelephoneCreatedBy()));
            }
            if (userTelephoneDR.getUserTelephoneModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userTelephone.setUserTelephoneModifiedBy(abstractEFactory.createNewEntity(userTelephoneDR.getUserTelephoneModifiedBy()));
            }
        }
    }

    @Override
    public UserTelephone createNewEntity(UserTelephoneDR userTelephoneDR) {
        // Returns null for a null source; otherwise a new UserTelephone filled by the two-argument
        // form.
        UserTelephone userTelephone = null;
        if (userTelephoneDR != null) {
            userTelephone = new UserTelephone();
            createNewEntity(userTelephoneDR, userTelephone);
        }
        return userTelephone;
    }

}
