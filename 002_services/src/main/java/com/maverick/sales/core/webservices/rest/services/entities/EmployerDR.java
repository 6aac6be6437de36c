/*
 * Represents an employer as an EmployeeDR extended with its own creation and modification stamps,
 * status, creator, modifier, and the set of links that tie it to employer associations. Person,
 * user, client and employee data all live in the superclass and reach it through the long
 * constructor. Declaring no equals or hashCode of its own, it compares and hashes by whatever
 * EmployeeDR provides, and that also decides how EmployerAssociationEmployerDR matches its
 * employer side. Jackson skips unknown incoming properties and omits null fields when writing.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployerDR extends EmployeeDR implements Serializable {
    
    private Date employerCreatedDate;
    private Date employerLastModifiedDate;
    /**
     * Employer-side view of the links that EmployerAssociationDR holds from the association side;
     * each link names an employer and an association, and the setter stores the given set by
     * reference, not a copy.
     */
    private Set<EmployerAssociationEmployerDR> employerAssociationEmployers;
    private StatusDR employerStatus;
    private UserDR employerCreatedBy;
    private UserDR employerModifiedBy;
    
    /**
     * Needed by Jackson and JAXB to create an instance before filling it through setters; all
     * employer-level fields start null.
     */
    public EmployerDR() {
        
    }

    /**
     * Passes only the person id to the superclass, giving a reference that carries just the key.
     */
    public EmployerDR(Long idPerson) {
        super(idPerson);
    }
    
    /**
     * Takes 42 positional arguments: the first 36 go unchanged and in the same order to the
     * EmployeeDR constructor, and the last 6 set this class's fields. Many neighbours share a type
     * (Date, UserDR, StatusDR), so a swap compiles silently; note that the employer block runs
     * createdDate, lastModifiedDate, links, status, createdBy, modifiedBy, unlike the user block's
     * status, createdBy, createdDate, modifiedBy, lastModifiedDate.
     */
    public EmployerDR(String username, String password, Set<UserRoleDR> userRoles, Set<UserEmailDR> userEmails, Set<UserTelephoneDR> userTelephones, List<CompanyUserDR> companyUsers, Boolean defaultUserFlag, Long idPerson, String name, String lastName, Date birthDate, String identification, CityDR city, GenderDR gender, StatusDR userStatus, UserDR userCreatedBy, Date userCreatedDate, UserDR userModifiedBy, Date userLastModifiedDate, Date personCreatedDate, Date personLastModifiedDate, StatusDR personStatus, UserDR personCreatedBy, UserDR personModifiedBy, BlacklistDR blacklist, String codeIdentifier, StatusDR clientStatus, UserDR clientCreatedBy, Date clientCreatedDate, UserDR clientModifiedBy, Date clientLastModifiedDate, Date employeeCreatedDate, Date employeeLastModifiedDate, StatusDR employeeStatus, UserDR employeeCreatedBy, UserDR employeeModifiedBy, Date employerCreatedDate, Date employerLastModifiedDate, Set<EmployerAssociationEmployerDR> employerAssociationEmployers, StatusDR employerStatus, UserDR employerCreatedBy, UserDR employerModifiedBy) {
        super(username, password, userRoles, userEmails, userTelephones, companyUsers, defaultUserFlag, idPerson, name, lastName, birthDate, identification, city, gender, userStatus, userCreatedBy, userCreatedDate, userModifiedBy, userLastModifiedDate, personCreatedDate, personLastModifiedDate, personStatus, personCreatedBy, personModifiedBy, blacklist, codeIdentifier, clientStatus, clientCreatedBy, clientCreatedDate, clientModifiedBy, clientLastModifiedDate, employeeCreatedDate, employeeLastModifiedDate, employeeStatus, employeeCreatedBy, employeeModifiedBy);
        this.employerCreatedDate = employerCreatedDate;
        this.employerLastModifiedDate = employerLastModifiedDate;
        // Keeps the caller's set itself, so the instance and the caller share one collection.
        this.employerAssociationEmployers = employerAssociationEmployers;
        this.employerStatus = employerStatus;
        this.employerCreatedBy = employerCreatedBy;
        this.employerModifiedBy = employerModifiedBy;
    }

    public Date getEmployerCreatedDate() {
        return employerCreatedDate;
    }

    public void setEmployerCreatedDate(Date employerCreatedDate) {
        this.employerCreatedDate = employerCreatedDate;
    }

    public Date getEmployerLastModifiedDate() {
        return employerLastModifiedDate;
    }

    public void setEmployerLastModifiedDate(Date employerLastModifiedDate) {
        this.employerLastModifiedDate = employerLastModifiedDate;
    }

    public StatusDR getEmployerStatus() {
        return employerStatus;
    }

    public void setEmployerStatus(StatusDR employerStatus) {
        this.employerStatus = employerStatus;
    }

    public UserDR getEmployerCreatedBy() {
        return employerCreatedBy;
    }

    public void setEmployerCreatedBy(UserDR employerCreatedBy) {
        this.employerCreatedBy = employerCreatedBy;
    }

    public UserDR getEmployerModifiedBy() {
        return employerModifiedBy;
    }

    public void setEmployerModifiedBy(UserDR employerModifiedBy) {
        this.employerModifiedBy = employerModifiedBy;
    }

    public Set<EmployerAssociationEmployerDR> getEmployerAssociationEmployers() {
        return employerAssociationEmployers;
    }

    public void setEmployerAssociationEmployers(Set<EmployerAssociationEmployerDR> employerAssociationEmployers) {
        this.employerAssociationEmployers = employerAssociationEmployers;
    }
    
}
