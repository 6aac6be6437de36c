/*
 * A serializable data object linking a user to a role, with a status and audit fields for who
 * created or last changed the link and when. Jackson and JAXB annotations let it be bound to and
 * from JSON or XML. Only the user and role decide equality and hashing, so two instances with
 * different ids or audit values but the same pair compare equal and collide in hash-based
 * collections.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * NON_NULL leaves unset fields out of JSON output, so an instance built with only an id serialises
 * with just idUserRole. ignoreUnknown lets input carry properties this class lacks without
 * failing.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserRoleDR implements Serializable {

    /**
     * Identifier of the link; it plays no part in equals or hashCode.
     */
    private Long idUserRole;

    private UserDR user;

    private RoleDR role;

    private StatusDR userRoleStatus;

    private UserDR userRoleCreatedBy;

    private Date userRoleCreatedDate;

    private UserDR userRoleModifiedBy;

    private Date userRoleLastModifiedDate;

    /**
     * The no-argument constructor lets JAXB and Jackson create the object before filling its
     * fields.
     */
    public UserRoleDR() {
    }

    /**
     * Builds a link with no id yet, holding the two fields that equality depends on.
     */
    public UserRoleDR(final UserDR user, final RoleDR role) {
        this.user = user;
        this.role = role;
    }

    public UserRoleDR(Long idUserRole) {
        this.idUserRole = idUserRole;
    }

    public UserRoleDR(Long idUserRole, UserDR user, RoleDR role) {
        this.idUserRole = idUserRole;
        this.user = user;
        this.role = role;
    }

    /**
     * Sets every field except the id.
     */
    public UserRoleDR(final UserDR user, final RoleDR role, final StatusDR userRoleStatus, final UserDR userRoleCreatedBy,
            final Date userRoleCreatedDate, final UserDR userRoleModifiedBy, final Date userRoleLastModifiedDate) {
        this.user = user;
        this.role = role;
        this.userRoleStatus = userRoleStatus;
        this.userRoleCreatedBy = userRoleCreatedBy;
        this.userRoleCreatedDate = userRoleCreatedDate;
        this.userRoleModifiedBy = userRoleModifiedBy;
        this.userRoleLastModifiedDate = userRoleLastModifiedDate;
    }

    public UserDR getUser() {
        return user;
    }

    public void setUser(UserDR user) {
        this.user = user;
    }

    public RoleDR getRole() {
        return role;
    }

    public void setRole(RoleDR role) {
        this.role = role;
    }

    public StatusDR getUserRoleStatus() {
        return userRoleStatus;
    }

    public void setUserRoleStatus(StatusDR userRoleStatus) {
        this.userRoleStatus = userRoleStatus;
    }

    public UserDR getUserRoleCreatedBy() {
        return userRoleCreatedBy;
    }

    public void setUserRoleCreatedBy(UserDR userRoleCreatedBy) {
        this.userRoleCreatedBy = userRoleCreatedBy;
    }

    public Date getUserRoleCreatedDate() {
        return userRoleCreatedDate;
    }

    public void setUserRoleCreatedDate(Date userRoleCreatedDate) {
        this.userRoleCreatedDate = userRoleCreatedDate;
    }

    public UserDR getUserRoleModifiedBy() {
        return userRoleModifiedBy;
    }

    public void setUserRoleModifiedBy(UserDR userRoleModifiedBy) {
        this.userRoleModifiedBy = userRoleModifiedBy;
    }

    public Date getUserRoleLastModifiedDate() {
        return userRoleLastModifiedDate;
    }

    public void setUserRoleLastModifiedDate(Date userRoleLastModifiedDate) {
        this.userRoleLastModifiedDate = userRoleLastModifiedDate;
    }

    public Long getIdUserRole() {
        return idUserRole;
    }

    public void setIdUserRole(Long idUserRole) {
        this.idUserRole = idUserRole;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal. Role and user are
     * compared null-safely: two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserRoleDR that = (UserRoleDR) o;

        if (role != null ? !role.equals(that.role) : that.role != null) {
            return false;
        }
        return !(user != null ? !user.equals(that.user) : that.user != null);

    }

    /**
     * Uses the same fields as equals, treating null as 0; for example, a null user and a role
     * hashing to 5 gives 31 * 0 + 5 = 5.
     */
    @Override
    public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (role != null ? role.hashCode() : 0);
        return result;
    }
}
