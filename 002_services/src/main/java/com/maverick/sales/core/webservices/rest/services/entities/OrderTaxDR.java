/*
 * Carries the link between an order and one tax, together with that link's status and its created
 * and modified audit data, for the REST layer. Jackson ignores unknown input properties and leaves
 * null fields out of output. Identity here is the pair of order and tax references: equals and
 * hashCode use only those two and never look at idOrderTax.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * Data Representation of OrderTax
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderTaxDR implements Serializable {

    /**
     * Ignored by equals and hashCode. Two entries with different ids but the same order and tax
     * are equal, so a HashSet keeps only one of them.
     */
    private Long idOrderTax;
    private TaxDR tax;
    private OrderDR order;
    private String taxName;
    private Double taxPercentValue;
    private StatusDR orderTaxStatus;
    private UserDR orderTaxCreatedBy;
    private Date orderTaxCreatedDate;
    private UserDR orderTaxModifiedBy;
    private Date orderTaxLastModifiedDate;

    public OrderTaxDR() {
    }

    /**
     * Sets only the id and leaves order and tax null. Because equality ignores the id, two
     * instances built this way with ids 1 and 2 are still equal.
     */
    public OrderTaxDR(Long idOrderTax) {
        this.idOrderTax = idOrderTax;
    }

    /**
     * Fills every field except taxName and taxPercentValue, which stay null until their setters
     * are called and are left out of JSON meanwhile.
     */
    public OrderTaxDR(Long idOrderTax, TaxDR tax, OrderDR order, StatusDR orderTaxStatus, UserDR orderTaxCreatedBy, Date orderTaxCreatedDate, UserDR orderTaxModifiedBy, Date orderTaxLastModifiedDate) {
        this.idOrderTax = idOrderTax;
        this.tax = tax;
        this.order = order;
        this.orderTaxStatus = orderTaxStatus;
        this.orderTaxCreatedBy = orderTaxCreatedBy;
        this.orderTaxCreatedDate = orderTaxCreatedDate;
        this.orderTaxModifiedBy = orderTaxModifiedBy;
        this.orderTaxLastModifiedDate = orderTaxLastModifiedDate;
    }

    public Long getIdOrderTax() {
        return idOrderTax;
    }

    public void setIdOrderTax(Long idOrderTax) {
        this.idOrderTax = idOrderTax;
    }

    public TaxDR getTax() {
        return tax;
    }

    public void setTax(TaxDR tax) {
        this.tax = tax;
    }

    public OrderDR getOrder() {
        return order;
    }

    public void setOrder(OrderDR order) {
        this.order = order;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public Double getTaxPercentValue() {
        return taxPercentValue;
    }

    public void setTaxPercentValue(Double taxPercentValue) {
        this.taxPercentValue = taxPercentValue;
    }

    public StatusDR getOrderTaxStatus() {
        return orderTaxStatus;
    }

    public void setOrderTaxStatus(StatusDR orderTaxStatus) {
        this.orderTaxStatus = orderTaxStatus;
    }

    public UserDR getOrderTaxCreatedBy() {
        return orderTaxCreatedBy;
    }

    public void setOrderTaxCreatedBy(UserDR orderTaxCreatedBy) {
        this.orderTaxCreatedBy = orderTaxCreatedBy;
    }

    public Date getOrderTaxCreatedDate() {
        return orderTaxCreatedDate;
    }

    public void setOrderTaxCreatedDate(Date orderTaxCreatedDate) {
        this.orderTaxCreatedDate = orderTaxCreatedDate;
    }

    public UserDR getOrderTaxModifiedBy() {
        return orderTaxModifiedBy;
    }

    public void setOrderTaxModifiedBy(UserDR orderTaxModifiedBy) {
        this.orderTaxModifiedBy = orderTaxModifiedBy;
    }

    public Date getOrderTaxLastModifiedDate() {
        return orderTaxLastModifiedDate;
    }

    public void setOrderTaxLastModifiedDate(Date orderTaxLastModifiedDate) {
        this.orderTaxLastModifiedDate = orderTaxLastModifiedDate;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals an OrderTaxDR.
        if ( o == null || getClass() != o.getClass() ) return false;

        OrderTaxDR orderTax = (OrderTaxDR) o;

        // Each reference is compared with its own equals, and null matches only null. Both order
        // and tax must match for the two entries to be equal.
        if ( order != null ? !order.equals( orderTax.order ) : orderTax.order != null ) return false;
        if ( tax != null ? !tax.equals( orderTax.tax ) : orderTax.tax != null ) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines tax, then order, with the multiplier 31, using the same two fields as equals. A
        // tax hash of 7 and an order hash of 3 give 31 * 7 + 3 = 220, and a null part counts as 0.
        int result = tax != null ? tax.hashCode() : 0;
        result = 31 * result + ( order != null ? order.hashCode() : 0 );
        return result;
    }
}
