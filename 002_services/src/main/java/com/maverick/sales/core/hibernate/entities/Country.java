/*
 * Holds a country record: a set of Region objects, citizen text, two code strings named iso and
 * iso3, a name and niceName, an Integer numCode, a Long id, audit dates, a Status, and a UserAux
 * creator and modifier. Each accessor reads or writes one field with no validation, so code
 * lengths, uniqueness and nulls are left to callers.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: country.
 */
public class Country implements Serializable {

    /**
     * Serialization version marker; changing it makes Country data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * getRegions returns the stored Set itself, so adding a Region to it changes this Country.
     */
    private Set<Region> regions;
    private String citizen;
    private UserAux countryCreatedBy;
    private Date countryCreatedDate;
    private Date countryLastModifiedDate;
    private UserAux countryModifiedBy;
    private Status countryStatus;
    private Long idCountry;
    /**
     * iso and iso3 are plain Strings with no length or case checks, so any value, including an
     * empty string, is stored as given.
     */
    private String iso;
    private String iso3;
    private String name;
    private String niceName;
    /**
     * numCode is a boxed Integer that is null until set, so assigning getNumCode() to an int on a
     * new Country throws NullPointerException.
     */
    private Integer numCode;

    public Country() {
    }

    public Set<Region> getRegions() {
        return regions;
    }

    public void setRegions(Set<Region> regions) {
        this.regions = regions;
    }

    public String getCitizen() {
        return citizen;
    }

    public void setCitizen(String citizen) {
        this.citizen = citizen;
    }

    public UserAux getCountryCreatedBy() {
        return countryCreatedBy;
    }

    public void setCountryCreatedBy(UserAux countryCreatedBy) {
        this.countryCreatedBy = countryCreatedBy;
    }

    public Date getCountryCreatedDate() {
        return countryCreatedDate;
    }

    public void setCountryCreatedDate(Date countryCreatedDate) {
        this.countryCreatedDate = countryCreatedDate;
    }

    public Date getCountryLastModifiedDate() {
        return countryLastModifiedDate;
    }

    public void setCountryLastModifiedDate(Date countryLastModifiedDate) {
        this.countryLastModifiedDate = countryLastModifiedDate;
    }

    public UserAux getCountryModifiedBy() {
        return countryModifiedBy;
    }

    public void setCountryModifiedBy(UserAux countryModifiedBy) {
        this.countryModifiedBy = countryModifiedBy;
    }

    public Status getCountryStatus() {
        return countryStatus;
    }

    public void setCountryStatus(Status countryStatus) {
        this.countryStatus = countryStatus;
    }

    public Long getIdCountry() {
        return idCountry;
    }

    public void setIdCountry(Long idCountry) {
        this.idCountry = idCountry;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getIso3() {
        return iso3;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNiceName() {
        return niceName;
    }

    public void setNiceName(String niceName) {
        this.niceName = niceName;
    }

    public Integer getNumCode() {
        return numCode;
    }

    public void setNumCode(Integer numCode) {
        this.numCode = numCode;
    }

}
