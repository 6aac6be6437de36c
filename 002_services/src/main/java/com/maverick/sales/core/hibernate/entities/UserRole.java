/*
 * Serializable bean linking one User to one Role, with a status and creation and modification
 * audit data. It has the same layout as UserEmail and UserTelephone, with role fields in place of
 * the email or telephone ones. Values are stored and returned by reference without checks.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: user role.
 */
public class UserRole implements Serializable {

    /**
     * Fixed at 1 so Java serialization keeps one id across field changes.
     */
    private static final long serialVersionUID = 1L;

    private User user;
    /**
     * Id of the link itself. Each object holds a single role, so a user with several roles has one
     * UserRole, and one such id, per role.
     */
    private Long idUserRole;
    private Role role;
    private Date userRoleLastModifiedDate;
    private Date userRoleCreatedDate;
    private Status userRoleStatus;
    private UserAux userRoleCreatedBy;
    private UserAux userRoleModifiedBy;

    public UserRole() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getIdUserRole() {
        return idUserRole;
    }

    public void setIdUserRole(Long idUserRole) {
        this.idUserRole = idUserRole;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Date getUserRoleLastModifiedDate() {
        return userRoleLastModifiedDate;
    }

    public void setUserRoleLastModifiedDate(Date userRoleLastModifiedDate) {
        this.userRoleLastModifiedDate = userRoleLastModifiedDate;
    }

    /**
     * Returns the same mutable Date instance that was set.
     */
    public Date getUserRoleCreatedDate() {
        return userRoleCreatedDate;
    }

    public void setUserRoleCreatedDate(Date userRoleCreatedDate) {
        this.userRoleCreatedDate = userRoleCreatedDate;
    }

    public Status getUserRoleStatus() {
        return userRoleStatus;
    }

    public void setUserRoleStatus(Status userRoleStatus) {
        this.userRoleStatus = userRoleStatus;
    }

    public UserAux getUserRoleCreatedBy() {
        return userRoleCreatedBy;
    }

    public void setUserRoleCreatedBy(UserAux userRoleCreatedBy) {
        this.userRoleCreatedBy = userRoleCreatedBy;
    }

    public UserAux getUserRoleModifiedBy() {
        return userRoleModifiedBy;
    }

    public void setUserRoleModifiedBy(UserAux userRoleModifiedBy) {
        this.userRoleModifiedBy = userRoleModifiedBy;
    }

}
