/*
 * Base for factories that build Pagination objects. Its static lookup matches by class name and
 * returns a new PaginationDRToEFactory for PaginationDR, or null for anything else.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.util.pagination.Pagination;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;

import java.io.Serializable;

public abstract class PaginationEFactory<D extends Serializable> extends AbstractEFactory<Pagination, D>{
    public static PaginationEFactory createPaginationEntityFactory(Class clazz) {
        if (clazz.getName().equals(PaginationDR.class.getName())) {
            return new PaginationDRToEFactory();
        }
        return null;
    }
}
