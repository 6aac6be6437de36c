/*
 * Links a product to one tax as a serializable bean, and is the element type ProductDR sums over
 * when it works out its tax totals. Its identity is the pair of tax and product rather than
 * idProductTax. A link built before it has an id therefore already matches the stored one for the
 * same pair.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * Carries the same Jackson settings as the other beans but, unlike ProductDR, no XmlRootElement.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductTaxDR implements Serializable {

    private Long idProductTax;
    /**
     * Must be set before the owning ProductDR computes totals, since getTotalTax reads it without
     * a null check.
     */
    private TaxDR tax;
    private ProductDR product;
    private StatusDR productTaxStatus;
    private UserDR productTaxCreatedBy;
    private Date productTaxCreatedDate;
    private UserDR productTaxModifiedBy;
    private Date productTaxLastModifiedDate;

    public ProductTaxDR() {
    }

    public ProductTaxDR(Long idProductTax) {
        this.idProductTax = idProductTax;
    }

    public ProductTaxDR(Long idProductTax, TaxDR tax, ProductDR product, StatusDR productTaxStatus, UserDR productTaxCreatedBy, Date productTaxCreatedDate, UserDR productTaxModifiedBy, Date productTaxLastModifiedDate) {
        this.idProductTax = idProductTax;
        this.tax = tax;
        this.product = product;

        this.productTaxStatus = productTaxStatus;
        this.productTaxCreatedBy = productTaxCreatedBy;
        this.productTaxCreatedDate = productTaxCreatedDate;
        this.productTaxModifiedBy = productTaxModifiedBy;
        this.productTaxLastModifiedDate = productTaxLastModifiedDate;
    }

    /**
     * Builds a link for a pair not yet stored; the id stays null, which equals and hashCode ignore
     * anyway.
     */
    public ProductTaxDR(TaxDR tax, ProductDR product) {
        this.tax = tax;
        this.product = product;
    }

    public Long getIdProductTax() {
        return idProductTax;
    }

    public void setIdProductTax(Long idProductTax) {
        this.idProductTax = idProductTax;
    }

    public TaxDR getTax() {
        return tax;
    }

    public void setTax(TaxDR tax) {
        this.tax = tax;
    }

    public ProductDR getProduct() {
        return product;
    }

    public void setProduct(ProductDR product) {
        this.product = product;
    }

    public StatusDR getProductTaxStatus() {
        return productTaxStatus;
    }

    public void setProductTaxStatus(StatusDR productTaxStatus) {
        this.productTaxStatus = productTaxStatus;
    }

    public UserDR getProductTaxCreatedBy() {
        return productTaxCreatedBy;
    }

    public void setProductTaxCreatedBy(UserDR productTaxCreatedBy) {
        this.productTaxCreatedBy = productTaxCreatedBy;
    }

    public Date getProductTaxCreatedDate() {
        return productTaxCreatedDate;
    }

    public void setProductTaxCreatedDate(Date productTaxCreatedDate) {
        this.productTaxCreatedDate = productTaxCreatedDate;
    }

    public UserDR getProductTaxModifiedBy() {
        return productTaxModifiedBy;
    }

    public void setProductTaxModifiedBy(UserDR productTaxModifiedBy) {
        this.productTaxModifiedBy = productTaxModifiedBy;
    }

    public Date getProductTaxLastModifiedDate() {
        return productTaxLastModifiedDate;
    }

    public void setProductTaxLastModifiedDate(Date productTaxLastModifiedDate) {
        this.productTaxLastModifiedDate = productTaxLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProductTaxDR that = (ProductTaxDR) o;

        // Products compare by idProduct only. Two links to different ProductDR instances with the
        // same id and the same tax are therefore equal, whatever their own ids or statuses.
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (tax != null ? !tax.equals(that.tax) : that.tax != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields equals checks, tax first then product, with the usual factor 31.
        // product.hashCode reads only idProduct, so hashing never walks back into the product's
        // tax list.
        int result = tax != null ? tax.hashCode() : 0;
        result = 31 * result + (product != null ? product.hashCode() : 0);
        return result;
    }
}
