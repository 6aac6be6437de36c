/*
 * Picks the MeasureUnitDR converter. The static method returns a new MeasureUnitEToDRFactory when
 * the given class has MeasureUnit's name, and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;

import java.io.Serializable;

public abstract class MeasureUnitDRFactory<E extends Serializable> extends AbstractDRFactory<MeasureUnitDR, E> {
    public static MeasureUnitDRFactory createMeasureUnitDataResourceFactory (Class className){
        if (className.getName().equals(MeasureUnit.class.getName()))
            return new MeasureUnitEToDRFactory();
        return null;
    }
}
