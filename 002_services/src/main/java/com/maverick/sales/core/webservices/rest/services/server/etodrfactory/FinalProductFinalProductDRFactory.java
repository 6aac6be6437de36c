/*
 * Selects the converter for FinalProductFinalProductDR. The static method returns a new
 * FinalProductFinalProductEToDRFactory when the given class has FinalProductFinalProduct's name,
 * and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;

import java.io.Serializable;

public abstract class FinalProductFinalProductDRFactory <E extends Serializable> extends AbstractDRFactory<FinalProductFinalProductDR, E>{

    public static FinalProductFinalProductDRFactory createFinalProductFinalProductDataResourceFactory(Class className){
            if (className.getName().equals(FinalProductFinalProduct.class.getName()))
                    return new FinalProductFinalProductEToDRFactory();
            return null;
        }

}
