/*
 * Holds one sales order: its client and company, payment and loan flags, transaction and loan
 * payment dates, tax and detail lists, three plain amounts and three summed amounts, plus status
 * and audit data. Each amount is stored independently. No method adds up orderDetails or
 * orderTaxes or checks that totalAmount matches subTotalAmount plus totalTaxAmount, so whoever
 * fills the order sets every figure. OrderDetail points back through its order field, but setting
 * orderDetails here does not set that field on each detail.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity of the sales model: order.
 */
public class Order implements Serializable {

    /**
     * Serialization version stamp; changing it breaks deserialization of orders serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    private Long idOrder;
    /**
     * Boxed flags may be null; unboxing a null loaned or paid into a boolean throws
     * NullPointerException.
     */
    private Boolean loaned;
    /**
     * Kept apart from loaned, so a date can be present while loaned is false or null; nothing ties
     * the two together.
     */
    private Date loanPaymentDate;
    private Date transactionDate;
    private Boolean paid;
    /**
     * Raw Integer code with no range or meaning checked here; any value, including null, is
     * stored.
     */
    private Integer paymentType;
    private Double subTotalAmount;
    private Double totalTaxAmount;
    private Double totalAmount;
    /**
     * Summed counterpart of totalAmount; both are plain fields, and neither is derived from the
     * other.
     */
    private Double totalSummedAmount;
    private Double totalTaxSummedAmount;
    private Double subTotalSummedAmount;
    private Client client;
    private Company company;
    /**
     * Lists keep insertion order and allow duplicates; the getters return them directly, so
     * changes made through them affect this order.
     */
    private List<OrderTax> orderTaxes;
    private List<OrderDetail> orderDetails;
    private Date orderLastModifiedDate;
    private Date orderCreatedDate;
    private Status orderStatus;
    private UserAux orderCreatedBy;
    private UserAux orderModifiedBy;

    public Order() {
    }

    /**
     * Creates an order carrying only its id, with all amounts, flags and lists null.
     */
    public Order(Long idOrder) {
        this.idOrder = idOrder;
    }

    public Long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(Long idOrder) {
        this.idOrder = idOrder;
    }

    /**
     * Named get rather than is because the type is the Boolean wrapper; JavaBeans introspection
     * only treats is as a getter prefix for primitive boolean.
     */
    public Boolean getLoaned() {
        return loaned;
    }

    public void setLoaned(Boolean loaned) {
        this.loaned = loaned;
    }

    public Date getLoanPaymentDate() {
        return loanPaymentDate;
    }

    public void setLoanPaymentDate(Date loanPaymentDate) {
        this.loanPaymentDate = loanPaymentDate;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Double getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(Double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalSummedAmount() {
        return totalSummedAmount;
    }

    public void setTotalSummedAmount(Double totalSummedAmount) {
        this.totalSummedAmount = totalSummedAmount;
    }

    public Double getTotalTaxSummedAmount() {
        return totalTaxSummedAmount;
    }

    public void setTotalTaxSummedAmount(Double totalTaxSummedAmount) {
        this.totalTaxSummedAmount = totalTaxSummedAmount;
    }

    public Double getSubTotalSummedAmount() {
        return subTotalSummedAmount;
    }

    public void setSubTotalSummedAmount(Double subTotalSummedAmount) {
        this.subTotalSummedAmount = subTotalSummedAmount;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public List<OrderTax> getOrderTaxes() {
        return orderTaxes;
    }

    public void setOrderTaxes(List<OrderTax> orderTaxes) {
        this.orderTaxes = orderTaxes;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Replaces the list reference; the details keep whatever order they already point to.
     */
    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public Date getOrderLastModifiedDate() {
        return orderLastModifiedDate;
    }

    public void setOrderLastModifiedDate(Date orderLastModifiedDate) {
        this.orderLastModifiedDate = orderLastModifiedDate;
    }

    public Date getOrderCreatedDate() {
        return orderCreatedDate;
    }

    public void setOrderCreatedDate(Date orderCreatedDate) {
        this.orderCreatedDate = orderCreatedDate;
    }

    public Status getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Status orderStatus) {
        this.orderStatus = orderStatus;
    }

    public UserAux getOrderCreatedBy() {
        return orderCreatedBy;
    }

    public void setOrderCreatedBy(UserAux orderCreatedBy) {
        this.orderCreatedBy = orderCreatedBy;
    }

    public UserAux getOrderModifiedBy() {
        return orderModifiedBy;
    }

    public void setOrderModifiedBy(UserAux orderModifiedBy) {
        this.orderModifiedBy = orderModifiedBy;
    }

}
