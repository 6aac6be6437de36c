/*
 * Converts a ProductTaxDR from the web service into a ProductTax entity. Ids, dates and scalar
 * fields are copied directly. Each nested reference (tax, product, status, creating user and
 * modifying user) is handed to the factory that abstractEntityFactory returns for that entity and
 * DR pair. The one-argument createNewEntity allocates the entity and fills it through the
 * two-argument overload, and the product's back-list is detached while the product is converted.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Product;
import com.maverick.sales.core.model.entities.ProductTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.ProductDR;
import com.maverick.sales.core.webservices.model.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TaxDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.List;

public class ProductTaxDRToEFactory extends ProductTaxEFactory<ProductTaxDR> {

    @Override
    public void createNewEntity(ProductTaxDR dto, ProductTax entity) {
        if (dto != null) {

            entity.setIdProductTax(dto.getIdProductTax());

            if (dto.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> taxEFactory = abstractEntityFactory(Tax.class, TaxDR.class);
                entity.setTax(taxEFactory.createNewEntity(dto.getTax()));
            }

            if (dto.getProduct() != null) {
                // The product's productTaxes list is set aside and nulled so that the product
                // conversion cannot walk back through it into this ProductTax. It is restored
                // afterwards, leaving the caller's DTO as it was. If the product conversion
                // throws, the restore line is never reached.
                List<ProductTaxDR> toCallByGC = dto.getProduct().getProductTaxes();
                dto.getProduct().setProductTaxes(null);
                AbstractEFactory<Product, ProductDR> productEFactory = abstractEntityFactory(Product.class, ProductDR.class);
                entity.setProduct(productEFactory.createNewEntity(dto.getProduct()));
                dto.getProduct().setProductTaxes(toCallByGC);
            }

            entity.setProductTaxLastModifiedDate(dto.getProductTaxLastModifiedDate());
            entity.setProductTaxCreatedDate(dto.getProductTaxCreatedDate());

            if (dto.getProductTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setProductTaxStatus(statusFactory.createNewEntity(dto.getProductTaxStatus()));
            }

            if (dto.getProductTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setProductTaxCreatedBy(userFactory.createNewEntity(dto.getProductTaxCreatedBy()));
            }

            if (dto.getProductTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setProductTaxModifiedBy(userFactory.createNewEntity(dto.getProductTaxModifiedBy()));
            }

        }
    }

    @Override
    public ProductTax createNewEntity(ProductTaxDR dto) {
        if (dto != null) {
            ProductTax entity = new ProductTax();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
