/*
 * Converts a UserEmailDR into a UserEmail entity by copying its id and dates and handing the user,
 * email, status and audit users to the converters abstractEntityFactory returns for their classes.
 * The one-argument createNewEntity creates the entity and delegates to the two-argument form. When
 * called from UserDRToEFactory, the user seen here is the id-only stub that class puts in place.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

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

public class UserEmailDRToEFactory extends UserEmailEFactory<UserEmailDR> {
    @Override
    public void createNewEntity(UserEmailDR userEmailDR, UserEmail userEmail) {
        // A null source leaves the target unchanged.
        if (userEmailDR != null) {
            userEmail.setIdUserEmail(userEmailDR.getIdUserEmail());
            if (userEmailDR.getUser() != null) {
                // The user's email set is held aside and cleared while the user is converted, so
                // the User converter skips its email branch and does not come back here for the
                // same emails; the set is put back afterwards, but stays null if the conversion
                // throws.
                Set<UserEmailDR> userEmailDRS = userEmailDR.getUser().getUserEmails();
                userEmailDR.getUser().setUserEmails(null);
                AbstractEFactory<User, UserDR> abstractEFactory = abstractEntityFactory(User.class, UserDR.class);
                userEmail.setUser(abstractEFactory.createNewEntity(userEmailDR.getUser()));
                userEmailDR.getUser().setUserEmails(userEmailDRS);
            }
            // The email itself is a separate nested object converted by its own converter, set
            // only when present.
            if (userEmailDR.getEmail() != null) {
                AbstractEFactory<Email, EmailDR> abstractEFactory = abstractEntityFactory(Email.class, EmailDR.class);
                userEmail.setEmail(abstractEFactory.createNewEntity(userEmailDR.getEmail()));
            }
            // Dates are copied even when null; status and audit users are set only when present.
            userEmail.setUserEmailLastModifiedDate(userEmailDR.getUserEmailLastModifiedDate());
            userEmail.setUserEmailCreatedDate(userEmailDR.getUserEmailCreatedDate());
            if (userEmailDR.getUserEmailStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                userEmail.setUserEmailStatus(abstractEFactory.createNewEntity(userEmailDR.getUserEmailStatus()));
            }
            if (userEmailDR.getUserEmailCreatedBy() != null) {
                // Audit users become UserAux through the UserAux/UserDR converter rather than
                // through the User converter.
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userEmail.setUserEmailCreatedBy(abstractEFactory.createNewEntity(userEmailDR.getUserEmailCreatedBy()));
            }
            if (userEmailDR.getUserEmailModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                userEmail.setUserEmailModifiedBy(abstractEFactory.createNewEntity(userEmailDR.getUserEmailModifiedBy()));
            }
        }
    }

    @Override
    public UserEmail createNewEntity(UserEmailDR userEmailDR) {
        // Returns null for a null source; otherwise a new UserEmail filled by the two-argument
        // form.
        UserEmail userEmail = null;
        if (userEmailDR != null) {
            userEmail = new UserEmail();
            createNewEntity(userEmailDR, userEmail);
        }
        return userEmail;
    }

}
