/*
 * Records how much of one final product a given stock holds, as a JSON or XML bean with status and
 * audit fields. Equality and hashing use the pair of stock and final product, so two entries for
 * the same pair match even when their ids or quantities differ. The stock side compares by idStock
 * only. The shorter constructors build that pair with or without an id and leave quantity at its
 * 0.0 default.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Unknown JSON properties are ignored on read, and null fields are dropped on write, while
 * quantity appears as 0.0 unless set otherwise.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StockFinalProductDR implements Serializable {

    public static final String ID_SEPARATOR = ";";

    private Long idStockFinalProduct;
    private StockDR stock;
    private FinalProductDR finalProduct;
    private StatusDR stockFinalProductStatus;
    /**
     * Defaults to 0.0 for beans made by the no-argument or shorter constructors; the full
     * constructor and the setter can still store null.
     */
    private Double quantity = 0.0;
    private UserDR stockFinalProductCreatedBy;
    private Date stockFinalProductCreatedDate;
    private UserDR stockFinalProductModifiedBy;
    private Date stockFinalProductLastModifiedDate;

    /**
     * Needed by JAXB and Jackson, which construct the bean empty and then call the setters.
     */
    public StockFinalProductDR() {
    }

    /**
     * Builds an entry for a pair not yet stored; id, status and audit fields stay null and
     * quantity stays 0.0.
     */
    public StockFinalProductDR(StockDR stock, FinalProductDR finalProduct) {
        this.stock = stock;
        this.finalProduct = finalProduct;
    }

    public StockFinalProductDR(Long idStockFinalProduct, StockDR stock, FinalProductDR finalProduct) {
        this.idStockFinalProduct = idStockFinalProduct;
        this.stock = stock;
        this.finalProduct = finalProduct;
    }

    /**
     * Assigns every field, replacing the quantity default with the argument, null included.
     */
    public StockFinalProductDR(Long idStockFinalProduct, StockDR stock, FinalProductDR finalProduct, StatusDR stockFinalProductStatus,
                               Double quantity, UserDR stockFinalProductCreatedBy, Date stockFinalProductCreatedDate, UserDR stockFinalProductModifiedBy,
                               Date stockFinalProductLastModifiedDate) {
        this.idStockFinalProduct = idStockFinalProduct;
        this.stock = stock;
        this.finalProduct = finalProduct;
        this.stockFinalProductStatus = stockFinalProductStatus;
        this.quantity = quantity;
        this.stockFinalProductCreatedBy = stockFinalProductCreatedBy;
        this.stockFinalProductCreatedDate = stockFinalProductCreatedDate;
        this.stockFinalProductModifiedBy = stockFinalProductModifiedBy;
        this.stockFinalProductLastModifiedDate = stockFinalProductLastModifiedDate;
    }

    public Long getIdStockFinalProduct() {
        return idStockFinalProduct;
    }

    public void setIdStockFinalProduct(Long idStockFinalProduct) {
        this.idStockFinalProduct = idStockFinalProduct;
    }

    public StockDR getStock() {
        return stock;
    }

    public void setStock(StockDR stock) {
        this.stock = stock;
    }

    public FinalProductDR getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(FinalProductDR finalProduct) {
        this.finalProduct = finalProduct;
    }

    public StatusDR getStockFinalProductStatus() {
        return stockFinalProductStatus;
    }

    public void setStockFinalProductStatus(StatusDR stockFinalProductStatus) {
        this.stockFinalProductStatus = stockFinalProductStatus;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public UserDR getStockFinalProductCreatedBy() {
        return stockFinalProductCreatedBy;
    }

    public void setStockFinalProductCreatedBy(UserDR stockFinalProductCreatedBy) {
        this.stockFinalProductCreatedBy = stockFinalProductCreatedBy;
    }

    public Date getStockFinalProductCreatedDate() {
        return stockFinalProductCreatedDate;
    }

    public void setStockFinalProductCreatedDate(Date stockFinalProductCreatedDate) {
        this.stockFinalProductCreatedDate = stockFinalProductCreatedDate;
    }

    public UserDR getStockFinalProductModifiedBy() {
        return stockFinalProductModifiedBy;
    }

    public void setStockFinalProductModifiedBy(UserDR stockFinalProductModifiedBy) {
        this.stockFinalProductModifiedBy = stockFinalProductModifiedBy;
    }

    public Date getStockFinalProductLastModifiedDate() {
        return stockFinalProductLastModifiedDate;
    }

    public void setStockFinalProductLastModifiedDate(Date stockFinalProductLastModifiedDate) {
        this.stockFinalProductLastModifiedDate = stockFinalProductLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StockFinalProductDR that = (StockFinalProductDR) o;

        // Stock compares by idStock, so the same stock given as a full object or as an id-only
        // StockDR matches. The final product comparison uses FinalProductDR's own equals.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            return false;
        }
        if (finalProduct != null ? !finalProduct.equals(that.finalProduct) : that.finalProduct != null) {
            return false;
        }

        // Reaching here means both stock and final product match. For example, entries with
        // quantities 2.0 and 7.0 for the same pair are equal, so a HashSet keeps only the first
        // one added.
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, stock first then final product, with each null
        // giving 0, so equal entries hash alike.
        int result = stock != null ? stock.hashCode() : 0;
        result = 31 * result + (finalProduct != null ? finalProduct.hashCode() : 0);
        return result;
    }
}
