/*
 * Describes a named stock of a Company, holding the list of its StockFinalProduct entries, each
 * pairing a final product with a quantity. It also carries a status with created and modified
 * dates and users. It is a serializable bean with no logic, and no method totals quantities or
 * checks that entries point back to this stock.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity of the sales model: stock.
 */
public class Stock implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idStock;
    private Company company;
    /**
     * The getter returns this same List, not a copy, so changes made through it apply to this
     * stock. Callers must handle null before iterating, since nothing creates an empty list.
     */
    private List<StockFinalProduct> stockFinalProducts;
    private String name;
    /**
     * Free text stored as given, with no length or null check.
     */
    private String description;
    private Date stockLastModifiedDate;
    private Date stockCreatedDate;
    private Status stockStatus;
    private UserAux stockCreatedBy;
    private UserAux stockModifiedBy;

    public Stock() {
    }

    /**
     * Gives an object whose only non-null field is idStock; everything else, including the entry
     * list, stays null until set.
     */
    public Stock(Long idStock) {
        this.idStock = idStock;
    }

    public Long getIdStock() {
        return idStock;
    }

    public void setIdStock(Long idStock) {
        this.idStock = idStock;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public List<StockFinalProduct> getStockFinalProducts() {
        return stockFinalProducts;
    }

    public void setStockFinalProducts(List<StockFinalProduct> stockFinalProducts) {
        this.stockFinalProducts = stockFinalProducts;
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

    public Date getStockLastModifiedDate() {
        return stockLastModifiedDate;
    }

    public void setStockLastModifiedDate(Date stockLastModifiedDate) {
        this.stockLastModifiedDate = stockLastModifiedDate;
    }

    public Date getStockCreatedDate() {
        return stockCreatedDate;
    }

    public void setStockCreatedDate(Date stockCreatedDate) {
        this.stockCreatedDate = stockCreatedDate;
    }

    public Status getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(Status stockStatus) {
        this.stockStatus = stockStatus;
    }

    public UserAux getStockCreatedBy() {
        return stockCreatedBy;
    }

    public void setStockCreatedBy(UserAux stockCreatedBy) {
        this.stockCreatedBy = stockCreatedBy;
    }

    public UserAux getStockModifiedBy() {
        return stockModifiedBy;
    }

    public void setStockModifiedBy(UserAux stockModifiedBy) {
        this.stockModifiedBy = stockModifiedBy;
    }

}
