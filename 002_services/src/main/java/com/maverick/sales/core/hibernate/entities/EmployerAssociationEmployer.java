/*
 * Links one EmployerAssociation to one Employer under the link's own identifier, with status and
 * audit fields for the link. It only stores the two references and never reads them, so it does
 * not add itself to the association's employerAssociationEmployers set. Whoever creates a link
 * keeps both sides in agreement. The class inherits equals and hashCode from Object, so sets
 * holding links compare them by identity, not by id.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: employer association employer.
 */
public class EmployerAssociationEmployer implements Serializable {

    /**
     * Serialization version stamp; changing it breaks reading of instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Owning association; it may be null until set, and no setter checks it.
     */
    private EmployerAssociation employerAssociation;
    private Employer employer;
    private Long idEmployerAssociationEmployer;
    private Date employerAssociationEmployerLastModifiedDate;
    private Date employerAssociationEmployerCreatedDate;
    private Status employerAssociationEmployerStatus;
    private UserAux employerAssociationEmployerCreatedBy;
    private UserAux employerAssociationEmployerModifiedBy;

    /**
     * Sole constructor; unlike EmployerAssociation it takes no id, so the identifier only arrives
     * through setIdEmployerAssociationEmployer.
     */
    public EmployerAssociationEmployer() {
    }

    public EmployerAssociation getEmployerAssociation() {
        return employerAssociation;
    }

    /**
     * Stores the reference as given and leaves the association's own set untouched.
     */
    public void setEmployerAssociation(EmployerAssociation employerAssociation) {
        this.employerAssociation = employerAssociation;
    }

    public Employer getEmployer() {
        return employer;
    }

    public void setEmployer(Employer employer) {
        this.employer = employer;
    }

    public Long getIdEmployerAssociationEmployer() {
        return idEmployerAssociationEmployer;
    }

    public void setIdEmployerAssociationEmployer(Long idEmployerAssociationEmployer) {
        this.idEmployerAssociationEmployer = idEmployerAssociationEmployer;
    }

    /**
     * Dates are mutable java.util.Date objects held by reference, so changing a returned Date also
     * changes this link's stored value.
     */
    public Date getEmployerAssociationEmployerLastModifiedDate() {
        return employerAssociationEmployerLastModifiedDate;
    }

    public void setEmployerAssociationEmployerLastModifiedDate(Date employerAssociationEmployerLastModifiedDate) {
        this.employerAssociationEmployerLastModifiedDate = employerAssociationEmployerLastModifiedDate;
    }

    public Date getEmployerAssociationEmployerCreatedDate() {
        return employerAssociationEmployerCreatedDate;
    }

    public void setEmployerAssociationEmployerCreatedDate(Date employerAssociationEmployerCreatedDate) {
        this.employerAssociationEmployerCreatedDate = employerAssociationEmployerCreatedDate;
    }

    public Status getEmployerAssociationEmployerStatus() {
        return employerAssociationEmployerStatus;
    }

    public void setEmployerAssociationEmployerStatus(Status employerAssociationEmployerStatus) {
        this.employerAssociationEmployerStatus = employerAssociationEmployerStatus;
    }

    public UserAux getEmployerAssociationEmployerCreatedBy() {
        return employerAssociationEmployerCreatedBy;
    }

    public void setEmployerAssociationEmployerCreatedBy(UserAux employerAssociationEmployerCreatedBy) {
        this.employerAssociationEmployerCreatedBy = employerAssociationEmployerCreatedBy;
    }

    public UserAux getEmployerAssociationEmployerModifiedBy() {
        return employerAssociationEmployerModifiedBy;
    }

    public void setEmployerAssociationEmployerModifiedBy(UserAux employerAssociationEmployerModifiedBy) {
        this.employerAssociationEmployerModifiedBy = employerAssociationEmployerModifiedBy;
    }

}
