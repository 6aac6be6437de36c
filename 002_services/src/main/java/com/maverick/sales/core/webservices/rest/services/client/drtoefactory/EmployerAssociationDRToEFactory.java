/*
 * Converts an EmployerAssociationDR into an EmployerAssociation entity. The id, name and dates are
 * copied, and the association's employer links are converted one by one into a new set. The status
 * and the creating and modifying users are converted by factories from
 * AbstractEFactory.abstractEntityFactory. The one-argument createNewEntity builds an empty entity
 * and delegates to the two-argument form, which can also fill an existing one.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class EmployerAssociationDRToEFactory extends EmployerAssociationEFactory<EmployerAssociationDR>{
    
    @Override
    public void createNewEntity(EmployerAssociationDR employerAssociationDR, EmployerAssociation employerAssociation){
        if(employerAssociationDR != null){
            employerAssociation.setIdEmployerAssociation(employerAssociationDR.getIdEmployerAssociation());
            employerAssociation.setName(employerAssociationDR.getName());
            // A null or empty list of links leaves the target's links untouched rather than
            // clearing them.
            if(employerAssociationDR.getEmployerAssociationEmployers() != null && !employerAssociationDR.getEmployerAssociationEmployers().isEmpty()){
                // Because this is a HashSet, links that compare equal under their equals collapse
                // into one element.
                Set<EmployerAssociationEmployer> employerAssociationEmployers = new HashSet<>();
                AbstractEFactory<EmployerAssociationEmployer, EmployerAssociationEmployerDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(EmployerAssociationEmployer.class, EmployerAssociationEmployerDR.class);
                for (EmployerAssociationEmployerDR employerAssociationEmployerDR : employerAssociationDR.getEmployerAssociationEmployers()){
                    // With the back-reference cleared, the link converter sees no association on
                    // the link, so the result is not nested inside its own links.
                    employerAssociationEmployerDR.setEmployerAssociation(null);//To avoid nested info
                    employerAssociationEmployers.add(abstractEFactory.createNewEntity(employerAssociationEmployerDR));
                    // Afterwards each link resource points at this association resource, whatever
                    // it referenced before the call.
                    employerAssociationEmployerDR.setEmployerAssociation(employerAssociationDR);
                }
                employerAssociation.setEmployerAssociationEmployers(employerAssociationEmployers);
            }
            employerAssociation.setEmployerAssociationLastModifiedDate(employerAssociationDR.getEmployerAssociationLastModifiedDate());
            employerAssociation.setEmployerAssociationCreatedDate(employerAssociationDR.getEmployerAssociationCreatedDate());
            // Status and user references follow the same rule: converted and assigned only when
            // the resource carries them.
            if(employerAssociationDR.getEmployerAssociationStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                employerAssociation.setEmployerAssociationStatus(abstractEFactory.createNewEntity(employerAssociationDR.getEmployerAssociationStatus()));
            }
            if(employerAssociationDR.getEmployerAssociationCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employerAssociation.setEmployerAssociationCreatedBy(abstractEFactory.createNewEntity(employerAssociationDR.getEmployerAssociationCreatedBy()));
            }
            if(employerAssociationDR.getEmployerAssociationModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                employerAssociation.setEmployerAssociationModifiedBy(abstractEFactory.createNewEntity(employerAssociationDR.getEmployerAssociationModifiedBy()));
            }
        }
    }

    @Override
    public EmployerAssociation createNewEntity(EmployerAssociationDR employerAssociationDR) {
        if(employerAssociationDR != null){
            EmployerAssociation employerAssociation = new EmployerAssociation();
            createNewEntity(employerAssociationDR, employerAssociation);
            return employerAssociation;
        }
        return null;
    }
    
}
