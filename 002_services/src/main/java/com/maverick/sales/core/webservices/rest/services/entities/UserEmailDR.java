/*
 * Links a user to an email address, with its own id, status and audit data, for REST and XML
 * transfer. Its identity is the pair of user and email rather than its id. Equality therefore
 * delegates to UserDR.equals, which compares idPerson, and to EmailDR's equals.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserEmailDR implements Serializable {

    private Long idUserEmail;
    private UserDR user;
    private EmailDR email;
    private StatusDR userEmailStatus;
    private UserDR userEmailCreatedBy;
    private Date userEmailCreatedDate;
    private UserDR userEmailModifiedBy;
    private Date userEmailLastModifiedDate;

    public UserEmailDR() {
    }

    public UserEmailDR(Long idUserEmail) {
        this.idUserEmail = idUserEmail;
    }

    public UserEmailDR(Long idUserEmail, UserDR user, EmailDR email) {
        this.idUserEmail = idUserEmail;
        this.user = user;
        this.email = email;
    }

    /**
     * Leaves idUserEmail null. Because equality ignores the id, a link built this way still
     * matches a stored link with the same user and email.
     */
    public UserEmailDR(UserDR user, EmailDR email, StatusDR userEmailStatus,
            UserDR userEmailCreatedBy, Date userEmailCreatedDate,
            UserDR userEmailModifiedBy, Date userEmailLastModifiedDate) {
        this.user = user;
        this.email = email;
        this.userEmailStatus = userEmailStatus;
        this.userEmailCreatedBy = userEmailCreatedBy;
        this.userEmailCreatedDate = userEmailCreatedDate;
        this.userEmailModifiedBy = userEmailModifiedBy;
        this.userEmailLastModifiedDate = userEmailLastModifiedDate;
    }

    public UserDR getUser() {
        return user;
    }

    public void setUser(UserDR user) {
        this.user = user;
    }

    public EmailDR getEmail() {
        return email;
    }

    public void setEmail(EmailDR email) {
        this.email = email;
    }

    public StatusDR getUserEmailStatus() {
        return userEmailStatus;
    }

    public void setUserEmailStatus(StatusDR userEmailStatus) {
        this.userEmailStatus = userEmailStatus;
    }

    public UserDR getUserEmailCreatedBy() {
        return userEmailCreatedBy;
    }

    public void setUserEmailCreatedBy(UserDR userEmailCreatedBy) {
        this.userEmailCreatedBy = userEmailCreatedBy;
    }

    public Date getUserEmailCreatedDate() {
        return userEmailCreatedDate;
    }

    public void setUserEmailCreatedDate(Date userEmailCreatedDate) {
        this.userEmailCreatedDate = userEmailCreatedDate;
    }

    public UserDR getUserEmailModifiedBy() {
        return userEmailModifiedBy;
    }

    public void setUserEmailModifiedBy(UserDR userEmailModifiedBy) {
        this.userEmailModifiedBy = userEmailModifiedBy;
    }

    public Date getUserEmailLastModifiedDate() {
        return userEmailLastModifiedDate;
    }

    public void setUserEmailLastModifiedDate(Date userEmailLastModifiedDate) {
        this.userEmailLastModifiedDate = userEmailLastModifiedDate;
    }

    public Long getIdUserEmail() {
        return idUserEmail;
    }

    public void setIdUserEmail(Long idUserEmail) {
        this.idUserEmail = idUserEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserEmailDR that = (UserEmailDR) o;

        // idUserEmail, status and the audit fields play no part. Two links are equal when their
        // emails are equal and their users share the same idPerson; on each side, null matches
        // only null.
        if (email != null ? !email.equals(that.email) : that.email != null) {
            return false;
        }
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, using 0 for a null end. For
        // instance, a user hash of 7 and an email hash of 3 give 31 * 7 + 3 = 220. In a hash-based
        // set, two links to the same user and email collapse into one. Changing either end after
        // insertion leaves the element under a stale hash.
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }
}
