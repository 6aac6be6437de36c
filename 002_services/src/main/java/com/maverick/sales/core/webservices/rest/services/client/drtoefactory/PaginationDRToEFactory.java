/*
 * Copies a PaginationDR resource's current page, page size, sort settings, search text and row
 * total into a Pagination object, with no nested conversion.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.util.pagination.Pagination;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;

public class PaginationDRToEFactory extends PaginationEFactory<PaginationDR> {
    @Override
    public void createNewEntity(PaginationDR paginationDR, Pagination pagination) {
        if (paginationDR != null) {
            pagination.setCurrentPage(paginationDR.getCurrentPage());
            pagination.setPageSize(paginationDR.getPageSize());
            pagination.setSortFieldAndSortTypes(paginationDR.getSortFieldAndSortTypes());
            pagination.setSearchText(paginationDR.getSearchText());
            pagination.setTotalRows(paginationDR.getTotalRows());
        }
    }

    @Override
    public Pagination createNewEntity(PaginationDR paginationDR) {
        // Returns null for null input, otherwise a fresh Pagination filled by the overload above.
        if (paginationDR != null) {
            Pagination pagination = new Pagination();
            createNewEntity(paginationDR, pagination);
            return pagination;
        }
        return null;
    }
}
