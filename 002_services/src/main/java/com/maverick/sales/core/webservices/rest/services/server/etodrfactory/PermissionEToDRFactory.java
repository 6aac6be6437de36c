/*
 * Copies a Permission's id, name, locale key and employee and employer values into a PermissionDR;
 * the one-argument form allocates the DR and delegates.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;

public class PermissionEToDRFactory extends PermissionDRFactory<Permission> {
	@Override
	public void createNewDataResource(Permission permission, PermissionDR permissionDR) {
		if (permission == null)
			return;
		
		permissionDR.setIdPermission(permission.getIdPermission());
		permissionDR.setName(permission.getName());
		permissionDR.setLocaleKey(permission.getLocaleKey());
		permissionDR.setEmployee(permission.getEmployee());
		permissionDR.setEmployer(permission.getEmployer());
	}

	@Override
	public PermissionDR createNewDataResource(Permission permission) {
		if (permission == null)
			return null;
		
		PermissionDR permissionDR = new PermissionDR();
		createNewDataResource(permission, permissionDR);
		return permissionDR;
	}
}
