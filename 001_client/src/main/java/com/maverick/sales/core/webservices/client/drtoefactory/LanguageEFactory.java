/*
 * Selects the Language entity factory by comparing fully qualified class names: LanguageDR gets a
 * LanguageDRToEFactory, any other class gets null, and a null class throws NullPointerException.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Language;
import com.maverick.sales.core.webservices.model.entities.LanguageDR;

import java.io.Serializable;

public abstract class LanguageEFactory<D extends Serializable> extends AbstractEFactory<Language, D> {

    public static LanguageEFactory createLanguageEntityFactory(Class clas) {
        if (clas.getName().equals(LanguageDR.class.getName())) {
            return new LanguageDRToEFactory();
        }
        return null;
    }
}
