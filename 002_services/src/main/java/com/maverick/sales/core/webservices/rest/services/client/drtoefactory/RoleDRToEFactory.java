/*
 * Copies a RoleDR into a Role entity, choosing the id from the DR or, if the DR has none, from the
 * role name.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleAction;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

public class RoleDRToEFactory extends RoleEFactory<RoleDR> {

    @Override
    public void createNewEntity(RoleDR dValue, Role eValue) {
        if (dValue != null) {
                // A positive id is copied as is, for example 3 stays 3. For a null, zero or
                // negative id, the name is matched case-sensitively against RoleAction.ADMIN and
                // USER, and the matching RoleAction's id is used. With no match, or a null name,
                // the id on eValue is left as it was.
                if (dValue.getIdRole() != null && dValue.getIdRole() > 0) {
                    eValue.setIdRole(dValue.getIdRole());
                } else {
                    if(RoleAction.ADMIN.toString().equals(dValue.getName())){
                        eValue.setIdRole(RoleAction.ADMIN.getId());
                    } else if(RoleAction.USER.toString().equals(dValue.getName())){
                        eValue.setIdRole(RoleAction.USER.getId());
                    }
                }
            eValue.setName(dValue.getName());
            eValue.setDescription(dValue.getDescription());
            
        }
    }

    /**
     * Returns null for null input, or a new Role filled by the overload above.
     */
    @Override
    public Role createNewEntity(RoleDR dataResource) {
        if (dataResource != null) {
            Role entity = new Role();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
