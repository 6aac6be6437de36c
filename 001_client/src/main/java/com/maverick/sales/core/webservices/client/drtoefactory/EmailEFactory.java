/*
 * Returns the Email entity factory for EmailDR by matching the fully qualified class name. Every
 * other class gives null, so a subclass of EmailDR is not matched.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Email;
import com.maverick.sales.core.webservices.model.entities.EmailDR;

import java.io.Serializable;

public abstract class EmailEFactory<D extends Serializable> extends AbstractEFactory<Email, D> {

    public static EmailEFactory createEmailEntityFactory(Class type) {
        if (type.getName().equals(EmailDR.class.getName())) {
            return new EmailDRToEFactory();
        }
        return null;
    }
}
