/*
 * Describes a measure unit owned by a Company, with a name, a description, its CustomMeasureUnit
 * entries, and status and audit data. The list of custom units and the company reference are plain
 * fields. Adding a CustomMeasureUnit to the list does not link it back to this unit, so the caller
 * keeps both sides aligned. Each method reads or replaces one field without validation.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity of the sales model: measure unit.
 */
public class MeasureUnit implements Serializable {

    /**
     * Serialization version stamp; changing it breaks deserialization of earlier data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Owning company; it is null until set, and no setter requires one.
     */
    private Company company;
    private String name;
    private String description;
    private Long idMeasureUnit;
    /**
     * Held as a List, so order is kept and duplicates are allowed.
     */
    private List<CustomMeasureUnit> customMeasureUnitList;
    private Date measureUnitLastModifiedDate;
    private Date measureUnitCreatedDate;
    private Status measureUnitStatus;
    private UserAux measureUnitCreatedBy;
    private UserAux measureUnitModifiedBy;

    /**
     * Leaves the list null, so callers must assign one before adding entries.
     */
    public MeasureUnit() {
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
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

    public Long getIdMeasureUnit() {
        return idMeasureUnit;
    }

    public void setIdMeasureUnit(Long idMeasureUnit) {
        this.idMeasureUnit = idMeasureUnit;
    }

    /**
     * Returns the stored list itself, so edits through it change this unit's list.
     */
    public List<CustomMeasureUnit> getCustomMeasureUnitList() {
        return customMeasureUnitList;
    }

    public void setCustomMeasureUnitList(List<CustomMeasureUnit> customMeasureUnitList) {
        this.customMeasureUnitList = customMeasureUnitList;
    }

    /**
     * Returns the stored mutable Date, so changing it alters this unit's value.
     */
    public Date getMeasureUnitLastModifiedDate() {
        return measureUnitLastModifiedDate;
    }

    public void setMeasureUnitLastModifiedDate(Date measureUnitLastModifiedDate) {
        this.measureUnitLastModifiedDate = measureUnitLastModifiedDate;
    }

    public Date getMeasureUnitCreatedDate() {
        return measureUnitCreatedDate;
    }

    public void setMeasureUnitCreatedDate(Date measureUnitCreatedDate) {
        this.measureUnitCreatedDate = measureUnitCreatedDate;
    }

    public Status getMeasureUnitStatus() {
        return measureUnitStatus;
    }

    public void setMeasureUnitStatus(Status measureUnitStatus) {
        this.measureUnitStatus = measureUnitStatus;
    }

    public UserAux getMeasureUnitCreatedBy() {
        return measureUnitCreatedBy;
    }

    public void setMeasureUnitCreatedBy(UserAux measureUnitCreatedBy) {
        this.measureUnitCreatedBy = measureUnitCreatedBy;
    }

    public UserAux getMeasureUnitModifiedBy() {
        return measureUnitModifiedBy;
    }

    public void setMeasureUnitModifiedBy(UserAux measureUnitModifiedBy) {
        this.measureUnitModifiedBy = measureUnitModifiedBy;
    }

}
