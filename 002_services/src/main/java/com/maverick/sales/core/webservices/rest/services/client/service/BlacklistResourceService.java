package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.BlacklistResource;

/**
 * It defines the services which will have access the Rest web services URLs defined in {@link BlacklistResource}.
 */
public interface BlacklistResourceService {

    /**
     * Calls to the {@link BlacklistResource.OnlyProducedMediaTypeBlacklistService} URL.
     * @param value User name.
     * @param status Statuses to filter.
     * @param blackList_resource Defines an immutable object with the URL to invoke.
     *                           For more info refer to {@link BlacklistResource.OnlyProducedMediaTypeBlacklistService}.
     * @return BlacklistDR returned by the web service.
     */
    BlacklistDR findByUsername(String value, StatusDR[] status, BlacklistResource.OnlyProducedMediaTypeBlacklistService blackList_resource);
}
