/*
 * Records that a given permission is granted to a given employee, with an id, a status and audit
 * data, for REST/XML exchange. Jackson ignores unknown JSON properties and omits null fields, and
 * JAXB binds the class as a root element. Identity in equals and hashCode comes only from the
 * employee and permission pair. This matters because EmployeeDR keeps these entries in a Set,
 * where equal entries collapse into one.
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
public class EmployeePermissionDR implements Serializable {
 
    /**
     * Assigned by the id-only and full constructors. It takes no part in equality, so two grants
     * with different ids but the same pair are equal.
     */
    private Long idEmployeePermission;

    private EmployeeDR employee;

    private PermissionDR permission;

    private Date employeePermissionCreatedDate;

    private Date employeePermissionLastModifiedDate;

    private StatusDR employeePermissionStatus;

    private UserDR employeePermissionCreatedBy;

    private UserDR employeePermissionModifiedBy;

    /**
     * Jackson and JAXB use this constructor to build an empty grant before setters fill it.
     */
    public EmployeePermissionDR() {
    }

    public EmployeePermissionDR(Long idEmployeePermission) {
        this.idEmployeePermission = idEmployeePermission;
    }

    /**
     * Assigns every field, and any argument may be null. A null employee or permission then
     * matches only another null in equals.
     */
    public EmployeePermissionDR(Long idEmployeePermission, EmployeeDR employee, PermissionDR permission, Date employeePermissionCreatedDate, Date employeePermissionLastModifiedDate, StatusDR employeePermissionStatus, UserDR employeePermissionCreatedBy, UserDR employeePermissionModifiedBy) {
        this.idEmployeePermission = idEmployeePermission;
        this.employee = employee;
        this.permission = permission;
        this.employeePermissionCreatedDate = employeePermissionCreatedDate;
        this.employeePermissionLastModifiedDate = employeePermissionLastModifiedDate;
        this.employeePermissionStatus = employeePermissionStatus;
        this.employeePermissionCreatedBy = employeePermissionCreatedBy;
        this.employeePermissionModifiedBy = employeePermissionModifiedBy;
    }

    public Long getIdEmployeePermission() {
        return idEmployeePermission;
    }

    public void setIdEmployeePermission(Long idEmployeePermission) {
        this.idEmployeePermission = idEmployeePermission;
    }

    public EmployeeDR getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeDR employee) {
        this.employee = employee;
    }

    public PermissionDR getPermission() {
        return permission;
    }

    public void setPermission(PermissionDR permission) {
        this.permission = permission;
    }

    public Date getEmployeePermissionCreatedDate() {
        return employeePermissionCreatedDate;
    }

    public void setEmployeePermissionCreatedDate(Date employeePermissionCreatedDate) {
        this.employeePermissionCreatedDate = employeePermissionCreatedDate;
    }

    public Date getEmployeePermissionLastModifiedDate() {
        return employeePermissionLastModifiedDate;
    }

    public void setEmployeePermissionLastModifiedDate(Date employeePermissionLastModifiedDate) {
        this.employeePermissionLastModifiedDate = employeePermissionLastModifiedDate;
    }

    public StatusDR getEmployeePermissionStatus() {
        return employeePermissionStatus;
    }

    public void setEmployeePermissionStatus(StatusDR employeePermissionStatus) {
        this.employeePermissionStatus = employeePermissionStatus;
    }

    public UserDR getEmployeePermissionCreatedBy() {
        return employeePermissionCreatedBy;
    }

    public void setEmployeePermissionCreatedBy(UserDR employeePermissionCreatedBy) {
        this.employeePermissionCreatedBy = employeePermissionCreatedBy;
    }

    public UserDR getEmployeePermissionModifiedBy() {
        return employeePermissionModifiedBy;
    }

    public void setEmployeePermissionModifiedBy(UserDR employeePermissionModifiedBy) {
        this.employeePermissionModifiedBy = employeePermissionModifiedBy;
    }
    
    /**
     * Delegates to EmployeeDR.equals and PermissionDR.equals, so their rules decide the result. A
     * null field equals only a null field, and the getClass test rejects subclass instances. For
     * example, two grants of the same permission to the same employee, with ids 3 and 9, are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployeePermissionDR that = (EmployeePermissionDR) o;

        if (employee != null ? !employee.equals(that.employee) : that.employee != null) return false;
        if (permission != null ? !permission.equals(that.permission) : that.permission != null) return false;

        return true;
    }

    /**
     * Computes result = 31 * employeeHash + permissionHash, with 0 for null, from the same fields
     * equals reads. Because it calls employee.hashCode, its value follows whatever hashing
     * EmployeeDR inherits.
     */
    @Override
    public int hashCode() {
        int result = employee != null ? employee.hashCode() : 0;
        result = 31 * result + (permission != null ? permission.hashCode() : 0);
        return result;
    } 
    
}
