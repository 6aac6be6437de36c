/*
 * Returns a new PaginationDRToEFactory only when the given class's fully qualified name matches
 * PaginationDR, otherwise null; a null class throws NullPointerException at getName.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.util.pagination.Pagination;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;

import java.io.Serializable;

public abstract class PaginationEFactory<D extends Serializable> extends AbstractEFactory<Pagination, D> {

    public static PaginationEFactory createPaginationEntityFactory(Class classFactory) {
        if (classFactory.getName().equals(PaginationDR.class.getName())) {
            return new PaginationDRToEFactory();
        }
        return null;
    }

}
