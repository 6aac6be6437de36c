/*
 * Copies a LanguageDR's id, name and description into a Language entity, either filling a caller's
 * instance or allocating a new one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Language;
import com.maverick.sales.core.webservices.model.entities.LanguageDR;

public class LanguageDRToEFactory extends LanguageEFactory<LanguageDR> {

    @Override
    public void createNewEntity(LanguageDR languageDR, Language language) {
        // A null resource leaves the target untouched; a non-null resource needs a non-null target
        // or the setters throw.
        if (languageDR != null) {
            language.setIdLanguage(languageDR.getIdLanguage());
            language.setName(languageDR.getName());
            language.setDescription(languageDR.getDescription());
        }
    }

    @Override
    public Language createNewEntity(LanguageDR languageDR) {
        if (languageDR != null) {
            Language language = new Language();
            createNewEntity(languageDR, language);
            return language;
        }
        return null;
    }
}
