/*
 * Copies the id, name and description of a StatusDR into a Status entity. The one-argument form
 * creates the entity and delegates to the two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;

public class StatusDRToEFactory extends StatusEFactory<StatusDR> {

    /**
     * A null dValue leaves eValue as it was.
     */
    @Override
    public void createNewEntity(StatusDR dValue, Status eValue) {
        if (dValue != null) {

            eValue.setIdStatus(dValue.getIdStatus());
            eValue.setName(dValue.getName());
            eValue.setDescription(dValue.getDescription());
        }
    }

    /**
     * Null input yields null; otherwise a new Status filled above.
     */
    @Override
    public Status createNewEntity(StatusDR dataResource) {
        if (dataResource != null) {
            Status entity = new Status();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
