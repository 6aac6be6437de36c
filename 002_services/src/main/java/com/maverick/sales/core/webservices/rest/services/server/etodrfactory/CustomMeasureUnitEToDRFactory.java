/*
 * Fills a CustomMeasureUnitDR from a CustomMeasureUnit entity: its measure unit, scalar fields,
 * status, creator and modifier. Each related object is handed to the factory that
 * abstractDataResourceFactory returns for that type pair. Every group is read in its own try block
 * that swallows LazyInitializationException, so a detached entity gives a partly filled DR rather
 * than that exception. A null entity leaves the target untouched.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class CustomMeasureUnitEToDRFactory extends CustomMeasureUnitDRFactory<CustomMeasureUnit>{

	@Override
	public void createNewDataResource(CustomMeasureUnit customMeasureUnit,
			CustomMeasureUnitDR customMeasureUnitDR) {
		if(customMeasureUnit!=null){
			try{
				// The measure unit is converted before the id and scalars; a lazy failure here
				// leaves only measureUnit unset.
				if(customMeasureUnit.getMeasureUnit()!=null){
					AbstractDRFactory<MeasureUnitDR,MeasureUnit> abstractDRFactory = abstractDataResourceFactory(MeasureUnitDR.class, MeasureUnit.class);
					customMeasureUnitDR.setMeasureUnit(abstractDRFactory.createNewDataResource(customMeasureUnit.getMeasureUnit()));
				}				
			}catch(LazyInitializationException ex){}
			// Here the id shares a guard with the scalars. If reading the id throws, name,
			// description, amount and both dates are skipped as well; a throw later on keeps the
			// fields already copied.
			try{
				customMeasureUnitDR.setIdCustomMeasureUnit(customMeasureUnit.getIdCustomMeasureUnit());
				customMeasureUnitDR.setName(customMeasureUnit.getName());
				customMeasureUnitDR.setDescription(customMeasureUnit.getDescription());
				customMeasureUnitDR.setAmount(customMeasureUnit.getAmount());
				customMeasureUnitDR.setCustomMeasureUnitLastModifiedDate(customMeasureUnit.getCustomMeasureUnitLastModifiedDate());
				customMeasureUnitDR.setCustomMeasureUnitCreatedDate(customMeasureUnit.getCustomMeasureUnitCreatedDate());				
			}catch(LazyInitializationException ex){}	
			try{
				if(customMeasureUnit.getCustomMeasureUnitStatus()!=null){
					AbstractDRFactory<StatusDR,Status> abstractDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
					customMeasureUnitDR.setCustomMeasureUnitStatus(abstractDRFactory.createNewDataResource(customMeasureUnit.getCustomMeasureUnitStatus()));
				}				
			}catch(LazyInitializationException ex){}					
			try{
				if(customMeasureUnit.getCustomMeasureUnitCreatedBy()!=null){
					// Creator and modifier are UserAux entities rendered as UserDR.
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					customMeasureUnitDR.setCustomMeasureUnitCreatedBy(abstractDRFactory.createNewDataResource(customMeasureUnit.getCustomMeasureUnitCreatedBy()));
				}				
			}catch(LazyInitializationException ex){}
			try{
				if(customMeasureUnit.getCustomMeasureUnitModifiedBy()!=null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					customMeasureUnitDR.setCustomMeasureUnitModifiedBy(abstractDRFactory.createNewDataResource(customMeasureUnit.getCustomMeasureUnitModifiedBy()));
				}
			}catch(LazyInitializationException ex){}
		}		
	}

	@Override
	public CustomMeasureUnitDR createNewDataResource(CustomMeasureUnit customMeasureUnit) {
		// Returns null for a null entity; otherwise returns a fresh DR filled by the overload
		// above.
		if(customMeasureUnit!=null){
			CustomMeasureUnitDR customMeasureUnitDR = new CustomMeasureUnitDR();
			this.createNewDataResource(customMeasureUnit, customMeasureUnitDR);
			return customMeasureUnitDR;
		}
		return null;
	}
}
