/*
 * Copies a PermissionDR resource's id, name, locale key and its employee and employer values into
 * a Permission entity, field for field, with no nested conversion.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;

public class PermissionDRToEFactory extends PermissionEFactory<PermissionDR> {
    @Override
    public void createNewEntity(PermissionDR permissionDR, Permission permission) {
        if (permissionDR != null) {
            permission.setIdPermission(permissionDR.getIdPermission());
            permission.setName(permissionDR.getName());
            permission.setLocaleKey(permissionDR.getLocaleKey());
            permission.setEmployee(permissionDR.getEmployee());
            permission.setEmployer(permissionDR.getEmployer());
        }
    }

    @Override
    public Permission createNewEntity(PermissionDR permissionDR) {
        // Returns null for null input, otherwise a new, filled Permission.
        if (permissionDR != null) {
            Permission permission = new Permission();
            createNewEntity(permissionDR, permission);
            return permission;
        }
        return null;
    }

}
