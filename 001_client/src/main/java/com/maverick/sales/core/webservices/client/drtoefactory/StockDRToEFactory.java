/*
 * Converts a StockDR into a Stock entity. It normalises the id, converts the company, status and
 * users through the factories from abstractEntityFactory, and turns the stock-final-product list
 * into a new list of entities. Each child is converted while it points at a stub stock rather than
 * the full parent, and it is pointed back at the parent afterwards.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Stock;
import com.maverick.sales.core.model.entities.StockFinalProduct;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.StockDR;
import com.maverick.sales.core.webservices.model.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class StockDRToEFactory extends StockEFactory<StockDR> {

    @Override
    public void createNewEntity(StockDR dto, Stock entity) {
        if (dto != null) {

            // An id below 1 is treated as absent: 0 or -3 becomes null, 5 stays 5, and null stays
            // null.
            entity.setIdStock(dto.getIdStock() != null && dto.getIdStock() < 1 ? null : dto.getIdStock());

            if (dto.getCompany() != null) {
                AbstractEFactory<Company, CompanyDR> companyFactory = abstractEntityFactory(Company.class, CompanyDR.class);
                entity.setCompany(companyFactory.createNewEntity(dto.getCompany()));
            }

            // A null or empty list is skipped, leaving the entity's list as it was.
            if (dto.getStockFinalProducts() != null && !dto.getStockFinalProducts().isEmpty()) {
                List<StockFinalProduct> stockFinalProducts = new ArrayList<StockFinalProduct>();
                AbstractEFactory<StockFinalProduct, StockFinalProductDR> stockFinalProductEFactory = abstractEntityFactory(StockFinalProduct.class, StockFinalProductDR.class);
                for (StockFinalProductDR stockFinalProductDR : dto.getStockFinalProducts()) {
                    // The stub is built from the raw dto id rather than the normalised one, so an
                    // id of 0 reaches the child conversion as 0. Pointing the child at this stub
                    // instead of dto keeps the child conversion from walking back into the full
                    // stock and its list. Afterwards the child's stock is set to dto itself,
                    // whatever it held before the loop.
                    stockFinalProductDR.setStock(new StockDR(dto.getIdStock()));
                    stockFinalProducts.add(stockFinalProductEFactory.createNewEntity(stockFinalProductDR));
                    stockFinalProductDR.setStock(dto);
                }
                entity.setStockFinalProducts(stockFinalProducts);
            }

            entity.setName(dto.getName());
            entity.setDescription(dto.getDescription());

            entity.setStockLastModifiedDate(dto.getStockLastModifiedDate());
            entity.setStockCreatedDate(dto.getStockCreatedDate());

            if (dto.getStockStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setStockStatus(statusFactory.createNewEntity(dto.getStockStatus()));
            }

            if (dto.getStockCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setStockCreatedBy(userFactory.createNewEntity(dto.getStockCreatedBy()));
            }

            if (dto.getStockModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setStockModifiedBy(userFactory.createNewEntity(dto.getStockModifiedBy()));
            }

        }
    }

    @Override
    public Stock createNewEntity(StockDR dto) {
        if (dto != null) {
            Stock entity = new Stock();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
