/*
 * Builds an EmployerAssociationEmployer entity from its REST data resource. The id and both dates
 * are copied. The association, employer, status, creator and modifier are each converted by the
 * factory that AbstractEFactory.abstractEntityFactory returns for their entity and data-resource
 * classes. The one-argument createNewEntity allocates a new entity and hands it to the
 * two-argument form, which fills a given target in place. While the association or the employer
 * converts, its link set on the data resource is set to null and then put back, so the input is
 * briefly changed during the call and other code should not read it meanwhile.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

/**
 * Converts an EmployerAssociationEmployerDR into its entity, converting the association, employer,
 * status and users it refers to.
 */
public class EmployerAssociationEmployerDRToEFactory extends EmployerAssociationEmployerEFactory<EmployerAssociationEmployerDR> {

    /**
     * Fills an existing target rather than creating one. A null data resource returns without
     * touching the target. For a non-null one the target must be non-null, because its setters are
     * called directly. Steps run in a fixed order: id, association, employer, dates, then status
     * and users.
     */
    @Override
    public void createNewEntity(EmployerAssociationEmployerDR employerAssociationEmployerDR, EmployerAssociationEmployer employerAssociationEmployer) {
        if (employerAssociationEmployerDR != null) {
            // Id and dates are overwritten as they are, null included.
            employerAssociationEmployer.setIdEmployerAssociationEmployer(employerAssociationEmployerDR.getIdEmployerAssociationEmployer());

            if (employerAssociationEmployerDR.getEmployerAssociation() != null) {
                // The association's link set is detached while the association converts, so that
                // conversion sees no links and cannot reach back into this one; it is put back
                // afterwards so the caller's data resource ends as it began.
                final Set<EmployerAssociationEmployerDR> employerAssociationEmployerDRS = employerAssociationEmployerDR.getEmployerAssociation().getEmployerAssociationEmployers();
                employerAssociationEmployerDR.getEmployerAssociation().setEmployerAssociationEmployers(null);
                AbstractEFactory<EmployerAssociation, EmployerAssociationDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(EmployerAssociation.class, EmployerAssociationDR.class);
                employerAssociationEmployer.setEmployerAssociation(abstractEFactory.createNewEntity(employerAssociationEmployerDR.getEmployerAssociation()));
                // The set is put back only after a normal return; if the association's conversion
                // throws, the data resource is left with a null link set.
                employerAssociationEmployerDR.getEmployerAssociation().setEmployerAssociationEmployers(employerAssociationEmployerDRS);
            }
            if (employerAssociationEmployerDR.getEmployer() != null) {
                // Same detach and restore for the employer: EmployerDRToEFactory converts every
                // link in this set through this factory, which would convert the employer again,
                // without end.
                final Set<EmployerAssociationEmployerDR> employerAssociationEmployerDRS = employerAssociationEmployerDR.getEmployer().getEmployerAssociationEmployers();
                employerAssociationEmployerDR.getEmployer().setEmployerAssociationEmployers(null);
                AbstractEFactory<Employer, EmployerDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Employer.class, EmployerDR.class);
                // EmployerDRToEFactory skips a null or empty link set, so the converted employer
                // carries only the link set a new Employer starts with, not this link.
                employerAssociationEmployer.setEmployer(abstractEFactory.createNewEntity(employerAssociationEmployerDR.getEmployer()));
                // Restoring after the call lets the employer in the data resource keep its links
                // for whoever holds it next; as with the association, an exception skips this
                // step.
                employerAssociationEmployerDR.getEmployer().setEmployerAssociationEmployers(employerAssociationEmployerDRS);
            }

            employerAssociationEmployer.setEmployerAssociationEmployerLastModifiedDate(employerAssociationEmployerDR.getEmployerAssociationEmployerLastModifiedDate());
            employerAssociationEmployer.setEmployerAssociationEmployerCreatedDate(employerAssociationEmployerDR.getEmployerAssociationEmployerCreatedDate());

            // Nested values convert only when present; a null here leaves the target's existing
            // status, creator or modifier in place.
            if (employerAssociationEmployerDR.getEmployerAssociationEmployerStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employerAssociationEmployer.setEmployerAssociationEmployerStatus(abstractEFactory.createNewEntity(employerAssociationEmployerDR.getEmployerAssociationEmployerStatus()));
            }

            if (employerAssociationEmployerDR.getEmployerAssociationEmployerCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                // Creator and modifier go through separate factory calls, even when both refer to
                // the same user data resource.
                employerAssociationEmployer.setEmployerAssociationEmployerCreatedBy(abstractEFactory.createNewEntity(employerAssociationEmployerDR.getEmployerAssociationEmployerCreatedBy()));
            }

            if (employerAssociationEmployerDR.getEmployerAssociationEmployerModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employerAssociationEmployer.setEmployerAssociationEmployerModifiedBy(abstractEFactory.createNewEntity(employerAssociationEmployerDR.getEmployerAssociationEmployerModifiedBy()));
            }
        }
    }

    /**
     * Allocates a blank entity and fills it through the overload above; a null data resource
     * yields null rather than an empty entity.
     */
    @Override
    public EmployerAssociationEmployer createNewEntity(EmployerAssociationEmployerDR employerAssociationEmployerDR) {
        if (employerAssociationEmployerDR != null) {
            EmployerAssociationEmployer employerAssociationEmployer = new EmployerAssociationEmployer();
            createNewEntity(employerAssociationEmployerDR, employerAssociationEmployer);
            return employerAssociationEmployer;
        }
        return null;
    }
}
