/*
 * Serializable bean linking one User to one Email, with a status and creation and modification
 * audit data whose actor is a UserAux. Setters store references as given, and nothing checks that
 * the created date comes before the last modified date.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: user email.
 */
public class UserEmail implements Serializable {

    /**
     * Fixed at 1 so the serialization id stays the same when fields change.
     */
    private static final long serialVersionUID = 1L;

    private User user;
    /**
     * Id of this link itself, separate from any id the User or the Email carries.
     */
    private Long idUserEmail;
    private Email email;
    private Date userEmailLastModifiedDate;
    private Date userEmailCreatedDate;
    private Status userEmailStatus;
    /**
     * The audit actor is a UserAux, a lighter type holding only an id, names, a username and
     * statuses, not a full User.
     */
    private UserAux userEmailCreatedBy;
    private UserAux userEmailModifiedBy;

    public UserEmail() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getIdUserEmail() {
        return idUserEmail;
    }

    public void setIdUserEmail(Long idUserEmail) {
        this.idUserEmail = idUserEmail;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    /**
     * Returns the stored mutable Date, not a copy; changing it through the result changes this
     * object.
     */
    public Date getUserEmailLastModifiedDate() {
        return userEmailLastModifiedDate;
    }

    public void setUserEmailLastModifiedDate(Date userEmailLastModifiedDate) {
        this.userEmailLastModifiedDate = userEmailLastModifiedDate;
    }

    public Date getUserEmailCreatedDate() {
        return userEmailCreatedDate;
    }

    public void setUserEmailCreatedDate(Date userEmailCreatedDate) {
        this.userEmailCreatedDate = userEmailCreatedDate;
    }

    public Status getUserEmailStatus() {
        return userEmailStatus;
    }

    public void setUserEmailStatus(Status userEmailStatus) {
        this.userEmailStatus = userEmailStatus;
    }

    public UserAux getUserEmailCreatedBy() {
        return userEmailCreatedBy;
    }

    public void setUserEmailCreatedBy(UserAux userEmailCreatedBy) {
        this.userEmailCreatedBy = userEmailCreatedBy;
    }

    public UserAux getUserEmailModifiedBy() {
        return userEmailModifiedBy;
    }

    public void setUserEmailModifiedBy(UserAux userEmailModifiedBy) {
        this.userEmailModifiedBy = userEmailModifiedBy;
    }

}
