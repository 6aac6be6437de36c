/*
 * Converts a RoleDR into a Role entity, deriving the id from the role name when the dto carries no
 * usable id.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Role;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.util.roledr.RoleAction;

public class RoleDRToEFactory extends RoleEFactory<RoleDR> {

    @Override
    public void createNewEntity(RoleDR dto, Role entity) {
        if (dto != null) {
            // An id that is null, zero or negative falls back to the name. A name equal to the
            // string form of RoleAction.ADMIN or RoleAction.USER gets that constant's id, and any
            // other name leaves the id unset.
            if (dto.getIdRole() != null && dto.getIdRole() > 0) {
                entity.setIdRole(dto.getIdRole());
            } else {
                if (RoleAction.ADMIN.toString().equals(dto.getName())) {
                    entity.setIdRole(RoleAction.ADMIN.getId());
                } else if (RoleAction.USER.toString().equals(dto.getName())) {
                    entity.setIdRole(RoleAction.USER.getId());
                }
            }

            entity.setName(dto.getName());
            entity.setDescription(dto.getDescription());

        }
    }

    @Override
    public Role createNewEntity(RoleDR dto) {
        if (dto != null) {
            Role entity = new Role();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
