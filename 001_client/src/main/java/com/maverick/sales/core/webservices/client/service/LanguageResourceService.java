package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.LanguageDR;
import com.maverick.sales.core.webservices.model.info.LanguageResource;

import java.util.List;

/**
 * Service Web Interface for Language
 */
public interface LanguageResourceService {

    /**
     * Service for listing all the supported languages
     * @param only_produced_media_type an enumeration with supported options
     *                                 for service to produce responses.
     * @return a list of supported languages
     */
    public List<LanguageDR> getList(LanguageResource.OnlyProducedMediaTypeLanguageService only_produced_media_type);

}
