/*
 * Copies a Hibernate EmployeePermission into an EmployeePermissionDR: first the id, then the
 * employee, the permission, the dates, the status and the creator and modifier users. Each group
 * sits in its own try, so a LazyInitializationException leaves only that group unset. Nested
 * objects are converted by factories obtained from AbstractDRFactory. Before the employee is
 * converted, its permission set is detached and put back afterwards, which keeps the employee
 * conversion from turning back into permission conversions.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.EmployeePermission;
import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

import org.hibernate.LazyInitializationException;

public class EmployeePermissionEToDRFactory extends EmployeePermissionDRFactory<EmployeePermission> {

    @Override
    public void createNewDataResource(EmployeePermission employeePermission, EmployeePermissionDR employeePermissionDataResource) {
        if(employeePermission==null){
            return;
        }
        // The id is copied outside any try, so it is set even when every lazy association below
        // fails.
        employeePermissionDataResource.setIdEmployeePermission(employeePermission.getIdEmployeePermission());

        try {
            if(employeePermission.getEmployee()!=null){
                // The set is saved and replaced by null so that an employee converter which skips
                // a null permission set, as EmployeeEToDRFactory does, does not convert these
                // permissions again and recurse back here.
                Set<EmployeePermission> employeePermissionSet = employeePermission.getEmployee().getEmployeePermissions();
                employeePermission.getEmployee().setEmployeePermissions(null);
                // This employee factory is requested without a factory type string.
                AbstractDRFactory<EmployeeDR,Employee> employeeDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(EmployeeDR.class,Employee.class);
                employeePermissionDataResource.setEmployee(employeeDataResourceFactory.createNewDataResource(employeePermission.getEmployee()));
                // The saved set is put back so the shared employee entity keeps its permissions
                // for later use.
                employeePermission.getEmployee().setEmployeePermissions(employeePermissionSet);
            }
        } catch (LazyInitializationException e) {
        }

        try {
            // A null permission leaves the resource's permission unset.
            if (employeePermission.getPermission() != null) {
                AbstractDRFactory<PermissionDR, Permission> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(PermissionDR.class,Permission.class);
                employeePermissionDataResource.setPermission(abstractDataResourceFactory.createNewDataResource(employeePermission.getPermission()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            // Both dates share one try: a lazy failure on the last-modified date also leaves the
            // created date unset.
            employeePermissionDataResource.setEmployeePermissionLastModifiedDate(employeePermission.getEmployeePermissionLastModifiedDate());
            employeePermissionDataResource.setEmployeePermissionCreatedDate(employeePermission.getEmployeePermissionCreatedDate());
        } catch (LazyInitializationException e) {
        }

        // Status, creator and modifier follow the same pattern: each is converted only when
        // non-null and skipped without a trace on a lazy-load failure.
        try {
            if (employeePermission.getEmployeePermissionStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class,Status.class);
                employeePermissionDataResource.setEmployeePermissionStatus(abstractDataResourceFactory.createNewDataResource(
                        employeePermission.getEmployeePermissionStatus()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employeePermission.getEmployeePermissionCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employeePermissionDataResource.setEmployeePermissionCreatedBy(abstractDataResourceFactory.createNewDataResource(
                        employeePermission.getEmployeePermissionCreatedBy()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employeePermission.getEmployeePermissionModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employeePermissionDataResource.setEmployeePermissionModifiedBy(abstractDataResourceFactory.createNewDataResource(
                        employeePermission.getEmployeePermissionModifiedBy()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Returns null for null input, otherwise a new resource filled by the two-argument overload.
     */
    @Override
    public EmployeePermissionDR createNewDataResource(EmployeePermission employeePermission) {
        if(employeePermission!=null){
            EmployeePermissionDR newEmployeePermissionDR = new EmployeePermissionDR();
            createNewDataResource(employeePermission, newEmployeePermissionDR);
            return newEmployeePermissionDR;
        }else {
            return null;
        }
    }
}
