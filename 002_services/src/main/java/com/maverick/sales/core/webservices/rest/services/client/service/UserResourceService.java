/*
 * Declares the client operations on users: lookup by username or id, authentication and credential
 * checks, persisting and refreshing a user, fetching a company's default user, field validation
 * and status changes. Each method takes a user resource descriptor, which either only produces a
 * media type or also consumes one. In TaxResourceServiceImpl the produce-only descriptors go with
 * GET requests and the produce-and-consume ones with POSTs that carry a content-type.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.UserResource;

import java.util.List;

public interface UserResourceService {
    UserDR findByUsername(String username,
                          StatusDR[] statuses,
                          UserResource.OnlyProducedMediaTypeUserService user_resource);

    UserDR authenticate(String username,
                        String password,
                        StatusDR[] statuses,
                        UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR refresh(UserDR user,
                   Long idCompany,
                   StatusDR[] statuses,
                   UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR persistUser(UserDR user,
                       UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR getDefaultUser(CompanyDR company,
                          StatusDR[] statuses,
                          UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    UserDR load(Long idUser,
                StatusDR[] statuses,
                UserResource.OnlyProducedMediaTypeUserService user_resource);

    /**
     * The return type is a boxed Boolean, so null is a possible result; unboxing it without a
     * check would throw NullPointerException.
     */
    Boolean validateCredentials(String username,
                                String password,
                                StatusDR[] statuses,
                                UserResource.ProducedAndConsumedMediaTypeUserService user_resource);

    /**
     * Scopes the check by a list of companies, where the tax version of this check takes a single
     * company id.
     */
    boolean validateFieldValue(String propertyName,
                               String propertyValue,
                               StatusDR[] statuses,
                               List<CompanyDR> companies,
                               String propertyIdName,
                               Long propertyId,
                               UserResource.OnlyProducedMediaTypeUserService user_resource);
    
    /**
     * The change is given only by the entity's id and the new status id, and nothing is returned.
     */
    void updateEntityStatus(Long idEntity,
                            Long newIdStatus,
                            UserResource.OnlyProducedMediaTypeUserService user_resource);
}
