/*
 * Holds one telephone number as a string, with a status and created and modified dates and users,
 * in a serializable bean whose fields start null. The class has no id field and no reference to a
 * person or company.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: telephone.
 */
public class Telephone implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A String rather than a number, so leading zeros, spaces and dashes are kept exactly as
     * given. A value like 011 stays 011, unlike the Integer code in PhoneCode, and no format check
     * is made.
     */
    private String telephone;
    /**
     * Dates are mutable Date objects returned by reference, so changing a returned Date changes
     * this record.
     */
    private Date telephoneLastModifiedDate;
    private Date telephoneCreatedDate;
    private Status telephoneStatus;
    private UserAux telephoneCreatedBy;
    private UserAux telephoneModifiedBy;

    public Telephone() {
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Date getTelephoneLastModifiedDate() {
        return telephoneLastModifiedDate;
    }

    public void setTelephoneLastModifiedDate(Date telephoneLastModifiedDate) {
        this.telephoneLastModifiedDate = telephoneLastModifiedDate;
    }

    public Date getTelephoneCreatedDate() {
        return telephoneCreatedDate;
    }

    public void setTelephoneCreatedDate(Date telephoneCreatedDate) {
        this.telephoneCreatedDate = telephoneCreatedDate;
    }

    public Status getTelephoneStatus() {
        return telephoneStatus;
    }

    public void setTelephoneStatus(Status telephoneStatus) {
        this.telephoneStatus = telephoneStatus;
    }

    public UserAux getTelephoneCreatedBy() {
        return telephoneCreatedBy;
    }

    public void setTelephoneCreatedBy(UserAux telephoneCreatedBy) {
        this.telephoneCreatedBy = telephoneCreatedBy;
    }

    public UserAux getTelephoneModifiedBy() {
        return telephoneModifiedBy;
    }

    public void setTelephoneModifiedBy(UserAux telephoneModifiedBy) {
        this.telephoneModifiedBy = telephoneModifiedBy;
    }

}
