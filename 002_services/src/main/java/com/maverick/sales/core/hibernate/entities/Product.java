/*
 * Describes a sellable item of a Company: name, description, label, a price and a minimum price, a
 * set of Boolean flags, a measure unit, the list of its ProductTax links, and a status with
 * created and modified dates and users. It is a serializable bean with no logic. No method
 * compares the prices or reads the flags, so every rule between fields lives in the code that
 * calls these setters.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity of the sales model: product.
 */
public class Product implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idProduct;
    private String name;
    private String description;
    private String label;
    /**
     * Nothing here checks minimumPrice against price: setPrice(5.0) with minimumPrice 8.0 is
     * stored as is, and both are Doubles that may be null.
     */
    private Double minimumPrice;
    private Double price;
    /**
     * This flag and the four below it are boxed Booleans and may be null; unboxing one that was
     * never set, for example in if (getCombo()), throws NullPointerException.
     */
    private Boolean combo;
    /**
     * Shares the class name but is only a Boolean flag, not a reference to another Product.
     */
    private Boolean product;
    private Boolean variants;
    private Boolean onSale;
    private Boolean acceptMeasureUnit;
    private Company company;
    private MeasureUnit measureUnit;
    /**
     * The getter returns this same list object, not a copy, so adding or removing through it
     * changes the product. The list is null until setProductTaxes is called, and nothing sets each
     * ProductTax's back-reference to this product.
     */
    private List<ProductTax> productTaxes;
    private Date productLastModifiedDate;
    private Date productCreatedDate;
    private Status productStatus;
    private UserAux productCreatedBy;
    private UserAux productModifiedBy;

    public Product() {
    }

    /**
     * Gives an object whose only non-null field is idProduct; every other getter returns null
     * until its setter is called.
     */
    public Product(Long idProduct) {
        this.idProduct = idProduct;
    }

    public Long getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Long idProduct) {
        this.idProduct = idProduct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Boolean getCombo() {
        return combo;
    }

    public void setCombo(Boolean combo) {
        this.combo = combo;
    }

    public Boolean getProduct() {
        return product;
    }

    public void setProduct(Boolean product) {
        this.product = product;
    }

    public Boolean getVariants() {
        return variants;
    }

    public void setVariants(Boolean variants) {
        this.variants = variants;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public Boolean getAcceptMeasureUnit() {
        return acceptMeasureUnit;
    }

    public void setAcceptMeasureUnit(Boolean acceptMeasureUnit) {
        this.acceptMeasureUnit = acceptMeasureUnit;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public MeasureUnit getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(MeasureUnit measureUnit) {
        this.measureUnit = measureUnit;
    }

    public List<ProductTax> getProductTaxes() {
        return productTaxes;
    }

    public void setProductTaxes(List<ProductTax> productTaxes) {
        this.productTaxes = productTaxes;
    }

    public Date getProductLastModifiedDate() {
        return productLastModifiedDate;
    }

    public void setProductLastModifiedDate(Date productLastModifiedDate) {
        this.productLastModifiedDate = productLastModifiedDate;
    }

    public Date getProductCreatedDate() {
        return productCreatedDate;
    }

    public void setProductCreatedDate(Date productCreatedDate) {
        this.productCreatedDate = productCreatedDate;
    }

    public Status getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Status productStatus) {
        this.productStatus = productStatus;
    }

    public UserAux getProductCreatedBy() {
        return productCreatedBy;
    }

    public void setProductCreatedBy(UserAux productCreatedBy) {
        this.productCreatedBy = productCreatedBy;
    }

    public UserAux getProductModifiedBy() {
        return productModifiedBy;
    }

    public void setProductModifiedBy(UserAux productModifiedBy) {
        this.productModifiedBy = productModifiedBy;
    }

}
