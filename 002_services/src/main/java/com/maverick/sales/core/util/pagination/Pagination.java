/*
 * Serializable holder of a list request's page number and page size, a list of sort strings, a
 * search text and a total row count. The int fields read as 0 until set, and the list and the text
 * read as null, so an unset page size is indistinguishable from an explicit 0.
 */
package com.maverick.sales.core.util.pagination;

import java.io.Serializable;
import java.util.List;

/**
 * Paging, sorting and search text of a list request, the entity-side counterpart of PaginationDR.
 */
public class Pagination implements Serializable {

    private static final long serialVersionUID = 1L;

    private int currentPage;
    private int pageSize;
    /**
     * Stored and returned as the same List, so changes made through the caller's list or through
     * the getter's result are shared.
     */
    private List<String> sortFieldAndSortTypes;
    private String searchText;
    private int totalRows;

    public Pagination() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getSortFieldAndSortTypes() {
        return sortFieldAndSortTypes;
    }

    public void setSortFieldAndSortTypes(List<String> sortFieldAndSortTypes) {
        this.sortFieldAndSortTypes = sortFieldAndSortTypes;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

}
