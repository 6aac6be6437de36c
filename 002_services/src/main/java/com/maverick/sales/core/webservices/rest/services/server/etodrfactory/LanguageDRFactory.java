/*
 * Picks the LanguageDR converter. The static method returns a new LanguageEToDRFactory only for a
 * class whose name matches Language's, and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;

import java.io.Serializable;

public abstract class LanguageDRFactory <E extends Serializable> extends AbstractDRFactory<LanguageDR, E> {

    public static LanguageDRFactory createLanguageDataResourceFactory (Class className){
        if (className.getName().equals(Language.class.getName()))
            return new LanguageEToDRFactory();
        return null;
    }
}
