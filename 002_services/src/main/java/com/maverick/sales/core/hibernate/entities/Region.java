/*
 * Describes a region of a Country by name, acronym and citizen string, with the set of its City
 * objects and a status with created and modified dates and users. It is a serializable bean with
 * no logic: every field starts null. Each setter stores the given value, whole collections
 * included, without copying or checking it.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Entity of the sales model: region.
 */
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only this side is stored; setting the country changes nothing on the Country object.
     */
    private Country country;
    /**
     * Acronym, citizen and name are free strings; no length, format or null check is made here.
     */
    private String acronym;
    private String citizen;
    private String name;
    private Long idRegion;
    /**
     * The getter returns this same Set, not a copy, so callers that add or remove cities through
     * it change the region directly. It is null until setCities is called, and how duplicates are
     * handled depends on how City defines equality.
     */
    private Set<City> cities;
    private Date regionLastModifiedDate;
    private Date regionCreatedDate;
    private Status regionStatus;
    private UserAux regionCreatedBy;
    private UserAux regionModifiedBy;

    public Region() {
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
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

    public Long getIdRegion() {
        return idRegion;
    }

    public void setIdRegion(Long idRegion) {
        this.idRegion = idRegion;
    }

    public Set<City> getCities() {
        return cities;
    }

    public void setCities(Set<City> cities) {
        this.cities = cities;
    }

    public Date getRegionLastModifiedDate() {
        return regionLastModifiedDate;
    }

    public void setRegionLastModifiedDate(Date regionLastModifiedDate) {
        this.regionLastModifiedDate = regionLastModifiedDate;
    }

    public Date getRegionCreatedDate() {
        return regionCreatedDate;
    }

    public void setRegionCreatedDate(Date regionCreatedDate) {
        this.regionCreatedDate = regionCreatedDate;
    }

    public Status getRegionStatus() {
        return regionStatus;
    }

    public void setRegionStatus(Status regionStatus) {
        this.regionStatus = regionStatus;
    }

    public UserAux getRegionCreatedBy() {
        return regionCreatedBy;
    }

    public void setRegionCreatedBy(UserAux regionCreatedBy) {
        this.regionCreatedBy = regionCreatedBy;
    }

    public UserAux getRegionModifiedBy() {
        return regionModifiedBy;
    }

    public void setRegionModifiedBy(UserAux regionModifiedBy) {
        this.regionModifiedBy = regionModifiedBy;
    }

}
