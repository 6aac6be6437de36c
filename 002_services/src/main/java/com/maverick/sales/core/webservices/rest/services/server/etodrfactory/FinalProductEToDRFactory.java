/*
 * Converts a FinalProduct entity into a FinalProductDR, running the Product-level conversion first
 * and then filling the final-product fields and relations section by section. Related entities are
 * each turned into data resources by a factory looked up through
 * AbstractDRFactory.abstractDataResourceFactory, so conversion recurses through this class and
 * FinalProductFinalProductEToDRFactory. Wherever a related object points back to this product,
 * that back-reference is replaced with an id-only FinalProduct or cleared, then restored, which
 * keeps the recursion from cycling. The one-argument overload allocates the DR and delegates.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class FinalProductEToDRFactory extends FinalProductDRFactory <FinalProduct>{

    @Override
    public void createNewDataResource(FinalProduct finalProduct ,FinalProductDR finalProductDR){
        // A null product leaves the supplied DR untouched. Each section below has its own
        // LazyInitializationException guard, so an unloaded association skips only that section.
        if(finalProduct != null){

//Product------------------------------------------------------------------------------------------------------------------------------------------------------------


            AbstractDRFactory<ProductDR,Product> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(ProductDR.class,Product.class);
            ((AbstractDRFactory) abstractDRFactory).createNewDataResource((Serializable) finalProduct ,(Serializable) finalProductDR);

        //Regular
            try{
                // The four scalar copies share one guard, so a LazyInitializationException on any
                // of them skips the copies after it.
                finalProductDR.setFinalProduct(finalProduct.getFinalProduct());
                finalProductDR.setFinalProductLastModifiedDate(finalProduct.getFinalProductLastModifiedDate());
                finalProductDR.setFinalProductCreatedDate(finalProduct.getFinalProductCreatedDate());
                finalProductDR.setMeasureAmount(finalProduct.getMeasureAmount());
            }catch (LazyInitializationException lie){}

        //parentfinalproduct
            try{
                if(finalProduct.getParentFinalProduct()!=null){
                        Set<FinalProduct> finalProducts = finalProduct.getParentFinalProduct().getComponents();
                    //components are detached while converting the parent so it does not recurse back into this product
                    finalProduct.getParentFinalProduct().setComponents(null);
                    AbstractDRFactory<FinalProductDR,FinalProduct> parentFactory=AbstractDRFactory.abstractDataResourceFactory(FinalProductDR.class,FinalProduct.class);
                    finalProductDR.setParentFinalProduct(parentFactory.createNewDataResource(finalProduct.getParentFinalProduct()));
                    // The parent's saved component set is put back after its DR is built, so the
                    // entity graph is left as it was found.
                    finalProduct.getParentFinalProduct().setComponents(finalProducts);
                }
            }catch (LazyInitializationException lie){}



        //elements
            try{
                // Elements keep the entity's iteration order in a List. Null or empty elements
                // leave the DR's elements field unassigned.
                if(finalProduct.getElements()!=null && !finalProduct.getElements().isEmpty()){
                    List<FinalProductFinalProductDR> finalProductFinalProductDRS=new ArrayList<FinalProductFinalProductDR>();
                    AbstractDRFactory<FinalProductFinalProductDR,FinalProductFinalProduct> elementFactory=AbstractDRFactory.abstractDataResourceFactory(FinalProductFinalProductDR.class,FinalProductFinalProduct.class);
                    for(FinalProductFinalProduct fpFp : finalProduct.getElements()){
                        // The link's owner is swapped for an id-only FinalProduct during
                        // conversion. FinalProductFinalProductEToDRFactory therefore converts that
                        // stub instead of re-entering this product, and the real reference is
                        // restored on the next line.
                        fpFp.setFinalProduct(new FinalProduct(finalProduct.getIdProduct()));
                        finalProductFinalProductDRS.add(elementFactory.createNewDataResource(fpFp));
                        fpFp.setFinalProduct(finalProduct);
                    }
                    finalProductDR.setElements(finalProductFinalProductDRS);
                }
            }catch (LazyInitializationException lie){}

        //finalproductstocks
            try{
                // Stock rows follow the same pattern as elements. They are collected in a List in
                // iteration order, and each row's product reference points to an id-only stub
                // while it is converted, then is restored.
                if(finalProduct.getStockFinalProducts()!=null && !finalProduct.getStockFinalProducts().isEmpty()){
                    List<StockFinalProductDR> stockFinalProductDRS=new ArrayList<StockFinalProductDR>();
                    AbstractDRFactory<StockFinalProductDR,StockFinalProduct> stockFactory= AbstractDRFactory.abstractDataResourceFactory(StockFinalProductDR.class,StockFinalProduct.class);
                    for(StockFinalProduct dataResource : finalProduct.getStockFinalProducts()){
                        dataResource.setFinalProduct(new FinalProduct(finalProduct.getIdProduct()));
                        stockFinalProductDRS.add(stockFactory.createNewDataResource(dataResource));
                        dataResource.setFinalProduct(finalProduct);
                    }
                    finalProductDR.setStockFinalProducts(stockFinalProductDRS);
                }
            }catch (LazyInitializationException lie){}

        //custommeasureunit
            try{
                // The custom measure unit is converted only when present; otherwise the DR field
                // is not assigned.
                if(finalProduct.getCustomMeasureUnit()!=null){
                    AbstractDRFactory<CustomMeasureUnitDR, CustomMeasureUnit> customMeasureUnitFactory = AbstractDRFactory.abstractDataResourceFactory(CustomMeasureUnitDR.class, CustomMeasureUnit.class);

                    finalProductDR.setCustomMeasureUnit(customMeasureUnitFactory.createNewDataResource(finalProduct.getCustomMeasureUnit()));
                }
            }catch (LazyInitializationException lie){}

        //components
            try{
                if(finalProduct.getComponents()!=null && !finalProduct.getComponents().isEmpty()){
                    // Components are gathered in a HashSet, so component DRs that compare equal
                    // collapse into one entry, and iteration order is not kept.
                    Set<FinalProductDR> finalProductDRS=new HashSet<FinalProductDR>();
                    AbstractDRFactory<FinalProductDR,FinalProduct> componentFactory= AbstractDRFactory.abstractDataResourceFactory(FinalProductDR.class,FinalProduct.class);
                    for(FinalProduct dataResource : finalProduct.getComponents()){
                        // Each component's parent is set to an id-only stub. When the component's
                        // own parent section runs, it converts that stub rather than this product,
                        // which would otherwise lead back here through its components.
                        dataResource.setParentFinalProduct(new FinalProduct(finalProduct.getIdProduct()));
                        finalProductDRS.add(componentFactory.createNewDataResource(dataResource));
                        dataResource.setParentFinalProduct(finalProduct);
                    }
                    finalProductDR.setComponents(finalProductDRS);
                }
            }catch (LazyInitializationException lie){}

//Status------------------------------------------------------------------------------------------------------------------------------------------------------------
            try{
                // Status and the created-by and modified-by users are converted only when
                // non-null, each in a separate guard.
                if(finalProduct.getFinalProductStatus()!=null){
                    AbstractDRFactory<StatusDR,Status> statusFactory=abstractDataResourceFactory(StatusDR.class,Status.class);
                    finalProductDR.setFinalProductStatus(statusFactory.createNewDataResource(finalProduct.getFinalProductStatus()));
                }
            }catch (LazyInitializationException lie){}



//Created by------------------------------------------------------------------------------------------------------------------------------------------------------------
            try{
                if(finalProduct.getFinalProductCreatedBy()!=null){
                    AbstractDRFactory<UserDR,UserAux> createdByFactory=abstractDataResourceFactory(UserDR.class,UserAux.class);
                    finalProductDR.setFinalProductCreatedBy(createdByFactory.createNewDataResource(finalProduct.getFinalProductCreatedBy()));
                }
            }catch (LazyInitializationException lie){}

//Modified by------------------------------------------------------------------------------------------------------------------------------------------------------------
            try{
                if(finalProduct.getFinalProductModifiedBy()!=null){
                    AbstractDRFactory<UserDR,UserAux> modifiedByFactory=abstractDataResourceFactory(UserDR.class,UserAux.class);
                    finalProductDR.setFinalProductModifiedBy(modifiedByFactory.createNewDataResource(finalProduct.getFinalProductModifiedBy()));
                }
            }catch (LazyInitializationException lie){}

        }

    }

    @Override
    public FinalProductDR createNewDataResource (FinalProduct finalProduct){
        // Returns null for a null product; otherwise it returns a new DR filled by the
        // two-argument overload.
        if(finalProduct != null){
            FinalProductDR finalProductDR = new FinalProductDR();
            createNewDataResource(finalProduct,finalProductDR);
            return finalProductDR;
        }else
            return null;
    }
}
