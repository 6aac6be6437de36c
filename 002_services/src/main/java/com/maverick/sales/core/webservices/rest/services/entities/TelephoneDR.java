/*
 * Carries a telephone entry for REST and XML transfer, holding the number as text with its status
 * and its creation and modification audit data. Unknown JSON properties are ignored on read and
 * null fields are omitted on write. The number string itself is the object's identity for equals
 * and hashCode.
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
public class TelephoneDR implements Serializable {

    private String telephone;
    private StatusDR telephoneStatus;
    private UserDR telephoneCreatedBy;
    private Date telephoneCreatedDate;
    private UserDR telephoneModifiedBy;
    private Date telephoneLastModifiedDate;

    public TelephoneDR() {
    }

    public TelephoneDR(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The arguments come as status, then created date before the created-by user, then
     * last-modified date before the modified-by user. This differs from the order of the fields,
     * so callers must follow this parameter list rather than the field list.
     */
    public TelephoneDR(String telephone, StatusDR telephoneStatus,
            Date telephoneCreatedDate, UserDR telephoneCreatedBy, Date telephoneLastModifiedDate, UserDR telephoneModifiedBy) {
        this.telephone = telephone;
        this.telephoneStatus = telephoneStatus;
        this.telephoneCreatedDate = telephoneCreatedDate;
        this.telephoneCreatedBy = telephoneCreatedBy;
        this.telephoneLastModifiedDate = telephoneLastModifiedDate;
        this.telephoneModifiedBy = telephoneModifiedBy;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public StatusDR getTelephoneStatus() {
        return telephoneStatus;
    }

    public void setTelephoneStatus(StatusDR telephoneStatus) {
        this.telephoneStatus = telephoneStatus;
    }

    public UserDR getTelephoneCreatedBy() {
        return telephoneCreatedBy;
    }

    public void setTelephoneCreatedBy(UserDR telephoneCreatedBy) {
        this.telephoneCreatedBy = telephoneCreatedBy;
    }

    public Date getTelephoneCreatedDate() {
        return telephoneCreatedDate;
    }

    public void setTelephoneCreatedDate(Date telephoneCreatedDate) {
        this.telephoneCreatedDate = telephoneCreatedDate;
    }

    public UserDR getTelephoneModifiedBy() {
        return telephoneModifiedBy;
    }

    public void setTelephoneModifiedBy(UserDR telephoneModifiedBy) {
        this.telephoneModifiedBy = telephoneModifiedBy;
    }

    public Date getTelephoneLastModifiedDate() {
        return telephoneLastModifiedDate;
    }

    public void setTelephoneLastModifiedDate(Date telephoneLastModifiedDate) {
        this.telephoneLastModifiedDate = telephoneLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TelephoneDR that = (TelephoneDR) o;

        // Compares the number strings exactly, so the same number written with different spacing
        // or punctuation, such as with and without a dash, counts as two different telephones. Two
        // objects with null numbers are equal.
        if (telephone != null ? !telephone.equals(that.telephone) : that.telephone != null) {
            return false;
        }

        return true;
    }

    /**
     * Hashes only the telephone string, giving 0 when it is null, which keeps it consistent with
     * equals; changing the number while the object is inside a hash-based set leaves it under a
     * stale hash.
     */
    @Override
    public int hashCode() {
        return telephone != null ? telephone.hashCode() : 0;
    }

}
