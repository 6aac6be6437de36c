/*
 * Carries a region, belonging to a country and holding a set of cities, with status and audit
 * fields, as a JSON or XML bean exchanged by the REST services. Apart from construction, getters
 * and setters, its only logic is identity, which rests on idRegion alone. The related country,
 * city set and audit data play no part in equals or hashCode.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Readers ignore unknown JSON properties instead of failing, and writers leave out every null
 * field, so a region built from only an id is written with just that id.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegionDR implements Serializable {

    private Long idRegion;

    /*
     * nombre de la region
     */
    private String name;

    /*
     * Nombre corto
     */
    private String acronym;

    /*
     * Nombre del ciudadano en la region
     */
    private String citizen;

    private CountryDR country;

    /**
     * Stored as passed in, by the full constructor and the setter alike; whether two cities count
     * as duplicates depends on CityDR's own equals.
     */
    private Set<CityDR> cities;
    private StatusDR regionStatus;
    private UserDR regionCreatedBy;
    private Date regionCreatedDate;
    private UserDR regionModifiedBy;
    private Date regionLastModifiedDate;

    /**
     * Needed by JAXB and Jackson, which create the bean empty and then fill it through the
     * setters.
     */
    public RegionDR() {
    }

    /**
     * Takes every field in declaration order and keeps the given Set instance itself, so later
     * changes to that set show through getCities.
     */
    public RegionDR(Long idRegion, String name, String acronym, String citizen, CountryDR country, Set<CityDR> cities, StatusDR regionStatus, UserDR regionCreatedBy, Date regionCreatedDate, UserDR regionModifiedBy, Date regionLastModifiedDate) {
        this.idRegion = idRegion;
        this.name = name;
        this.acronym = acronym;
        this.citizen = citizen;
        this.country = country;
        this.cities = cities;
        this.regionStatus = regionStatus;
        this.regionCreatedBy = regionCreatedBy;
        this.regionCreatedDate = regionCreatedDate;
        this.regionModifiedBy = regionModifiedBy;
        this.regionLastModifiedDate = regionLastModifiedDate;
    }

    /**
     * Reference form with only the key, which is enough for equals and hashCode.
     */
    public RegionDR(Long idRegion) {
        this.idRegion = idRegion;
    }


    public Long getIdRegion() {
        return idRegion;
    }

    public void setIdRegion(Long idRegion) {
        this.idRegion = idRegion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public CountryDR getCountry() {
        return country;
    }

    public void setCountry(CountryDR country) {
        this.country = country;
    }

    public Set<CityDR> getCities() {
        return cities;
    }

    public void setCities(Set<CityDR> cities) {
        this.cities = cities;
    }

    public StatusDR getRegionStatus() {
        return regionStatus;
    }

    public void setRegionStatus(StatusDR regionStatus) {
        this.regionStatus = regionStatus;
    }

    public UserDR getRegionCreatedBy() {
        return regionCreatedBy;
    }

    public void setRegionCreatedBy(UserDR regionCreatedBy) {
        this.regionCreatedBy = regionCreatedBy;
    }

    public Date getRegionCreatedDate() {
        return regionCreatedDate;
    }

    public void setRegionCreatedDate(Date regionCreatedDate) {
        this.regionCreatedDate = regionCreatedDate;
    }

    public UserDR getRegionModifiedBy() {
        return regionModifiedBy;
    }

    public void setRegionModifiedBy(UserDR regionModifiedBy) {
        this.regionModifiedBy = regionModifiedBy;
    }

    public Date getRegionLastModifiedDate() {
        return regionLastModifiedDate;
    }

    public void setRegionLastModifiedDate(Date regionLastModifiedDate) {
        this.regionLastModifiedDate = regionLastModifiedDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain RegionDR even
        // with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegionDR that = (RegionDR) o;

        // Two null ids count as equal, so two unsaved regions match each other.
        if (idRegion != null ? !idRegion.equals(that.idRegion) : that.idRegion != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only the id, giving 0 when it is null.
        return idRegion != null ? idRegion.hashCode() : 0;
    }
}
