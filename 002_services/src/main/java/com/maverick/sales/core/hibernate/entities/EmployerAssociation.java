/*
 * Holds an employer association's name, identifier and audit data, plus two collections:
 * EmployerAssociationEmployer link objects and the Company instances tied to the association. Each
 * method is a plain accessor that reads or replaces one field. No method derives a value,
 * validates input or keeps both sides of a relation in step. Adding a link to
 * employerAssociationEmployers does not set that link's employerAssociation, and setting a link's
 * association does not add it here, so callers must set both ends themselves.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: employer association.
 */
public class EmployerAssociation implements Serializable {

    /**
     * Version stamp that Java serialization checks; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long idEmployerAssociation;
    private String name;
    /**
     * EmployerAssociationEmployer does not override equals or hashCode, so two distinct link
     * objects with the same ids both stay in this set.
     */
    private Set<EmployerAssociationEmployer> employerAssociationEmployers;
    private Date employerAssociationLastModifiedDate;
    private Date employerAssociationCreatedDate;
    private Status employerAssociationStatus;
    private UserAux employerAssociationCreatedBy;
    private UserAux employerAssociationModifiedBy;
    private Set<Company> companies;

    /**
     * Leaves every field null, including both sets, so callers must assign a set before adding to
     * it.
     */
    public EmployerAssociation() {
    }

    /**
     * Builds an instance that carries only its identifier; the name, the collections and the audit
     * fields stay null.
     */
    public EmployerAssociation(Long idEmployerAssociation) {
        this.idEmployerAssociation = idEmployerAssociation;
    }

    public Long getIdEmployerAssociation() {
        return idEmployerAssociation;
    }

    public void setIdEmployerAssociation(Long idEmployerAssociation) {
        this.idEmployerAssociation = idEmployerAssociation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored set itself, not a copy, so adding or removing through it changes this
     * entity's collection.
     */
    public Set<EmployerAssociationEmployer> getEmployerAssociationEmployers() {
        return employerAssociationEmployers;
    }

    public void setEmployerAssociationEmployers(Set<EmployerAssociationEmployer> employerAssociationEmployers) {
        this.employerAssociationEmployers = employerAssociationEmployers;
    }

    public Date getEmployerAssociationLastModifiedDate() {
        return employerAssociationLastModifiedDate;
    }

    public void setEmployerAssociationLastModifiedDate(Date employerAssociationLastModifiedDate) {
        this.employerAssociationLastModifiedDate = employerAssociationLastModifiedDate;
    }

    public Date getEmployerAssociationCreatedDate() {
        return employerAssociationCreatedDate;
    }

    public void setEmployerAssociationCreatedDate(Date employerAssociationCreatedDate) {
        this.employerAssociationCreatedDate = employerAssociationCreatedDate;
    }

    public Status getEmployerAssociationStatus() {
        return employerAssociationStatus;
    }

    public void setEmployerAssociationStatus(Status employerAssociationStatus) {
        this.employerAssociationStatus = employerAssociationStatus;
    }

    public UserAux getEmployerAssociationCreatedBy() {
        return employerAssociationCreatedBy;
    }

    public void setEmployerAssociationCreatedBy(UserAux employerAssociationCreatedBy) {
        this.employerAssociationCreatedBy = employerAssociationCreatedBy;
    }

    public UserAux getEmployerAssociationModifiedBy() {
        return employerAssociationModifiedBy;
    }

    public void setEmployerAssociationModifiedBy(UserAux employerAssociationModifiedBy) {
        this.employerAssociationModifiedBy = employerAssociationModifiedBy;
    }

    public Set<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(Set<Company> companies) {
        this.companies = companies;
    }

}
