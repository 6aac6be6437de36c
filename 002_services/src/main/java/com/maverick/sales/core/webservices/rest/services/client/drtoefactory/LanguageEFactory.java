/*
 * Picks the Language converter by comparing class names: exactly LanguageDR yields a new
 * LanguageDRToEFactory on each call, and any other class, including subclasses, yields null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;

import java.io.Serializable;

public abstract class LanguageEFactory<D extends Serializable> extends AbstractEFactory<Language, D>{
    
    @SuppressWarnings("unchecked")
    public static LanguageEFactory createLanguageEntityFactory(Class T){
        if(T.getName().equals(LanguageDR.class.getName())){
            return new LanguageDRToEFactory();
        }
        return null;
    }
}
