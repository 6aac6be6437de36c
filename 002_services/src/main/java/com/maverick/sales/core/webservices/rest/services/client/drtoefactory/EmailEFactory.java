/*
 * Returns an EmailDRToEFactory only when the given class has the same name as EmailDR, and null
 * for any other class; a null class fails on getName.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;

import java.io.Serializable;

public abstract class EmailEFactory<D extends Serializable> extends AbstractEFactory<Email, D>{
    
    public static EmailEFactory createEmailEntityFactory(Class dataResourceClass){
        if(dataResourceClass.getName().equals(EmailDR.class.getName()))
            return new EmailDRToEFactory();
        else return null;
    }
}
