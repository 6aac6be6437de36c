/*
 * Converts an EmailDR into an Email entity. The address and both dates are copied directly, while
 * status and the creator and modifier users go through factories from
 * AbstractEFactory.abstractEntityFactory. The one-argument createNewEntity creates the Email and
 * hands it to the two-argument form.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Email;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.EmailDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class EmailDRToEFactory extends EmailEFactory<EmailDR> {

    @Override
    public void createNewEntity(EmailDR emailDataResource, Email email) {
        // A null resource is a no-op. A non-null resource needs a non-null target, or the first
        // setter throws.
        if (emailDataResource != null) {
            email.setEmail(emailDataResource.getEmail());
            email.setEmailLastModifiedDate(emailDataResource.getEmailLastModifiedDate());
            email.setEmailCreatedDate(emailDataResource.getEmailCreatedDate());
            // Each nested reference is converted only when present, so on a reused entity a null
            // keeps the old value rather than clearing it.
            if (emailDataResource.getEmailStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                email.setEmailStatus(abstractEFactory.createNewEntity(emailDataResource.getEmailStatus()));
            }
            if (emailDataResource.getEmailCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                email.setEmailCreatedBy(abstractEFactory.createNewEntity(emailDataResource.getEmailCreatedBy()));
            }
            if (emailDataResource.getEmailModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                email.setEmailModifiedBy(abstractEFactory.createNewEntity(emailDataResource.getEmailModifiedBy()));
            }
        }
    }

    @Override
    public Email createNewEntity(EmailDR emailDataResource) {
        if (emailDataResource != null) {
            Email email = new Email();
            createNewEntity(emailDataResource, email);
            return email;
        }
        return null;
    }
}
