/*
 * Copies a StockDR into a Stock entity, converting its company, final-product rows, status and
 * users with factories from abstractEntityFactory. The one-argument createNewEntity creates the
 * Stock and delegates to the two-argument form. While each final-product row is converted, its
 * stock link is swapped for a new StockDR built from this stock's id, and then pointed back at
 * dValue.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class StockDRToEFactory extends StockEFactory<StockDR> {

    /**
     * Writes into eValue. A null dValue does nothing. Null parts and an empty row list are
     * skipped, so eValue keeps what it held for them.
     */
    @Override
    public void createNewEntity(StockDR dValue, Stock eValue) {
        if (dValue != null) {
            // Ids below 1 become null and other ids pass through. For example, 0 or -5 gives null,
            // 7 gives 7, and null stays null.
            eValue.setIdStock((dValue.getIdStock() != null && dValue.getIdStock() < 1) ? null : dValue.getIdStock());
            if (dValue.getCompany() != null) {
                AbstractEFactory<Company, CompanyDR> companyFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
                eValue.setCompany(companyFactory.createNewEntity(dValue.getCompany()));
            }
            if (dValue.getStockFinalProducts() != null && !dValue.getStockFinalProducts().isEmpty()) {
                // An ArrayList keeps the rows in source order, including duplicates.
                List<StockFinalProduct> finalProducts = new ArrayList<StockFinalProduct>();
                AbstractEFactory<StockFinalProduct, StockFinalProductDR> stockFinalProductFactory = this.abstractEntityFactory(StockFinalProduct.class, StockFinalProductDR.class);
                for (StockFinalProductDR stockFinalProductDR : dValue.getStockFinalProducts()) {

                    // The row is converted against a new StockDR made from the raw id, not the
                    // full dValue, so the row factory does not walk back into this stock's rows.
                    // The raw id is used here even when it is below 1 and the entity's own id was
                    // set to null above. The link to dValue is restored afterwards.
                    stockFinalProductDR.setStock(new StockDR(dValue.getIdStock()));
                    finalProducts.add(stockFinalProductFactory.createNewEntity(stockFinalProductDR));
                    stockFinalProductDR.setStock(dValue);

                }
                eValue.setStockFinalProducts(finalProducts);
            }

            eValue.setName(dValue.getName());
            eValue.setDescription(dValue.getDescription());
            eValue.setStockLastModifiedDate(dValue.getStockLastModifiedDate());
            eValue.setStockCreatedDate(dValue.getStockCreatedDate());
            if (dValue.getStockStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = this.abstractEntityFactory(Status.class, StatusDR.class);
                eValue.setStockStatus(statusFactory.createNewEntity(dValue.getStockStatus()));
            }

            if (dValue.getStockCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setStockCreatedBy(userFactory.createNewEntity(dValue.getStockCreatedBy()));
            }
            if (dValue.getStockModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = this.abstractEntityFactory(UserAux.class, UserDR.class);
                eValue.setStockModifiedBy(userFactory.createNewEntity(dValue.getStockModifiedBy()));
            }
        }
    }

    /**
     * Returns null for null input, or a new Stock filled by the overload above.
     */
    @Override
    public Stock createNewEntity(StockDR dataResource) {
        if (dataResource != null) {
            Stock entity = new Stock();
            this.createNewEntity(dataResource, entity);
            return entity;
        }
        return null;
    }
}
