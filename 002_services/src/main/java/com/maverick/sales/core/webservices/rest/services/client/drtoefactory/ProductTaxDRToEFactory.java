/*
 * Copies a ProductTaxDR into a ProductTax entity and converts each nested tax, product, status and
 * user with a factory from abstractEntityFactory. The one-argument createNewEntity creates the
 * entity and hands it to the two-argument form, which writes into an entity the caller supplies.
 * The product's list of product taxes is detached while the product is converted and reattached
 * afterwards, so the DR graph ends as it began.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.List;

public class ProductTaxDRToEFactory extends ProductTaxEFactory<ProductTaxDR> {

    /**
     * Fills eValue in place. A null dValue leaves eValue untouched, and a non-null dValue with a
     * null eValue fails at the first setter. Null nested parts are skipped, so eValue keeps
     * whatever it already held for them.
     */
    @Override
    public void createNewEntity(ProductTaxDR dValue, ProductTax eValue) {
        if (dValue != null) {
            eValue.setIdProductTax(dValue.getIdProductTax());
            if (dValue.getTax() != null) {
                AbstractEFactory<Tax, TaxDR> taxFactory = this.abstractEntityFactory(Tax.class, TaxDR.class);
                eValue.setTax(taxFactory.createNewEntity(dValue.getTax()));
            }
            if (dValue.getProduct() != null) {
                // The product is converted while its tax list is null, so that conversion cannot
                // reach this DR again through that list. The list is restored right after; if the
                // conversion throws, it stays null.
                List<ProductTaxDR> productTaxs = dValue.getProduct().getProductTaxes();
                dValue.getProduct().setProductTaxes(null);
                AbstractEFactory<Product, ProductDR> productFactory = this.abstractEntityFactory(Product.class, ProductDR.class);
                eValue.setProduct(productFactory.createNewEntity(dValue.getProduct()));
                dValue.getProduct().setProductTaxes(productTaxs);
            }
            eValue.setProductTaxLastModifiedDate(dValue.getProductTaxLastModifiedDate());
            eValue.setProductTaxCreatedDate(dValue.getProductTaxCreatedDate());
            if (dValue.getProductTaxStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = this.abstractEntityFactory(Status.class, StatusDR.class);
                eValue.setProductTaxStatus(statusFactory.createNewEntity(dValue.getProductTaxStatus()));
            }

            if (dValue.getProductTaxCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setProductTaxCreatedBy(userFactory.createNewEntity(dValue.getProductTaxCreatedBy()));
            }
            if (dValue.getProductTaxModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setProductTaxModifiedBy(userFactory.createNewEntity(dValue.getProductTaxModifiedBy()));
            }
        }
    }

    /**
     * Returns null for null input; otherwise returns a new ProductTax filled by the overload
     * above.
     */
    @Override
    public ProductTax createNewEntity(ProductTaxDR dataResource) {
        if (dataResource != null) {
            ProductTax entity = new ProductTax();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
