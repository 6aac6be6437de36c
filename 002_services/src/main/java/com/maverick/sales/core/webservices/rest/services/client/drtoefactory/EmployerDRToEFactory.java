/*
 * Converts an EmployerDR into an Employer entity. The Employee converter fills the inherited
 * employee fields first. Then the employer's association set, dates, status and creator and
 * modifier users are converted through converters looked up with
 * AbstractEFactory.abstractEntityFactory. The one-argument createNewEntity allocates the entity
 * and delegates to the two-argument form, which fills the given target and edits the resource's
 * association children while it converts them.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class EmployerDRToEFactory extends EmployerEFactory<EmployerDR> {

    @Override
    public void createNewEntity(EmployerDR employerDataResource, Employer employer) {
        if (employerDataResource != null) {
            // This call compiles only because EmployerDR and Employer are subtypes of EmployeeDR
            // and Employee, so all inherited fields are set before the employer-specific ones.
            AbstractEFactory<Employee, EmployeeDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Employee.class, EmployeeDR.class);
            abstractEFactory.createNewEntity(employerDataResource, employer);

            // A null or empty association collection leaves the target's existing associations
            // untouched rather than clearing them.
            if (employerDataResource.getEmployerAssociationEmployers() != null && !employerDataResource.getEmployerAssociationEmployers().isEmpty()) {
                Set<EmployerAssociationEmployer> employerAssociationEmployers = new HashSet<>();
                AbstractEFactory<EmployerAssociationEmployer, EmployerAssociationEmployerDR> abstractEFactory3 = AbstractEFactory.abstractEntityFactory(EmployerAssociationEmployer.class, EmployerAssociationEmployerDR.class);
                EmployerAssociationEmployer employerAssociationEmployer;
                for (EmployerAssociationEmployerDR employerDetailEventDR : employerDataResource.getEmployerAssociationEmployers()) {
                    // Each child's employer link is cleared so that converting the child does not
                    // reach this employer again through that link. Afterwards the link is set to
                    // this resource, even if it held something else before.
                    employerDetailEventDR.setEmployer(null);
                    employerAssociationEmployer = abstractEFactory3.createNewEntity(employerDetailEventDR);
                    employerAssociationEmployers.add(employerAssociationEmployer);
                    employerDetailEventDR.setEmployer(employerDataResource);
                }
                employer.setEmployerAssociationEmployers(employerAssociationEmployers);
            }
            // Unlike the nested objects, the dates are assigned even when null, overwriting
            // whatever the target held.
            employer.setEmployerLastModifiedDate(employerDataResource.getEmployerLastModifiedDate());
            employer.setEmployerCreatedDate(employerDataResource.getEmployerCreatedDate());

            // Status, creator and modifier are each converted only when present, so a null in the
            // resource keeps the target's current value.
            if (employerDataResource.getEmployerStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employer.setEmployerStatus(abstractEFactory1.createNewEntity(employerDataResource.getEmployerStatus()));
            }

            if (employerDataResource.getEmployerCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employer.setEmployerCreatedBy(abstractEFactory1.createNewEntity(employerDataResource.getEmployerCreatedBy()));
            }

            if (employerDataResource.getEmployerModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employer.setEmployerModifiedBy(abstractEFactory1.createNewEntity(employerDataResource.getEmployerModifiedBy()));
            }
        }
    }

    @Override
    public Employer createNewEntity(EmployerDR employerDataResource) {
        // A null resource returns null instead of an empty Employer.
        if (employerDataResource != null) {
            Employer employer = new Employer();
            createNewEntity(employerDataResource, employer);
            return employer;
        }
        return null;
    }
}
