/*
 * Converts a FinalProductFinalProduct link entity into its FinalProductFinalProductDR. The id and
 * child quantity are copied directly. Then the owning final product and the element product are
 * each converted through the FinalProduct factory, followed by the dates, the status and the
 * created-by and modified-by users. Every section that reads a related object runs in its own
 * LazyInitializationException guard, so an unloaded association leaves only that DR field unset.
 * The one-argument overload allocates a fresh DR and delegates to the two-argument form.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class FinalProductFinalProductEToDRFactory extends FinalProductFinalProductDRFactory <FinalProductFinalProduct>{

        @Override
        public void createNewDataResource(FinalProductFinalProduct finalProductFinalProduct, FinalProductFinalProductDR finalProductFinalProductDR){
                // A null link leaves the supplied DR as it was.
                if(finalProductFinalProduct != null){
                        
                        // The id and child quantity are read outside any guard, so an exception
                        // thrown here stops the whole conversion.
                        finalProductFinalProductDR.setIdFinalProductFinalProduct(finalProductFinalProduct.getIdFinalProductFinalProduct());




                        //finalproductfinalproductchildquantity
                        finalProductFinalProductDR.setChildQuantity(finalProductFinalProduct.getChildQuantity());


                        //finalproductfinalproductfinalproduct
                        try{
                            // When this link is reached from FinalProductEToDRFactory's elements
                            // loop, getFinalProduct returns the id-only stub set there. This step
                            // therefore converts a bare product rather than the owner that is
                            // already being built.
                            if(finalProductFinalProduct.getFinalProduct()!=null){
                                AbstractDRFactory<FinalProductDR,FinalProduct> abstractDRFactory = abstractDataResourceFactory(FinalProductDR.class,FinalProduct.class);

                                finalProductFinalProductDR.setFinalProduct(abstractDRFactory.createNewDataResource(finalProductFinalProduct.getFinalProduct()));
                            }
                        }catch (LazyInitializationException lie){}

                        // finalproductfinalproductelement
                        try{
                                // The element is converted with the full FinalProduct factory, so
                                // its own parent, elements, stocks and components are converted
                                // too, recursing as deep as the loaded graph goes.
                                if(finalProductFinalProduct.getElement()!=null){
                                        AbstractDRFactory<FinalProductDR,FinalProduct> abstractDRFactory = abstractDataResourceFactory(FinalProductDR.class,FinalProduct.class);

                                        finalProductFinalProductDR.setElement(abstractDRFactory.createNewDataResource(finalProductFinalProduct.getElement()));
                                }
                        }catch (LazyInitializationException lie){}

                        //Dates------------------------------------------------------------------------------------------------------------------------------------------------------------
                        try{
                                // Both dates share one guard, so a failure reading the first date
                                // skips the second.
                                finalProductFinalProductDR.setFinalProductFinalProductLastModifiedDate(finalProductFinalProduct.getFinalProductFinalProductLastModifiedDate());
                                finalProductFinalProductDR.setFinalProductFinalProductCreatedDate(finalProductFinalProduct.getFinalProductFinalProductCreatedDate());
                        }catch (LazyInitializationException lie){}

                        //Status------------------------------------------------------------------------------------------------------------------------------------------------------------
                        try{
                            // Status, created-by and modified-by are each converted only when
                            // non-null, using factories looked up on each call.
                            if(finalProductFinalProduct.getFinalProductFinalProductStatus()!=null){
                                        AbstractDRFactory<StatusDR,Status> abstractDRFactory = abstractDataResourceFactory(StatusDR.class,Status.class);

                                    finalProductFinalProductDR.setFinalProductFinalProductStatus(abstractDRFactory.createNewDataResource(finalProductFinalProduct.getFinalProductFinalProductStatus()));
                                }
                        }catch (LazyInitializationException lie){}

                        //Created by------------------------------------------------------------------------------------------------------------------------------------------------------------
                        try{
                                if(finalProductFinalProduct.getFinalProductFinalProductCreatedBy()!=null){
                                        AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class,UserAux.class);

                                        finalProductFinalProductDR.setFinalProductFinalProductCreatedBy(abstractDRFactory.createNewDataResource(finalProductFinalProduct.getFinalProductFinalProductCreatedBy()));
                                }
                        }catch (LazyInitializationException lie){}

                        //Modified by------------------------------------------------------------------------------------------------------------------------------------------------------------
                        try{
                                if(finalProductFinalProduct.getFinalProductFinalProductModifiedBy()!=null){
                                        AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class,UserAux.class);

                                        finalProductFinalProductDR.setFinalProductFinalProductModifiedBy(abstractDRFactory.createNewDataResource(finalProductFinalProduct.getFinalProductFinalProductModifiedBy()));
                                }
                        }catch (LazyInitializationException lie){}

                }
        }

    @Override
    public FinalProductFinalProductDR createNewDataResource (FinalProductFinalProduct finalProductFinalProduct){
        // Returns null for a null link; otherwise it returns a new DR filled by the two-argument
        // overload.
        if(finalProductFinalProduct != null){
            FinalProductFinalProductDR finalProductFinalProductDR = new FinalProductFinalProductDR();
            createNewDataResource(finalProductFinalProduct,finalProductFinalProductDR);
            return finalProductFinalProductDR;
        }else
            return null;
    }
}
