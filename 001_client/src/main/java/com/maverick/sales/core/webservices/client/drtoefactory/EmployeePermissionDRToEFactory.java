/*
 * Converts an EmployeePermissionDR into an EmployeePermission. The id and dates are copied, while
 * the employee, permission, status and creator and modifier users are each converted by the
 * factory AbstractEFactory.abstractEntityFactory returns for that pair of classes. Converting the
 * employee can in turn convert its permissions, so the employee's permission set is removed for
 * that step and put back afterwards. The one-argument createNewEntity allocates the entity and
 * delegates.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Employee;
import com.maverick.sales.core.model.entities.EmployeePermission;
import com.maverick.sales.core.model.entities.Permission;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;
import com.maverick.sales.core.webservices.model.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.model.entities.PermissionDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.Set;

public class EmployeePermissionDRToEFactory extends EmployeePermissionEFactory<EmployeePermissionDR> {

    @Override
    public void createNewEntity(EmployeePermissionDR employeePermissionDataResource, EmployeePermission employeePermission) {
        // A null resource means no change. A non-null resource with a null target throws at the
        // first setter.
        if (employeePermissionDataResource != null) {
            employeePermission.setIdEmployeePermission(employeePermissionDataResource.getIdEmployeePermission());

            if (employeePermissionDataResource.getEmployee() != null) {
                // Avoid reference cyclic.                
                Set<EmployeePermissionDR> employeePermissionDRS = employeePermissionDataResource.getEmployee().getEmployeePermissions();
                employeePermissionDataResource.getEmployee().setEmployeePermissions(null);
                AbstractEFactory<Employee, EmployeeDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Employee.class, EmployeeDR.class);
                // When this runs from the employee factory, the employee here is the id-only stub
                // set there, so the Employee built here comes from that stub and not from the full
                // employee resource.
                employeePermission.setEmployee(abstractEFactory.createNewEntity(employeePermissionDataResource.getEmployee()));
                employeePermissionDataResource.getEmployee().setEmployeePermissions(employeePermissionDRS);
            }

            // Permission, status and both users are each skipped when null, which leaves the
            // target's existing value instead of clearing it.
            if (employeePermissionDataResource.getPermission() != null) {
                AbstractEFactory<Permission, PermissionDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Permission.class, PermissionDR.class);
                employeePermission.setPermission(abstractEFactory.createNewEntity(employeePermissionDataResource.getPermission()));
            }

            // Dates are written unconditionally, nulls included.
            employeePermission.setEmployeePermissionLastModifiedDate(employeePermissionDataResource.getEmployeePermissionLastModifiedDate());
            employeePermission.setEmployeePermissionCreatedDate(employeePermissionDataResource.getEmployeePermissionCreatedDate());
            if (employeePermissionDataResource.getEmployeePermissionStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employeePermission.setEmployeePermissionStatus(abstractEFactory.createNewEntity(employeePermissionDataResource.getEmployeePermissionStatus()));
            }
            if (employeePermissionDataResource.getEmployeePermissionCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employeePermission.setEmployeePermissionCreatedBy(abstractEFactory.createNewEntity(employeePermissionDataResource.getEmployeePermissionCreatedBy()));
            }
            if (employeePermissionDataResource.getEmployeePermissionModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employeePermission.setEmployeePermissionModifiedBy(abstractEFactory.createNewEntity(employeePermissionDataResource.getEmployeePermissionModifiedBy()));
            }
        }
    }

    @Override
    public EmployeePermission createNewEntity(EmployeePermissionDR employeePermissionDataResource) {
        if (employeePermissionDataResource != null) {
            EmployeePermission employeePermission = new EmployeePermission();
            createNewEntity(employeePermissionDataResource, employeePermission);
            return employeePermission;
        }
        return null;
    }
}
