/*
 * Converts an EmailDR into an Email entity. The address text and the two dates are copied as they
 * are. The status and the creating and modifying users are converted by factories obtained from
 * AbstractEFactory.abstractEntityFactory. The one-argument createNewEntity builds a new Email and
 * delegates to the two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class EmailDRToEFactory extends EmailEFactory<EmailDR>{
    
    @Override
    public void createNewEntity(EmailDR emailDR, Email email){
        if(emailDR != null){
            email.setEmail(emailDR.getEmail());
            email.setEmailLastModifiedDate(emailDR.getEmailLastModifiedDate());
            email.setEmailCreatedDate(emailDR.getEmailCreatedDate());
            if(emailDR.getEmailStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                email.setEmailStatus(abstractEFactory.createNewEntity(emailDR.getEmailStatus()));
            }
            if(emailDR.getEmailCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                email.setEmailCreatedBy(abstractEFactory.createNewEntity(emailDR.getEmailCreatedBy()));
            }
            if(emailDR.getEmailModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                email.setEmailModifiedBy(abstractEFactory.createNewEntity(emailDR.getEmailModifiedBy()));
            }
        }
    }

    @Override
    public Email createNewEntity(EmailDR emailDR) {
        if(emailDR != null){
            Email email = new Email();
            createNewEntity(emailDR, email);
            return email;
        }
        return null;
    }
}
