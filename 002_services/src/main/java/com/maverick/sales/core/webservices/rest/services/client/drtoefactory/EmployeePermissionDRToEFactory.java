/*
 * Converts an EmployeePermissionDR into an EmployeePermission entity. It copies the id and dates,
 * and converts the employee, permission, status and the creating and modifying users through
 * factories obtained from AbstractEFactory.abstractEntityFactory. The employee's permission set is
 * detached before the employee is converted and reattached afterwards. This stops the employee
 * conversion, which itself converts permissions, from coming back into this permission. The
 * one-argument createNewEntity builds an empty entity and fills it with the two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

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

public class EmployeePermissionDRToEFactory extends EmployeePermissionEFactory<EmployeePermissionDR>{
    
    @Override
    public void createNewEntity(EmployeePermissionDR employeePermissionDR, EmployeePermission employeePermission){
        if(employeePermissionDR != null){
            employeePermission.setIdEmployeePermission(employeePermissionDR.getIdEmployeePermission());
            if(employeePermissionDR.getEmployee() != null){
                // The set is saved so it can be put back after the conversion. While it is null,
                // EmployeeDRToEFactory skips its permissions block, which runs only for a
                // non-null, non-empty set.
                Set<EmployeePermissionDR> employeePermissionDRS = employeePermissionDR.getEmployee().getEmployeePermissions();//To avoid nested info
                employeePermissionDR.getEmployee().setEmployeePermissions(null);
                AbstractEFactory<Employee, EmployeeDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Employee.class, EmployeeDR.class);
                // The employee converter is therefore not given a permission set to convert for
                // this employee.
                employeePermission.setEmployee(abstractEFactory.createNewEntity(employeePermissionDR.getEmployee()));
                // Restoring the saved set leaves the employee resource holding the same
                // permissions it arrived with.
                employeePermissionDR.getEmployee().setEmployeePermissions(employeePermissionDRS);
            }
            if(employeePermissionDR.getPermission() != null){
                // The permission is converted with its own factory, and only when the resource
                // names one.
                AbstractEFactory<Permission, PermissionDR> abstractEFactory 
                        = AbstractEFactory.abstractEntityFactory(Permission.class, PermissionDR.class);
                employeePermission.setPermission(abstractEFactory.createNewEntity(employeePermissionDR.getPermission()));
            }
            employeePermission.setEmployeePermissionLastModifiedDate(employeePermissionDR.getEmployeePermissionLastModifiedDate());
            employeePermission.setEmployeePermissionCreatedDate(employeePermissionDR.getEmployeePermissionCreatedDate());
            if(employeePermissionDR.getEmployeePermissionStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employeePermission.setEmployeePermissionStatus(abstractEFactory.createNewEntity(employeePermissionDR.getEmployeePermissionStatus()));
            }
            if(employeePermissionDR.getEmployeePermissionCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employeePermission.setEmployeePermissionCreatedBy(abstractEFactory.createNewEntity(employeePermissionDR.getEmployeePermissionCreatedBy()));
            }
            if(employeePermissionDR.getEmployeePermissionModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employeePermission.setEmployeePermissionModifiedBy(abstractEFactory.createNewEntity(employeePermissionDR.getEmployeePermissionModifiedBy()));
            }
        }
    }

    @Override
    public EmployeePermission createNewEntity(EmployeePermissionDR employeePermissionDR) {
        if(employeePermissionDR != null){
            EmployeePermission employeePermission = new EmployeePermission();
            createNewEntity(employeePermissionDR, employeePermission);
            return employeePermission;
        }
        return null;
    }
    
}
