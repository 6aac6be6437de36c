/*
 * Extends Employee with a set of EmployerAssociationEmployer links and its own level of audit
 * fields. An Employer therefore carries client, employee and employer versions of the created and
 * modified dates, status, creator and modifier, and each is set by its own setter. The Long
 * constructor forwards idPerson up through Employee and Client to User.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: employer.
 */
public class Employer extends Employee {

    /**
     * Serialization version marker; changing it makes Employer data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * getEmployerAssociationEmployers returns the stored Set itself, so callers that add to it
     * change this Employer.
     */
    private Set<EmployerAssociationEmployer> employerAssociationEmployers;
    private Date employerLastModifiedDate;
    private Date employerCreatedDate;
    /**
     * employerStatus does not update employeeStatus or clientStatus, so code that reads a status
     * must pick the level it means.
     */
    private Status employerStatus;
    private UserAux employerCreatedBy;
    private UserAux employerModifiedBy;

    public Employer() {
    }

    public Employer(Long idPerson) {
        super(idPerson);
    }

    public Set<EmployerAssociationEmployer> getEmployerAssociationEmployers() {
        return employerAssociationEmployers;
    }

    public void setEmployerAssociationEmployers(Set<EmployerAssociationEmployer> employerAssociationEmployers) {
        this.employerAssociationEmployers = employerAssociationEmployers;
    }

    public Date getEmployerLastModifiedDate() {
        return employerLastModifiedDate;
    }

    public void setEmployerLastModifiedDate(Date employerLastModifiedDate) {
        this.employerLastModifiedDate = employerLastModifiedDate;
    }

    public Date getEmployerCreatedDate() {
        return employerCreatedDate;
    }

    public void setEmployerCreatedDate(Date employerCreatedDate) {
        this.employerCreatedDate = employerCreatedDate;
    }

    public Status getEmployerStatus() {
        return employerStatus;
    }

    public void setEmployerStatus(Status employerStatus) {
        this.employerStatus = employerStatus;
    }

    public UserAux getEmployerCreatedBy() {
        return employerCreatedBy;
    }

    public void setEmployerCreatedBy(UserAux employerCreatedBy) {
        this.employerCreatedBy = employerCreatedBy;
    }

    public UserAux getEmployerModifiedBy() {
        return employerModifiedBy;
    }

    public void setEmployerModifiedBy(UserAux employerModifiedBy) {
        this.employerModifiedBy = employerModifiedBy;
    }

}
