/*
 * Copies a Language entity's id, name and description into a LanguageDR. A null language leaves a
 * supplied DR untouched and makes the one-argument overload return null instead of creating a DR.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;

public class LanguageEToDRFactory extends LanguageDRFactory <Language>{

    @Override
    public void createNewDataResource(Language language, LanguageDR languageDR){
        if(language != null) {
            languageDR.setIdLanguage(language.getIdLanguage());
            languageDR.setName(language.getName());
            languageDR.setDescription(language.getDescription());
        }
    }

    @Override
    public LanguageDR createNewDataResource (Language language){
        if(language != null){
            LanguageDR languageDR = new LanguageDR();
            createNewDataResource(language,languageDR);
            return languageDR;
        }else
            return null;
    }
}
