/*
 * Holds an email address string together with audit dates, a Status, and a UserAux creator and
 * modifier; CompanyEmail objects point at it to attach it to a Company. Each accessor reads or
 * writes one field with no format check, so any string, empty or null, is stored.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: email.
 */
public class Email implements Serializable {

    /**
     * Serialization version marker; changing it makes Email data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String email;
    private UserAux emailCreatedBy;
    private Date emailCreatedDate;
    private Date emailLastModifiedDate;
    private UserAux emailModifiedBy;
    /**
     * emailStatus is separate from the status on a CompanyEmail that references this Email, so
     * changing one leaves the other as it was.
     */
    private Status emailStatus;

    public Email() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public UserAux getEmailCreatedBy() {
        return emailCreatedBy;
    }

    public void setEmailCreatedBy(UserAux emailCreatedBy) {
        this.emailCreatedBy = emailCreatedBy;
    }

    public Date getEmailCreatedDate() {
        return emailCreatedDate;
    }

    public void setEmailCreatedDate(Date emailCreatedDate) {
        this.emailCreatedDate = emailCreatedDate;
    }

    public Date getEmailLastModifiedDate() {
        return emailLastModifiedDate;
    }

    public void setEmailLastModifiedDate(Date emailLastModifiedDate) {
        this.emailLastModifiedDate = emailLastModifiedDate;
    }

    public UserAux getEmailModifiedBy() {
        return emailModifiedBy;
    }

    public void setEmailModifiedBy(UserAux emailModifiedBy) {
        this.emailModifiedBy = emailModifiedBy;
    }

    public Status getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(Status emailStatus) {
        this.emailStatus = emailStatus;
    }

}
