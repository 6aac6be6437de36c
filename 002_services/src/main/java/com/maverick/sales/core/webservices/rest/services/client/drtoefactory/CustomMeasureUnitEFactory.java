/*
 * Chooses the CustomMeasureUnit converter for a resource class by comparing class names.
 * CustomMeasureUnitDR gives a CustomMeasureUnitDRToEFactory, any other class gives null, and a
 * null argument throws when getName is called.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;

import java.io.Serializable;

public abstract class CustomMeasureUnitEFactory<D extends Serializable> extends AbstractEFactory<CustomMeasureUnit, D>{
    
    public static CustomMeasureUnitEFactory createCustomMeasureUnitEntityFactory(Class dataResourceClass){
        if(dataResourceClass.getName().equals(CustomMeasureUnitDR.class.getName()))
            return new CustomMeasureUnitDRToEFactory();
        else return null;
    }
}
