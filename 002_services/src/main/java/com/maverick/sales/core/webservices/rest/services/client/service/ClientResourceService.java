package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource;

import java.util.List;

/**
 * It defines the services which will have access the Rest web services URLs defined in {@link ClientResource}.
 */
public interface ClientResourceService {
    /**
     * Calls to the {@link ClientResource.OnlyProducedMediaTypeClientService} URL.
     * @param value Value to filter by client id, code identifier or complete name.
     * @param companies Companies to filter clients.
     * @param statuses Statuses to filter.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.OnlyProducedMediaTypeClientService}.
     * @return List of ClientDR returned by the web service.
     */
    List<ClientDR> findByClientIDOrCodeIdentifierOrCompleteName(String value, List<CompanyDR> companies,
                                                                StatusDR[] statuses, ClientResource.OnlyProducedMediaTypeClientService client_resource);

    /**
     *  Calls to the {@link ClientResource.ProducedAndConsumedMediaTypeClientService} URL.
     * @param client Client to refresh.
     * @param roleId Role id to refresh
     * @param statusesToSetAsRealRel Statuses to filter.
     * @param client_resource Defines an immutable object with the URL to invoke.
     * @return Refreshed ClientDR.
     */
    ClientDR refresh(ClientDR client, Long roleId, StatusDR[] statusesToSetAsRealRel,
                    com.maverick.sales.core.webservices.rest.services.info.ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);

    /**
     * Calls to the {@link ClientResource.OnlyProducedMediaTypeClientService} URL.
     * @param idPerson Id of the client to load.
     * @param statuses Statuses to filter.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.OnlyProducedMediaTypeClientService}.
     * @return ClientDR returned by the web service.
     */
    ClientDR load(Long idPerson, StatusDR[] statuses, ClientResource.OnlyProducedMediaTypeClientService client_resource);


    /**
     * Calls to the {@link ClientResource.ProducedAndConsumedMediaTypeClientService} URL.
     * @param client ClientDR to persist.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.ProducedAndConsumedMediaTypeClientService}.
     * @return ClientDR returned by the web service.
     */
    ClientDR persistClient(ClientDR client, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);

    /**
     * Calls to the {@link ClientResource.ProducedAndConsumedMediaTypeClientService} URL.
     * @param statuses Statuses to filter.
     * @param roleId Role id to filter.
     * @param rolesToFilter Roles to filter.
     * @param paginationDR Pagination parameters.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.ProducedAndConsumedMediaTypeClientService}.
     * @return List of ClientDR returned by the web service.
     */
    List<ClientDR> getList(StatusDR[] statuses, Long roleId, RoleDR[] rolesToFilter, PaginationDR paginationDR,
                           ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);

    /**
     * Calls to the {@link ClientResource.OnlyProducedMediaTypeClientService} URL.
     * @param fieldName Field to validate.
     * @param fieldValue Value of the field to validate.
     * @param statuses Statuses to filter.
     * @param personId Id of the person being validated.
     * @param fieldNameToCompare Field with which to compare the value being validated.
     * @param fieldValueToCompare Value of the field being compared.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.OnlyProducedMediaTypeClientService}.
     * @return Validation result returned by the web service.
     */
    boolean validateFieldValue(String fieldName, String fieldValue, StatusDR[] statuses, Long personId,
                               String fieldNameToCompare, Long fieldValueToCompare,
                               ClientResource.OnlyProducedMediaTypeClientService client_resource);

    /**
     * Calls to the {@link ClientResource.OnlyProducedMediaTypeClientService} URL.
     * @param personId Id of the client.
     * @param statusId New status.
     * @param client_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link ClientResource.OnlyProducedMediaTypeClientService}.
     */
    void updateEntityStatus(Long personId, Long statusId, ClientResource.OnlyProducedMediaTypeClientService client_resource);
}
