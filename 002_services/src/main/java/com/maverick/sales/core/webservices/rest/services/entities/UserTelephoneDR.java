/*
 * A serializable data object linking a user to a telephone, with a status and audit fields for who
 * created or last changed the link and when. Jackson and JAXB annotations let it be bound to and
 * from JSON or XML. Only the user and telephone decide equality and hashing, so the id and audit
 * values never affect set membership or map lookups.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * NON_NULL drops null fields from JSON output, so a link holding only an id serialises with
 * idUserTelephone alone. ignoreUnknown lets extra incoming properties pass without an error.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserTelephoneDR implements Serializable {

    /**
     * Identifier of the link; equals and hashCode ignore it.
     */
    private Long idUserTelephone;

    private UserDR user;

    private TelephoneDR telephone;

    private StatusDR userTelephoneStatus;

    private UserDR userTelephoneCreatedBy;

    private Date userTelephoneCreatedDate;

    private UserDR userTelephoneModifiedBy;

    private Date userTelephoneLastModifiedDate;

    /**
     * The no-argument constructor is what JAXB and Jackson use to create the object before setting
     * its fields.
     */
    public UserTelephoneDR() {
    }

    public UserTelephoneDR(Long idUserTelephone) {
        this.idUserTelephone = idUserTelephone;
    }

    /**
     * Unlike the full constructor, this one sets the id but leaves status and audit fields null.
     */
    public UserTelephoneDR(Long idUserTelephone, UserDR user, TelephoneDR telephone) {
        this.idUserTelephone = idUserTelephone;
        this.user = user;
        this.telephone = telephone;
    }

    /**
     * Fills every field except the id, which stays null until setIdUserTelephone is called.
     */
    public UserTelephoneDR(final UserDR user, final TelephoneDR telephone, final StatusDR userTelephoneStatus,
            final UserDR userTelephoneCreatedBy, final Date userTelephoneCreatedDate, final UserDR userTelephoneModifiedBy,
            final Date userTelephoneLastModifiedDate) {
        this.user = user;
        this.telephone = telephone;
        this.userTelephoneStatus = userTelephoneStatus;
        this.userTelephoneCreatedBy = userTelephoneCreatedBy;
        this.userTelephoneCreatedDate = userTelephoneCreatedDate;
        this.userTelephoneModifiedBy = userTelephoneModifiedBy;
        this.userTelephoneLastModifiedDate = userTelephoneLastModifiedDate;
    }

    public UserDR getUser() {
        return user;
    }

    public void setUser(UserDR user) {
        this.user = user;
    }

    public TelephoneDR getTelephone() {
        return telephone;
    }

    public void setTelephone(TelephoneDR telephone) {
        this.telephone = telephone;
    }

    public StatusDR getUserTelephoneStatus() {
        return userTelephoneStatus;
    }

    public void setUserTelephoneStatus(StatusDR userTelephoneStatus) {
        this.userTelephoneStatus = userTelephoneStatus;
    }

    public UserDR getUserTelephoneCreatedBy() {
        return userTelephoneCreatedBy;
    }

    public void setUserTelephoneCreatedBy(UserDR userTelephoneCreatedBy) {
        this.userTelephoneCreatedBy = userTelephoneCreatedBy;
    }

    public Date getUserTelephoneCreatedDate() {
        return userTelephoneCreatedDate;
    }

    public void setUserTelephoneCreatedDate(Date userTelephoneCreatedDate) {
        this.userTelephoneCreatedDate = userTelephoneCreatedDate;
    }

    public UserDR getUserTelephoneModifiedBy() {
        return userTelephoneModifiedBy;
    }

    public void setUserTelephoneModifiedBy(UserDR userTelephoneModifiedBy) {
        this.userTelephoneModifiedBy = userTelephoneModifiedBy;
    }

    public Date getUserTelephoneLastModifiedDate() {
        return userTelephoneLastModifiedDate;
    }

    public void setUserTelephoneLastModifiedDate(Date userTelephoneLastModifiedDate) {
        this.userTelephoneLastModifiedDate = userTelephoneLastModifiedDate;
    }

    public Long getIdUserTelephone() {
        return idUserTelephone;
    }

    public void setIdUserTelephone(Long idUserTelephone) {
        this.idUserTelephone = idUserTelephone;
    }

    /**
     * Requires the exact runtime class, so subclass instances never match. It compares telephone
     * first, then user, each null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserTelephoneDR that = (UserTelephoneDR) o;

        if (telephone != null ? !telephone.equals(that.telephone) : that.telephone != null) {
            return false;
        }
        return !(user != null ? !user.equals(that.user) : that.user != null);

    }

    /**
     * Mirrors equals by hashing only user and telephone, with null counted as 0. For example, a
     * user hashing to 2 and a null telephone give 31 * 2 + 0 = 62.
     */
    @Override
    public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (telephone != null ? telephone.hashCode() : 0);
        return result;
    }
}
