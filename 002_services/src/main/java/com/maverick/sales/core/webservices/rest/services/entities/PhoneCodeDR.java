package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Representation of Phone Code Info
 */
@XmlRootElement
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhoneCodeDR implements Serializable {

    /**
     * The phone code is both the stored value and the identifier of the entry. It is held as an
     * Integer, so a code written with leading zeros does not keep them.
     */
    private Integer phoneCode;
    /**
     * city is optional. Only the seven-argument constructor and setCity fill it.
     */
    private CityDR city;
    private StatusDR phoneCodeStatus;
    private UserDR phoneCodeCreatedBy;
    private Date phoneCodeCreatedDate;
    private UserDR phoneCodeModifiedBy;
    private Date phoneCodeLastModifiedDate;


    public PhoneCodeDR() {
    }

    /**
     * Builds an entry without a city. city stays null, and the NON_NULL rule then leaves it out of
     * JSON.
     */
    public PhoneCodeDR( Integer phoneCode, StatusDR phoneCodeStatus, UserDR phoneCodeCreatedBy, Date phoneCodeCreatedDate, UserDR phoneCodeModifiedBy, Date phoneCodeLastModifiedDate ) {
        this.phoneCode = phoneCode;
        this.phoneCodeStatus = phoneCodeStatus;
        this.phoneCodeCreatedBy = phoneCodeCreatedBy;
        this.phoneCodeCreatedDate = phoneCodeCreatedDate;
        this.phoneCodeModifiedBy = phoneCodeModifiedBy;
        this.phoneCodeLastModifiedDate = phoneCodeLastModifiedDate;
    }

    /**
     * Same as the six-argument constructor, plus the related city.
     */
    public PhoneCodeDR( Integer phoneCode, CityDR city, StatusDR phoneCodeStatus, UserDR phoneCodeCreatedBy, Date phoneCodeCreatedDate, UserDR phoneCodeModifiedBy, Date phoneCodeLastModifiedDate ) {
        this.phoneCode = phoneCode;
        this.city = city;
        this.phoneCodeStatus = phoneCodeStatus;
        this.phoneCodeCreatedBy = phoneCodeCreatedBy;
        this.phoneCodeCreatedDate = phoneCodeCreatedDate;
        this.phoneCodeModifiedBy = phoneCodeModifiedBy;
        this.phoneCodeLastModifiedDate = phoneCodeLastModifiedDate;
    }

    /**
     * Key-only instance. This is enough for equals and hashCode, since both look at phoneCode
     * alone.
     */
    public PhoneCodeDR( Integer phoneCode ) {
        this.phoneCode = phoneCode;
    }

    /**
     * @return Status of this phone code
     */
    public StatusDR getPhoneCodeStatus() {
        return phoneCodeStatus;
    }

    /**
     * Status of this phone code
     * @param phoneCodeStatus Status of the phone code
     */
    public void setPhoneCodeStatus( StatusDR phoneCodeStatus ) {
        this.phoneCodeStatus = phoneCodeStatus;
    }

    /**
     * @return User who created this phone code
     */
    public UserDR getPhoneCodeCreatedBy() {
        return phoneCodeCreatedBy;
    }

    /**
     * User who created this phone code
     * @param phoneCodeCreatedBy User who created this phone code
     */
    public void setPhoneCodeCreatedBy( UserDR phoneCodeCreatedBy ) {
        this.phoneCodeCreatedBy = phoneCodeCreatedBy;
    }

    /**
     * @return Date of creation of the phone code
     */
    public Date getPhoneCodeCreatedDate() {
        return phoneCodeCreatedDate;
    }

    /**
     * Date of creation of the phone code
     * @param phoneCodeCreatedDate Creation Date of the phone code
     */
    public void setPhoneCodeCreatedDate( Date phoneCodeCreatedDate ) {
        this.phoneCodeCreatedDate = phoneCodeCreatedDate;
    }

    /**
     * @return Last User to modify this phone code
     */
    public UserDR getPhoneCodeModifiedBy() {
        return phoneCodeModifiedBy;
    }

    /**
     * Last User to modify this phone code
     * @param phoneCodeModifiedBy Last User to modify the phone code
     */
    public void setPhoneCodeModifiedBy( UserDR phoneCodeModifiedBy ) {
        this.phoneCodeModifiedBy = phoneCodeModifiedBy;
    }

    /**
     * @return Last Date this phone code was modified
     */
    public Date getPhoneCodeLastModifiedDate() {
        return phoneCodeLastModifiedDate;
    }

    /**
     * Last Date this phone code was modified
     * @param phoneCodeLastModifiedDate Last Modification Date
     */
    public void setPhoneCodeLastModifiedDate( Date phoneCodeLastModifiedDate ) {
        this.phoneCodeLastModifiedDate = phoneCodeLastModifiedDate;
    }

    /**
     * @return Phone code, unique identifier of this entry
     */
    public Integer getPhoneCode() {
        return phoneCode;
    }

    /**
     * Phone code, unique identifier of this entry
     * @param phoneCode Phone code
     */
    public void setPhoneCode( Integer phoneCode ) {
        this.phoneCode = phoneCode;
    }

    /**
     * @return City related to the phone code
     */
    public CityDR getCity() {
        return city;
    }

    /**
     * City related to the phone code
     * @param city Data from a city
     */
    public void setCity( CityDR city ) {
        this.city = city;
    }

    /**
     * Identity rests on phoneCode alone, so city, status and audit fields are ignored. Two entries
     * whose code is null compare equal.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        PhoneCodeDR that = (PhoneCodeDR) o;

        if ( phoneCode != null ? !phoneCode.equals( that.phoneCode ) : that.phoneCode != null ) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: only phoneCode is hashed, with 0 for null.
        return phoneCode != null ? phoneCode.hashCode() : 0;
    }
}
