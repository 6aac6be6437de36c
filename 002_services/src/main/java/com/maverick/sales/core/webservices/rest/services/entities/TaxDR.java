/*
 * Carries a tax record between the REST layer and its clients, as a JAXB root element and as a
 * Jackson bean. On read, unknown JSON properties are skipped; on write, null fields are left out.
 * Besides the name, percentage, owning company, status, audit users and dates and three Boolean
 * flags, it derives a fraction from the stored percentage. Equality rests on the tax id alone.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TaxDR implements Serializable {

    private Long idTax;
    private String name;
    private String description;
    /**
     * Starts at 1.0 rather than null, so a tax built by either constructor reports a one percent
     * rate. Because only nulls are omitted on write, percentValue is always serialized unless it
     * is set to null.
     */
    private Double percentValue = 1.0;
    private CompanyDR company;
    private StatusDR taxStatus;
    private UserDR taxCreatedBy;
    private Date taxCreatedDate;
    private UserDR taxModifiedBy;
    private Date taxLastModifiedDate;
    private Boolean order;
    private Boolean product;
    private Boolean checked;

    public TaxDR() {
    }

    public TaxDR(Long idTax) {
        this.idTax = idTax;
    }

    public Long getIdTax() {
        return idTax;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdTax(Long idTax) {
        this.idTax = idTax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(Double percentValue) {
        this.percentValue = percentValue;
    }

    /**
     * Turns the stored percentage into a fraction: 12.5 gives 0.125, and the default 1.0 gives
     * 0.01. A null, zero or negative percentage returns 0.0 without dividing, so callers can
     * multiply by the result without a null check.
     */
    public Double getValueWitoutPercentage() {
        if (percentValue != null && percentValue > 0) {
            return percentValue / 100;
        }
        return 0d;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public StatusDR getTaxStatus() {
        return taxStatus;
    }

    public void setTaxStatus(StatusDR taxStatus) {
        this.taxStatus = taxStatus;
    }

    public UserDR getTaxCreatedBy() {
        return taxCreatedBy;
    }

    public void setTaxCreatedBy(UserDR taxCreatedBy) {
        this.taxCreatedBy = taxCreatedBy;
    }

    public Date getTaxCreatedDate() {
        return taxCreatedDate;
    }

    public void setTaxCreatedDate(Date taxCreatedDate) {
        this.taxCreatedDate = taxCreatedDate;
    }

    public UserDR getTaxModifiedBy() {
        return taxModifiedBy;
    }

    public void setTaxModifiedBy(UserDR taxModifiedBy) {
        this.taxModifiedBy = taxModifiedBy;
    }

    public Date getTaxLastModifiedDate() {
        return taxLastModifiedDate;
    }

    public void setTaxLastModifiedDate(Date taxLastModifiedDate) {
        this.taxLastModifiedDate = taxLastModifiedDate;
    }

    public Boolean getOrder() {
        return order;
    }

    public void setOrder(Boolean order) {
        this.order = order;
    }

    public Boolean getProduct() {
        return product;
    }

    public void setProduct(Boolean product) {
        this.product = product;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TaxDR tax = (TaxDR) o;

        // Only idTax takes part. Two taxes with the same id are equal whatever their names, rates
        // or flags, and two taxes with null ids are also equal to each other.
        if (idTax != null ? !idTax.equals(tax.idTax) : tax.idTax != null) {
            return false;
        }

        return true;
    }

    /**
     * Matches equals by hashing only idTax, with 0 for a null id. Changing idTax while the object
     * sits in a hash-based set or map leaves it filed under a stale hash.
     */
    @Override
    public int hashCode() {
        return idTax != null ? idTax.hashCode() : 0;
    }
}
