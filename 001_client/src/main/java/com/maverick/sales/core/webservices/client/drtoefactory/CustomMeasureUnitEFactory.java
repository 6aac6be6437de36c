/*
 * Chooses the factory that builds CustomMeasureUnit entities from a given resource class by
 * matching the fully qualified class name. Subclasses and other types get null, so callers must
 * check the result.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CustomMeasureUnit;
import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;

import java.io.Serializable;

public abstract class CustomMeasureUnitEFactory<D extends Serializable> extends AbstractEFactory<CustomMeasureUnit, D> {

    public static CustomMeasureUnitEFactory createCustomMeasureUnitEntityFactory(Class type) {
        if (type.getName().equals(CustomMeasureUnitDR.class.getName())) {
            return new CustomMeasureUnitDRToEFactory();
        }
        return null;
    }
}
