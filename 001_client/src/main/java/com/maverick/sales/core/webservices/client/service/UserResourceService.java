/*
 * Declares the client contract for user lookups, authentication and credential checks, saving and
 * refreshing users, field validation and status updates. Each method takes a user resource
 * descriptor: the OnlyProducedMediaType kind for lookups, and the ProducedAndConsumedMediaType
 * kind for calls that send a user, company or credentials. This mirrors the tax client, where the
 * second kind is used for POSTs that also set a content-type.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.UserResource;

import java.util.List;

public interface UserResourceService {
    UserDR findByUsername(String username, StatusDR[] statuses, UserResource.OnlyProducedMediaTypeUserService user_resource);

    UserDR authenticate(String username, String password, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR refresh(UserDR user, Long idCompany, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR persistUser(UserDR user, UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR getDefaultUser(CompanyDR company, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR load(Long idUser, StatusDR[] statuses, UserResource.OnlyProducedMediaTypeUserService user_resource);

    /**
     * Returns a boxed Boolean, so an implementation may yield null rather than only true or false.
     */
    Boolean validateCredentials(String username, String password, StatusDR[] statuses, UserResource.ProducedAndConsumedMediaTypeUserService userResource);

    /**
     * Unlike the tax version, this takes a list of companies instead of a single company id, and
     * it returns a primitive boolean.
     */
    boolean validateFieldValue(
            String propertyName,
            String propertyValue,
            StatusDR[] statuses,
            List<CompanyDR> companies,
            String propertyIdName, Long userId, UserResource.OnlyProducedMediaTypeUserService user_resource
    );

    /**
     * Returns nothing, so callers learn of a failure only through an exception.
     */
    void updateEntityStatus(Long idUser, Long idStatus, UserResource.OnlyProducedMediaTypeUserService user_resource);
}
