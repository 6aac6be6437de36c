/*
 * Converts a FinalProductDR, including its parent, stock entries, components and element links,
 * into a FinalProduct entity. The Product converter fills the product fields first. Each nested
 * resource then goes through the converter that AbstractEFactory.abstractEntityFactory returns for
 * its pair of classes; for the parent and the components, that is this same converter called
 * recursively. Around each nested step the resource graph is edited so the nested conversion does
 * not see a full link back to the object being converted, and the link is set again afterwards.
 * The one-argument createNewEntity allocates a fresh FinalProduct and delegates to the
 * two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinalProductDRToEFactory extends FinalProductEFactory<FinalProductDR> {

    @Override
    public void createNewEntity(FinalProductDR finalProductDR, FinalProduct finalProduct) {
        if (finalProductDR != null) {
            AbstractEFactory<Product, ProductDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Product.class, ProductDR.class);
            // This call compiles only because FinalProductDR and FinalProduct are subtypes of
            // ProductDR and Product, so the shared product fields are set before the final-product
            // ones.
            abstractEFactory.createNewEntity(finalProductDR, finalProduct);
            finalProduct.setFinalProduct(finalProductDR.getFinalProduct());
            finalProduct.setMeasureAmount(finalProductDR.getMeasureAmount());

            if (finalProductDR.getParentFinalProduct() != null) {
                // The parent's components are detached while the parent is converted, so the
                // recursive call does not descend into a set that can contain this very product.
                // The saved set is put back afterwards; if the conversion throws, the parent is
                // left without components.
                final Set<FinalProductDR> compositesTMP = finalProductDR.getParentFinalProduct().getComponents();
                finalProductDR.getParentFinalProduct().setComponents(null);
                AbstractEFactory<FinalProduct, FinalProductDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                finalProduct.setParentFinalProduct(abstractEFactory1.createNewEntity(finalProductDR.getParentFinalProduct()));
                finalProductDR.getParentFinalProduct().setComponents(compositesTMP);
            }
            // A missing custom measure unit leaves the target's current one in place.
            if (finalProductDR.getCustomMeasureUnit() != null) {
                AbstractEFactory<CustomMeasureUnit, CustomMeasureUnitDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(CustomMeasureUnit.class, CustomMeasureUnitDR.class);
                finalProduct.setCustomMeasureUnit(abstractEFactory1.createNewEntity(finalProductDR.getCustomMeasureUnit()));
            }
            // Stock entries keep their order in a list. Each entry's product link is cleared for
            // its conversion and then set to this resource.
            if (finalProductDR.getStockFinalProducts() != null && !finalProductDR.getStockFinalProducts().isEmpty()) {
                StockFinalProduct stockFinalProduct;
                List<StockFinalProduct> stockFinalProducts = new ArrayList<>();
                AbstractEFactory<StockFinalProduct, StockFinalProductDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(StockFinalProduct.class, StockFinalProductDR.class);
                for (StockFinalProductDR stockFinalProductDR : finalProductDR.getStockFinalProducts()) {
                    stockFinalProductDR.setFinalProduct(null);
                    stockFinalProduct = abstractEFactory1.createNewEntity(stockFinalProductDR);
                    stockFinalProducts.add(stockFinalProduct);
                    stockFinalProductDR.setFinalProduct(finalProductDR);
                }
                finalProduct.setStockFinalProducts(stockFinalProducts);
            }
            // During its conversion, each component gets a parent built from this product's id
            // instead of this full resource. For a product with id 7 and components A and B, A and
            // B each see a parent built from id 7 while converted, then both are set to point at
            // this resource. The results go into a HashSet, so their order is not kept.
            if (finalProductDR.getComponents() != null && !finalProductDR.getComponents().isEmpty()) {
                FinalProduct co;
                final Set<FinalProduct> compositesTMP = new HashSet<>();
                AbstractEFactory<FinalProduct, FinalProductDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                for (FinalProductDR dataResource : finalProductDR.getComponents()) {
                    dataResource.setParentFinalProduct(new FinalProductDR(finalProductDR.getIdProduct()));
                    co = abstractEFactory1.createNewEntity(dataResource);
                    compositesTMP.add(co);
                    dataResource.setParentFinalProduct(finalProductDR);
                }
                finalProduct.setComponents(compositesTMP);
            }
            // Element links are handled the same way: each link's product is swapped for a
            // FinalProductDR built from this product's id during its conversion, then set to this
            // resource, and the results keep list order.
            if (finalProductDR.getElements() != null && !finalProductDR.getElements().isEmpty()) {
                FinalProductFinalProduct finalProductFinalProduct;
                final List<FinalProductFinalProduct> finalProductFinalProducts = new ArrayList<>();
                AbstractEFactory<FinalProductFinalProduct, FinalProductFinalProductDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(FinalProductFinalProduct.class, FinalProductFinalProductDR.class);
                for (FinalProductFinalProductDR fpFpDR : finalProductDR.getElements()) {
                    fpFpDR.setFinalProduct(new FinalProductDR(finalProductDR.getIdProduct()));
                    finalProductFinalProduct = abstractEFactory1.createNewEntity(fpFpDR);
                    finalProductFinalProducts.add(finalProductFinalProduct);
                    fpFpDR.setFinalProduct(finalProductDR);
                }
                finalProduct.setElements(finalProductFinalProducts);
            }
            // The dates are assigned even when null, overwriting the target's values, whereas
            // status, creator and modifier below are replaced only when present.
            finalProduct.setFinalProductLastModifiedDate(finalProductDR.getFinalProductLastModifiedDate());
            finalProduct.setFinalProductCreatedDate(finalProductDR.getFinalProductCreatedDate());

            if (finalProductDR.getFinalProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                finalProduct.setFinalProductStatus(abstractEFactory1.createNewEntity(finalProductDR.getFinalProductStatus()));
            }
            if (finalProductDR.getFinalProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                finalProduct.setFinalProductCreatedBy(abstractEFactory1.createNewEntity(finalProductDR.getFinalProductCreatedBy()));
            }
            if (finalProductDR.getFinalProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                finalProduct.setFinalProductModifiedBy(abstractEFactory1.createNewEntity(finalProductDR.getFinalProductModifiedBy()));
            }
        }
    }

    @Override
    public FinalProduct createNewEntity(FinalProductDR finalProductDR) {
        // A null resource yields null; otherwise the fresh entity is filled through the
        // two-argument form above.
        if (finalProductDR != null) {
            FinalProduct finalProduct = new FinalProduct();
            createNewEntity(finalProductDR, finalProduct);
            return finalProduct;
        }
        return null;
    }
}
