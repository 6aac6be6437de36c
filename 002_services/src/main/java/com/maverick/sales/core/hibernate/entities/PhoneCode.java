/*
 * Ties a numeric phone code to a City, with a status and created and modified dates and users, as
 * a serializable bean whose fields start null and change only through setters. The class has no
 * separate id field: apart from the audit fields it holds only the city and the code.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: phone code.
 */
public class PhoneCode implements Serializable {

    private static final long serialVersionUID = 1L;

    private City city;
    /**
     * Held as an Integer, so leading zeros are not kept: a code written as 011 is stored and
     * returned as 11, and printing it back with its zeros needs the digit count from elsewhere.
     * Null means not set.
     */
    private Integer phoneCode;
    private Date phoneCodeCreatedDate;
    private Date phoneCodeLastModifiedDate;
    private Status phoneCodeStatus;
    private UserAux phoneCodeCreatedBy;
    private UserAux phoneCodeModifiedBy;

    public PhoneCode() {
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Integer getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(Integer phoneCode) {
        this.phoneCode = phoneCode;
    }

    public Date getPhoneCodeCreatedDate() {
        return phoneCodeCreatedDate;
    }

    public void setPhoneCodeCreatedDate(Date phoneCodeCreatedDate) {
        this.phoneCodeCreatedDate = phoneCodeCreatedDate;
    }

    public Date getPhoneCodeLastModifiedDate() {
        return phoneCodeLastModifiedDate;
    }

    public void setPhoneCodeLastModifiedDate(Date phoneCodeLastModifiedDate) {
        this.phoneCodeLastModifiedDate = phoneCodeLastModifiedDate;
    }

    public Status getPhoneCodeStatus() {
        return phoneCodeStatus;
    }

    public void setPhoneCodeStatus(Status phoneCodeStatus) {
        this.phoneCodeStatus = phoneCodeStatus;
    }

    public UserAux getPhoneCodeCreatedBy() {
        return phoneCodeCreatedBy;
    }

    public void setPhoneCodeCreatedBy(UserAux phoneCodeCreatedBy) {
        this.phoneCodeCreatedBy = phoneCodeCreatedBy;
    }

    public UserAux getPhoneCodeModifiedBy() {
        return phoneCodeModifiedBy;
    }

    public void setPhoneCodeModifiedBy(UserAux phoneCodeModifiedBy) {
        this.phoneCodeModifiedBy = phoneCodeModifiedBy;
    }

}
