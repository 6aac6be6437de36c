/*
 * Converts an Employee entity into an EmployeeDR data resource. The two-argument method fills a
 * resource the caller supplies. It first lets the Client factory fill that resource, then copies
 * the employee dates and converts permissions, status, creator and modifier through their own
 * factories. Each group has its own guard, so an association not loaded in the Hibernate session
 * is left unset without stopping the rest. The one-argument method creates a new EmployeeDR and
 * runs the same fill.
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

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class EmployeeEToEDRFactory extends EmployeeDRFactory<Employee> {

    @Override
    public void createNewDataResource(Employee entity, EmployeeDR dataResource) {
        if (entity != null) {
            // The raw factory type and the Serializable casts let the Client-level factory write
            // its fields into this same resource before the employee-specific fields are added.
            AbstractDRFactory<ClientDR, Client> employerFactory = AbstractDRFactory.abstractDataResourceFactory(ClientDR.class, Client.class);
            ((AbstractDRFactory) employerFactory).createNewDataResource((Serializable) entity, (Serializable) dataResource);

            // Each group sits in its own try block, so a LazyInitializationException on one group
            // skips only that group and the later groups still run.
            try {
                dataResource.setEmployeeLastModifiedDate(entity.getEmployeeLastModifiedDate());
                dataResource.setEmployeeCreatedDate(entity.getEmployeeCreatedDate());
            } catch (LazyInitializationException ex) {
                // not loaded in this session; leave unset
            }

            try {
                // A null or empty permission collection leaves the resource's permissions
                // untouched rather than setting an empty set.
                if (entity.getEmployeePermissions() != null && !entity.getEmployeePermissions().isEmpty()) {
                    Set<EmployeePermissionDR> employeePermissionDRS = new HashSet<>();
                    AbstractDRFactory<EmployeePermissionDR, EmployeePermission> employeePermissionFactory
                            = AbstractDRFactory.abstractDataResourceFactory(EmployeePermissionDR.class, EmployeePermission.class);

                    // Each permission's employee link is swapped for an id-only Employee before
                    // conversion and restored right after, so the converted permission refers to
                    // the owner only by id.
                    for (EmployeePermission employeePermission : entity.getEmployeePermissions()) {
                        // swap in an id-only employee to avoid converting the back-reference recursively
                        employeePermission.setEmployee(new Employee(entity.getIdPerson()));
                        // A HashSet collects the results, so converted permissions that compare
                        // equal are kept only once.
                        employeePermissionDRS.add(employeePermissionFactory.createNewDataResource(employeePermission));
                        // The restore runs only if conversion returns normally; a throw leaves the
                        // id-only employee on the entity.
                        employeePermission.setEmployee(entity);
                    }

                    dataResource.setEmployeePermissions(employeePermissionDRS);
                }
            } catch (org.hibernate.LazyInitializationException ex) {
                // not loaded in this session; leave unset
            }

            try {
                if (entity.getEmployeeStatus() != null) {
                    // Status is converted only when present, so a null status leaves the resource
                    // field as it was.
                    AbstractDRFactory<StatusDR, Status> statusFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
                    dataResource.setEmployeeStatus(statusFactory.createNewDataResource(entity.getEmployeeStatus()));
                }
            } catch (LazyInitializationException ex) {
                // not loaded in this session; leave unset
            }

            try {
                if (entity.getEmployeeCreatedBy() != null) {
                    // Creator and modifier use the same user factory type, each fetched inside its
                    // own guarded block.
                    AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dataResource.setEmployeeCreatedBy(userFactory.createNewDataResource(entity.getEmployeeCreatedBy()));
                }
            } catch (LazyInitializationException ex) {
                // not loaded in this session; leave unset
            }

            try {
                if (entity.getEmployeeModifiedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dataResource.setEmployeeModifiedBy(userFactory.createNewDataResource(entity.getEmployeeModifiedBy()));
                }
            } catch (LazyInitializationException ex) {
                // not loaded in this session; leave unset
            }

        }
    }

    @Override
    public EmployeeDR createNewDataResource(Employee entity) {
        // A null entity yields null, and no resource is created.
        if (entity != null) {
            EmployeeDR employeeDR = new EmployeeDR();
            createNewDataResource(entity, employeeDR);
            return employeeDR;
        }

        return null;
    }

}
