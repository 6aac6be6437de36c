/*
 * Holds a blacklist record as plain mutable state: a reason string, a Long id, a set of User
 * objects, creation and modification dates, a Status, and two UserAux references for who created
 * it and who last changed it. Each accessor reads or writes one field directly. There is no
 * validation, no default and no derived value, so any field may be null until it is set.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: blacklist.
 */
public class Blacklist implements Serializable {

    /**
     * Java serialization compares this value with the one recorded in a serialized stream, so
     * changing it makes Blacklist data serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String reason;
    private Long idBlacklist;
    /**
     * setUsers stores the caller's Set itself and getUsers hands that same Set back, so adding or
     * removing a User through either reference changes this Blacklist's contents.
     */
    private Set<User> users;
    private Date blacklistLastModifiedDate;
    private Date blacklistCreatedDate;
    private Status blacklistStatus;
    private UserAux blacklistCreatedBy;
    private UserAux blacklistModifiedBy;

    public Blacklist() {
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getIdBlacklist() {
        return idBlacklist;
    }

    public void setIdBlacklist(Long idBlacklist) {
        this.idBlacklist = idBlacklist;
    }

    public Set<User> getUsers() {
        return users;
    }

    public void setUsers(Set<User> users) {
        this.users = users;
    }

    public Date getBlacklistLastModifiedDate() {
        return blacklistLastModifiedDate;
    }

    public void setBlacklistLastModifiedDate(Date blacklistLastModifiedDate) {
        this.blacklistLastModifiedDate = blacklistLastModifiedDate;
    }

    public Date getBlacklistCreatedDate() {
        return blacklistCreatedDate;
    }

    public void setBlacklistCreatedDate(Date blacklistCreatedDate) {
        this.blacklistCreatedDate = blacklistCreatedDate;
    }

    public Status getBlacklistStatus() {
        return blacklistStatus;
    }

    public void setBlacklistStatus(Status blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public UserAux getBlacklistCreatedBy() {
        return blacklistCreatedBy;
    }

    public void setBlacklistCreatedBy(UserAux blacklistCreatedBy) {
        this.blacklistCreatedBy = blacklistCreatedBy;
    }

    public UserAux getBlacklistModifiedBy() {
        return blacklistModifiedBy;
    }

    public void setBlacklistModifiedBy(UserAux blacklistModifiedBy) {
        this.blacklistModifiedBy = blacklistModifiedBy;
    }

}
