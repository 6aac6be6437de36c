/*
 * Carries an employer association between the service layer and REST or XML clients: an id, a
 * name, audit stamps and status, plus a set of companies and a set of link objects that each refer
 * back to this association. Jackson skips unknown incoming properties and leaves null fields out
 * of its output, so a partly filled instance serializes only the fields that were set. Equality
 * and hashing rest on idEmployerAssociation alone, so EmployerAssociationEmployerDR, which
 * compares and hashes its association side through these methods, reduces that side to an id
 * comparison.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployerAssociationDR implements Serializable {
    
    private Long idEmployerAssociation;
    private String name;
    private Date employerAssociationCreatedDate;
    private Date employerAssociationLastModifiedDate;
    /**
     * Holds link objects whose own employerAssociation field can point back to this instance;
     * setEmployerAssociationEmployers stores the caller's set by reference, not a copy, so later
     * changes to that set show through this object.
     */
    private Set<EmployerAssociationEmployerDR> employerAssociationEmployers;
    private Set<CompanyDR> companies;
    private StatusDR employerAssociationStatus;
    private UserDR employerAssociationCreatedBy;
    private UserDR employerAssociationModifiedBy;

    /**
     * Lets Jackson and JAXB create an empty instance and fill it through the setters; every field
     * starts null.
     */
    public EmployerAssociationDR() {
        
    }
    
    /**
     * Fills every field in parameter order; the two Date parameters sit side by side, as do the
     * two UserDR parameters, so swapping either pair compiles and silently mislabels the audit
     * data.
     */
    public EmployerAssociationDR(Long idEmployerAssociation, String name, Date employerAssociationCreatedDate, Date employerAssociationLastModifiedDate, Set<EmployerAssociationEmployerDR> employerAssociationEmployers, Set<CompanyDR> companies, StatusDR employerAssociationStatus, UserDR employerAssociationCreatedBy, UserDR employerAssociationModifiedBy) {
        this.idEmployerAssociation = idEmployerAssociation;
        this.name = name;
        this.employerAssociationCreatedDate = employerAssociationCreatedDate;
        this.employerAssociationLastModifiedDate = employerAssociationLastModifiedDate;
        this.employerAssociationEmployers = employerAssociationEmployers;
        this.companies = companies;
        this.employerAssociationStatus = employerAssociationStatus;
        this.employerAssociationCreatedBy = employerAssociationCreatedBy;
        this.employerAssociationModifiedBy = employerAssociationModifiedBy;
    }

    /**
     * Builds a reference holding only the id, which is all that equals and hashCode look at; the
     * other fields stay null and are left out of JSON output.
     */
    public EmployerAssociationDR(Long idEmployerAssociation) {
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

    public Date getEmployerAssociationCreatedDate() {
        return employerAssociationCreatedDate;
    }

    public void setEmployerAssociationCreatedDate(Date employerAssociationCreatedDate) {
        this.employerAssociationCreatedDate = employerAssociationCreatedDate;
    }

    public Date getEmployerAssociationLastModifiedDate() {
        return employerAssociationLastModifiedDate;
    }

    public void setEmployerAssociationLastModifiedDate(Date employerAssociationLastModifiedDate) {
        this.employerAssociationLastModifiedDate = employerAssociationLastModifiedDate;
    }

    public StatusDR getEmployerAssociationStatus() {
        return employerAssociationStatus;
    }

    public void setEmployerAssociationStatus(StatusDR employerAssociationStatus) {
        this.employerAssociationStatus = employerAssociationStatus;
    }

    public UserDR getEmployerAssociationCreatedBy() {
        return employerAssociationCreatedBy;
    }

    public void setEmployerAssociationCreatedBy(UserDR employerAssociationCreatedBy) {
        this.employerAssociationCreatedBy = employerAssociationCreatedBy;
    }

    public UserDR getEmployerAssociationModifiedBy() {
        return employerAssociationModifiedBy;
    }

    public void setEmployerAssociationModifiedBy(UserDR employerAssociationModifiedBy) {
        this.employerAssociationModifiedBy = employerAssociationModifiedBy;
    }

    public Set<EmployerAssociationEmployerDR> getEmployerAssociationEmployers() {
        return employerAssociationEmployers;
    }

    public void setEmployerAssociationEmployers(Set<EmployerAssociationEmployerDR> employerAssociationEmployers) {
        this.employerAssociationEmployers = employerAssociationEmployers;
    }

    public Set<CompanyDR> getCompanies() {
        return companies;
    }

    public void setCompanies(Set<CompanyDR> companies) {
        this.companies = companies;
    }

    /**
     * Uses instanceof rather than a class check, so a subclass instance with the same id compares
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmployerAssociationDR)) return false;

        EmployerAssociationDR that = (EmployerAssociationDR) o;

        // When this id is null the other must be null too, otherwise Long.equals decides: 7L
        // against 7L is equal, 7L against null is not, and two instances built with no id at all
        // compare equal, so a HashSet given both keeps one.
        if (idEmployerAssociation != null ? !idEmployerAssociation.equals(that.idEmployerAssociation) : that.idEmployerAssociation != null)
            return false;

        return true;
    }

    /**
     * Agrees with equals: id 42L hashes to 42 through Long.hashCode and a null id hashes to 0, so
     * equal objects share a hash.
     */
    @Override
    public int hashCode() {
        return idEmployerAssociation != null ? idEmployerAssociation.hashCode() : 0;
    }
    
}
