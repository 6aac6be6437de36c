/*
 * Chooses the MeasureUnit converter by exact class name: MeasureUnitDR yields a fresh
 * MeasureUnitDRToEFactory, and any other class yields null, so callers must check the result
 * before use.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;

import java.io.Serializable;

public abstract class MeasureUnitEFactory<D extends Serializable> extends AbstractEFactory<MeasureUnit, D> {
  
    @SuppressWarnings("unchecked")
    public static MeasureUnitEFactory createMeasureUnitEntityFactory(Class T){
        if(T.getName().equals(MeasureUnitDR.class.getName())){
            return new MeasureUnitDRToEFactory();
        }
        return null;
    }
}
