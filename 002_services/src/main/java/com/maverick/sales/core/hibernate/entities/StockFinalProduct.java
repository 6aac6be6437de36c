/*
 * Records how much of one FinalProduct a Stock holds, as a quantity, with a status and created and
 * modified dates and users. It is a serializable bean whose fields start null and change only
 * through setters. Nothing here adds the entry to the Stock's list or checks that the quantity is
 * non-negative.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: stock final product.
 */
public class StockFinalProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Back-reference only; the Stock's stockFinalProducts list is not updated when this is set.
     */
    private Stock stock;
    /**
     * The stocked item; nothing here stops a Stock from holding two entries for the same
     * FinalProduct.
     */
    private FinalProduct finalProduct;
    private Long idStockFinalProduct;
    private Date stockFinalProductLastModifiedDate;
    private Date stockFinalProductCreatedDate;
    /**
     * A Double, so fractional quantities are allowed and sums follow binary floating point: adding
     * 0.1 and 0.2 gives 0.30000000000000004, not 0.3. It is null until set, and unboxing a null
     * throws NullPointerException.
     */
    private Double quantity;
    private Status stockFinalProductStatus;
    private UserAux stockFinalProductCreatedBy;
    private UserAux stockFinalProductModifiedBy;

    public StockFinalProduct() {
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public FinalProduct getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(FinalProduct finalProduct) {
        this.finalProduct = finalProduct;
    }

    public Long getIdStockFinalProduct() {
        return idStockFinalProduct;
    }

    public void setIdStockFinalProduct(Long idStockFinalProduct) {
        this.idStockFinalProduct = idStockFinalProduct;
    }

    public Date getStockFinalProductLastModifiedDate() {
        return stockFinalProductLastModifiedDate;
    }

    public void setStockFinalProductLastModifiedDate(Date stockFinalProductLastModifiedDate) {
        this.stockFinalProductLastModifiedDate = stockFinalProductLastModifiedDate;
    }

    public Date getStockFinalProductCreatedDate() {
        return stockFinalProductCreatedDate;
    }

    public void setStockFinalProductCreatedDate(Date stockFinalProductCreatedDate) {
        this.stockFinalProductCreatedDate = stockFinalProductCreatedDate;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Status getStockFinalProductStatus() {
        return stockFinalProductStatus;
    }

    public void setStockFinalProductStatus(Status stockFinalProductStatus) {
        this.stockFinalProductStatus = stockFinalProductStatus;
    }

    public UserAux getStockFinalProductCreatedBy() {
        return stockFinalProductCreatedBy;
    }

    public void setStockFinalProductCreatedBy(UserAux stockFinalProductCreatedBy) {
        this.stockFinalProductCreatedBy = stockFinalProductCreatedBy;
    }

    public UserAux getStockFinalProductModifiedBy() {
        return stockFinalProductModifiedBy;
    }

    public void setStockFinalProductModifiedBy(UserAux stockFinalProductModifiedBy) {
        this.stockFinalProductModifiedBy = stockFinalProductModifiedBy;
    }

}
