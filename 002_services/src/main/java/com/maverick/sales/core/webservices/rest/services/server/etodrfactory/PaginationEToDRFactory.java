/*
 * Copies a Pagination object's current page, page size, sort settings, search text and total row
 * count into a PaginationDR; the one-argument form allocates the DR first.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.util.pagination.Pagination;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;

public class PaginationEToDRFactory extends PaginationDRFactory<Pagination>{

	@Override
	public void createNewDataResource(Pagination pagination, PaginationDR paginationDR) {
		if(pagination != null){
			paginationDR.setCurrentPage(pagination.getCurrentPage());
			paginationDR.setPageSize(pagination.getPageSize());
			paginationDR.setSortFieldAndSortTypes(pagination.getSortFieldAndSortTypes());
			paginationDR.setSearchText(pagination.getSearchText());
			paginationDR.setTotalRows(pagination.getTotalRows());
			
		}
	}

	@Override
	public PaginationDR createNewDataResource(Pagination pagination) {
		if(pagination != null){
            PaginationDR paginationDR = new PaginationDR();
            createNewDataResource(pagination, paginationDR);
            return paginationDR;
		}
		return null;
	}
}
