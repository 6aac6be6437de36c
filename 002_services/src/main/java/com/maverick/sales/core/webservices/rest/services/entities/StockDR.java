/*
 * Describes a stock owned by a company, with the list of StockFinalProductDR entries that record
 * which final products it holds and in what quantity, as a JSON or XML bean. Each of those entries
 * holds a stock reference, and their equality goes through this class, which compares and hashes
 * by idStock alone. This keeps hashing an entry from walking into the list that holds it.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Unknown JSON properties are skipped on read, and null fields, including an unset entry list, are
 * left out on write.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StockDR implements Serializable {

    private Long idStock;
    /**
     * Held as the caller's list; nothing here sets each entry's stock field to this object.
     */
    private List<StockFinalProductDR> stockFinalProducts;
    private String name;
    private String description;
    private StatusDR stockStatus;
    private UserDR stockCreatedBy;
    private Date stockCreatedDate;
    private UserDR stockModifiedBy;
    private Date stockLastModifiedDate;
    private CompanyDR company;

    /**
     * Reference form with only the key. Since equality reads only idStock, it can stand in for a
     * full stock inside a StockFinalProductDR comparison.
     */
    public StockDR(Long idStock) {
        this.idStock = idStock;
    }

    /**
     * Required for JAXB and Jackson, which build the bean empty and fill it through setters.
     */
    public StockDR() {
    }

    public StockDR(Long idStock, List<StockFinalProductDR> stockFinalProducts, String name, String description, StatusDR stockStatus, UserDR stockCreatedBy, Date stockCreatedDate, UserDR stockModifiedBy, Date stockLastModifiedDate, CompanyDR company) {
        this.idStock = idStock;
        this.stockFinalProducts = stockFinalProducts;
        this.name = name;
        this.description = description;
        this.stockStatus = stockStatus;
        this.stockCreatedBy = stockCreatedBy;
        this.stockCreatedDate = stockCreatedDate;
        this.stockModifiedBy = stockModifiedBy;
        this.stockLastModifiedDate = stockLastModifiedDate;
        this.company = company;
    }

    public Long getIdStock() {
        return idStock;
    }

    public void setIdStock(Long idStock) {
        this.idStock = idStock;
    }

    public List<StockFinalProductDR> getStockFinalProducts() {
        return stockFinalProducts;
    }

    public void setStockFinalProducts(List<StockFinalProductDR> stockFinalProducts) {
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

    public StatusDR getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(StatusDR stockStatus) {
        this.stockStatus = stockStatus;
    }

    public UserDR getStockCreatedBy() {
        return stockCreatedBy;
    }

    public void setStockCreatedBy(UserDR stockCreatedBy) {
        this.stockCreatedBy = stockCreatedBy;
    }

    public Date getStockCreatedDate() {
        return stockCreatedDate;
    }

    public void setStockCreatedDate(Date stockCreatedDate) {
        this.stockCreatedDate = stockCreatedDate;
    }

    public UserDR getStockModifiedBy() {
        return stockModifiedBy;
    }

    public void setStockModifiedBy(UserDR stockModifiedBy) {
        this.stockModifiedBy = stockModifiedBy;
    }

    public Date getStockLastModifiedDate() {
        return stockLastModifiedDate;
    }

    public void setStockLastModifiedDate(Date stockLastModifiedDate) {
        this.stockLastModifiedDate = stockLastModifiedDate;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so subclass instances are never equal to a plain StockDR.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StockDR that = (StockDR) o;

        // Two stocks with null ids are equal. This also makes StockFinalProductDR entries on
        // unsaved stocks compare equal when their final products match.
        if (idStock != null ? !idStock.equals(that.idStock) : that.idStock != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: returns the id's hash, or 0 for a null id.
        return idStock != null ? idStock.hashCode() : 0;
    }

}
