/*
 * Extends Client with an employee code, a set of EmployeePermission links and another level of
 * audit fields: dates, a Status, and a UserAux creator and modifier. The Long constructor forwards
 * idPerson through Client to User and sets none of the fields declared here.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: employee.
 */
public class Employee extends Client {

    /**
     * Serialization version marker; changing it makes Employee data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String employeeCode;
    private Date employeeLastModifiedDate;
    private Date employeeCreatedDate;
    /**
     * EmployeePermission declares no equals or hashCode, so this Set keeps two entries for the
     * same permission if they are different objects. Each entry also holds its own employee
     * reference, which setEmployeePermissions does not set.
     */
    private Set<EmployeePermission> employeePermissions;
    /**
     * employeeStatus is stored apart from the clientStatus inherited from Client, so changing one
     * does not change the other.
     */
    private Status employeeStatus;
    private UserAux employeeCreatedBy;
    private UserAux employeeModifiedBy;

    public Employee() {
    }

    public Employee(Long idPerson) {
        super(idPerson);
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public Date getEmployeeLastModifiedDate() {
        return employeeLastModifiedDate;
    }

    public void setEmployeeLastModifiedDate(Date employeeLastModifiedDate) {
        this.employeeLastModifiedDate = employeeLastModifiedDate;
    }

    public Date getEmployeeCreatedDate() {
        return employeeCreatedDate;
    }

    public void setEmployeeCreatedDate(Date employeeCreatedDate) {
        this.employeeCreatedDate = employeeCreatedDate;
    }

    public Set<EmployeePermission> getEmployeePermissions() {
        return employeePermissions;
    }

    public void setEmployeePermissions(Set<EmployeePermission> employeePermissions) {
        this.employeePermissions = employeePermissions;
    }

    public Status getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(Status employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public UserAux getEmployeeCreatedBy() {
        return employeeCreatedBy;
    }

    public void setEmployeeCreatedBy(UserAux employeeCreatedBy) {
        this.employeeCreatedBy = employeeCreatedBy;
    }

    public UserAux getEmployeeModifiedBy() {
        return employeeModifiedBy;
    }

    public void setEmployeeModifiedBy(UserAux employeeModifiedBy) {
        this.employeeModifiedBy = employeeModifiedBy;
    }

}
