/*
 * Converts a StockFinalProductDR into a StockFinalProduct entity, which links a stock and a final
 * product with a quantity. The stock and the final product are each converted by the factory that
 * abstractEntityFactory returns. Their lists of stock final products are detached during that
 * conversion and restored after. Status and users are converted the same way without detaching
 * anything, and dates and quantity are copied as they are.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.FinalProduct;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Stock;
import com.maverick.sales.core.model.entities.StockFinalProduct;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.FinalProductDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.List;

public class StockFinalProductDRToEFactory extends StockFinalProductEFactory<StockFinalProductDR> {

    @Override
    public void createNewEntity(StockFinalProductDR dto, StockFinalProduct entity) {
        // A null dto leaves the entity untouched. A null stock, final product, status or user is
        // skipped, so that entity field keeps its prior value.
        if (dto != null) {
            entity.setIdStockFinalProduct(dto.getIdStockFinalProduct());

            if (dto.getStock() != null) {
                // Setting the stock's list to null stops the stock conversion from converting its
                // children, which would include this dto again. The original list is put back so
                // the caller's stock DTO is unchanged.
                List<StockFinalProductDR> toCallByGC = dto.getStock().getStockFinalProducts();
                dto.getStock().setStockFinalProducts(null);
                AbstractEFactory<Stock, StockDR> stockEFactory = abstractEntityFactory(Stock.class, StockDR.class);
                entity.setStock(stockEFactory.createNewEntity(dto.getStock()));
                dto.getStock().setStockFinalProducts(toCallByGC);
            }

            if (dto.getFinalProduct() != null) {
                // The final product's list gets the same treatment. If its conversion throws, the
                // restore is skipped and the list stays null on the caller's DTO.
                List<StockFinalProductDR> toCallByGC = dto.getFinalProduct().getStockFinalProducts();
                dto.getFinalProduct().setStockFinalProducts(null);
                AbstractEFactory<FinalProduct, FinalProductDR> finalProductEFactory = abstractEntityFactory(FinalProduct.class, FinalProductDR.class);
                entity.setFinalProduct(finalProductEFactory.createNewEntity(dto.getFinalProduct()));
                dto.getFinalProduct().setStockFinalProducts(toCallByGC);
            }

            entity.setStockFinalProductLastModifiedDate(dto.getStockFinalProductLastModifiedDate());
            entity.setStockFinalProductCreatedDate(dto.getStockFinalProductCreatedDate());
            entity.setQuantity(dto.getQuantity());

            if (dto.getStockFinalProductStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setStockFinalProductStatus(statusFactory.createNewEntity(dto.getStockFinalProductStatus()));
            }

            if (dto.getStockFinalProductCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setStockFinalProductCreatedBy(userFactory.createNewEntity(dto.getStockFinalProductCreatedBy()));
            }

            if (dto.getStockFinalProductModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setStockFinalProductModifiedBy(userFactory.createNewEntity(dto.getStockFinalProductModifiedBy()));
            }

        }
    }

    @Override
    public StockFinalProduct createNewEntity(StockFinalProductDR dto) {
        if (dto != null) {
            StockFinalProduct entity = new StockFinalProduct();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
