/*
 * Copies a Hibernate EmployerAssociation into an EmployerAssociationDR: the id, then the name and
 * dates, the set of association-employer links, the status, and the creator and modifier users.
 * Nested objects go through factories from AbstractDRFactory. Each group sits in its own try, so a
 * LazyInitializationException leaves that group unset while the rest still run. Each link is
 * converted against an id-only association object, so the nested association in the link resource
 * is not built from this full association.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

public class EmployerAssociationEToDRFactory extends EmployerAssociationDRFactory<EmployerAssociation> {

    @Override
    public void createNewDataResource(EmployerAssociation employerAssociation, EmployerAssociationDR employerAssociationDataResource) {
        if(employerAssociation==null){
            return;
        }
        // The id is copied outside any try, so it is present even when every lazy group below
        // fails.
        employerAssociationDataResource.setIdEmployerAssociation(employerAssociation.getIdEmployerAssociation());

        try {
            // Name and dates share one try, so a lazy failure on the name also leaves both dates
            // unset.
            employerAssociationDataResource.setName(employerAssociation.getName());
            employerAssociationDataResource.setEmployerAssociationLastModifiedDate(employerAssociation.getEmployerAssociationLastModifiedDate());
            employerAssociationDataResource.setEmployerAssociationCreatedDate(employerAssociation.getEmployerAssociationCreatedDate());
        } catch (LazyInitializationException e) {
        }

        try {
            // A null or empty link set leaves the resource's links untouched instead of setting an
            // empty set.
            if(employerAssociation.getEmployerAssociationEmployers()!=null && !employerAssociation.getEmployerAssociationEmployers().isEmpty()) {
                Set<EmployerAssociationEmployerDR> employerAssociationEmployerDRS = new HashSet<>();
                AbstractDRFactory<EmployerAssociationEmployerDR,EmployerAssociationEmployer> employerAssociationEmployerDRFactory = AbstractDRFactory.abstractDataResourceFactory(
                        EmployerAssociationEmployerDR.class,EmployerAssociationEmployer.class);
                for ( EmployerAssociationEmployer employerAssociationEmployer: employerAssociation.getEmployerAssociationEmployers()){
                    // During conversion each link points at a new EmployerAssociation carrying
                    // only this association's id; the link converter then turns that bare object
                    // into the link's association, not this one with its full link set.
                    employerAssociationEmployer.setEmployerAssociation(new EmployerAssociation(employerAssociation.getIdEmployerAssociation()));
                    employerAssociationEmployerDRS.add(employerAssociationEmployerDRFactory.createNewDataResource(employerAssociationEmployer));
                    // The link's real association reference is restored so the entity graph is
                    // left as it was found.
                    employerAssociationEmployer.setEmployerAssociation(employerAssociation);
                }
                // Link resources collect in a HashSet, so resources that compare equal are kept
                // once.
                employerAssociationDataResource.setEmployerAssociationEmployers(employerAssociationEmployerDRS);
            }
        } catch (LazyInitializationException e) {
        }

        try {
            // Status, creator and modifier are each converted only when non-null; a lazy failure
            // skips just that field.
            if (employerAssociation.getEmployerAssociationStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class,Status.class);
                employerAssociationDataResource.setEmployerAssociationStatus(abstractDataResourceFactory.createNewDataResource(
                        employerAssociation.getEmployerAssociationStatus()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employerAssociation.getEmployerAssociationCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerAssociationDataResource.setEmployerAssociationCreatedBy(abstractDataResourceFactory.createNewDataResource(
                        employerAssociation.getEmployerAssociationCreatedBy()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employerAssociation.getEmployerAssociationModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerAssociationDataResource.setEmployerAssociationModifiedBy(abstractDataResourceFactory.createNewDataResource(
                        employerAssociation.getEmployerAssociationModifiedBy()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Returns null for null input, otherwise a new resource filled by the two-argument overload.
     */
    @Override
    public EmployerAssociationDR createNewDataResource(EmployerAssociation employerAssociation) {
        if(employerAssociation!=null){
            EmployerAssociationDR newEmployerAssociationDR = new EmployerAssociationDR();
            createNewDataResource(employerAssociation, newEmployerAssociationDR);
            return newEmployerAssociationDR;
        }else {
            return null;
        }
    }
}
