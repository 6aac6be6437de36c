/*
 * Selects the MeasureUnit converter by class name: only MeasureUnitDR maps to a
 * MeasureUnitDRToEFactory, other classes yield null, and passing null throws NullPointerException
 * from getName.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;

import java.io.Serializable;

public abstract class MeasureUnitEFactory<D extends Serializable> extends AbstractEFactory<MeasureUnit, D> {

    public static MeasureUnitEFactory createMeasureUnitEntityFactory(Class clazz) {
        if (clazz.getName().equals(MeasureUnitDR.class.getName())) {
            return new MeasureUnitDRToEFactory();

        }
        return null;
    }

}
