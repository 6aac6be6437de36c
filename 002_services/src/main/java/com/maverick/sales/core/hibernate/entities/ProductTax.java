/*
 * Links one Product to one Tax, with a status and created and modified dates and users, in a
 * serializable bean whose fields start null. Unlike the order-level tax entries, it keeps no copy
 * of the tax name or percent. Those are read through getTax() and reflect the Tax object as it is
 * at that moment.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: product tax.
 */
public class ProductTax implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setting this reference does not add the object to Product's productTaxes list; only the
     * caller keeps that list and this back-reference in step.
     */
    private Product product;
    private Long idProductTax;
    /**
     * Null until set, so a caller reading getTax().getPercentValue() on an unset link gets
     * NullPointerException.
     */
    private Tax tax;
    private Date productTaxLastModifiedDate;
    private Date productTaxCreatedDate;
    private Status productTaxStatus;
    private UserAux productTaxCreatedBy;
    private UserAux productTaxModifiedBy;

    public ProductTax() {
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Long getIdProductTax() {
        return idProductTax;
    }

    public void setIdProductTax(Long idProductTax) {
        this.idProductTax = idProductTax;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public Date getProductTaxLastModifiedDate() {
        return productTaxLastModifiedDate;
    }

    public void setProductTaxLastModifiedDate(Date productTaxLastModifiedDate) {
        this.productTaxLastModifiedDate = productTaxLastModifiedDate;
    }

    public Date getProductTaxCreatedDate() {
        return productTaxCreatedDate;
    }

    public void setProductTaxCreatedDate(Date productTaxCreatedDate) {
        this.productTaxCreatedDate = productTaxCreatedDate;
    }

    public Status getProductTaxStatus() {
        return productTaxStatus;
    }

    public void setProductTaxStatus(Status productTaxStatus) {
        this.productTaxStatus = productTaxStatus;
    }

    public UserAux getProductTaxCreatedBy() {
        return productTaxCreatedBy;
    }

    public void setProductTaxCreatedBy(UserAux productTaxCreatedBy) {
        this.productTaxCreatedBy = productTaxCreatedBy;
    }

    public UserAux getProductTaxModifiedBy() {
        return productTaxModifiedBy;
    }

    public void setProductTaxModifiedBy(UserAux productTaxModifiedBy) {
        this.productTaxModifiedBy = productTaxModifiedBy;
    }

}
