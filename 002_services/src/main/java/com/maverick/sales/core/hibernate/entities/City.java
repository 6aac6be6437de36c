/*
 * Holds a city record: its Region, acronym, citizen text, name and Long id, a set of PhoneCode
 * entries, audit dates, a Status, and UserAux references for its creator and last modifier. Each
 * getter returns its field and each setter replaces it without checks, so nulls and repeated names
 * are accepted as given.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: city.
 */
public class City implements Serializable {

    /**
     * Serialization version marker; changing it breaks deserialization of City instances
     * serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    private Region region;
    private String acronym;
    private String citizen;
    private String name;
    private Long idCity;
    /**
     * The Set is shared, not copied: getPhoneCodes returns the stored reference, so changes a
     * caller makes to it are changes to this City.
     */
    private Set<PhoneCode> phoneCodes;
    /**
     * The Date fields hold the caller's mutable Date objects, so calling setTime on a Date after
     * passing it in also changes the value this City reports.
     */
    private Date cityLastModifiedDate;
    private Date cityCreatedDate;
    private Status cityStatus;
    private UserAux cityCreatedBy;
    private UserAux cityModifiedBy;

    public City() {
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public String getCitizen() {
        return citizen;
    }

    public void setCitizen(String citizen) {
        this.citizen = citizen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getIdCity() {
        return idCity;
    }

    public void setIdCity(Long idCity) {
        this.idCity = idCity;
    }

    public Set<PhoneCode> getPhoneCodes() {
        return phoneCodes;
    }

    public void setPhoneCodes(Set<PhoneCode> phoneCodes) {
        this.phoneCodes = phoneCodes;
    }

    public Date getCityLastModifiedDate() {
        return cityLastModifiedDate;
    }

    public void setCityLastModifiedDate(Date cityLastModifiedDate) {
        this.cityLastModifiedDate = cityLastModifiedDate;
    }

    public Date getCityCreatedDate() {
        return cityCreatedDate;
    }

    public void setCityCreatedDate(Date cityCreatedDate) {
        this.cityCreatedDate = cityCreatedDate;
    }

    public Status getCityStatus() {
        return cityStatus;
    }

    public void setCityStatus(Status cityStatus) {
        this.cityStatus = cityStatus;
    }

    public UserAux getCityCreatedBy() {
        return cityCreatedBy;
    }

    public void setCityCreatedBy(UserAux cityCreatedBy) {
        this.cityCreatedBy = cityCreatedBy;
    }

    public UserAux getCityModifiedBy() {
        return cityModifiedBy;
    }

    public void setCityModifiedBy(UserAux cityModifiedBy) {
        this.cityModifiedBy = cityModifiedBy;
    }

}
