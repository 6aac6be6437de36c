/*
 * Links one Employee to one Permission, with a Long id, audit dates, a Status, and a UserAux
 * creator and modifier. Accessors store and return references directly. setEmployee does not add
 * this object to the Employee's employeePermissions set, so the caller keeps both sides
 * consistent.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: employee permission.
 */
public class EmployeePermission implements Serializable {

    /**
     * Serialization version marker; changing it makes EmployeePermission data serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Because Employer extends Employee, this field may also hold an Employer.
     */
    private Employee employee;
    /**
     * No equals or hashCode is declared, so identity decides equality: two objects with the same
     * idEmployeePermission and permission are both kept in a Set<EmployeePermission>.
     */
    private Long idEmployeePermission;
    private Permission permission;
    /**
     * The Date setters keep the caller's object, so mutating that Date later changes the stored
     * value.
     */
    private Date employeePermissionLastModifiedDate;
    private Date employeePermissionCreatedDate;
    /**
     * employeePermissionStatus applies to this link only; the Employee's own status fields are
     * separate.
     */
    private Status employeePermissionStatus;
    private UserAux employeePermissionCreatedBy;
    private UserAux employeePermissionModifiedBy;

    public EmployeePermission() {
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Long getIdEmployeePermission() {
        return idEmployeePermission;
    }

    public void setIdEmployeePermission(Long idEmployeePermission) {
        this.idEmployeePermission = idEmployeePermission;
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public Date getEmployeePermissionLastModifiedDate() {
        return employeePermissionLastModifiedDate;
    }

    public void setEmployeePermissionLastModifiedDate(Date employeePermissionLastModifiedDate) {
        this.employeePermissionLastModifiedDate = employeePermissionLastModifiedDate;
    }

    public Date getEmployeePermissionCreatedDate() {
        return employeePermissionCreatedDate;
    }

    public void setEmployeePermissionCreatedDate(Date employeePermissionCreatedDate) {
        this.employeePermissionCreatedDate = employeePermissionCreatedDate;
    }

    public Status getEmployeePermissionStatus() {
        return employeePermissionStatus;
    }

    public void setEmployeePermissionStatus(Status employeePermissionStatus) {
        this.employeePermissionStatus = employeePermissionStatus;
    }

    public UserAux getEmployeePermissionCreatedBy() {
        return employeePermissionCreatedBy;
    }

    public void setEmployeePermissionCreatedBy(UserAux employeePermissionCreatedBy) {
        this.employeePermissionCreatedBy = employeePermissionCreatedBy;
    }

    public UserAux getEmployeePermissionModifiedBy() {
        return employeePermissionModifiedBy;
    }

    public void setEmployeePermissionModifiedBy(UserAux employeePermissionModifiedBy) {
        this.employeePermissionModifiedBy = employeePermissionModifiedBy;
    }

}
