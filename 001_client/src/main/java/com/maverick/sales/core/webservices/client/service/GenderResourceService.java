/*
 * Declares the client call that fetches the gender list, with the media type chosen through the
 * passed resource option.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.GenderDR;
import com.maverick.sales.core.webservices.model.info.GenderResource;

import java.util.List;

public interface GenderResourceService {

    public List<GenderDR> getList(GenderResource.OnlyProducedMediaTypeGenderService only_produced_media_type);
}
