/*
 * Converts a ProductDR into a Product entity. It copies prices, flags and descriptive fields
 * directly. It converts company, measure unit, status and users through factories from
 * AbstractEFactory.abstractEntityFactory, and builds a list of ProductTax entities from the DR's
 * tax list. The one-argument createNewEntity creates the Product and delegates to the filling
 * overload, which writes scalars unconditionally and nested values only when present.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.model.entities.Product;
import com.maverick.sales.core.model.entities.ProductTax;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.ProductDR;
import com.maverick.sales.core.webservices.model.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class ProductDRToEFactory extends ProductEFactory<ProductDR> {

    @Override
    public void createNewEntity(ProductDR productDR, Product product) {
        if (productDR != null) {
            // Keeps the id when it is null or at least 1 and turns any other id into null. For
            // example, 5 stays 5, while 0 or -3 become null, so the entity carries no id.
            product.setIdProduct((productDR.getIdProduct() == null || productDR.getIdProduct() >= 1) ? productDR.getIdProduct() : null);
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
                AbstractEFactory<Company, CompanyDR> factoryC = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
                product.setCompany(factoryC.createNewEntity(productDR.getCompany()));
            }

            if (productDR.getMeasureUnit() != null) {
                AbstractEFactory<MeasureUnit, MeasureUnitDR> factory = AbstractEFactory.abstractEntityFactory(MeasureUnit.class,
                        MeasureUnitDR.class);
                product.setMeasureUnit(factory.createNewEntity(productDR.getMeasureUnit()));
            }

            // The tax list is built and assigned only when the DR list is non-null and non-empty;
            // an empty list leaves the target's taxes untouched.
            if (productDR.getProductTaxes() != null && !productDR.getProductTaxes().isEmpty()) {
                List<ProductTax> productTaxes = new ArrayList<>();
                AbstractEFactory<ProductTax, ProductTaxDR> factoryP = AbstractEFactory.abstractEntityFactory(ProductTax.class, ProductTaxDR.class);
                for (ProductTaxDR productTaxDR : productDR.getProductTaxes()) {
                    // Before each tax is converted, its product is swapped for a ProductDR built
                    // from the id alone, as received and before the check above. This keeps the
                    // tax's conversion from walking back into this whole product and its tax list.
                    productTaxDR.setProduct(new ProductDR(productDR.getIdProduct()));
                    productTaxes.add(factoryP.createNewEntity(productTaxDR));
                    // After conversion each tax DR is pointed at this productDR, whatever product
                    // it referenced before the call.
                    productTaxDR.setProduct(productDR);
                }

                product.setProductTaxes(productTaxes);
            }

            // Fechas
            product.setProductLastModifiedDate(productDR.getProductLastModifiedDate());
            product.setProductCreatedDate(productDR.getProductCreatedDate());

            // Estados
            if (productDR.getProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                product.setProductStatus(statusFactory.createNewEntity(productDR.getProductStatus()));
            }

            // Usuarios
            if (productDR.getProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserA = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                product.setProductCreatedBy(factoryUserA.createNewEntity(productDR.getProductCreatedBy()));
            }

            if (productDR.getProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserM = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                product.setProductModifiedBy(factoryUserM.createNewEntity(productDR.getProductModifiedBy()));
            }
        }
    }

    @Override
    public Product createNewEntity(ProductDR productDR) {
        if (productDR != null) {
            Product product = new Product();
            createNewEntity(productDR, product);
            return product;
        }
        return null;
    }

}
