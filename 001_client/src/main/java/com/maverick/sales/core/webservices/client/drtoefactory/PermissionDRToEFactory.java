/*
 * Copies a PermissionDR's id, name, locale key and employee and employer values into a Permission.
 * The one-argument createNewEntity builds a new Permission and fills it through the overload,
 * returning null for a null DR.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Permission;
import com.maverick.sales.core.webservices.model.entities.PermissionDR;

public class PermissionDRToEFactory extends PermissionEFactory<PermissionDR> {

    @Override
    public void createNewEntity(PermissionDR permissionDR, Permission permission) {
        if (permissionDR != null) {
            permission.setIdPermission(permissionDR.getIdPermission());
            permission.setName(permissionDR.getName());
            permission.setLocaleKey(permissionDR.getLocaleKey());
            // Employee and employer values are handed over as received rather than converted by
            // another factory.
            permission.setEmployee(permissionDR.getEmployee());
            permission.setEmployer(permissionDR.getEmployer());
        }
    }

    @Override
    public Permission createNewEntity(PermissionDR permissionDR) {
        if (permissionDR != null) {
            Permission permission = new Permission();
            createNewEntity(permissionDR, permission);
            return permission;
        }
        return null;
    }

}
