/*
 * Builds a FinalProductFinalProduct entity, which pairs a final product with an element final
 * product and a child quantity, from its data resource. The one-argument createNewEntity creates a
 * blank entity and passes it to the two-argument form. That form copies the id, quantity and dates
 * and converts both products, the status and the two users through the factories that
 * AbstractEFactory.abstractEntityFactory returns. This factory and FinalProductDRToEFactory call
 * each other: a final product converts its elements here, and each element converts its final
 * product back there.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class FinalProductFinalProductDRToEFactory extends FinalProductFinalProductEFactory<FinalProductFinalProductDR> {

    /**
     * Fills the given target in place. A null data resource leaves the target untouched, and a
     * non-null one requires a non-null target. Unlike FinalProductDRToEFactory, this factory
     * changes nothing on the data resource while converting.
     */
    @Override
    public void createNewEntity(FinalProductFinalProductDR finalProductFinalProductDR, FinalProductFinalProduct finalProductFinalProduct) {
        if (finalProductFinalProductDR != null) {
            // Id and quantity are overwritten unconditionally.
            finalProductFinalProduct.setIdFinalProductFinalProduct(finalProductFinalProductDR.getIdFinalProductFinalProduct());
            // The quantity is copied as given; no range is checked here.
            finalProductFinalProduct.setChildQuantity(finalProductFinalProductDR.getChildQuantity());

            // Converted in full, and that conversion runs this product's elements back through
            // this factory; FinalProductDRToEFactory passes an id-only product here to keep it
            // finite.
            if (finalProductFinalProductDR.getFinalProduct() != null) {
                AbstractEFactory<FinalProduct, FinalProductDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                // When FinalProductDRToEFactory is the caller, this converts the id-only data
                // resource it set, so the result is a light copy of the owning product rather than
                // a full one.
                finalProductFinalProduct.setFinalProduct(abstractEFactory.createNewEntity(finalProductFinalProductDR.getFinalProduct()));
            }
            // The element is also converted in full, its own components and elements included.
            if (finalProductFinalProductDR.getElement() != null) {
                AbstractEFactory<FinalProduct, FinalProductDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                finalProductFinalProduct.setElement(abstractEFactory.createNewEntity(finalProductFinalProductDR.getElement()));
            }

            // Both dates are copied as they are, so a null date in the source clears the target's
            // date.
            finalProductFinalProduct.setFinalProductFinalProductLastModifiedDate(finalProductFinalProductDR.getFinalProductFinalProductLastModifiedDate());
            finalProductFinalProduct.setFinalProductFinalProductCreatedDate(finalProductFinalProductDR.getFinalProductFinalProductCreatedDate());

            // A null status, creator or modifier leaves the target's current value.
            if (finalProductFinalProductDR.getFinalProductFinalProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                finalProductFinalProduct.setFinalProductFinalProductStatus(abstractEFactory1.createNewEntity(finalProductFinalProductDR.getFinalProductFinalProductStatus()));
            }
            if (finalProductFinalProductDR.getFinalProductFinalProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                finalProductFinalProduct.setFinalProductFinalProductCreatedBy(abstractEFactory1.createNewEntity(finalProductFinalProductDR.getFinalProductFinalProductCreatedBy()));
            }
            if (finalProductFinalProductDR.getFinalProductFinalProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory1 = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                finalProductFinalProduct.setFinalProductFinalProductModifiedBy(abstractEFactory1.createNewEntity(finalProductFinalProductDR.getFinalProductFinalProductModifiedBy()));
            }
        }
    }

    /**
     * Returns a newly filled entity, or null for a null data resource rather than an empty entity.
     */
    @Override
    public FinalProductFinalProduct createNewEntity(FinalProductFinalProductDR finalProductFinalProductDR) {
        if (finalProductFinalProductDR != null) {
            FinalProductFinalProduct finalProductFinalProduct = new FinalProductFinalProduct();
            createNewEntity(finalProductFinalProductDR, finalProductFinalProduct);
            return finalProductFinalProduct;
        }
        return null;
    }

}
