/*
 * Copies a Hibernate Employee entity into an EmployeeDR data resource, choosing what to fill by
 * the factory type string held by the parent factory. The complete path copies the client fields,
 * dates, permissions, status and the creator and modifier users; the authentication path copies
 * the client fields and the permissions. Each nested object is converted by a factory looked up
 * through AbstractDRFactory. Each access sits in its own try, so a LazyInitializationException
 * from an unloaded association leaves only that field unset. The one-argument
 * createNewDataResource allocates the resource and hands it to the two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import java.util.HashSet;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class EmployeeEToDRFactory extends EmployeeDRFactory<Employee> {

    public EmployeeEToDRFactory() {
    }
    /**
     * The string passed here is what createNewDataResource later compares against COMPLETE_FACTORY
     * and AUTHENTICATION_FACTORY; the no-argument constructor leaves the type to the parent's
     * no-argument constructor.
     */
    public EmployeeEToDRFactory(String factory) {
        super(factory);
    }

    /**
     * Authentication fill-in: unlike createEmployeeDR, it leaves the dates, status and creator and
     * modifier users unset.
     */
    private void createEmployeeAuthenticationDR(Employee employee, EmployeeDR employeeDataResource) {
        // Client fields are built with this factory's type; only the employee permissions are added here
        AbstractDRFactory<ClientDR, Client> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(ClientDR.class, Client.class, this.factoryType);
        abstractDRFactory.createNewDataResource(employee, employeeDataResource);

        try {
            // A null or empty permission set leaves the resource's permissions untouched rather
            // than setting an empty set.
            if(employee.getEmployeePermissions()!=null && !employee.getEmployeePermissions().isEmpty()) {
                Set<EmployeePermissionDR> employeePermissionDRS = new HashSet<>();
                AbstractDRFactory<EmployeePermissionDR,EmployeePermission> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(
                        EmployeePermissionDR.class,EmployeePermission.class);
                for ( EmployeePermission employeePermission: employee.getEmployeePermissions()){
                    // While it is converted, each permission points at a new Employee holding only
                    // this employee's id, so the nested employee inside the permission resource is
                    // built from that bare object instead of from the full employee being
                    // converted here.
                    employeePermission.setEmployee(new Employee(employee.getIdPerson()));
                    employeePermissionDRS.add(abstractDRFactory1.createNewDataResource(employeePermission));
                    // The entity's real employee reference is put back so the Hibernate object is
                    // left pointing where it was found.
                    employeePermission.setEmployee(employee);
                }
                // Permission resources collect in a HashSet, so resources that compare equal are
                // kept once.
                employeeDataResource.setEmployeePermissions(employeePermissionDRS);
            }
        } catch (LazyInitializationException lie) {
        }
    }

    /**
     * Complete fill-in: the client fields come from a factory obtained without this factory's
     * type, then each further group runs in its own try so one unloaded association does not stop
     * the others.
     */
    private void createEmployeeDR(Employee employee, EmployeeDR employeeDataResource) {
        AbstractDRFactory<ClientDR, Client> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(ClientDR.class, Client.class);
        abstractDRFactory.createNewDataResource(employee, employeeDataResource);
        try {
            // Both dates share one try: a lazy failure on the last-modified date also skips the
            // created date.
            employeeDataResource.setEmployeeLastModifiedDate(employee.getEmployeeLastModifiedDate());
            employeeDataResource.setEmployeeCreatedDate(employee.getEmployeeCreatedDate());
        } catch (LazyInitializationException lie) {
        }
        // Same permission conversion as the authentication path, including the temporary id-only
        // employee on each permission.
        try {
            if(employee.getEmployeePermissions()!=null && !employee.getEmployeePermissions().isEmpty()) {
                Set<EmployeePermissionDR> employeePermissionDRS = new HashSet<>();
                AbstractDRFactory<EmployeePermissionDR,EmployeePermission> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(
                        EmployeePermissionDR.class,EmployeePermission.class);
                for ( EmployeePermission employeePermission: employee.getEmployeePermissions()){
                    employeePermission.setEmployee(new Employee(employee.getIdPerson()));
                    employeePermissionDRS.add(abstractDRFactory1.createNewDataResource(employeePermission));
                    employeePermission.setEmployee(employee);
                }
                employeeDataResource.setEmployeePermissions(employeePermissionDRS);
            }
        } catch (LazyInitializationException lie) {
        }
        // Status and the creator and modifier users are each converted only when non-null; a null
        // leaves that resource field unset.
        try {
            if(employee.getEmployeeStatus()!=null){
                AbstractDRFactory<StatusDR, Status> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class,Status.class);
                employeeDataResource.setEmployeeStatus(abstractDRFactory1.createNewDataResource(employee.getEmployeeStatus()));
            }
        } catch (LazyInitializationException lie) {
        }
        try {
            if(employee.getEmployeeCreatedBy()!=null){
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employeeDataResource.setEmployeeCreatedBy(abstractDRFactory1.createNewDataResource(employee.getEmployeeCreatedBy()));
            }
        } catch (LazyInitializationException lie) {
        }
        try {
            if(employee.getEmployeeModifiedBy()!=null){
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employeeDataResource.setEmployeeModifiedBy(abstractDRFactory1.createNewDataResource(employee.getEmployeeModifiedBy()));
            }
        } catch (LazyInitializationException lie) {
        }
    }

    /**
     * Does nothing for a null employee; otherwise dispatches on factoryType, and any string other
     * than the two known ones leaves the resource as it was passed in.
     */
    @Override
    public void createNewDataResource(Employee employee, EmployeeDR employeeDataResource) {
        if (employee == null) {
            return;
        }
        if(factoryType.equals("COMPLETE_FACTORY")){
            createEmployeeDR(employee, employeeDataResource);
        }else if(factoryType.equals("AUTHENTICATION_FACTORY")){
            createEmployeeAuthenticationDR(employee, employeeDataResource);
        }
    }

    /**
     * Returns null for a null employee, otherwise a fresh EmployeeDR filled by the two-argument
     * overload.
     */
    @Override
    public EmployeeDR createNewDataResource(Employee employee) {
        if (employee != null) {
            EmployeeDR employeeDataResource = new EmployeeDR();
            createNewDataResource(employee, employeeDataResource);
            return employeeDataResource;
        } else {
            return null;
        }
    }

}
