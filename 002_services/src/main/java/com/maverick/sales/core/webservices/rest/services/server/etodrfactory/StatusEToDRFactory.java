/*
 * Converts a Status entity into a StatusDR with its id, name and description, and the create
 * overload builds an empty resource and fills it through the copy overload.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;

import org.hibernate.LazyInitializationException;

public class StatusEToDRFactory extends StatusDRFactory<Status>{

    @Override
    public void createNewDataResource(Status rawEntity, StatusDR dataResource) {
        if (rawEntity != null) {
            // The id is read outside the try, so a LazyInitializationException on name or
            // description still leaves the id set.
            dataResource.setIdStatus(rawEntity.getIdStatus());
            try {
                dataResource.setName(rawEntity.getName());
                dataResource.setDescription(rawEntity.getDescription());
            } catch (LazyInitializationException ex) { }
        }
    }
    
    @Override
    public StatusDR createNewDataResource(Status rawEntity) {
        if (rawEntity != null) {
            StatusDR statusDR = new StatusDR();
            this.createNewDataResource(rawEntity, statusDR);
            return statusDR;
        }else
                return null;
    }
}
