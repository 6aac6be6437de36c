/*
 * Holds one tax entry of a whole order, laid out like the detail-level tax entry. It has a
 * back-reference to the Order, the Tax it came from, a separate copy of the tax name and percent,
 * and a status with created and modified dates and users. All fields start null and only plain
 * setters change them.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: order tax.
 */
public class OrderTax implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only this side of the link is held here; nothing updates the Order when it is set.
     */
    private Order order;
    private Long idOrderTax;
    /**
     * A Double that may be null, so unboxing it into a double, as in arithmetic, throws
     * NullPointerException while it is unset; it also does not follow later changes to
     * tax.getPercentValue().
     */
    private Double taxPercentValue;
    private String taxName;
    private Tax tax;
    private Date orderTaxLastModifiedDate;
    private Date orderTaxCreatedDate;
    private Status orderTaxStatus;
    private UserAux orderTaxCreatedBy;
    private UserAux orderTaxModifiedBy;

    public OrderTax() {
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Long getIdOrderTax() {
        return idOrderTax;
    }

    public void setIdOrderTax(Long idOrderTax) {
        this.idOrderTax = idOrderTax;
    }

    public Double getTaxPercentValue() {
        return taxPercentValue;
    }

    public void setTaxPercentValue(Double taxPercentValue) {
        this.taxPercentValue = taxPercentValue;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public Date getOrderTaxLastModifiedDate() {
        return orderTaxLastModifiedDate;
    }

    public void setOrderTaxLastModifiedDate(Date orderTaxLastModifiedDate) {
        this.orderTaxLastModifiedDate = orderTaxLastModifiedDate;
    }

    public Date getOrderTaxCreatedDate() {
        return orderTaxCreatedDate;
    }

    public void setOrderTaxCreatedDate(Date orderTaxCreatedDate) {
        this.orderTaxCreatedDate = orderTaxCreatedDate;
    }

    public Status getOrderTaxStatus() {
        return orderTaxStatus;
    }

    public void setOrderTaxStatus(Status orderTaxStatus) {
        this.orderTaxStatus = orderTaxStatus;
    }

    public UserAux getOrderTaxCreatedBy() {
        return orderTaxCreatedBy;
    }

    public void setOrderTaxCreatedBy(UserAux orderTaxCreatedBy) {
        this.orderTaxCreatedBy = orderTaxCreatedBy;
    }

    public UserAux getOrderTaxModifiedBy() {
        return orderTaxModifiedBy;
    }

    public void setOrderTaxModifiedBy(UserAux orderTaxModifiedBy) {
        this.orderTaxModifiedBy = orderTaxModifiedBy;
    }

}
