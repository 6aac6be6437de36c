/*
 * Converts a ProductDR REST resource into a Product entity. The two-argument createNewEntity
 * normalises the id and copies the scalar fields. It converts the company, measure unit, status
 * and users through the factories abstractEntityFactory returns, and converts the product's tax
 * list element by element. The one-argument form allocates the entity and delegates. Converting
 * the tax list rewrites each tax resource's product link on the caller's objects.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class ProductDRToEFactory extends ProductEFactory<ProductDR> {
    @Override
    public void createNewEntity(ProductDR productDR, Product product) {
        if (productDR != null) {
            // Ids below 1 become null: 0 or -5 gives null, 7 stays 7, and null stays null.
            product.setIdProduct(productDR.getIdProduct() != null && productDR.getIdProduct() < 1 ? null : productDR.getIdProduct());
            product.setName(productDR.getName());
            product.setDescription(productDR.getDescription());
            product.setLabel(productDR.getLabel());
            product.setMinimumPrice(productDR.getMinimumPrice());
            product.setPrice(productDR.getPrice());
            product.setCombo(productDR.getCombo());
            product.setProduct(productDR.getProduct());
            product.setVariants(productDR.getVariants());
            product.setOnSale(productDR.getOnSale());
            product.setAcceptMeasureUnit(productDR.getAcceptMeasureUnit());

            if (productDR.getCompany() != null) {
                AbstractEFactory<Company, CompanyDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
                product.setCompany(abstractEFactory.createNewEntity(productDR.getCompany()));
            }

            if (productDR.getMeasureUnit() != null) {
                AbstractEFactory<MeasureUnit, MeasureUnitDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(MeasureUnit.class, MeasureUnitDR.class);
                product.setMeasureUnit(abstractEFactory.createNewEntity(productDR.getMeasureUnit()));
            }

            // A null or empty tax list leaves the entity's taxes as they were. Otherwise they are
            // replaced with a new list of converted taxes, in the resource's order.
            if (productDR.getProductTaxes() != null && !productDR.getProductTaxes().isEmpty()) {
                List<ProductTax> productTaxes = new ArrayList<>();
                AbstractEFactory<ProductTax, ProductTaxDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(ProductTax.class, ProductTaxDR.class);

                // Each tax resource is first pointed at a new ProductDR built from just the
                // product id, so the tax conversion sees that instead of the full product resource
                // with its tax list. The raw id is used, so an id of 0 reaches the tax even though
                // the product's own id became null. Afterwards each tax points at productDR
                // itself, whatever it pointed at before.
                for (ProductTaxDR dataResource : productDR.getProductTaxes()) {
                    dataResource.setProduct(new ProductDR(productDR.getIdProduct()));
                    productTaxes.add(abstractEFactory.createNewEntity(dataResource));
                    dataResource.setProduct(productDR);
                }
                product.setProductTaxes(productTaxes);
            }

            product.setProductLastModifiedDate(productDR.getProductLastModifiedDate());
            product.setProductCreatedDate(productDR.getProductCreatedDate());

            // Status and users are converted only when present. Absent ones keep the entity's
            // earlier values.
            if (productDR.getProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                product.setProductStatus(abstractEFactory.createNewEntity(productDR.getProductStatus()));
            }

            if (productDR.getProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                product.setProductCreatedBy(abstractEFactory.createNewEntity(productDR.getProductCreatedBy()));
            }

            if (productDR.getProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                product.setProductModifiedBy(abstractEFactory.createNewEntity(productDR.getProductModifiedBy()));
            }
        }
    }

    @Override
    public Product createNewEntity(ProductDR productDR) {
        // Returns null for a null resource, otherwise a new Product filled by the overload above.
        if (productDR != null) {
            Product product = new Product();
            createNewEntity(productDR, product);
            return product;
        }
        return null;
    }
}
