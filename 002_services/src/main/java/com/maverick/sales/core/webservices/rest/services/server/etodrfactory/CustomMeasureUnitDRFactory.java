/*
 * Resolves the converter from a CustomMeasureUnit entity to a CustomMeasureUnitDR. The class is
 * matched by exact name, so any other class, subclasses included, gets null.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;

import java.io.Serializable;

public abstract class CustomMeasureUnitDRFactory<E extends Serializable> extends AbstractDRFactory<CustomMeasureUnitDR, E>{
	public static CustomMeasureUnitDRFactory createCustomMeasureUnitDataResourceFactory(Class cls){
		if(cls.getName().equals(CustomMeasureUnit.class.getName()))
			return new CustomMeasureUnitEToDRFactory();
		return null;		
	}
}
