/*
 * Fills an EmployerAssociation entity from an EmployerAssociationDR. The id and name are copied,
 * and each employer link is converted by the EmployerAssociationEmployer factory with its back
 * reference to the association cleared for the call. Dates, status and creator and modifier users
 * follow. Nested factories come from AbstractEFactory.abstractEntityFactory for each entity and
 * resource pair, and the one-argument createNewEntity allocates the entity and delegates to the
 * two-argument overload.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.EmployerAssociation;
import com.maverick.sales.core.model.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.model.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

/**
 * Created by EmployerAssociationEFactory.createEmployerAssociationEntityFactory when asked for the
 * EmployerAssociationDR type.
 */
public class EmployerAssociationDRToEFactory extends EmployerAssociationEFactory<EmployerAssociationDR> {

    @Override
    public void createNewEntity(EmployerAssociationDR employerAssociationDataResource, EmployerAssociation employerAssociation) {
        // Does nothing for a null resource. A null target with a non-null resource fails with
        // NullPointerException.
        if (employerAssociationDataResource != null) {
            
            employerAssociation.setIdEmployerAssociation(employerAssociationDataResource.getIdEmployerAssociation());
            employerAssociation.setName(employerAssociationDataResource.getName());

            // The back reference is detached while converting each employer to avoid cycles.
            if (employerAssociationDataResource.getEmployerAssociationEmployers() != null && !employerAssociationDataResource.getEmployerAssociationEmployers().isEmpty()) {
                // Built only for a non-empty resource set, so null or empty leaves the entity's
                // existing links in place. Links equal under EmployerAssociationEmployer.equals
                // collapse into one.
                Set<EmployerAssociationEmployer> employerAssociationEmployers = new HashSet<>();
                AbstractEFactory<EmployerAssociationEmployer, EmployerAssociationEmployerDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(EmployerAssociationEmployer.class, EmployerAssociationEmployerDR.class);
                // For a set of two links, each is converted while its association reference is
                // null, and after the loop both point back to this association resource.
                for (EmployerAssociationEmployerDR employerAssociationEmployerDataResource : employerAssociationDataResource.getEmployerAssociationEmployers()) {
                    employerAssociationEmployerDataResource.setEmployerAssociation(null);
                    employerAssociationEmployers.add(abstractEFactory.createNewEntity(employerAssociationEmployerDataResource));
                    // The reference is set to this association resource whatever it was before,
                    // and only if the conversion above returned normally.
                    employerAssociationEmployerDataResource.setEmployerAssociation(employerAssociationDataResource);
                }
                employerAssociation.setEmployerAssociationEmployers(employerAssociationEmployers);
            }

            // Both dates are overwritten even when null, unlike the nested references that follow.
            employerAssociation.setEmployerAssociationLastModifiedDate(employerAssociationDataResource.getEmployerAssociationLastModifiedDate());
            employerAssociation.setEmployerAssociationCreatedDate(employerAssociationDataResource.getEmployerAssociationCreatedDate());
            
            // Status and both users use separate factory lookups and are skipped when null, so any
            // value already on the target is kept.
            if (employerAssociationDataResource.getEmployerAssociationStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employerAssociation.setEmployerAssociationStatus(abstractEFactory.createNewEntity(employerAssociationDataResource.getEmployerAssociationStatus()));
            }
            if (employerAssociationDataResource.getEmployerAssociationCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employerAssociation.setEmployerAssociationCreatedBy(abstractEFactory.createNewEntity(employerAssociationDataResource.getEmployerAssociationCreatedBy()));
            }
            if (employerAssociationDataResource.getEmployerAssociationModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employerAssociation.setEmployerAssociationModifiedBy(abstractEFactory.createNewEntity(employerAssociationDataResource.getEmployerAssociationModifiedBy()));
            }
        }
    }

    @Override
    public EmployerAssociation createNewEntity(EmployerAssociationDR employerAssociationDataResource) {
        if (employerAssociationDataResource != null) {
            EmployerAssociation employerAssociation = new EmployerAssociation();
            createNewEntity(employerAssociationDataResource, employerAssociation);
            return employerAssociation;
        }
        return null;
    }
}
