/*
 * Represents a sales order with its client, transaction date, payment type, loan and payment
 * flags, detail lines, taxes, company, status, audit data and several stored amounts, for exchange
 * as JSON or XML. The constructors fill the order fields, while the amount fields and the tax list
 * are set only through setters. Two getters do not return stored fields but derive tax amounts as
 * the difference between a stored total and subtotal. Identity is the order id alone.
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
public class OrderDR implements Serializable {

  /**
   * Codes for paymentType; neither the constructors nor setPaymentType check that the stored value
   * is one of them.
   */
  public static final Integer PAYMENT_TYPE_CASH = 0;
  public static final Integer PAYMENT_TYPE_CREDIT_CARD = 1;

  private Long idOrder;
  private ClientDR client;
  private Date transactionDate;
  private Integer paymentType;
  private Boolean loaned;
  private Boolean paid;
  private Date loanPaymentDate;

  /**
   * Stored and returned as the caller's own list, so edits made through either reference are
   * shared.
   */
  private List<OrderDetailDR> orderDetails;

  private CompanyDR company;
  private StatusDR orderStatus;
  private UserDR orderCreatedBy;
  private Date orderCreatedDate;
  private UserDR orderModifiedBy;
  private Date orderLastModifiedDate;

  /**
   * getTotalTaxAmount computes its result from totalAmount and subTotalAmount and does not read
   * this field, so a value passed to setTotalTaxAmount is not what that getter returns or what
   * Jackson writes for this property.
   */
  private Double totalTaxAmount;
  private Double subTotalAmount;
  private Double totalAmount;
  private Double subTotalSummedAmount;
  /**
   * Read back unchanged by getTotalTaxSummedAmount, whereas the similarly named
   * getTotalSummedTaxAmount derives its value from totalSummedAmount and subTotalSummedAmount.
   */
  private Double totalTaxSummedAmount;
  private Double totalSummedAmount;
  private List<OrderTaxDR> orderTaxes;


  public OrderDR() {
  }

  public OrderDR(Long idOrder) {
    this.idOrder = idOrder;
  }

  /**
   * Sets the order's own data only; company, status, audit fields, amounts and taxes stay null and
   * are therefore left out of the JSON.
   */
  public OrderDR(Long idOrder, ClientDR client, Date transactionDate, Integer paymentType, Boolean loaned, Boolean paid,
                 Date loanPaymentDate, List<OrderDetailDR> orderDetails
  ) {
    this.idOrder = idOrder;
    this.client = client;
    this.transactionDate = transactionDate;
    this.paymentType = paymentType;
    this.loaned = loaned;
    this.paid = paid;
    this.loanPaymentDate = loanPaymentDate;
    this.orderDetails = orderDetails;
  }

  /**
   * Adds company, status and audit data to the shorter constructor's fields; the amounts and the
   * tax list still have to be set through setters.
   */
  public OrderDR(Long idOrder, ClientDR client, Date transactionDate, Integer paymentType, Boolean loaned, Boolean paid,
                 Date loanPaymentDate, List<OrderDetailDR> orderDetails, CompanyDR company, StatusDR orderStatus, UserDR orderCreatedBy,
                 Date orderCreatedDate, UserDR orderModifiedBy, Date orderLastModifiedDate) {
    this.idOrder = idOrder;
    this.client = client;
    this.transactionDate = transactionDate;
    this.paymentType = paymentType;
    this.loaned = loaned;
    this.paid = paid;
    this.loanPaymentDate = loanPaymentDate;
    this.orderDetails = orderDetails;

    this.company = company;
    this.orderStatus = orderStatus;
    this.orderCreatedBy = orderCreatedBy;
    this.orderCreatedDate = orderCreatedDate;
    this.orderModifiedBy = orderModifiedBy;
    this.orderLastModifiedDate = orderLastModifiedDate;
  }

  /**
   * Returns totalAmount minus subTotalAmount when both are set, otherwise 0.0, so it never returns
   * null: a total of 121.0 and a subtotal of 100.0 give 21.0. A total below the subtotal gives a
   * negative result, and the subtraction is plain double arithmetic with its usual rounding.
   */
  public Double getTotalTaxAmount() {

    if(totalAmount != null && subTotalAmount != null){
      return totalAmount - subTotalAmount;
    }

    return 0d;
  }

  /**
   * Same rule over the summed amounts: 0.0 unless both are set, else totalSummedAmount minus
   * subTotalSummedAmount. With no matching setter, Jackson writes it as totalSummedTaxAmount and,
   * because unknown properties are ignored, drops that property when reading.
   */
  public Double getTotalSummedTaxAmount() {

    if(totalSummedAmount != null && subTotalSummedAmount != null){
      return totalSummedAmount - subTotalSummedAmount;
    }

    return 0d;
  }

  /*Getter & Setters*/

  public Long getIdOrder() {
    return idOrder;
  }

  public void setIdOrder(Long idOrder) {
    this.idOrder = idOrder;
  }

  public ClientDR getClient() {
    return client;
  }

  public void setClient(ClientDR client) {
    this.client = client;
  }

  public Date getTransactionDate() {
    return transactionDate;
  }

  public void setTransactionDate(Date transactionDate) {
    this.transactionDate = transactionDate;
  }

  public Integer getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(Integer paymentType) {
    this.paymentType = paymentType;
  }

  public Boolean getLoaned() {
    return loaned;
  }

  public void setLoaned(Boolean loaned) {
    this.loaned = loaned;
  }

  public Boolean getPaid() {
    return paid;
  }

  public void setPaid(Boolean paid) {
    this.paid = paid;
  }

  public Date getLoanPaymentDate() {
    return loanPaymentDate;
  }

  public void setLoanPaymentDate(Date loanPaymentDate) {
    this.loanPaymentDate = loanPaymentDate;
  }

  public List<OrderDetailDR> getOrderDetails() {
    return orderDetails;
  }

  public void setOrderDetails(List<OrderDetailDR> orderDetails) {
    this.orderDetails = orderDetails;
  }

  public StatusDR getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(StatusDR orderStatus) {
    this.orderStatus = orderStatus;
  }

  public UserDR getOrderCreatedBy() {
    return orderCreatedBy;
  }

  public void setOrderCreatedBy(UserDR orderCreatedBy) {
    this.orderCreatedBy = orderCreatedBy;
  }

  public Date getOrderCreatedDate() {
    return orderCreatedDate;
  }

  public void setOrderCreatedDate(Date orderCreatedDate) {
    this.orderCreatedDate = orderCreatedDate;
  }

  public UserDR getOrderModifiedBy() {
    return orderModifiedBy;
  }

  public void setOrderModifiedBy(UserDR orderModifiedBy) {
    this.orderModifiedBy = orderModifiedBy;
  }

  public Date getOrderLastModifiedDate() {
    return orderLastModifiedDate;
  }

  public void setOrderLastModifiedDate(Date orderLastModifiedDate) {
    this.orderLastModifiedDate = orderLastModifiedDate;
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

  public void setTotalTaxAmount(Double totalTaxAmount) {
    this.totalTaxAmount = totalTaxAmount;
  }

  public Double getTotalTaxSummedAmount() {
    return totalTaxSummedAmount;
  }

  public void setTotalTaxSummedAmount(Double totalTaxSummedAmount) {
    this.totalTaxSummedAmount = totalTaxSummedAmount;
  }

  public Double getSubTotalAmount() {
    return subTotalAmount;
  }

  public void setSubTotalAmount(Double subTotalAmount) {
    this.subTotalAmount = subTotalAmount;
  }

  public List<OrderTaxDR> getOrderTaxes() {
    return orderTaxes;
  }

  public void setOrderTaxes(List<OrderTaxDR> orderTaxes) {
    this.orderTaxes = orderTaxes;
  }

  public Double getSubTotalSummedAmount() {
    return subTotalSummedAmount;
  }

  public void setSubTotalSummedAmount(Double subTotalSummedAmount) {
    this.subTotalSummedAmount = subTotalSummedAmount;
  }

  /*Override Methods*/

  @Override
  public boolean equals(Object o) {
    // instanceof lets subclasses compare equal, and identity is idOrder alone. A null idOrder is
    // allowed in equals and hashCode, and two orders without an id compare equal. This applies to
    // instances made by the no-arg constructor.
    if (this == o) return true;
    if (!(o instanceof OrderDR)) return false;

    OrderDR that = (OrderDR) o;

    // One null id and one set id are unequal; only two null ids or two equal ids pass.
    if (idOrder != null ? !idOrder.equals(that.idOrder) : that.idOrder != null) return false;

    return true;
  }

  public CompanyDR getCompany() {
    return company;
  }

  public void setCompany(CompanyDR companyDR) {
    this.company = companyDR;
  }

  /**
   * Returns 0 for a null id, so every order without an id lands in the same bucket, which agrees
   * with equals treating such orders as equal.
   */
  @Override
  public int hashCode() {
    return idOrder != null ? idOrder.hashCode() : 0;
  }
}
