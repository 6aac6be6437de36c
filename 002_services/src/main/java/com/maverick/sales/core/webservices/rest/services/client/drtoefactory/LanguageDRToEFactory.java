/*
 * Copies a LanguageDR's id, name and description onto a Language entity; the one-argument
 * createNewEntity allocates a new Language, fills it through the two-argument form, and returns
 * null for a null DR.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;

public class LanguageDRToEFactory extends LanguageEFactory<LanguageDR>{
    
    @Override
    public void createNewEntity(LanguageDR target, Language entity) {
        // A null DR leaves the passed entity untouched.
        if(target!=null){
            entity.setIdLanguage(target.getIdLanguage());
            entity.setName(target.getName());
            entity.setDescription(target.getDescription());
        }
    }

    @Override
    public Language createNewEntity(LanguageDR target) {
        if(target!=null){
            Language entity=new Language();
            createNewEntity(target, entity);
            return entity;
        }
        return null;
    }
}
