/*
 * Copies a Hibernate EmployerAssociationEmployer link into an EmployerAssociationEmployerDR: the
 * id, the association on one side, the employer on the other, the dates, the status, and the
 * creator and modifier users. Before each side is converted, the collections on that side that
 * lead back to links or to company users are set to null and later restored. Converters that skip
 * null collections, as EmployerAssociationEToDRFactory does, then do not follow them. Every group
 * sits in its own try, so a LazyInitializationException skips only that group.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CompanyUser;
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

import java.util.List;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class EmployerAssociationEmployerEToDRFactory extends EmployerAssociationEmployerDRFactory<EmployerAssociationEmployer> {

    @Override
    public void createNewDataResource(EmployerAssociationEmployer employerAssociationEmployer, EmployerAssociationEmployerDR employerAssociationEmployerDataResource) {
        if(employerAssociationEmployer==null){
            return;
        }
        // The id is copied outside any try, so it is set even if every association below fails to
        // load.
        employerAssociationEmployerDataResource.setIdEmployerAssociationEmployer(employerAssociationEmployer.getIdEmployerAssociationEmployer());

        try {
            if(employerAssociationEmployer.getEmployerAssociation()!=null){
                // Reading the association's link set can itself throw a lazy-load exception; that
                // happens before anything is cleared, so the outer catch leaves the entity
                // untouched.
                Set<EmployerAssociationEmployer> employerAssociationEmployers = employerAssociationEmployer.getEmployerAssociation().getEmployerAssociationEmployers();
                // With the set null, EmployerAssociationEToDRFactory's null check skips the links,
                // so converting the association does not convert this link again and recurse.
                employerAssociationEmployer.getEmployerAssociation().setEmployerAssociationEmployers(null);
                try {
                    AbstractDRFactory<EmployerAssociationDR,EmployerAssociation> employerAssociationDRFactory = AbstractDRFactory.abstractDataResourceFactory(EmployerAssociationDR.class,EmployerAssociation.class);
                    employerAssociationEmployerDataResource.setEmployerAssociation(employerAssociationDRFactory.createNewDataResource(employerAssociationEmployer.getEmployerAssociation()));
                } finally {
                    // Restore the set once the association conversion ends, whether or not it succeeded.
                    employerAssociationEmployer.getEmployerAssociation().setEmployerAssociationEmployers(employerAssociationEmployers);
                }
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if(employerAssociationEmployer.getEmployer()!=null){
                // Both employer collections are saved first; the link set is nulled before the
                // inner try and the company users inside it, and the finally restores both.
                Set<EmployerAssociationEmployer> employerAssociationEmployers = employerAssociationEmployer.getEmployer().getEmployerAssociationEmployers();
                List<CompanyUser> companyUsers = employerAssociationEmployer.getEmployer().getCompanyUsers();
                employerAssociationEmployer.getEmployer().setEmployerAssociationEmployers(null);
                try {
                    // Company users are cleared as well, so the nested employer resource is built
                    // without them.
                    employerAssociationEmployer.getEmployer().setCompanyUsers(null);
                    AbstractDRFactory<EmployerDR,Employer> employerDRFactory = AbstractDRFactory.abstractDataResourceFactory(EmployerDR.class,Employer.class);
                    employerAssociationEmployerDataResource.setEmployer(employerDRFactory.createNewDataResource(employerAssociationEmployer.getEmployer()));
                } finally {
                    // Because this runs after a throw too, the employer gets its original
                    // collections back, and a LazyInitializationException raised inside still
                    // reaches the outer catch afterwards.
                    employerAssociationEmployer.getEmployer().setEmployerAssociationEmployers(employerAssociationEmployers);
                    employerAssociationEmployer.getEmployer().setCompanyUsers(companyUsers);
                }
            }
        } catch (LazyInitializationException e) {
        }

        try {
            // Unlike the other groups, a lazy failure on the dates prints its stack trace; a
            // failure on the first date also leaves the second unset.
            employerAssociationEmployerDataResource.setEmployerAssociationEmployerLastModifiedDate(employerAssociationEmployer.getEmployerAssociationEmployerLastModifiedDate());
            employerAssociationEmployerDataResource.setEmployerAssociationEmployerCreatedDate(employerAssociationEmployer.getEmployerAssociationEmployerCreatedDate());
        } catch (LazyInitializationException e) {
            e.printStackTrace();
        }

        try {
            // Status, creator and modifier are each converted only when non-null, and a lazy
            // failure silently skips just that field.
            if (employerAssociationEmployer.getEmployerAssociationEmployerStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class,Status.class);
                employerAssociationEmployerDataResource.setEmployerAssociationEmployerStatus(abstractDataResourceFactory.createNewDataResource(
                        employerAssociationEmployer.getEmployerAssociationEmployerStatus()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employerAssociationEmployer.getEmployerAssociationEmployerCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerAssociationEmployerDataResource.setEmployerAssociationEmployerCreatedBy(abstractDataResourceFactory.createNewDataResource(
                        employerAssociationEmployer.getEmployerAssociationEmployerCreatedBy()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            if (employerAssociationEmployer.getEmployerAssociationEmployerModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDataResourceFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerAssociationEmployerDataResource.setEmployerAssociationEmployerModifiedBy(abstractDataResourceFactory.createNewDataResource(
                        employerAssociationEmployer.getEmployerAssociationEmployerModifiedBy()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Returns null for null input, otherwise a new resource filled by the two-argument overload.
     */
    @Override
    public EmployerAssociationEmployerDR createNewDataResource(EmployerAssociationEmployer employerAssociationEmployer) {
        if(employerAssociationEmployer!=null){
            EmployerAssociationEmployerDR newEmployerAssociationEmployerDR = new EmployerAssociationEmployerDR();
            createNewDataResource(employerAssociationEmployer, newEmployerAssociationEmployerDR);
            return newEmployerAssociationEmployerDR;
        }else {
            return null;
        }
    }
}
