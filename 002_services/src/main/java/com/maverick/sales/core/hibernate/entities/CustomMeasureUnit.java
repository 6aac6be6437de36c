/*
 * Holds a named unit tied to a MeasureUnit, with a description, a Double amount, a Long id, audit
 * dates, a Status, and a UserAux creator and modifier. Accessors store and return fields directly.
 * Nothing here computes with amount or checks it against the MeasureUnit, so any meaning given to
 * the pair lives in calling code.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: custom measure unit.
 */
public class CustomMeasureUnit implements Serializable {

    /**
     * Serialization version marker; changing it makes CustomMeasureUnit data serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * measureUnit may be null, and nothing in this class requires a unit to be set before amount.
     */
    private MeasureUnit measureUnit;
    private String name;
    private String description;
    private Long idCustomMeasureUnit;
    /**
     * amount is a boxed Double with no range check, so null, zero, negative values, NaN and
     * infinity are all stored as given. Unboxing a null amount into a double throws
     * NullPointerException.
     */
    private Double amount;
    /**
     * Dates are kept by reference, so later changes to a passed Date show up here.
     */
    private Date customMeasureUnitLastModifiedDate;
    private Date customMeasureUnitCreatedDate;
    private Status customMeasureUnitStatus;
    private UserAux customMeasureUnitCreatedBy;
    private UserAux customMeasureUnitModifiedBy;

    public CustomMeasureUnit() {
    }

    public MeasureUnit getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(MeasureUnit measureUnit) {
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

    public Long getIdCustomMeasureUnit() {
        return idCustomMeasureUnit;
    }

    public void setIdCustomMeasureUnit(Long idCustomMeasureUnit) {
        this.idCustomMeasureUnit = idCustomMeasureUnit;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Date getCustomMeasureUnitLastModifiedDate() {
        return customMeasureUnitLastModifiedDate;
    }

    public void setCustomMeasureUnitLastModifiedDate(Date customMeasureUnitLastModifiedDate) {
        this.customMeasureUnitLastModifiedDate = customMeasureUnitLastModifiedDate;
    }

    public Date getCustomMeasureUnitCreatedDate() {
        return customMeasureUnitCreatedDate;
    }

    public void setCustomMeasureUnitCreatedDate(Date customMeasureUnitCreatedDate) {
        this.customMeasureUnitCreatedDate = customMeasureUnitCreatedDate;
    }

    public Status getCustomMeasureUnitStatus() {
        return customMeasureUnitStatus;
    }

    public void setCustomMeasureUnitStatus(Status customMeasureUnitStatus) {
        this.customMeasureUnitStatus = customMeasureUnitStatus;
    }

    public UserAux getCustomMeasureUnitCreatedBy() {
        return customMeasureUnitCreatedBy;
    }

    public void setCustomMeasureUnitCreatedBy(UserAux customMeasureUnitCreatedBy) {
        this.customMeasureUnitCreatedBy = customMeasureUnitCreatedBy;
    }

    public UserAux getCustomMeasureUnitModifiedBy() {
        return customMeasureUnitModifiedBy;
    }

    public void setCustomMeasureUnitModifiedBy(UserAux customMeasureUnitModifiedBy) {
        this.customMeasureUnitModifiedBy = customMeasureUnitModifiedBy;
    }

}
