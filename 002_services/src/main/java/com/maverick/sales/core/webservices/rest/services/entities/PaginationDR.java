/*
 * Holds paging and sorting input for list queries: the current page, page size, total row count, a
 * search text and an ordered list of sort criteria. Each criterion is stored as one string of the
 * form field;type. addSortFieldAndSortType builds that string, and getSortField and getSortType
 * split it apart again by list index.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties( ignoreUnknown = true )
public class PaginationDR implements Serializable {

    public static final String SORT_FIELD_SORT_TYPE_SEPARATOR = ";";

    private int currentPage;
    private int pageSize;
    private int totalRows;
    private String searchText;
    /**
     * Starts empty rather than null, so adding a sort criterion works on a new instance. If the
     * setter replaces the list with null, addSortFieldAndSortType throws NullPointerException.
     */
    private List<String> sortFieldAndSortTypes = new ArrayList<>();

    public PaginationDR() {
    }

    public PaginationDR( int currentPage, int pageSize, int totalRows, String searchText ) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.totalRows = totalRows;
        this.searchText = searchText;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage( int currentPage ) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize( int pageSize ) {
        this.pageSize = pageSize;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows( int totalRows ) {
        this.totalRows = totalRows;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText( String searchText ) {
        this.searchText = searchText;
    }

    public List<String> getSortFieldAndSortTypes() {
        return sortFieldAndSortTypes;
    }

    public void setSortFieldAndSortTypes( List<String> sortFieldAndSortTypes ) {
        this.sortFieldAndSortTypes = sortFieldAndSortTypes;
    }

    public String getSortField( int index ) {
        // split takes a regular expression, and ; has no special meaning in one. An index outside
        // the list throws IndexOutOfBoundsException.
        return sortFieldAndSortTypes.get( index ).split( SORT_FIELD_SORT_TYPE_SEPARATOR )[0];
    }

    public String getSortType( int index ) {
        // An entry without ; splits into a single part, so reading part 1 throws
        // ArrayIndexOutOfBoundsException.
        return sortFieldAndSortTypes.get( index ).split( SORT_FIELD_SORT_TYPE_SEPARATOR )[1];
    }

    public void addSortFieldAndSortType( String sortField, String sortType ) {
        // Lowercases the type, so the arguments name and DESC store name;desc. A null sortType
        // throws NullPointerException, and a field that itself contains ; is cut at that point
        // when it is read back.
        sortFieldAndSortTypes.add( sortField + SORT_FIELD_SORT_TYPE_SEPARATOR + sortType.toLowerCase() );
    }
}
