/*
 * Converts a TaxDR into a Tax entity. Name, description, id, order, product, percent value and
 * dates are copied directly, and the company, status and users are converted through the factories
 * that abstractEntityFactory returns.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class TaxDRToEFactory extends TaxEFactory<TaxDR> {

    @Override
    public void createNewEntity(TaxDR dto, Tax entity) {
        if (dto != null) {

            // Unlike the guarded references below, the company conversion runs even when
            // getCompany() is null. The resulting company value then depends on how the company
            // factory handles null input.
            AbstractEFactory<Company, CompanyDR> companyFactory = abstractEntityFactory(Company.class, CompanyDR.class);
            entity.setCompany(companyFactory.createNewEntity(dto.getCompany()));

            entity.setName(dto.getName());
            entity.setDescription(dto.getDescription());
            entity.setIdTax(dto.getIdTax());
            entity.setOrder(dto.getOrder());
            entity.setProduct(dto.getProduct());
            entity.setPercentValue(dto.getPercentValue());

            entity.setTaxLastModifiedDate(dto.getTaxLastModifiedDate());
            entity.setTaxCreatedDate(dto.getTaxCreatedDate());

            // Status and users are converted only when present; a null leaves that entity field as
            // it was.
            if (dto.getTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setTaxStatus(statusFactory.createNewEntity(dto.getTaxStatus()));
            }

            if (dto.getTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setTaxCreatedBy(userFactory.createNewEntity(dto.getTaxCreatedBy()));
            }

            if (dto.getTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setTaxModifiedBy(userFactory.createNewEntity(dto.getTaxModifiedBy()));
            }

        }
    }

    @Override
    public Tax createNewEntity(TaxDR dto) {
        if (dto != null) {
            Tax entity = new Tax();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
