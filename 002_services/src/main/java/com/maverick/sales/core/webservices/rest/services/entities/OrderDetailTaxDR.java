/*
 * Carries one tax applied to an order line and moves through Jackson like the other entities here:
 * unknown input properties are skipped and null fields are not written. The full constructor sets
 * the key, both links and the audit data, while taxName and taxPercentValue come only from their
 * setters. Equality uses the pair of linked detail and tax rather than idOrderDetailTax, so two
 * links with different ids but the same detail and tax count as one.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * Links one order detail to one tax and carries the tax name and percent alongside.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderDetailTaxDR implements Serializable {
    /**
     * This is the object's own key, but neither equals nor hashCode uses it.
     */
    private Long idOrderDetailTax;
    private TaxDR tax;
    /**
     * Back link to the detail. OrderDetailDR.orderDetailTaxes can hold this object, so each side
     * may reference the other.
     */
    private OrderDetailDR orderDetail;
    /**
     * The tax name and percent are copied here, and no constructor fills them. Nothing here reads
     * them from tax or checks the range of the percent.
     */
    private String taxName;
    private Double taxPercentValue;
    private StatusDR orderDetailTaxStatus;
    private UserDR orderDetailTaxCreatedBy;
    private Date orderDetailTaxCreatedDate;
    private UserDR orderDetailTaxModifiedBy;
    private Date orderDetailTaxLastModifiedDate;


    public OrderDetailTaxDR() {
    }

    public OrderDetailTaxDR(Long idOrderDetailTax) {
        this.idOrderDetailTax = idOrderDetailTax;
    }

    public OrderDetailTaxDR(Long idOrderDetailTax, TaxDR tax, OrderDetailDR orderDetail, StatusDR orderDetailTaxStatus,
                            UserDR orderDetailTaxCreatedBy, Date orderDetailTaxCreatedDate,
                            UserDR orderDetailTaxModifiedBy, Date orderDetailTaxLastModifiedDate) {
        this.idOrderDetailTax = idOrderDetailTax;
        this.tax = tax;
        this.orderDetail = orderDetail;
        this.orderDetailTaxStatus = orderDetailTaxStatus;
        this.orderDetailTaxCreatedBy = orderDetailTaxCreatedBy;
        this.orderDetailTaxCreatedDate = orderDetailTaxCreatedDate;
        this.orderDetailTaxModifiedBy = orderDetailTaxModifiedBy;
        this.orderDetailTaxLastModifiedDate = orderDetailTaxLastModifiedDate;
    }

    public Long getIdOrderDetailTax() {
        return idOrderDetailTax;
    }

    public void setIdOrderDetailTax(Long idOrderDetailTax) {
        this.idOrderDetailTax = idOrderDetailTax;
    }

    public TaxDR getTax() {
        return tax;
    }

    public void setTax(TaxDR tax) {
        this.tax = tax;
    }

    public OrderDetailDR getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailDR orderDetail) {
        this.orderDetail = orderDetail;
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

    public StatusDR getOrderDetailTaxStatus() {
        return orderDetailTaxStatus;
    }

    public void setOrderDetailTaxStatus(StatusDR orderDetailTaxStatus) {
        this.orderDetailTaxStatus = orderDetailTaxStatus;
    }

    public UserDR getOrderDetailTaxCreatedBy() {
        return orderDetailTaxCreatedBy;
    }

    public void setOrderDetailTaxCreatedBy(UserDR orderDetailTaxCreatedBy) {
        this.orderDetailTaxCreatedBy = orderDetailTaxCreatedBy;
    }

    public Date getOrderDetailTaxCreatedDate() {
        return orderDetailTaxCreatedDate;
    }

    public void setOrderDetailTaxCreatedDate(Date orderDetailTaxCreatedDate) {
        this.orderDetailTaxCreatedDate = orderDetailTaxCreatedDate;
    }

    public UserDR getOrderDetailTaxModifiedBy() {
        return orderDetailTaxModifiedBy;
    }

    public void setOrderDetailTaxModifiedBy(UserDR orderDetailTaxModifiedBy) {
        this.orderDetailTaxModifiedBy = orderDetailTaxModifiedBy;
    }

    public Date getOrderDetailTaxLastModifiedDate() {
        return orderDetailTaxLastModifiedDate;
    }

    public void setOrderDetailTaxLastModifiedDate(Date orderDetailTaxLastModifiedDate) {
        this.orderDetailTaxLastModifiedDate = orderDetailTaxLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderDetailTaxDR that = (OrderDetailTaxDR) o;

        // The detail comparison goes through OrderDetailDR.equals, which looks only at
        // idOrderDetail, so two details with equal ids, or two details that both have null ids,
        // match here.
        if (orderDetail != null ? !orderDetail.equals(that.orderDetail) : that.orderDetail != null) return false;
        // The tax side uses TaxDR.equals. The link is equal only when both sides match, and two
        // null sides also match.
        if (tax != null ? !tax.equals(that.tax) : that.tax != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with the usual multiply-by-31 mix: a null tax and a detail whose id is 7
        // give 31 * 0 + 7 = 7.
        int result = tax != null ? tax.hashCode() : 0;
        result = 31 * result + (orderDetail != null ? orderDetail.hashCode() : 0);
        return result;
    }
}
