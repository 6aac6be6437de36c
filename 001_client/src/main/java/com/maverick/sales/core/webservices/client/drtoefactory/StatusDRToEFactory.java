/*
 * Converts a StatusDR into a Status entity by copying its id, name and description. A null dto
 * makes the one-argument method return null and leaves a given entity unchanged.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.webservices.model.entities.StatusDR;

public class StatusDRToEFactory extends StatusEFactory<StatusDR> {

    @Override
    public void createNewEntity(StatusDR dto, Status entity) {
        if (dto != null) {

            entity.setIdStatus(dto.getIdStatus());
            entity.setName(dto.getName());
            entity.setDescription(dto.getDescription());

        }
    }

    @Override
    public Status createNewEntity(StatusDR dto) {
        if (dto != null) {
            Status entity = new Status();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
