/*
 * Describes a finished product as a ProductDR with a tree shape: a parent product and a set of
 * component products of the same type, plus element and stock link lists, a custom measure unit
 * with an amount, and status and audit fields. Constructors cover an id-only reference, structural
 * data with or without an id, and full descriptions with or without audit fields; no constructor
 * sets elements or stockFinalProducts, which are filled through their setters. The parent id
 * offered to clients is computed on each request by FinalProductDRUtil rather than stored. Jackson
 * ignores unknown properties on input and writes only non-null fields.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.maverick.sales.core.webservices.rest.services.util.finalproductdr.FinalProductDRUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FinalProductDR extends ProductDR implements Serializable {
    
    /**
     * Typed as FinalProductDR itself, so products can nest to any depth through this field and
     * through components.
     */
    private FinalProductDR parentFinalProduct;
    private CustomMeasureUnitDR customMeasureUnit;
    /**
     * Keeps 1.0 only when a constructor without a measureAmount parameter is used: the initializer
     * runs after super() and before the constructor body, so new FinalProductDR(5L) ends with 1.0
     * while new FinalProductDR(5L, null, null, null, null) ends with null.
     */
    private Double measureAmount = 1.0;
    /**
     * A Set, so duplicates are removed by the equals and hashCode that FinalProductDR inherits
     * from ProductDR, since it declares none itself.
     */
    private Set<FinalProductDR> components;
    private List<FinalProductFinalProductDR> elements;
    private List<StockFinalProductDR> stockFinalProducts;
    private StatusDR finalProductStatus;
    private UserDR finalProductCreatedBy;
    private Date finalProductCreatedDate;
    private UserDR finalProductModifiedBy;
    private Date finalProductLastModifiedDate;

    /**
     * Needed by Jackson and JAXB; only measureAmount starts non-null, at 1.0.
     */
    public FinalProductDR() {
        
    }

    /**
     * Id-only reference; the measure amount keeps its 1.0 default.
     */
    public FinalProductDR(Long idProduct) {
        super(idProduct);
    }

    /**
     * Passes the id, description, label and both prices to ProductDR and stores the structural
     * fields here, overwriting the 1.0 default with whatever measureAmount is given, null
     * included.
     */
    public FinalProductDR(Long idProduct, String description, String label, Double price, Double minimumPrice, FinalProductDR parentFinalProduct, CustomMeasureUnitDR customMeasureUnit, Double measureAmount, Set<FinalProductDR> components) {
        super(idProduct, description, label, price, minimumPrice);
        this.parentFinalProduct = parentFinalProduct;
        this.customMeasureUnit = customMeasureUnit;
        this.measureAmount = measureAmount;
        this.components = components;
    }

    /**
     * Calls super(idProduct), so description, label and prices get only what that ProductDR
     * constructor gives them.
     */
    public FinalProductDR(Long idProduct, FinalProductDR parentFinalProduct, CustomMeasureUnitDR customMeasureUnit, Double measureAmount, Set<FinalProductDR> components) {
        super(idProduct);
        this.parentFinalProduct = parentFinalProduct;
        this.customMeasureUnit = customMeasureUnit;
        this.measureAmount = measureAmount;
        this.components = components;
    }

    /**
     * Calls no ProductDR constructor explicitly, so Java runs ProductDR's no-argument one and no
     * product id is passed up.
     */
    public FinalProductDR(FinalProductDR parentFinalProduct, CustomMeasureUnitDR customMeasureUnit, Double measureAmount, Set<FinalProductDR> components) {
        this.parentFinalProduct = parentFinalProduct;
        this.customMeasureUnit = customMeasureUnit;
        this.measureAmount = measureAmount;
        this.components = components;
    }

    /**
     * The nine-argument description constructor plus five status and audit fields, in the order
     * status, createdBy, createdDate, modifiedBy, lastModifiedDate.
     */
    public FinalProductDR(Long idProduct, String description, String label, Double price, Double minimumPrice, FinalProductDR parentFinalProduct, CustomMeasureUnitDR customMeasureUnit, Double measureAmount, Set<FinalProductDR> components, StatusDR finalProductStatus, UserDR finalProductCreatedBy, Date finalProductCreatedDate, UserDR finalProductModifiedBy, Date finalProductLastModifiedDate) {
        super(idProduct, description, label, price, minimumPrice);
        this.parentFinalProduct = parentFinalProduct;
        this.customMeasureUnit = customMeasureUnit;
        this.measureAmount = measureAmount;
        this.components = components;
        this.finalProductStatus = finalProductStatus;
        this.finalProductCreatedBy = finalProductCreatedBy;
        this.finalProductCreatedDate = finalProductCreatedDate;
        this.finalProductModifiedBy = finalProductModifiedBy;
        this.finalProductLastModifiedDate = finalProductLastModifiedDate;
    }

    /**
     * Not backed by a field: each call hands this object to FinalProductDRUtil. As a public getter
     * it is written by Jackson's default bean rules as idParentRef, omitted when null; with no
     * setter, an incoming idParentRef is an unknown property and is skipped.
     */
    public Long getIdParentRef() {
        return FinalProductDRUtil.getIdParentRef(this);
    }
    
    public FinalProductDR getParentFinalProduct() {
        return parentFinalProduct;
    }

    public void setParentFinalProduct(FinalProductDR parentFinalProduct) {
        this.parentFinalProduct = parentFinalProduct;
    }

    public CustomMeasureUnitDR getCustomMeasureUnit() {
        return customMeasureUnit;
    }

    public void setCustomMeasureUnit(CustomMeasureUnitDR customMeasureUnit) {
        this.customMeasureUnit = customMeasureUnit;
    }

    public Double getMeasureAmount() {
        return measureAmount;
    }

    /**
     * Accepts null, which replaces the 1.0 default.
     */
    public void setMeasureAmount(Double measureAmount) {
        this.measureAmount = measureAmount;
    }

    public Set<FinalProductDR> getComponents() {
        return components;
    }

    public void setComponents(Set<FinalProductDR> components) {
        this.components = components;
    }

    public StatusDR getFinalProductStatus() {
        return finalProductStatus;
    }

    public void setFinalProductStatus(StatusDR finalProductStatus) {
        this.finalProductStatus = finalProductStatus;
    }

    public UserDR getFinalProductCreatedBy() {
        return finalProductCreatedBy;
    }

    public void setFinalProductCreatedBy(UserDR finalProductCreatedBy) {
        this.finalProductCreatedBy = finalProductCreatedBy;
    }

    public Date getFinalProductCreatedDate() {
        return finalProductCreatedDate;
    }

    public void setFinalProductCreatedDate(Date finalProductCreatedDate) {
        this.finalProductCreatedDate = finalProductCreatedDate;
    }

    public UserDR getFinalProductModifiedBy() {
        return finalProductModifiedBy;
    }

    public void setFinalProductModifiedBy(UserDR finalProductModifiedBy) {
        this.finalProductModifiedBy = finalProductModifiedBy;
    }

    public Date getFinalProductLastModifiedDate() {
        return finalProductLastModifiedDate;
    }

    public void setFinalProductLastModifiedDate(Date finalProductLastModifiedDate) {
        this.finalProductLastModifiedDate = finalProductLastModifiedDate;
    }

    public List<FinalProductFinalProductDR> getElements() {
        return elements;
    }

    /**
     * Stores the caller's list by reference; no constructor fills this field.
     */
    public void setElements(List<FinalProductFinalProductDR> elements) {
        this.elements = elements;
    }

    public List<StockFinalProductDR> getStockFinalProducts() {
        return stockFinalProducts;
    }

    /**
     * Stores the caller's list by reference; like elements, it is set only through this setter.
     */
    public void setStockFinalProducts(List<StockFinalProductDR> stockFinalProducts) {
        this.stockFinalProducts = stockFinalProducts;
    }
    
}
