/*
 * Describes one city for REST exchange: id, name, acronym, citizen text, its RegionDR, a list of
 * PhoneCodeDR entries, a status, and created/modified users and dates. Jackson reads it while
 * ignoring unknown properties and writes only non-null fields, and JAXB can bind it as an XML root
 * element. Three constructors give an empty object, an id-only reference and a fully filled one.
 * Equals and hashCode use idCity and nothing else.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CityDR implements Serializable {

    /**
     * Sole identity of the city; no other field takes part in equals or hashCode.
     */
    private Long idCity;
    private String name;
    private String acronym;
    private String citizen;
    private RegionDR region;
    /**
     * Held as a List, so order and duplicates are kept as given. The setter stores the caller's
     * list reference itself, so later changes made through that reference show up here.
     */
    private List<PhoneCodeDR> phoneCodes;

    public CityDR() {
    }

    /**
     * Builds a reference that carries only the id, leaving every other field null so Jackson drops
     * them from output. It still equals any fully loaded CityDR with the same id.
     */
    public CityDR(Long idCity) {
        this.idCity = idCity;
    }

    public CityDR(Long idCity, String name, String acronym, String citizen, RegionDR region, List<PhoneCodeDR> phoneCodes,
                  StatusDR cityStatus, UserDR cityCreatedBy, Date cityCreatedDate, UserDR cityModifiedBy, Date cityLastModifiedDate) {
        this.idCity = idCity;
        this.name = name;
        this.acronym = acronym;
        this.citizen = citizen;
        this.region = region;
        this.phoneCodes = phoneCodes;
        this.cityStatus = cityStatus;
        this.cityCreatedBy = cityCreatedBy;
        this.cityCreatedDate = cityCreatedDate;
        this.cityModifiedBy = cityModifiedBy;
        this.cityLastModifiedDate = cityLastModifiedDate;
    }

    /**
     * These status and audit fields are declared after the constructors but still belong to each
     * instance. Only the eleven-argument constructor or the setters fill them.
     */
    private StatusDR cityStatus;
    private UserDR cityCreatedBy;
    private Date cityCreatedDate;
    private UserDR cityModifiedBy;
    private Date cityLastModifiedDate;

    public Long getIdCity() {
        return idCity;
    }

    public void setIdCity(Long idCity) {
        this.idCity = idCity;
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

    public RegionDR getRegion() {
        return region;
    }

    public void setRegion(RegionDR region) {
        this.region = region;
    }

    public List<PhoneCodeDR> getPhoneCodes() {
        return phoneCodes;
    }

    public void setPhoneCodes(List<PhoneCodeDR> phoneCodes) {
        this.phoneCodes = phoneCodes;
    }

    public StatusDR getCityStatus() {
        return cityStatus;
    }

    public void setCityStatus(StatusDR cityStatus) {
        this.cityStatus = cityStatus;
    }

    public UserDR getCityCreatedBy() {
        return cityCreatedBy;
    }

    public void setCityCreatedBy(UserDR cityCreatedBy) {
        this.cityCreatedBy = cityCreatedBy;
    }

    public Date getCityCreatedDate() {
        return cityCreatedDate;
    }

    public void setCityCreatedDate(Date cityCreatedDate) {
        this.cityCreatedDate = cityCreatedDate;
    }

    public UserDR getCityModifiedBy() {
        return cityModifiedBy;
    }

    public void setCityModifiedBy(UserDR cityModifiedBy) {
        this.cityModifiedBy = cityModifiedBy;
    }

    public Date getCityLastModifiedDate() {
        return cityLastModifiedDate;
    }

    public void setCityLastModifiedDate(Date cityLastModifiedDate) {
        this.cityLastModifiedDate = cityLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityDR)) return false;

        CityDR that = (CityDR) o;

        // The only test that decides the result. Example: new CityDR(7L) equals a CityDR built
        // with id 7 and a name, since names are never compared. Two CityDR objects with null ids
        // are also equal.
        if (idCity != null ? !idCity.equals(that.idCity) : that.idCity != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the id's hash, or 0 when the id is null, which keeps hashing in line with
        // equals.
        return idCity != null ? idCity.hashCode() : 0;
    }
}
