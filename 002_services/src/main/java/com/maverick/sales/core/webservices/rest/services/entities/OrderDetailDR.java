/*
 * Carries one line of a sales order between the REST layer and its callers: the price and quantity
 * sold, links to the order, product and stock, copies of product and unit details, audit data,
 * money totals and the taxes applied to the line. Jackson reads and writes it, skipping unknown
 * JSON properties on input and leaving null fields out of output, and the JAXB root annotation
 * lets it be written as XML too. No method here computes or checks a value; every field is filled
 * by a constructor or setter and read back unchanged. Identity rests on idOrderDetail alone, and
 * OrderDetailTaxDR relies on that when it compares its own links.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Because of NON_NULL, a field left null by whichever constructor was used is absent from the JSON
 * rather than written as null, so a missing key in the output means the field was null.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderDetailDR implements Serializable {

    /**
     * Sole identity key: equals and hashCode look at nothing else, so it must not change while the
     * object sits in a hash set or serves as a map key.
     */
    private Long idOrderDetail;

    /**
     * Price of this line, held apart from productPrice and productMinimumPrice; the class neither
     * compares these values nor limits any of them against the others.
     */
    private Double soldPrice;

    private String metadata;

    private Double soldQuantity;

    private OrderDR order;

    private FinalProductDR finalProduct;

    //product fields
    private String productName;
    /**
     * The fields from here down to stockName copy product, unit and stock details onto the line
     * beside the linked objects, so a response can show names even when finalProduct,
     * productMeasureUnit or stock is null; nothing keeps a copy in step with its object.
     */
    private String productDescription;
    private Double productMeasureAmount;
    private String productLabel;
    private Double productPrice;
    private Double productMinimumPrice;
    private MeasureUnitDR productMeasureUnit;
    private String measureUnitName;

    private CustomMeasureUnitDR finalProductCustomMeasureUnit;
    private String customMeasureUnitName;
    private Double customMeasureUnitAmount;

    private StockDR stock;
    private String stockName;

    private StatusDR orderDetailStatus;
    private UserDR orderDetailCreatedBy;
    private Date orderDetailCreatedDate;
    private UserDR orderDetailModifiedBy;
    private Date orderDetailLastModifiedDate;

    /**
     * Totals are stored as given: no method adds subTotalAmount and totalTaxPrice or derives
     * either from soldPrice, soldQuantity or orderDetailTaxes, so whoever fills them must keep all
     * three consistent.
     */
    private Double totalTaxPrice;
    private Double subTotalAmount;
    private Double totalAmount;

    /**
     * setOrderDetailTaxes keeps the caller's list itself rather than a copy, so later changes to
     * that list show up here; each element may point back to this detail through its own
     * orderDetail field.
     */
    private List<OrderDetailTaxDR> orderDetailTaxes;


    public OrderDetailDR() {
    }

    public OrderDetailDR(Long idOrderDetail) {
        this.idOrderDetail = idOrderDetail;
    }

    /**
     * Leaves the product copies, stock, audit fields, totals and taxes null, so with NON_NULL
     * those keys are absent from JSON written from an object built this way.
     */
    public OrderDetailDR(Long idOrderDetail, Double soldPrice, String metadata, Double soldQuantity, OrderDR order) {
        this.idOrderDetail = idOrderDetail;
        this.soldPrice = soldPrice;
        this.metadata = metadata;
        this.soldQuantity = soldQuantity;
        this.order = order;
    }

    /**
     * Same as the five-argument constructor plus status and the created and modified audit pairs;
     * finalProduct, stock, the copied names, totals and taxes still start null.
     */
    public OrderDetailDR(Long idOrderDetail, Double soldPrice, String metadata, Double soldQuantity, OrderDR order,
                         StatusDR orderDetailStatus, UserDR orderDetailCreatedBy, Date orderDetailCreatedDate,
                         UserDR orderDetailModifiedBy, Date orderDetailLastModifiedDate) {
        this.idOrderDetail = idOrderDetail;
        this.soldPrice = soldPrice;
        this.metadata = metadata;
        this.soldQuantity = soldQuantity;
        this.order = order;
        this.orderDetailStatus = orderDetailStatus;
        this.orderDetailCreatedBy = orderDetailCreatedBy;
        this.orderDetailCreatedDate = orderDetailCreatedDate;
        this.orderDetailModifiedBy = orderDetailModifiedBy;
        this.orderDetailLastModifiedDate = orderDetailLastModifiedDate;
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

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public Double getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(Double soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public OrderDR getOrder() {
        return order;
    }

    public void setOrder(OrderDR order) {
        this.order = order;
    }

    public FinalProductDR getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(FinalProductDR finalProduct) {
        this.finalProduct = finalProduct;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public Double getProductMeasureAmount() {
        return productMeasureAmount;
    }

    public void setProductMeasureAmount(Double productMeasureAmount) {
        this.productMeasureAmount = productMeasureAmount;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public Double getProductMinimumPrice() {
        return productMinimumPrice;
    }

    public void setProductMinimumPrice(Double productMinimumPrice) {
        this.productMinimumPrice = productMinimumPrice;
    }

    public MeasureUnitDR getProductMeasureUnit() {
        return productMeasureUnit;
    }

    public void setProductMeasureUnit(MeasureUnitDR productMeasureUnit) {
        this.productMeasureUnit = productMeasureUnit;
    }

    public String getMeasureUnitName() {
        return measureUnitName;
    }

    public void setMeasureUnitName(String measureUnitName) {
        this.measureUnitName = measureUnitName;
    }

    public CustomMeasureUnitDR getFinalProductCustomMeasureUnit() {
        return finalProductCustomMeasureUnit;
    }

    public void setFinalProductCustomMeasureUnit(CustomMeasureUnitDR finalProductCustomMeasureUnit) {
        this.finalProductCustomMeasureUnit = finalProductCustomMeasureUnit;
    }

    public String getCustomMeasureUnitName() {
        return customMeasureUnitName;
    }

    public void setCustomMeasureUnitName(String customMeasureUnitName) {
        this.customMeasureUnitName = customMeasureUnitName;
    }

    public Double getCustomMeasureUnitAmount() {
        return customMeasureUnitAmount;
    }

    public void setCustomMeasureUnitAmount(Double customMeasureUnitAmount) {
        this.customMeasureUnitAmount = customMeasureUnitAmount;
    }

    public StockDR getStock() {
        return stock;
    }

    public void setStock(StockDR stock) {
        this.stock = stock;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public StatusDR getOrderDetailStatus() {
        return orderDetailStatus;
    }

    public void setOrderDetailStatus(StatusDR orderDetailStatus) {
        this.orderDetailStatus = orderDetailStatus;
    }

    public UserDR getOrderDetailCreatedBy() {
        return orderDetailCreatedBy;
    }

    public void setOrderDetailCreatedBy(UserDR orderDetailCreatedBy) {
        this.orderDetailCreatedBy = orderDetailCreatedBy;
    }

    public Date getOrderDetailCreatedDate() {
        return orderDetailCreatedDate;
    }

    public void setOrderDetailCreatedDate(Date orderDetailCreatedDate) {
        this.orderDetailCreatedDate = orderDetailCreatedDate;
    }

    public UserDR getOrderDetailModifiedBy() {
        return orderDetailModifiedBy;
    }

    public void setOrderDetailModifiedBy(UserDR orderDetailModifiedBy) {
        this.orderDetailModifiedBy = orderDetailModifiedBy;
    }

    public Date getOrderDetailLastModifiedDate() {
        return orderDetailLastModifiedDate;
    }

    public void setOrderDetailLastModifiedDate(Date orderDetailLastModifiedDate) {
        this.orderDetailLastModifiedDate = orderDetailLastModifiedDate;
    }

    public Double getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(Double totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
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

    public List<OrderDetailTaxDR> getOrderDetailTaxes() {
        return orderDetailTaxes;
    }

    public void setOrderDetailTaxes(List<OrderDetailTaxDR> orderDetailTaxes) {
        this.orderDetailTaxes = orderDetailTaxes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance with the same id is equal
        // to this one; a null argument fails the test and returns false.
        if (!(o instanceof OrderDetailDR)) return false;

        OrderDetailDR that = (OrderDetailDR) o;

        // Two details whose ids are both null count as equal, because the ternary sends that case
        // to that.idOrderDetail != null, which is false. For example, new OrderDetailDR() equals
        // another new OrderDetailDR(), and both hash to 0.
        if (idOrderDetail != null ? !idOrderDetail.equals(that.idOrderDetail) : that.idOrderDetail != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: an id of 42L hashes to Long.hashCode(42) = 42, and a null id gives 0,
        // the same bucket as every other detail without an id.
        return idOrderDetail != null ? idOrderDetail.hashCode() : 0;
    }
}
