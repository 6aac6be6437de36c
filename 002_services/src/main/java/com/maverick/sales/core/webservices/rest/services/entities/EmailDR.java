/*
 * Transfer bean for an email address with its status and creation and modification audit data, the
 * actors being UserDR. It has no id field, so the address string is the only value in it that can
 * name a record. Null fields are left out of JSON, and unknown incoming keys are ignored.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Date;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for email, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmailDR implements Serializable {

    /**
     * Free text; nothing here checks the address format.
     */
    private String email;
    private UserDR emailCreatedBy;
    private Date emailCreatedDate;
    private Date emailLastModifiedDate;
    private UserDR emailModifiedBy;
    /**
     * A null status is omitted on output, not sent as null.
     */
    private StatusDR emailStatus;

    public EmailDR() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public UserDR getEmailCreatedBy() {
        return emailCreatedBy;
    }

    public void setEmailCreatedBy(UserDR emailCreatedBy) {
        this.emailCreatedBy = emailCreatedBy;
    }

    /**
     * The getter and setter pass the same mutable Date reference through without copying.
     */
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

    public UserDR getEmailModifiedBy() {
        return emailModifiedBy;
    }

    public void setEmailModifiedBy(UserDR emailModifiedBy) {
        this.emailModifiedBy = emailModifiedBy;
    }

    public StatusDR getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(StatusDR emailStatus) {
        this.emailStatus = emailStatus;
    }

}
