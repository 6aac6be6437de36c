/*
 * Builds an Employee entity from an EmployeeDR in layers. The Client factory first fills the
 * fields the two share, and then the employee code, dates, permissions, status and creator and
 * modifier users are set here. Permissions are converted through the EmployeePermission factory,
 * which itself converts the permission's employee, so each permission's employee is swapped for an
 * id-only resource during that call. The one-argument createNewEntity creates the Employee and
 * delegates.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.model.entities.Employee;
import com.maverick.sales.core.model.entities.EmployeePermission;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;
import com.maverick.sales.core.webservices.model.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class EmployeeDRToEFactory extends EmployeeEFactory<EmployeeDR> {

    @Override
    public void createNewEntity(EmployeeDR employeeDataResource, Employee employee) {
        if (employeeDataResource != null) {

            // Fills the fields inherited from the client.
            AbstractEFactory<Client, ClientDR> abstractEntityFactory = 
                    AbstractEFactory.abstractEntityFactory(Client.class, ClientDR.class);
            ((AbstractEFactory) abstractEntityFactory)
                    .createNewEntity((Serializable) employeeDataResource, (Serializable) employee);
            employee.setEmployeeCode(employeeDataResource.getCodeIdentifier());


            employee.setEmployeeLastModifiedDate(employeeDataResource.getEmployeeLastModifiedDate());
            employee.setEmployeeCreatedDate(employeeDataResource.getEmployeeCreatedDate());
            // Each permission gets an id-only employee while converting to avoid cycles.
            if (employeeDataResource.getEmployeePermissions() != null && !employeeDataResource.getEmployeePermissions().isEmpty()) {
                // Only a non-empty resource set replaces the entity's permissions, so null or
                // empty keeps the existing ones. Permissions equal under EmployeePermission.equals
                // merge in the HashSet.
                Set<EmployeePermission> employeePermissions = new HashSet<>();
                AbstractEFactory<EmployeePermission, EmployeePermissionDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(EmployeePermission.class, EmployeePermissionDR.class);
                for (EmployeePermissionDR employeePermissionDataResource : employeeDataResource.getEmployeePermissions()) {
                    // The stub carries only the person id, so the employee built inside the
                    // permission factory comes from this stub rather than from the full resource.
                    employeePermissionDataResource.setEmployee(new EmployeeDR(employeeDataResource.getIdPerson()));
                    employeePermissions.add(abstractEFactory.createNewEntity(employeePermissionDataResource));
                    // Afterwards each permission points at this employee resource, whatever
                    // employee it referenced before the call, and only if the conversion returned
                    // normally.
                    employeePermissionDataResource.setEmployee(employeeDataResource);
                }
                employee.setEmployeePermissions(employeePermissions);
            }

            // Status and both users are converted only when non-null, so missing values keep what
            // the target already holds.
            if (employeeDataResource.getEmployeeStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employee.setEmployeeStatus(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeStatus()));
            }
            if (employeeDataResource.getEmployeeCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employee.setEmployeeCreatedBy(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeCreatedBy()));
            }
            if (employeeDataResource.getEmployeeModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employee.setEmployeeModifiedBy(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeModifiedBy()));
            }
        }
    }

    @Override
    public Employee createNewEntity(EmployeeDR employeeDataResource) {
        if (employeeDataResource != null) {
            Employee employee = new Employee();
            createNewEntity(employeeDataResource, employee);
            return employee;
        }
        return null;
    }
}
