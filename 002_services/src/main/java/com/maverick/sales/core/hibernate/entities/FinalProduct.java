/*
 * Extends Product with fields for a product that can be built from other final products, a
 * measured amount in a custom unit, stock entries, and its own status and audit data. Composition
 * is held two ways: components is a plain set of FinalProduct instances, while elements is a list
 * of FinalProductFinalProduct links that each add a childQuantity. A parent reference lets
 * products point upward to another FinalProduct. No method computes or checks anything; each
 * accessor reads or replaces one field.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Entity of the sales model: final product.
 */
public class FinalProduct extends Product {

    private static final long serialVersionUID = 1L;

    /**
     * No check stops a product from naming itself or a descendant as its parent, so parent chains
     * are not guaranteed to end.
     */
    private FinalProduct parentFinalProduct;
    /**
     * Boxed flag, so it may be null; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean finalProduct;
    /**
     * Amount expressed in customMeasureUnit; the two are set separately, and nothing checks that
     * both are present.
     */
    private Double measureAmount;
    private CustomMeasureUnit customMeasureUnit;
    private List<StockFinalProduct> stockFinalProducts;
    /**
     * Set membership uses the equals and hashCode inherited through Product, since this class
     * declares neither.
     */
    private Set<FinalProduct> components;
    /**
     * Ordered links that carry a quantity for each child, unlike components, which holds bare
     * products.
     */
    private List<FinalProductFinalProduct> elements;
    private Date finalProductLastModifiedDate;
    private Date finalProductCreatedDate;
    private Status finalProductStatus;
    private UserAux finalProductCreatedBy;
    private UserAux finalProductModifiedBy;

    public FinalProduct() {
    }

    /**
     * Passes the identifier to Product's constructor; no field of this class stores it.
     */
    public FinalProduct(Long idProduct) {
        super(idProduct);
    }

    public FinalProduct getParentFinalProduct() {
        return parentFinalProduct;
    }

    public void setParentFinalProduct(FinalProduct parentFinalProduct) {
        this.parentFinalProduct = parentFinalProduct;
    }

    public Boolean getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(Boolean finalProduct) {
        this.finalProduct = finalProduct;
    }

    public Double getMeasureAmount() {
        return measureAmount;
    }

    public void setMeasureAmount(Double measureAmount) {
        this.measureAmount = measureAmount;
    }

    public CustomMeasureUnit getCustomMeasureUnit() {
        return customMeasureUnit;
    }

    public void setCustomMeasureUnit(CustomMeasureUnit customMeasureUnit) {
        this.customMeasureUnit = customMeasureUnit;
    }

    public List<StockFinalProduct> getStockFinalProducts() {
        return stockFinalProducts;
    }

    public void setStockFinalProducts(List<StockFinalProduct> stockFinalProducts) {
        this.stockFinalProducts = stockFinalProducts;
    }

    public Set<FinalProduct> getComponents() {
        return components;
    }

    public void setComponents(Set<FinalProduct> components) {
        this.components = components;
    }

    public List<FinalProductFinalProduct> getElements() {
        return elements;
    }

    public void setElements(List<FinalProductFinalProduct> elements) {
        this.elements = elements;
    }

    public Date getFinalProductLastModifiedDate() {
        return finalProductLastModifiedDate;
    }

    public void setFinalProductLastModifiedDate(Date finalProductLastModifiedDate) {
        this.finalProductLastModifiedDate = finalProductLastModifiedDate;
    }

    public Date getFinalProductCreatedDate() {
        return finalProductCreatedDate;
    }

    public void setFinalProductCreatedDate(Date finalProductCreatedDate) {
        this.finalProductCreatedDate = finalProductCreatedDate;
    }

    public Status getFinalProductStatus() {
        return finalProductStatus;
    }

    public void setFinalProductStatus(Status finalProductStatus) {
        this.finalProductStatus = finalProductStatus;
    }

    public UserAux getFinalProductCreatedBy() {
        return finalProductCreatedBy;
    }

    public void setFinalProductCreatedBy(UserAux finalProductCreatedBy) {
        this.finalProductCreatedBy = finalProductCreatedBy;
    }

    public UserAux getFinalProductModifiedBy() {
        return finalProductModifiedBy;
    }

    public void setFinalProductModifiedBy(UserAux finalProductModifiedBy) {
        this.finalProductModifiedBy = finalProductModifiedBy;
    }

}
