/*
 * Converts a Role entity into a RoleDR holding its id, name and description, taking the id from
 * RoleAction when the entity has none; a null entity gives null from the create overload.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleAction;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

import org.hibernate.LazyInitializationException;

public class RoleEToDRFactory extends RoleDRFactory<Role>{

    @Override
    public void createNewDataResource(Role rawEntity, RoleDR dataResource) {
        if (rawEntity != null) {
            
        	// A null or non-positive id is replaced by the RoleAction id whose string form matches
        	// the role name. For example, a role with id 0 named RoleAction.ADMIN.toString() gets
        	// RoleAction.ADMIN.getId(). Any other name leaves the resource's id as it was.
        	if (rawEntity.getIdRole() != null && rawEntity.getIdRole() > 0) {
        		dataResource.setIdRole(rawEntity.getIdRole());
        	} else {
        		if (RoleAction.ADMIN.toString().equals(rawEntity.getName())) {
        			dataResource.setIdRole(RoleAction.ADMIN.getId());
        		} else if (RoleAction.USER.toString().equals(rawEntity.getName())) {
        			dataResource.setIdRole(RoleAction.USER.getId());
        		}
        	}
        	
        	try{
	        	dataResource.setName(rawEntity.getName());
	            dataResource.setDescription(rawEntity.getDescription());
        	} catch (LazyInitializationException ex) { }
        }
    }

    @Override
    public RoleDR createNewDataResource(Role rawEntity) {
        if (rawEntity != null) {
            RoleDR roleDR = new RoleDR();
            this.createNewDataResource(rawEntity, roleDR);
            return roleDR;
        }else
                return null;
    }
}
