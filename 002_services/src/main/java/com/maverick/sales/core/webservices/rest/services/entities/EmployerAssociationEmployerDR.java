/*
 * Links one employer to one employer association and carries the link's own id, status and audit
 * fields; both EmployerDR and EmployerAssociationDR keep sets of this type. Its equals and
 * hashCode ignore the link id and compare only the employer and association pair, so a link built
 * without an id still matches another for the same pair. Jackson drops unknown incoming properties
 * and leaves null fields out of its output.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployerAssociationEmployerDR implements Serializable {
    
    private Long idEmployerAssociationEmployer;
    private EmployerDR employer;
    /**
     * Together with employer this forms the pair that equals and hashCode read; neither should
     * change while the link sits in a hash-based set, or the set hashes it to the wrong bucket and
     * can no longer find it.
     */
    private EmployerAssociationDR employerAssociation;
    private StatusDR employerAssociationEmployerStatus;
    private UserDR employerAssociationEmployerCreatedBy;
    private Date employerAssociationEmployerCreatedDate;
    private UserDR employerAssociationEmployerModifiedBy;
    private Date employerAssociationEmployerLastModifiedDate;

    /**
     * Needed by Jackson and JAXB to create an instance before filling it through the setters.
     */
    public EmployerAssociationEmployerDR() {
        
    }

    /**
     * Id-only form; since equality ignores the id, new EmployerAssociationEmployerDR(1L) equals
     * new EmployerAssociationEmployerDR(2L), because both have a null employer and a null
     * association.
     */
    public EmployerAssociationEmployerDR(Long idEmployerAssociationEmployer) {
        this.idEmployerAssociationEmployer = idEmployerAssociationEmployer;
    }

    /**
     * Sets the id and the two sides of the pair, leaving status and audit fields null.
     */
    public EmployerAssociationEmployerDR(Long idEmployerAssociationEmployer, EmployerDR employer, EmployerAssociationDR employerAssociation) {
        this.idEmployerAssociationEmployer = idEmployerAssociationEmployer;
        this.employer = employer;
        this.employerAssociation = employerAssociation;
    }

    /**
     * Leaves idEmployerAssociationEmployer null and fills everything else; equality still works on
     * such a link because it reads only employer and employerAssociation.
     */
    public EmployerAssociationEmployerDR(EmployerDR employer, EmployerAssociationDR employerAssociation, StatusDR employerAssociationEmployerStatus, UserDR employerAssociationEmployerCreatedBy, Date employerAssociationEmployerCreatedDate, UserDR employerAssociationEmployerModifiedBy, Date employerAssociationEmployerLastModifiedDate) {
        this.employer = employer;
        this.employerAssociation = employerAssociation;
        this.employerAssociationEmployerStatus = employerAssociationEmployerStatus;
        this.employerAssociationEmployerCreatedBy = employerAssociationEmployerCreatedBy;
        this.employerAssociationEmployerCreatedDate = employerAssociationEmployerCreatedDate;
        this.employerAssociationEmployerModifiedBy = employerAssociationEmployerModifiedBy;
        this.employerAssociationEmployerLastModifiedDate = employerAssociationEmployerLastModifiedDate;
    }

    public EmployerAssociationDR getEmployerAssociation() {
        return employerAssociation;
    }

    public void setEmployerAssociation(EmployerAssociationDR employerAssociation) {
        this.employerAssociation = employerAssociation;
    }

    public StatusDR getEmployerAssociationEmployerStatus() {
        return employerAssociationEmployerStatus;
    }

    public void setEmployerAssociationEmployerStatus(StatusDR employerAssociationEmployerStatus) {
        this.employerAssociationEmployerStatus = employerAssociationEmployerStatus;
    }

    public UserDR getEmployerAssociationEmployerCreatedBy() {
        return employerAssociationEmployerCreatedBy;
    }

    public void setEmployerAssociationEmployerCreatedBy(UserDR employerAssociationEmployerCreatedBy) {
        this.employerAssociationEmployerCreatedBy = employerAssociationEmployerCreatedBy;
    }

    public Date getEmployerAssociationEmployerCreatedDate() {
        return employerAssociationEmployerCreatedDate;
    }

    public void setEmployerAssociationEmployerCreatedDate(Date employerAssociationEmployerCreatedDate) {
        this.employerAssociationEmployerCreatedDate = employerAssociationEmployerCreatedDate;
    }

    public UserDR getEmployerAssociationEmployerModifiedBy() {
        return employerAssociationEmployerModifiedBy;
    }

    public void setEmployerAssociationEmployerModifiedBy(UserDR employerAssociationEmployerModifiedBy) {
        this.employerAssociationEmployerModifiedBy = employerAssociationEmployerModifiedBy;
    }

    public Date getEmployerAssociationEmployerLastModifiedDate() {
        return employerAssociationEmployerLastModifiedDate;
    }

    public void setEmployerAssociationEmployerLastModifiedDate(Date employerAssociationEmployerLastModifiedDate) {
        this.employerAssociationEmployerLastModifiedDate = employerAssociationEmployerLastModifiedDate;
    }

    public EmployerDR getEmployer() {
        return employer;
    }

    public void setEmployer(EmployerDR employer) {
        this.employer = employer;
    }

    public Long getIdEmployerAssociationEmployer() {
        return idEmployerAssociationEmployer;
    }

    public void setIdEmployerAssociationEmployer(Long idEmployerAssociationEmployer) {
        this.idEmployerAssociationEmployer = idEmployerAssociationEmployer;
    }

    /**
     * The getClass comparison is strict, so an instance of a subclass never equals a plain
     * EmployerAssociationEmployerDR, even for the same pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployerAssociationEmployerDR that = (EmployerAssociationEmployerDR) o;

        // EmployerDR declares no equals, so the employer side uses the one it inherits; the
        // association side reduces to an id comparison through EmployerAssociationDR.equals.
        if (employer != null ? !employer.equals(that.employer) : that.employer != null) return false;
        if (employerAssociation != null ? !employerAssociation.equals(that.employerAssociation) : that.employerAssociation != null)
            return false;

        return true;
    }

    /**
     * Computes 31 * h(employer) + h(association), counting a null side as 0 and letting int
     * overflow wrap; for a null employer and an association with id 5 that is 31 * 0 + 5 = 5, and
     * both null gives 0.
     */
    @Override
    public int hashCode() {
        int result = employer != null ? employer.hashCode() : 0;
        result = 31 * result + (employerAssociation != null ? employerAssociation.hashCode() : 0);
        return result;
    }
    
}
