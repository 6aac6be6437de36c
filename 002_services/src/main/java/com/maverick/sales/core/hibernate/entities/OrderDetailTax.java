/*
 * Holds one tax entry of an order detail as a serializable bean with a no-argument constructor. It
 * keeps a back-reference to the OrderDetail, a link to the Tax it was taken from, its own copy of
 * that tax's name and percent, and a status with created and last-modified dates and users. Every
 * field starts null and is read and written only through its getter and setter pair. No method
 * checks, derives or synchronizes values, so the caller must keep them consistent.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: order detail tax.
 */
public class OrderDetailTax implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setting this reference changes nothing on the OrderDetail object, so any link from the
     * detail back to this tax entry has to be set separately.
     */
    private OrderDetail orderDetail;
    private Long idOrderDetailTax;
    /**
     * Kept apart from tax: setTax copies nothing into taxPercentValue or taxName, and later edits
     * to the referenced Tax leave them unchanged, so they hold whatever the caller last set.
     */
    private Double taxPercentValue;
    private String taxName;
    private Tax tax;
    private Date orderDetailTaxLastModifiedDate;
    private Date orderDetailTaxCreatedDate;
    private Status orderDetailTaxStatus;
    private UserAux orderDetailTaxCreatedBy;
    private UserAux orderDetailTaxModifiedBy;

    public OrderDetailTax() {
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public Long getIdOrderDetailTax() {
        return idOrderDetailTax;
    }

    public void setIdOrderDetailTax(Long idOrderDetailTax) {
        this.idOrderDetailTax = idOrderDetailTax;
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

    public Date getOrderDetailTaxLastModifiedDate() {
        return orderDetailTaxLastModifiedDate;
    }

    public void setOrderDetailTaxLastModifiedDate(Date orderDetailTaxLastModifiedDate) {
        this.orderDetailTaxLastModifiedDate = orderDetailTaxLastModifiedDate;
    }

    public Date getOrderDetailTaxCreatedDate() {
        return orderDetailTaxCreatedDate;
    }

    public void setOrderDetailTaxCreatedDate(Date orderDetailTaxCreatedDate) {
        this.orderDetailTaxCreatedDate = orderDetailTaxCreatedDate;
    }

    public Status getOrderDetailTaxStatus() {
        return orderDetailTaxStatus;
    }

    public void setOrderDetailTaxStatus(Status orderDetailTaxStatus) {
        this.orderDetailTaxStatus = orderDetailTaxStatus;
    }

    public UserAux getOrderDetailTaxCreatedBy() {
        return orderDetailTaxCreatedBy;
    }

    public void setOrderDetailTaxCreatedBy(UserAux orderDetailTaxCreatedBy) {
        this.orderDetailTaxCreatedBy = orderDetailTaxCreatedBy;
    }

    public UserAux getOrderDetailTaxModifiedBy() {
        return orderDetailTaxModifiedBy;
    }

    public void setOrderDetailTaxModifiedBy(UserAux orderDetailTaxModifiedBy) {
        this.orderDetailTaxModifiedBy = orderDetailTaxModifiedBy;
    }

}
