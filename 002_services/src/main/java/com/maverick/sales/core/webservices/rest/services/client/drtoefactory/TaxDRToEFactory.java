/*
 * Converts a TaxDR from the REST layer into a Tax entity. Scalar fields are copied directly, and
 * the nested company, status and user objects go through the factory that abstractEntityFactory
 * returns for each entity and DR pair. The one-argument method creates a new Tax and fills it
 * through the two-argument method.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class TaxDRToEFactory extends TaxEFactory<TaxDR> {

    @Override
    public void createNewEntity(TaxDR from, Tax to) {
        if (from != null) {
            // The company is converted without a null check, so the nested factory is called even
            // when from.getCompany() is null.
            AbstractEFactory<Company, CompanyDR> ef1 = abstractEntityFactory(Company.class, CompanyDR.class);
            to.setCompany(ef1.createNewEntity(from.getCompany()));
            to.setName(from.getName());
            to.setDescription(from.getDescription());
            to.setIdTax(from.getIdTax());
            to.setOrder(from.getOrder());
            to.setProduct(from.getProduct());
            to.setPercentValue(from.getPercentValue());
            to.setTaxLastModifiedDate(from.getTaxLastModifiedDate());
            to.setTaxCreatedDate(from.getTaxCreatedDate());
            // Nested links are set only when present, so a reused target keeps its old status and
            // users when the DR omits them, whereas the scalars above are overwritten even with
            // null.
            if (from.getTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> ef = abstractEntityFactory(Status.class, StatusDR.class);
                to.setTaxStatus(ef.createNewEntity(from.getTaxStatus()));
            }
            if (from.getTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setTaxCreatedBy(ef.createNewEntity(from.getTaxCreatedBy()));

            }
            if (from.getTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setTaxModifiedBy(ef.createNewEntity(from.getTaxModifiedBy()));
                
            }
        }
    }

    @Override
    public Tax createNewEntity(TaxDR from) {
        // A null DR yields null rather than an empty Tax.
        if (from != null) {
            Tax to = new Tax();
            createNewEntity(from, to);
            return to;
        }
        return null;
    }

  
}
