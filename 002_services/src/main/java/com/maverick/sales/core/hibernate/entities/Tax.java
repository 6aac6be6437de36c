/*
 * Describes a tax defined by a Company: name, description, a percent value and two Boolean flags
 * named order and product, with a status and created and modified dates and users. It is a
 * serializable bean with no logic. OrderTax and OrderDetailTax keep their own copies of name and
 * percent next to a Tax reference, while ProductTax only references it. Editing a Tax therefore
 * changes what ProductTax readers see, but not those copies.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: tax.
 */
public class Tax implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Owning company; setting it changes nothing on the Company object.
     */
    private Company company;
    private String name;
    private String description;
    private Long idTax;
    /**
     * Boxed flags that may be null; unboxing an unset one throws NullPointerException, and nothing
     * here requires either flag to be true.
     */
    private Boolean order;
    private Boolean product;
    /**
     * Stored as given with no range check; negative values and null are both accepted.
     */
    private Double percentValue;
    private Date taxLastModifiedDate;
    private Date taxCreatedDate;
    private Status taxStatus;
    private UserAux taxCreatedBy;
    private UserAux taxModifiedBy;

    public Tax() {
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

    public Long getIdTax() {
        return idTax;
    }

    public void setIdTax(Long idTax) {
        this.idTax = idTax;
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

    public Double getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(Double percentValue) {
        this.percentValue = percentValue;
    }

    public Date getTaxLastModifiedDate() {
        return taxLastModifiedDate;
    }

    public void setTaxLastModifiedDate(Date taxLastModifiedDate) {
        this.taxLastModifiedDate = taxLastModifiedDate;
    }

    public Date getTaxCreatedDate() {
        return taxCreatedDate;
    }

    public void setTaxCreatedDate(Date taxCreatedDate) {
        this.taxCreatedDate = taxCreatedDate;
    }

    public Status getTaxStatus() {
        return taxStatus;
    }

    public void setTaxStatus(Status taxStatus) {
        this.taxStatus = taxStatus;
    }

    public UserAux getTaxCreatedBy() {
        return taxCreatedBy;
    }

    public void setTaxCreatedBy(UserAux taxCreatedBy) {
        this.taxCreatedBy = taxCreatedBy;
    }

    public UserAux getTaxModifiedBy() {
        return taxModifiedBy;
    }

    public void setTaxModifiedBy(UserAux taxModifiedBy) {
        this.taxModifiedBy = taxModifiedBy;
    }

}
