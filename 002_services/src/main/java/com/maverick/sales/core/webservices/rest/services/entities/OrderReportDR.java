/*
 * Carries one order's report row between the REST layer and its clients. The row holds the order's
 * id, its tax, subtotal and total amounts and its two dates, plus the client's id, name and
 * identification, the summed amounts and the order's taxes. Jackson reads and writes it through
 * the getters and setters, ignores unknown input properties and leaves null values out of output.
 * Two more inputs, dateTimeFormat and timezone, sit outside the full constructor and must be set
 * by setter before the two Formatted getters can turn the dates into text.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Representation of OrderReport
 */
@XmlRootElement
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderReportDR implements Serializable {

    /**
     * Identity of the report row: equals and hashCode compare this field alone, so two reports
     * with the same idOrder count as equal whatever their amounts, and so do two reports whose
     * idOrder is null.
     */
    private Long idOrder;
    private Double totalTaxAmount;
    private Double subTotalAmount;
    private Double totalAmount;
    private Date transactionDate;
    private Date loanPaymentDate;
    private Long idPerson;
    private String clientFullName;
    private String clientIdentification;
    private Double totalTaxSummedAmount;
    private Double subTotalSummedAmount;
    private Double totalSummedAmount;

    /**
     * Pattern shared by both formatted-date getters. An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException, so those getters throw instead of returning
     * null.
     */
    private String dateTimeFormat;
    /**
     * Offset from UTC in whole hours, shared by both formatted getters. It is turned into a custom
     * zone ID, so -5 gives GMT-5 and 0 gives GMT+0, and an offset such as five and a half hours
     * cannot be stated.
     */
    private Integer timezone;

    private List<TaxDR> orderTaxes;

    public OrderReportDR() {
    }

    /**
     * Sets every data field but leaves dateTimeFormat and timezone null, so both formatted getters
     * return null until those two setters have been called.
     */
    public OrderReportDR(Long idOrder, Double totalTaxAmount, Double subTotalAmount, Double totalAmount, Date transactionDate, Date loanPaymentDate, Long idPerson, String clientFullName, String clientIdentification, Double totalTaxSummedAmount, Double subTotalSummedAmount, Double totalSummedAmount, List<TaxDR> orderTaxes) {
        this.idOrder = idOrder;
        this.totalTaxAmount = totalTaxAmount;
        this.subTotalAmount = subTotalAmount;
        this.totalAmount = totalAmount;
        this.transactionDate = transactionDate;
        this.loanPaymentDate = loanPaymentDate;
        this.idPerson = idPerson;
        this.clientFullName = clientFullName;
        this.clientIdentification = clientIdentification;
        this.totalTaxSummedAmount = totalTaxSummedAmount;
        this.subTotalSummedAmount = subTotalSummedAmount;
        this.totalSummedAmount = totalSummedAmount;
        this.orderTaxes = orderTaxes;
    }

    /**
     * Jackson serializes this getter as the transactionDateFormatted property. It returns null,
     * and is then left out of JSON, unless the date, the pattern and the timezone are all
     * non-null. The date is shown at the client's offset from UTC, timezone, given in hours.
     */
    public String getTransactionDateFormatted() {
        if (transactionDate != null && dateTimeFormat != null && timezone != null){
            // Creates a new formatter on each call, because SimpleDateFormat keeps mutable state
            // and is not safe to share between threads.
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
            // %+d always prints a sign, so timezone 3 gives GMT+3 and -4 gives GMT-4.
            // TimeZone.getTimeZone returns plain GMT for an ID it cannot parse, such as GMT+30, so
            // an out-of-range offset formats at UTC instead of failing.
            format.setTimeZone(TimeZone.getTimeZone(String.format("GMT%+d", timezone)));
            return format.format(transactionDate);
        }else{
            return null;
        }
    }

    /**
     * Follows the same rule as the transaction date: it returns null, and is then left out of
     * JSON, unless loanPaymentDate, dateTimeFormat and timezone are all set. For example, pattern
     * yyyy-MM-dd with timezone -5 prints the calendar day as seen at GMT-5.
     */
    public String getLoanPaymentDateFormatted() {
        if (loanPaymentDate != null && dateTimeFormat != null && timezone != null){
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
            format.setTimeZone(TimeZone.getTimeZone(String.format("GMT%+d", timezone)));
            return format.format(loanPaymentDate);
        }else{
            return null;
        }
    }

    public Long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(Long idOrder) {
        this.idOrder = idOrder;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public Double getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(Double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Date getLoanPaymentDate() {
        return loanPaymentDate;
    }

    public void setLoanPaymentDate(Date loanPaymentDate) {
        this.loanPaymentDate = loanPaymentDate;
    }

    public Long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(Long idPerson) {
        this.idPerson = idPerson;
    }

    public String getClientFullName() {
        return clientFullName;
    }

    public void setClientFullName(String clientFullName) {
        this.clientFullName = clientFullName;
    }

    public String getClientIdentification() {
        return clientIdentification;
    }

    public void setClientIdentification(String clientIdentification) {
        this.clientIdentification = clientIdentification;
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

    public Double getTotalSummedAmount() {
        return totalSummedAmount;
    }

    public void setTotalSummedAmount(Double totalSummedAmount) {
        this.totalSummedAmount = totalSummedAmount;
    }

    public String getDateTimeFormat() {
        return dateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public List<TaxDR> getOrderTaxes() {
        return orderTaxes;
    }

    public void setOrderTaxes(List<TaxDR> orderTaxes) {
        this.orderTaxes = orderTaxes;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals an OrderReportDR.
        if ( o == null || getClass() != o.getClass() ) return false;

        OrderReportDR that = (OrderReportDR) o;

        // Null-safe comparison: a null idOrder equals only another null idOrder.
        if ( idOrder != null ? !idOrder.equals( that.idOrder ) : that.idOrder != null ) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes idOrder alone so that it agrees with equals; a null id hashes to 0.
        return idOrder != null ? idOrder.hashCode() : 0;
    }
}
