/*
 * Copies paging state (current page, page size, sort fields and types, search text and total rows)
 * from a PaginationDR into a Pagination, with no nested conversions. The one-argument
 * createNewEntity allocates the target and delegates, returning null for a null DR.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.util.pagination.Pagination;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;

public class PaginationDRToEFactory extends PaginationEFactory<PaginationDR> {

    @Override
    public void createNewEntity(PaginationDR paginationDR, Pagination pagination) {
        // A null DR leaves the target as it was.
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
        if (paginationDR != null) {
            Pagination pagination = new Pagination();
            createNewEntity(paginationDR, pagination);
            return pagination;
        }
        return null;
    }

}
