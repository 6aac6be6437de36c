/*
 * Flat row for an order-detail report, joining order totals and dates, the client, the sold line
 * and the product into one object built by the sixteen-argument constructor. Two more fields,
 * dateTimeFormat and timezone, are set separately and drive the two formatted-date getters, which
 * Jackson writes as extra properties next to the raw dates. Unknown JSON properties are ignored on
 * input and null fields are left out of output. Equality and hash code depend on idOrder alone.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderDetailReportDR implements Serializable {

    //order fields
    private Long idOrder;
    private Double totalTaxPrice;
    private Double subTotalAmount;
    private Double totalAmount;
    private Date transactionDate;
    private Date loanPaymentDate;

    //client fields
    private Long idPerson;
    private String clientFullName;
    private String clientIdentification;

    //order Detail fields
    private Long idOrderDetail;
    private Double soldPrice;
    private Double soldQuantity;

    //product fields
    private Long idProduct;
    private String productDescription;
    private String metadata;
    private String productName;

    /**
     * Holds the SimpleDateFormat pattern and the client's offset from UTC in whole hours. The
     * constructor leaves both null, so both formatted getters return null until the setters fill
     * them.
     */
    private String dateTimeFormat;
    private Integer timezone;


    public OrderDetailReportDR() {
    }

    /**
     * Fills every field except dateTimeFormat and timezone, storing each argument as passed with
     * no null checks.
     */
    public OrderDetailReportDR(Long idOrder, Double totalTaxPrice, Double subTotalAmount, Double totalAmount, Date transactionDate, Date loanPaymentDate,
                               Long idPerson, String clientFullName, String clientIdentification,
                               Long idOrderDetail, Double soldPrice, Double soldQuantity,
                               Long idProduct, String productDescription, String metadata, String productName) {
        this.idOrder = idOrder;
        this.totalTaxPrice = totalTaxPrice;
        this.subTotalAmount = subTotalAmount;
        this.totalAmount = totalAmount;
        this.transactionDate = transactionDate;
        this.loanPaymentDate = loanPaymentDate;
        this.idPerson = idPerson;
        this.clientFullName = clientFullName;
        this.clientIdentification = clientIdentification;
        this.idOrderDetail = idOrderDetail;
        this.soldPrice = soldPrice;
        this.soldQuantity = soldQuantity;
        this.idProduct = idProduct;
        this.productDescription = productDescription;
        this.metadata = metadata;
        this.productName = productName;
    }

    /**
     * Jackson writes this out as transactionDateFormatted. There is no setter, so when the value
     * is sent back in, ignoreUnknown skips it. Returns null unless transactionDate, dateTimeFormat
     * and timezone are all non-null. The date is shown at the client's offset from UTC, timezone,
     * given in hours.
     */
    public String getTransactionDateFormatted() {
        if (transactionDate != null && dateTimeFormat != null && timezone != null) {
            // A new formatter on each call keeps SimpleDateFormat's internal state unshared
            // between threads. An invalid pattern makes this constructor throw
            // IllegalArgumentException out of the getter.
            final DateFormat df = new SimpleDateFormat(dateTimeFormat);
            // %+d always prints a sign, so a timezone of -5 gives "GMT-5" and 0 gives "GMT+0". An
            // hour count outside what TimeZone accepts for a custom id, such as 30, cannot be
            // parsed, and getTimeZone then falls back to plain GMT.
            df.setTimeZone(TimeZone.getTimeZone(String.format("GMT%+d", timezone)));
            return df.format(transactionDate);
        }
        return null;
    }

    /**
     * Works like getTransactionDateFormatted but on loanPaymentDate, so Jackson writes it as
     * loanPaymentDateFormatted, and it is null when no loan payment date is set. The same pattern
     * and offset apply to both dates.
     */
    public String getLoanPaymentDateFormatted() {
        if (loanPaymentDate != null && dateTimeFormat != null && timezone != null) {
            final DateFormat df = new SimpleDateFormat(dateTimeFormat);
            df.setTimeZone(TimeZone.getTimeZone(String.format("GMT%+d", timezone)));
            return df.format(loanPaymentDate);
        }
        return null;
    }

    public Long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(Long idOrder) {
        this.idOrder = idOrder;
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

    public Double getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(Double totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    public Long getIdOrderDetail() {
        return idOrderDetail;
    }

    public void setIdOrderDetail(Long idOrderDetail) {
        this.idOrderDetail = idOrderDetail;
    }

    public Double getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Double soldPrice) {
        this.soldPrice = soldPrice;
    }

    public Double getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(Double soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public Long getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Long idProduct) {
        this.idProduct = idProduct;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class, and a null argument returns false.
        if (o == null || getClass() != o.getClass()) return false;

        OrderDetailReportDR that = (OrderDetailReportDR) o;

        // Only idOrder is compared, so every row of one order equals every other row of that
        // order, whatever its idOrderDetail, and a HashSet of rows keeps one row per order. Two
        // rows with a null idOrder are also equal.
        if (idOrder != null ? !idOrder.equals(that.idOrder) : that.idOrder != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: all rows of order 42 hash to 42, and rows without an idOrder
        // hash to 0.
        return idOrder != null ? idOrder.hashCode() : 0;
    }
}
