/*
 * Represents an employee as a ClientDR that adds its own audit trail (creation and modification
 * dates and users), a status and a set of EmployeePermissionDR entries, for REST/XML exchange.
 * Constructors pass person, user and client data up to ClientDR and then fill the employee fields.
 * No equals or hashCode is declared here, so comparison comes from the superclass chain.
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
public class EmployeeDR extends ClientDR implements Serializable{

    private Date employeeCreatedDate;

    private Date employeeLastModifiedDate;

    private StatusDR employeeStatus;

    private UserDR employeeCreatedBy;

    private UserDR employeeModifiedBy;
    
    /**
     * No constructor fills this set. It is assigned only through setEmployeePermissions, and the
     * getter hands back the same reference, so a caller that changes the returned set changes this
     * employee's set. It is null when never set and is then left out of JSON. Each element's hash
     * depends on its employee and permission, so changing those after insertion into a hash-based
     * set can hide the element from lookups.
     */
    private Set<EmployeePermissionDR> employeePermissions;

    public EmployeeDR() {
    // Explicitly runs ClientDR's no-argument constructor. Jackson and JAXB use this path to create
    // an empty employee before calling setters.
    super();
    }

    public EmployeeDR(Long idPerson) {
        super(idPerson);
    }

    /**
     * Forwards the id and codeIdentifier to ClientDR. All employee fields stay null.
     */
    public EmployeeDR(Long idPerson, String codeIdentifier) {
        super(idPerson, codeIdentifier);
    }

    /**
     * Implicitly calls ClientDR's no-argument constructor, so inherited fields get no values here.
     * employeeCreatedDate and the permission set stay null.
     */
    public EmployeeDR(Date employeeLastModifiedDate, StatusDR employeeStatus, UserDR employeeCreatedBy, UserDR employeeModifiedBy) {
        this.employeeLastModifiedDate = employeeLastModifiedDate;
        this.employeeStatus = employeeStatus;
        this.employeeCreatedBy = employeeCreatedBy;
        this.employeeModifiedBy = employeeModifiedBy;
    }

    /**
     * The first 31 arguments go to ClientDR in order, and the last five fill the employee audit
     * fields. Swapping any of the many Date or UserDR parameters still compiles but stores values
     * in the wrong fields.
     */
    public EmployeeDR(String username, String password, Set<UserRoleDR> userRoles, Set<UserEmailDR> userEmails, Set<UserTelephoneDR> userTelephones, List<CompanyUserDR> companyUsers, Boolean defaultUserFlag, Long idPerson, String name, String lastName, Date birthDate, String identification, CityDR city, GenderDR gender, StatusDR userStatus, UserDR userCreatedBy, Date userCreatedDate, UserDR userModifiedBy, Date userLastModifiedDate, Date personCreatedDate, Date personLastModifiedDate, StatusDR personStatus, UserDR personCreatedBy, UserDR personModifiedBy, BlacklistDR blacklist, String codeIdentifier, StatusDR clientStatus, UserDR clientCreatedBy, Date clientCreatedDate, UserDR clientModifiedBy, Date clientLastModifiedDate, Date employeeCreatedDate, Date employeeLastModifiedDate, StatusDR employeeStatus, UserDR employeeCreatedBy, UserDR employeeModifiedBy) {
        super(username, password, userRoles, userEmails, userTelephones, companyUsers, defaultUserFlag, idPerson, name, lastName, birthDate, identification, city, gender, userStatus, userCreatedBy, userCreatedDate, userModifiedBy, userLastModifiedDate, personCreatedDate, personLastModifiedDate, personStatus, personCreatedBy, personModifiedBy, blacklist, codeIdentifier, clientStatus, clientCreatedBy, clientCreatedDate, clientModifiedBy, clientLastModifiedDate);
        this.employeeCreatedDate = employeeCreatedDate;
        this.employeeLastModifiedDate = employeeLastModifiedDate;
        this.employeeStatus = employeeStatus;
        this.employeeCreatedBy = employeeCreatedBy;
        this.employeeModifiedBy = employeeModifiedBy;
    }

    public Date getEmployeeCreatedDate() {
        return employeeCreatedDate;
    }

    public void setEmployeeCreatedDate(Date employeeCreatedDate) {
        this.employeeCreatedDate = employeeCreatedDate;
    }

    public Date getEmployeeLastModifiedDate() {
        return employeeLastModifiedDate;
    }

    public void setEmployeeLastModifiedDate(Date employeeLastModifiedDate) {
        this.employeeLastModifiedDate = employeeLastModifiedDate;
    }

    public StatusDR getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(StatusDR employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public UserDR getEmployeeCreatedBy() {
        return employeeCreatedBy;
    }

    public void setEmployeeCreatedBy(UserDR employeeCreatedBy) {
        this.employeeCreatedBy = employeeCreatedBy;
    }

    public UserDR getEmployeeModifiedBy() {
        return employeeModifiedBy;
    }

    public void setEmployeeModifiedBy(UserDR employeeModifiedBy) {
        this.employeeModifiedBy = employeeModifiedBy;
    }

    public Set<EmployeePermissionDR> getEmployeePermissions() {
        return employeePermissions;
    }

    public void setEmployeePermissions(Set<EmployeePermissionDR> employeePermissions) {
        this.employeePermissions = employeePermissions;
    }
    
    
}
