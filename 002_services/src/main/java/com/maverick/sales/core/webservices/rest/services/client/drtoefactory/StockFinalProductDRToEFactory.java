/*
 * Copies a StockFinalProductDR into a StockFinalProduct entity, converting its stock, final
 * product, status and users with factories from abstractEntityFactory. The one-argument
 * createNewEntity creates the entity and delegates to the two-argument form. The stock's and the
 * final product's lists of stock-final-product rows are each detached while that parent is
 * converted and reattached afterwards. The parents therefore come back as entities without
 * following those lists back into this row.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.List;

public class StockFinalProductDRToEFactory extends StockFinalProductEFactory<StockFinalProductDR> {

    /**
     * Fills eValue in place. A null dValue does nothing, and a null eValue with a non-null dValue
     * throws at the first setter. Null nested parts are skipped, so eValue keeps its earlier
     * values for them.
     */
    @Override
    public void createNewEntity(StockFinalProductDR dValue, StockFinalProduct eValue) {
        if (dValue != null) {
            eValue.setIdStockFinalProduct(dValue.getIdStockFinalProduct());
            if (dValue.getStock() != null) {
                // The stock's row list is set to null during its conversion, so that conversion
                // cannot reach this row again through it, and the list is restored right after. If
                // the conversion throws, the list stays null.
                List<StockFinalProductDR> finalProductDRs = dValue.getStock().getStockFinalProducts();
                dValue.getStock().setStockFinalProducts(null);
                AbstractEFactory<Stock, StockDR> stockFactory = this.abstractEntityFactory(Stock.class, StockDR.class);
                eValue.setStock(stockFactory.createNewEntity(dValue.getStock()));
                dValue.getStock().setStockFinalProducts(finalProductDRs);
            }
            if (dValue.getFinalProduct() != null) {
                // The same detach, convert and restore order is applied to the final product's row
                // list.
                List<StockFinalProductDR> stockFinalProductDRs = dValue.getFinalProduct().getStockFinalProducts();
                dValue.getFinalProduct().setStockFinalProducts(null);
                AbstractEFactory<FinalProduct, FinalProductDR> finalProductFactory = this.abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                eValue.setFinalProduct(finalProductFactory.createNewEntity(dValue.getFinalProduct()));
                dValue.getFinalProduct().setStockFinalProducts(stockFinalProductDRs);
            }

            eValue.setStockFinalProductLastModifiedDate(dValue.getStockFinalProductLastModifiedDate());
            eValue.setStockFinalProductCreatedDate(dValue.getStockFinalProductCreatedDate());
            eValue.setQuantity(dValue.getQuantity());
            if (dValue.getStockFinalProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = this.abstractEntityFactory(Status.class, StatusDR.class);
                eValue.setStockFinalProductStatus(statusFactory.createNewEntity(dValue.getStockFinalProductStatus()));
            }

            if (dValue.getStockFinalProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setStockFinalProductCreatedBy(userFactory.createNewEntity(dValue.getStockFinalProductCreatedBy()));
            }
            if (dValue.getStockFinalProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setStockFinalProductModifiedBy(userFactory.createNewEntity(dValue.getStockFinalProductModifiedBy()));
            }
        }
    }

    /**
     * Returns null for null input; otherwise returns a new StockFinalProduct filled above.
     */
    @Override
    public StockFinalProduct createNewEntity(StockFinalProductDR dataResource) {
        if (dataResource != null) {
            StockFinalProduct entity = new StockFinalProduct();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
