/*
 * Converts an EmployeeDR into an Employee entity in two layers. First the Client converter fills
 * the fields the employee shares with a client. Then this class adds the employee code, dates,
 * permissions, status and users. Permissions go through the EmployeePermission converter with each
 * permission's employee link swapped for a stub built from the person id. The one-argument
 * createNewEntity makes an empty Employee and runs the two-argument form on it.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.EmployeePermission;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class EmployeeDRToEFactory extends EmployeeEFactory<EmployeeDR>{
    
    @Override
    public void createNewEntity(EmployeeDR employeeDataResource, Employee employee){
        if(employeeDataResource != null){
            // The raw cast below skips generic checking so the employee objects can be handed to
            // the Client converter. The call succeeds at run time only if EmployeeDR and Employee
            // are assignable to ClientDR and Client. Client fields are written first, so any field
            // this method sets afterwards wins.
            AbstractEFactory<Client, ClientDR> abstractEntityFactory = AbstractEFactory.abstractEntityFactory(Client.class, ClientDR.class);
            // Fills the client fields shared by the employee
            ((AbstractEFactory) abstractEntityFactory).createNewEntity((Serializable) employeeDataResource, (Serializable) employee);
            // The employee code is taken from the resource's code identifier.
            employee.setEmployeeCode(employeeDataResource.getCodeIdentifier());
            employee.setEmployeeLastModifiedDate(employeeDataResource.getEmployeeLastModifiedDate());
            employee.setEmployeeCreatedDate(employeeDataResource.getEmployeeCreatedDate());
            // A null or empty permission set leaves the target's permissions untouched rather than
            // clearing them.
            if(employeeDataResource.getEmployeePermissions() != null && !employeeDataResource.getEmployeePermissions().isEmpty()){
                Set<EmployeePermission> employeePermissions = new HashSet<>();
                AbstractEFactory<EmployeePermission, EmployeePermissionDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(EmployeePermission.class, EmployeePermissionDR.class);
                for (EmployeePermissionDR employeePermissionDR : employeeDataResource.getEmployeePermissions()){
                    // A fresh EmployeeDR built from just the person id is passed instead of the
                    // full resource. The permission converter therefore works from that id rather
                    // than from this resource and its permission set.
                    employeePermissionDR.setEmployee(new EmployeeDR(employeeDataResource.getIdPerson()));
                    employeePermissions.add(abstractEFactory.createNewEntity(employeePermissionDR));
                    // Afterwards every permission resource points at this employee resource,
                    // whatever employee it referenced before the call.
                    employeePermissionDR.setEmployee(employeeDataResource);  
                }
                employee.setEmployeePermissions(employeePermissions);
            }
            // Status and user references are only set when present, so a reused target keeps its
            // previous ones otherwise.
            if(employeeDataResource.getEmployeeStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employee.setEmployeeStatus(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeStatus()));
            }
            if(employeeDataResource.getEmployeeCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employee.setEmployeeCreatedBy(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeCreatedBy()));
            }
            if(employeeDataResource.getEmployeeModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employee.setEmployeeModifiedBy(abstractEFactory.createNewEntity(employeeDataResource.getEmployeeModifiedBy()));
            }
        }
    }

    @Override
    public Employee createNewEntity(EmployeeDR employeeDataResource) {
        if(employeeDataResource != null){
            Employee employee = new Employee();
            createNewEntity(employeeDataResource, employee);
            return employee;
        }
        return null;
    }
    
}
