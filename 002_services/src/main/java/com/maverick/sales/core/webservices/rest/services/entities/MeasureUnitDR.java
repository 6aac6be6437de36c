/*
 * Holds a measure unit with its name, description, custom units, company, status and audit data
 * for exchange as JSON or XML, read and written through the no-arg constructor and the setters.
 * Besides plain accessors it derives one display value, a comma-separated list of the names of its
 * active custom units. Two instances are equal exactly when their idMeasureUnit values are equal,
 * with null equal only to null.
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
public class MeasureUnitDR implements Serializable {

    private Long idMeasureUnit;
    private String name;
    private String description;
    /**
     * The constructor and setter store the caller's list itself and the getter hands that same
     * list back, so changes made through either reference are seen on both sides.
     */
    private List<CustomMeasureUnitDR> customMeasureUnitList;
    private CompanyDR company;
    private StatusDR measureUnitStatus;
    private UserDR measureUnitCreatedBy;
    private Date measureUnitCreatedDate;
    private UserDR measureUnitModifiedBy;
    private Date measureUnitLastModifiedDate;

    public MeasureUnitDR(Long idMeasureUnit, String name, String description, List<CustomMeasureUnitDR> customMeasureUnitList, CompanyDR company, StatusDR measureUnitStatus, UserDR measureUnitCreatedBy, Date measureUnitCreatedDate, UserDR measureUnitModifiedBy, Date measureUnitLastModifiedDate) {
        this.idMeasureUnit = idMeasureUnit;
        this.name = name;
        this.description = description;
        this.customMeasureUnitList = customMeasureUnitList;
        this.company = company;
        this.measureUnitStatus = measureUnitStatus;
        this.measureUnitCreatedBy = measureUnitCreatedBy;
        this.measureUnitCreatedDate = measureUnitCreatedDate;
        this.measureUnitModifiedBy = measureUnitModifiedBy;
        this.measureUnitLastModifiedDate = measureUnitLastModifiedDate;
    }

  public MeasureUnitDR() {
  }

  /**
   * Builds a reference that carries only the id; with null fields omitted it serializes to the id
   * alone, and it equals any fully filled MeasureUnitDR with the same id.
   */
  public MeasureUnitDR(Long idMeasureUnit) {
    this.idMeasureUnit = idMeasureUnit;
  }

  public Long getIdMeasureUnit() {
        return idMeasureUnit;
    }

    public void setIdMeasureUnit(Long idMeasureUnit) {
        this.idMeasureUnit = idMeasureUnit;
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

    public List<CustomMeasureUnitDR> getCustomMeasureUnitList() {
        return customMeasureUnitList;
    }

    public void setCustomMeasureUnitList(List<CustomMeasureUnitDR> customMeasureUnitList) {
        this.customMeasureUnitList = customMeasureUnitList;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public StatusDR getMeasureUnitStatus() {
        return measureUnitStatus;
    }

    public void setMeasureUnitStatus(StatusDR measureUnitStatus) {
        this.measureUnitStatus = measureUnitStatus;
    }

    public UserDR getMeasureUnitCreatedBy() {
        return measureUnitCreatedBy;
    }

    public void setMeasureUnitCreatedBy(UserDR measureUnitCreatedBy) {
        this.measureUnitCreatedBy = measureUnitCreatedBy;
    }

    public Date getMeasureUnitCreatedDate() {
        return measureUnitCreatedDate;
    }

    public void setMeasureUnitCreatedDate(Date measureUnitCreatedDate) {
        this.measureUnitCreatedDate = measureUnitCreatedDate;
    }

    public UserDR getMeasureUnitModifiedBy() {
        return measureUnitModifiedBy;
    }

    public void setMeasureUnitModifiedBy(UserDR measureUnitModifiedBy) {
        this.measureUnitModifiedBy = measureUnitModifiedBy;
    }

    public Date getMeasureUnitLastModifiedDate() {
        return measureUnitLastModifiedDate;
    }

    public void setMeasureUnitLastModifiedDate(Date measureUnitLastModifiedDate) {
        this.measureUnitLastModifiedDate = measureUnitLastModifiedDate;
    }

    /**
     * Walks the list in order and appends the name of each active custom unit; a null or empty
     * list, or one with no active entries, gives an empty string. Each entry needs a non-null
     * status whose getIdStatus() is non-null, or a NullPointerException is thrown.
     */
    public String getCustomMeasureUnitNamesSeparatedByComma(){
      String returnValue = "";

      if(customMeasureUnitList != null && !customMeasureUnitList.isEmpty()){
        for(CustomMeasureUnitDR customMeasureUnit : customMeasureUnitList){
          if(customMeasureUnit.getCustomMeasureUnitStatus().getIdStatus().equals(StatusDR.STATUS_ACTIVE)){
            // The separator goes in only before the second and later names, so active Box,
            // inactive Pack and active Crate give "Box, Crate". A null name is appended as the
            // text null by string concatenation.
            if(returnValue.isEmpty()){
              returnValue += customMeasureUnit.getName();
            }
            else {
              returnValue += ", " + customMeasureUnit.getName();
            }
          }
        }
      }

      return returnValue;
    }


  /*Override Methods*/

    @Override
    public boolean equals(Object o) {
        // getClass demands the exact same class. The id is compared null-safely through a double
        // negation, so two units that both lack an id are equal whatever their names, and a unit
        // with an id never equals one without.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MeasureUnitDR that = (MeasureUnitDR) o;

        return !(idMeasureUnit != null ? !idMeasureUnit.equals(that.idMeasureUnit) : that.idMeasureUnit != null);

    }

    /**
     * Returns 0 for a null id, so all units without an id share one hash bucket, matching equals.
     */
    @Override
    public int hashCode() {
        return idMeasureUnit != null ? idMeasureUnit.hashCode() : 0;
    }
}
