/*
 * Selects the concrete converter producing FinalProductDR. The static method returns a new
 * FinalProductEToDRFactory when the class name equals FinalProduct's, and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;

import java.io.Serializable;

public abstract class FinalProductDRFactory <E extends Serializable> extends AbstractDRFactory<FinalProductDR, E> {

    public static FinalProductDRFactory createFinalProductDataResourceFactory (Class className){
        if (className.getName().equals(FinalProduct.class.getName()))
            return new FinalProductEToDRFactory();
        return null;
    }
}
