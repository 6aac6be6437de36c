/*
 * Carries a product between the REST layer and its clients as a JSON or XML bean, together with
 * its tax links, and derives tax and price totals from them. getTotalTax sums the tax values of
 * the ProductTaxDR entries, getTotalTaxPrice multiplies the price by that sum, and getTotalPrice
 * adds the result back onto the price. Each call recomputes from the current fields, so nothing is
 * cached and setters take effect at once. Identity rests on idProduct alone, and ProductTaxDR
 * relies on this when it compares and hashes its product reference.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * On reading, ignoreUnknown lets through JSON with properties that have no matching field or
 * setter instead of failing. On writing, NON_NULL drops null fields, but price and minimumPrice
 * start at 0.0 and so appear unless set to null.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductDR implements Serializable {

    private Long idProduct;
    private String name;
    private String description;
    private String label;
    /**
     * Defaults to 0.0 rather than null so the total getters below take their zero path on a fresh
     * bean; the constructors that take a price can still store null.
     */
    private Double price = 0.0;
    private Double minimumPrice = 0.0;
    private CompanyDR company;
    private MeasureUnitDR measureUnit;
    private StatusDR productStatus;
    private UserDR productCreatedBy;
    private Date productCreatedDate;
    private UserDR productModifiedBy;
    private Date productLastModifiedDate;
    private Boolean combo;
    private Boolean product;
    private Boolean variants;
    private Boolean onSale;
    private Boolean finalProduct;
    private Boolean acceptMeasureUnit;
    private Boolean checked;
    /**
     * Feeds getTotalTax; each entry must have a non-null tax, since the sum dereferences it
     * without a check.
     */
    private List<ProductTaxDR> productTaxes;

    /**
     * Leaves name and every reference field null, and stores price and minimumPrice as given,
     * replacing the 0.0 defaults even with null.
     */
    public ProductDR(Long idProduct, String description, String label, Double price, Double minimumPrice) {
        this.idProduct = idProduct;
        this.description = description;
        this.label = label;
        this.price = price;
        this.minimumPrice = minimumPrice;

    }

    public ProductDR(Long idProduct, String name, String description, String label, Double price, Double minimumPrice,
            CompanyDR company, MeasureUnitDR measureUnit, StatusDR productStatus, UserDR productCreatedBy,
            Date productCreatedDate, UserDR productModifiedBy, Date productLastModifiedDate) {

        this.idProduct = idProduct;
        this.name = name;
        this.description = description;
        this.label = label;
        this.price = price;
        this.minimumPrice = minimumPrice;
        this.company = company;
        this.measureUnit = measureUnit;
        this.productStatus = productStatus;
        this.productCreatedBy = productCreatedBy;
        this.productCreatedDate = productCreatedDate;
        this.productModifiedBy = productModifiedBy;
        this.productLastModifiedDate = productLastModifiedDate;
    }

    /**
     * Reference form carrying only the key, which is enough for equals and hashCode because they
     * look at nothing else.
     */
    public ProductDR(Long idProduct) {
        this.idProduct = idProduct;
    }

    /**
     * Needed by JAXB and by Jackson, which build the bean empty and fill it through the setters.
     */
    public ProductDR() {
    }

    /**
     * Returns 0.0 for a null or empty list; otherwise adds up getValueWitoutPercentage of each
     * entry's tax, so entries of 0.12 and 0.02 give 0.14.
     */
    public Double getTotalTax() {
        if (this.productTaxes != null && !this.productTaxes.isEmpty()) {
            Double taxTotal = 0.0;
            for (ProductTaxDR productTax : this.productTaxes) {
                taxTotal += productTax.getTax().getValueWitoutPercentage();
            }
            return taxTotal;
        }
        return 0.0;
    }

    /**
     * A null, zero or negative price comes back unchanged. Otherwise, with price 100.0 and a total
     * tax of 0.14, getTotalTaxPrice gives 14.0 and the result is 114.0.
     */
    public Double getTotalPrice() {
        Double total = this.price;
        if (total != null && total > 0.0) {
            total = this.price + this.getTotalTaxPrice();
        }
        return total;
    }

    /**
     * Applies the same guard as getTotalPrice: a price that is null or not above zero is returned
     * as is. The tax amount on a zero price is therefore 0.0, and on a null price it is null.
     */
    public Double getTotalTaxPrice() {
        Double total = this.price;
        if (total != null && total > 0.0) {
            total = this.price * this.getTotalTax();
        }
        return total;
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public Boolean getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(Boolean finalProduct) {
        this.finalProduct = finalProduct;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public MeasureUnitDR getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(MeasureUnitDR measureUnit) {
        this.measureUnit = measureUnit;
    }

    public StatusDR getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(StatusDR productStatus) {
        this.productStatus = productStatus;
    }

    public UserDR getProductCreatedBy() {
        return productCreatedBy;
    }

    public void setProductCreatedBy(UserDR productCreatedBy) {
        this.productCreatedBy = productCreatedBy;
    }

    public Date getProductCreatedDate() {
        return productCreatedDate;
    }

    public void setProductCreatedDate(Date productCreatedDate) {
        this.productCreatedDate = productCreatedDate;
    }

    public UserDR getProductModifiedBy() {
        return productModifiedBy;
    }

    public void setProductModifiedBy(UserDR productModifiedBy) {
        this.productModifiedBy = productModifiedBy;
    }

    public Date getProductLastModifiedDate() {
        return productLastModifiedDate;
    }

    public void setProductLastModifiedDate(Date productLastModifiedDate) {
        this.productLastModifiedDate = productLastModifiedDate;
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

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public List<ProductTaxDR> getProductTaxes() {
        return productTaxes;
    }

    public void setProductTaxes(List<ProductTaxDR> productTaxes) {
        this.productTaxes = productTaxes;
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal a ProductDR with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductDR)) {
            return false;
        }

        ProductDR that = (ProductDR) o;

        // Two products whose ids are both null count as equal, so unsaved products all collapse
        // into one entry in a hash-based set.
        if (idProduct != null ? !idProduct.equals(that.idProduct) : that.idProduct != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; a null id hashes to 0.
        return idProduct != null ? idProduct.hashCode() : 0;
    }
}
