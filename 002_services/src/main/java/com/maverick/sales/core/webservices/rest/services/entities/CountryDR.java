/*
 * Transfer bean for a country: ISO codes, names, a numeric code, a citizen string, a set of
 * RegionDR, a StatusDR and audit fields whose actors are UserDR. Jackson skips unknown properties
 * when reading and leaves out null fields when writing, so a country with no regions set is sent
 * without a regions entry. @XmlRootElement lets JAXB marshal it as a root element.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Date;
import java.util.Set;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for country, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryDR implements Serializable {

    /**
     * Held as the given Set reference. A null value means the key is omitted from JSON output, and
     * a receiver reading a missing key also gets null, so absent and null look alike.
     */
    private Set<RegionDR> regions;
    private String citizen;
    private UserDR countryCreatedBy;
    private Date countryCreatedDate;
    private Date countryLastModifiedDate;
    private UserDR countryModifiedBy;
    private StatusDR countryStatus;
    /**
     * Nullable Long; an object built by the no-argument constructor has no id until one is set.
     */
    private Long idCountry;
    private String iso;
    /**
     * Neither iso nor iso3 is checked for length or case here.
     */
    private String iso3;
    private String name;
    private String niceName;
    /**
     * Integer rather than int, so an unset code stays null and is dropped from JSON instead of
     * being sent as 0.
     */
    private Integer numCode;

    public CountryDR() {
    }

    public Set<RegionDR> getRegions() {
        return regions;
    }

    public void setRegions(Set<RegionDR> regions) {
        this.regions = regions;
    }

    public String getCitizen() {
        return citizen;
    }

    public void setCitizen(String citizen) {
        this.citizen = citizen;
    }

    public UserDR getCountryCreatedBy() {
        return countryCreatedBy;
    }

    public void setCountryCreatedBy(UserDR countryCreatedBy) {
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

    public UserDR getCountryModifiedBy() {
        return countryModifiedBy;
    }

    public void setCountryModifiedBy(UserDR countryModifiedBy) {
        this.countryModifiedBy = countryModifiedBy;
    }

    public StatusDR getCountryStatus() {
        return countryStatus;
    }

    public void setCountryStatus(StatusDR countryStatus) {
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
