/*
 * Describes a named custom measure unit for REST/XML exchange, tied to a base MeasureUnitDR and
 * carrying an amount, a status and audit data. Jackson ignores unknown JSON properties and omits
 * nulls, and JAXB binds the class as a root element. A copy constructor duplicates every field by
 * reference. Identity rests on the id when one is present and on the name otherwise, and hashCode
 * applies the same rule.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CustomMeasureUnitDR implements Serializable{
    private Long idCustomMeasureUnit;

    private MeasureUnitDR measureUnit;

    private String name;

    private String description;

    /**
     * Starts at 1 for instances built by the no-argument or id-only constructor, and for a
     * deserialized instance whose input has no amount. The full and copy constructors overwrite
     * it, with null if null is passed.
     */
    private Double amount = 1D;

    private StatusDR customMeasureUnitStatus;

    private Date customMeasureUnitCreatedDate;

    private UserDR customMeasureUnitCreatedBy;

    private Date customMeasureUnitLastModifiedDate;

    private UserDR customMeasureUnitModifiedBy;
    
    /**
     * Assigns every field, including amount, so the default of 1 does not survive here.
     */
    public CustomMeasureUnitDR(Long idCustomMeasureUnit, MeasureUnitDR measureUnit, String name, String description, Double amount, StatusDR customMeasureUnitStatus, Date customMeasureUnitCreatedDate, UserDR customMeasureUnitCreatedBy, Date customMeasureUnitLastModifiedDate, UserDR customMeasureUnitModifiedBy) {
        this.idCustomMeasureUnit = idCustomMeasureUnit;
        this.measureUnit = measureUnit;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.customMeasureUnitStatus = customMeasureUnitStatus;
        this.customMeasureUnitCreatedDate = customMeasureUnitCreatedDate;
        this.customMeasureUnitCreatedBy = customMeasureUnitCreatedBy;
        this.customMeasureUnitLastModifiedDate = customMeasureUnitLastModifiedDate;
        this.customMeasureUnitModifiedBy = customMeasureUnitModifiedBy;
    }

    public CustomMeasureUnitDR(Long idCustomMeasureUnit) {
        this.idCustomMeasureUnit = idCustomMeasureUnit;
    }

    /**
     * Makes a shallow copy: the referenced measure unit, status, users and Date objects are shared
     * with the source, so mutating a Date through one instance shows in the other. A null argument
     * throws NullPointerException on the first field read. Because id and name are copied, the
     * copy equals the source.
     */
    public CustomMeasureUnitDR(CustomMeasureUnitDR customMeasureUnitDR) {
        this.idCustomMeasureUnit=customMeasureUnitDR.idCustomMeasureUnit;
        this.measureUnit=customMeasureUnitDR.measureUnit;
        this.name=customMeasureUnitDR.name;
        this.description=customMeasureUnitDR.description;
        this.amount=customMeasureUnitDR.amount;
        this.customMeasureUnitStatus=customMeasureUnitDR.customMeasureUnitStatus;
        this.customMeasureUnitCreatedDate=customMeasureUnitDR.customMeasureUnitCreatedDate;
        this.customMeasureUnitCreatedBy=customMeasureUnitDR.customMeasureUnitCreatedBy;
        this.customMeasureUnitLastModifiedDate=customMeasureUnitDR.customMeasureUnitLastModifiedDate;
        this.customMeasureUnitModifiedBy=customMeasureUnitDR.customMeasureUnitModifiedBy;
    }
    
    /**
     * JAXB and Jackson use this constructor to create an empty instance before filling it through
     * setters. Amount is already 1 at that point.
     */
    public CustomMeasureUnitDR() {
    }
    
    public Long getIdCustomMeasureUnit() {
        return idCustomMeasureUnit;
    }

    public void setIdCustomMeasureUnit(Long idCustomMeasureUnit) {
        this.idCustomMeasureUnit = idCustomMeasureUnit;
    }

    public MeasureUnitDR getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(MeasureUnitDR measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public StatusDR getCustomMeasureUnitStatus() {
        return customMeasureUnitStatus;
    }

    public void setCustomMeasureUnitStatus(StatusDR customMeasureUnitStatus) {
        this.customMeasureUnitStatus = customMeasureUnitStatus;
    }

    public Date getCustomMeasureUnitCreatedDate() {
        return customMeasureUnitCreatedDate;
    }

    public void setCustomMeasureUnitCreatedDate(Date customMeasureUnitCreatedDate) {
        this.customMeasureUnitCreatedDate = customMeasureUnitCreatedDate;
    }

    public UserDR getCustomMeasureUnitCreatedBy() {
        return customMeasureUnitCreatedBy;
    }

    public void setCustomMeasureUnitCreatedBy(UserDR customMeasureUnitCreatedBy) {
        this.customMeasureUnitCreatedBy = customMeasureUnitCreatedBy;
    }

    public Date getCustomMeasureUnitLastModifiedDate() {
        return customMeasureUnitLastModifiedDate;
    }

    public void setCustomMeasureUnitLastModifiedDate(Date customMeasureUnitLastModifiedDate) {
        this.customMeasureUnitLastModifiedDate = customMeasureUnitLastModifiedDate;
    }

    public UserDR getCustomMeasureUnitModifiedBy() {
        return customMeasureUnitModifiedBy;
    }

    public void setCustomMeasureUnitModifiedBy(UserDR customMeasureUnitModifiedBy) {
        this.customMeasureUnitModifiedBy = customMeasureUnitModifiedBy;
    }

    /**
     * The instanceof test lets subclass instances compare equal and makes a null argument return
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomMeasureUnitDR)) return false;

        CustomMeasureUnitDR that = (CustomMeasureUnitDR) o;

        // Compares by id when either has one, otherwise by name
        if (idCustomMeasureUnit != null ? !idCustomMeasureUnit.equals(that.idCustomMeasureUnit) : that.idCustomMeasureUnit != null || (name != null ? !name.equals(that.name) : that.name != null))      
            return false;

        // When this object has an id, the name is never checked: id 5 named "kg" equals id 5 named
        // "lb". When neither has an id, two units named "kg" are equal, and two unnamed ones are equal.
        return true;
    }

    /**
     * Mirrors equals: an id of 7 hashes as 7 whatever the name, a unit without an id hashes its
     * name, and a unit with neither hashes to 0. Units that are equal by id therefore share a hash
     * even when their names differ.
     */
    @Override
    public int hashCode() {
        return idCustomMeasureUnit != null ? idCustomMeasureUnit.hashCode() : (name != null ? name.hashCode() : 0);
        
    }
    
    
}
