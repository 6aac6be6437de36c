/*
 * Serializable bean linking one User to one Telephone, carrying its own id, a status, the created
 * and last-modified dates and the UserAux actors behind them. Nothing here derives or validates a
 * value: each setter overwrites its field, and each getter returns the stored reference.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: user telephone.
 */
public class UserTelephone implements Serializable {

    /**
     * Declared so the stream id does not depend on the class layout; altering it breaks reading
     * instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    private User user;
    private Long idUserTelephone;
    /**
     * One Telephone per link, so a user with two numbers needs two UserTelephone objects.
     */
    private Telephone telephone;
    private Date userTelephoneLastModifiedDate;
    private Date userTelephoneCreatedDate;
    /**
     * Status of this link, apart from any status on the User or the Telephone.
     */
    private Status userTelephoneStatus;
    private UserAux userTelephoneCreatedBy;
    private UserAux userTelephoneModifiedBy;

    public UserTelephone() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getIdUserTelephone() {
        return idUserTelephone;
    }

    public void setIdUserTelephone(Long idUserTelephone) {
        this.idUserTelephone = idUserTelephone;
    }

    public Telephone getTelephone() {
        return telephone;
    }

    public void setTelephone(Telephone telephone) {
        this.telephone = telephone;
    }

    public Date getUserTelephoneLastModifiedDate() {
        return userTelephoneLastModifiedDate;
    }

    /**
     * Stores the given Date reference, so later changes the caller makes to that Date show through
     * here.
     */
    public void setUserTelephoneLastModifiedDate(Date userTelephoneLastModifiedDate) {
        this.userTelephoneLastModifiedDate = userTelephoneLastModifiedDate;
    }

    public Date getUserTelephoneCreatedDate() {
        return userTelephoneCreatedDate;
    }

    public void setUserTelephoneCreatedDate(Date userTelephoneCreatedDate) {
        this.userTelephoneCreatedDate = userTelephoneCreatedDate;
    }

    public Status getUserTelephoneStatus() {
        return userTelephoneStatus;
    }

    public void setUserTelephoneStatus(Status userTelephoneStatus) {
        this.userTelephoneStatus = userTelephoneStatus;
    }

    public UserAux getUserTelephoneCreatedBy() {
        return userTelephoneCreatedBy;
    }

    public void setUserTelephoneCreatedBy(UserAux userTelephoneCreatedBy) {
        this.userTelephoneCreatedBy = userTelephoneCreatedBy;
    }

    public UserAux getUserTelephoneModifiedBy() {
        return userTelephoneModifiedBy;
    }

    public void setUserTelephoneModifiedBy(UserAux userTelephoneModifiedBy) {
        this.userTelephoneModifiedBy = userTelephoneModifiedBy;
    }

}
