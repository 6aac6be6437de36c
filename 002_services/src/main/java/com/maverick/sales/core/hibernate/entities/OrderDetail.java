/*
 * Describes one line of an order: the product sold, the quantity and price, the measure unit and
 * stock, taxes, amounts and audit data. Besides its references to finalProduct,
 * finalProductCustomMeasureUnit, productMeasureUnit and stock, it holds plain values such as the
 * product name, price, minimum price, measure unit names and stock name. The setters do not link
 * the two kinds of field, so the plain values keep whatever was assigned even if the referenced
 * objects later change. Amounts are stored as given; nothing here multiplies quantity by price or
 * sums taxes.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity of the sales model: order detail.
 */
public class OrderDetail implements Serializable {

    /**
     * Serialization version stamp; changing it breaks reading of order lines serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Back reference to the owning order; setting it does not add this line to that order's
     * orderDetails list.
     */
    private Order order;
    private Long idOrderDetail;
    /**
     * Free-form string stored unparsed; no format is enforced here.
     */
    private String metadata;
    /**
     * Sold quantity and price are independent of productPrice and productMinimumPrice; no setter
     * checks soldPrice against the minimum.
     */
    private Double soldQuantity;
    private Double soldPrice;
    /**
     * Plain text and number fields describing the product as assigned; no method here reads them
     * from finalProduct.
     */
    private String productName;
    private String productDescription;
    private Double productMeasureAmount;
    private String productLabel;
    private Double productPrice;
    private Double productMinimumPrice;
    private Double customMeasureUnitAmount;
    /**
     * Names are stored as text, separate from the MeasureUnit and CustomMeasureUnit references
     * below.
     */
    private String customMeasureUnitName;
    private String measureUnitName;
    private String stockName;
    /**
     * Line amounts set by the caller; nothing here checks that totalAmount equals subTotalAmount
     * plus totalTaxPrice.
     */
    private Double subTotalAmount;
    private Double totalTaxPrice;
    private Double totalAmount;
    private Date orderDetailLastModifiedDate;
    private Date orderDetailCreatedDate;
    /**
     * Tax entries for this line, kept in insertion order with duplicates allowed.
     */
    private List<OrderDetailTax> orderDetailTaxes;
    /**
     * References that may be null independently of the matching name fields above.
     */
    private FinalProduct finalProduct;
    private CustomMeasureUnit finalProductCustomMeasureUnit;
    private MeasureUnit productMeasureUnit;
    private Stock stock;
    private Status orderDetailStatus;
    private UserAux orderDetailCreatedBy;
    private UserAux orderDetailModifiedBy;

    /**
     * Leaves every field null, including orderDetailTaxes, so callers must assign a list before
     * adding taxes.
     */
    public OrderDetail() {
    }

    /**
     * Creates a line carrying only its id; the order, product and amounts stay null.
     */
    public OrderDetail(Long idOrderDetail) {
        this.idOrderDetail = idOrderDetail;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Long getIdOrderDetail() {
        return idOrderDetail;
    }

    public void setIdOrderDetail(Long idOrderDetail) {
        this.idOrderDetail = idOrderDetail;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it in arithmetic throws
     * NullPointerException.
     */
    public Double getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(Double soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public Double getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Double soldPrice) {
        this.soldPrice = soldPrice;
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

    public Double getCustomMeasureUnitAmount() {
        return customMeasureUnitAmount;
    }

    public void setCustomMeasureUnitAmount(Double customMeasureUnitAmount) {
        this.customMeasureUnitAmount = customMeasureUnitAmount;
    }

    public String getCustomMeasureUnitName() {
        return customMeasureUnitName;
    }

    public void setCustomMeasureUnitName(String customMeasureUnitName) {
        this.customMeasureUnitName = customMeasureUnitName;
    }

    public String getMeasureUnitName() {
        return measureUnitName;
    }

    public void setMeasureUnitName(String measureUnitName) {
        this.measureUnitName = measureUnitName;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public Double getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(Double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public Double getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(Double totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored mutable Date, so changing it changes this line's recorded time.
     */
    public Date getOrderDetailLastModifiedDate() {
        return orderDetailLastModifiedDate;
    }

    public void setOrderDetailLastModifiedDate(Date orderDetailLastModifiedDate) {
        this.orderDetailLastModifiedDate = orderDetailLastModifiedDate;
    }

    public Date getOrderDetailCreatedDate() {
        return orderDetailCreatedDate;
    }

    public void setOrderDetailCreatedDate(Date orderDetailCreatedDate) {
        this.orderDetailCreatedDate = orderDetailCreatedDate;
    }

    /**
     * Returns the stored list itself, so edits through it change this line's taxes.
     */
    public List<OrderDetailTax> getOrderDetailTaxes() {
        return orderDetailTaxes;
    }

    public void setOrderDetailTaxes(List<OrderDetailTax> orderDetailTaxes) {
        this.orderDetailTaxes = orderDetailTaxes;
    }

    public FinalProduct getFinalProduct() {
        return finalProduct;
    }

    /**
     * Changing the product reference leaves productName, productPrice and the other plain product
     * fields as they were.
     */
    public void setFinalProduct(FinalProduct finalProduct) {
        this.finalProduct = finalProduct;
    }

    public CustomMeasureUnit getFinalProductCustomMeasureUnit() {
        return finalProductCustomMeasureUnit;
    }

    public void setFinalProductCustomMeasureUnit(CustomMeasureUnit finalProductCustomMeasureUnit) {
        this.finalProductCustomMeasureUnit = finalProductCustomMeasureUnit;
    }

    public MeasureUnit getProductMeasureUnit() {
        return productMeasureUnit;
    }

    public void setProductMeasureUnit(MeasureUnit productMeasureUnit) {
        this.productMeasureUnit = productMeasureUnit;
    }

    public Stock getStock() {
        return stock;
    }

    /**
     * Replacing the stock does not update stockName.
     */
    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public Status getOrderDetailStatus() {
        return orderDetailStatus;
    }

    public void setOrderDetailStatus(Status orderDetailStatus) {
        this.orderDetailStatus = orderDetailStatus;
    }

    public UserAux getOrderDetailCreatedBy() {
        return orderDetailCreatedBy;
    }

    public void setOrderDetailCreatedBy(UserAux orderDetailCreatedBy) {
        this.orderDetailCreatedBy = orderDetailCreatedBy;
    }

    public UserAux getOrderDetailModifiedBy() {
        return orderDetailModifiedBy;
    }

    public void setOrderDetailModifiedBy(UserAux orderDetailModifiedBy) {
        this.orderDetailModifiedBy = orderDetailModifiedBy;
    }

}
