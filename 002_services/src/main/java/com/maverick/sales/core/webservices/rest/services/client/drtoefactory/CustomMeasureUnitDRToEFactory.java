/*
 * Converts a CustomMeasureUnitDR into a CustomMeasureUnit entity. The two-argument createNewEntity
 * fills a target supplied by the caller. It converts the nested measure unit, then copies name,
 * description, id, amount and both dates. Last it converts status and the creating and modifying
 * users, each through the factory that AbstractEFactory.abstractEntityFactory returns for that
 * entity and resource pair. The one-argument form creates an empty entity, fills it this way and
 * returns it.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class CustomMeasureUnitDRToEFactory extends CustomMeasureUnitEFactory<CustomMeasureUnitDR>{
    
    @Override
    public void createNewEntity(CustomMeasureUnitDR customMeasureUnitDR, CustomMeasureUnit customMeasureUnit){
        if(customMeasureUnitDR != null){
            if(customMeasureUnitDR.getMeasureUnit() != null){
                // Each nested conversion fetches its own factory for its entity and resource pair;
                // the status and user blocks below follow the same pattern.
                AbstractEFactory<MeasureUnit, MeasureUnitDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(MeasureUnit.class, MeasureUnitDR.class);
                customMeasureUnit.setMeasureUnit(abstractEFactory.createNewEntity(customMeasureUnitDR.getMeasureUnit()));
            }            
            customMeasureUnit.setName(customMeasureUnitDR.getName());
            customMeasureUnit.setDescription(customMeasureUnitDR.getDescription());
            customMeasureUnit.setIdCustomMeasureUnit(customMeasureUnitDR.getIdCustomMeasureUnit());
            customMeasureUnit.setAmount(customMeasureUnitDR.getAmount());
            customMeasureUnit.setCustomMeasureUnitLastModifiedDate(customMeasureUnitDR.getCustomMeasureUnitLastModifiedDate());
            customMeasureUnit.setCustomMeasureUnitCreatedDate(customMeasureUnitDR.getCustomMeasureUnitCreatedDate());
            if(customMeasureUnitDR.getCustomMeasureUnitStatus() != null){
                AbstractEFactory<Status, StatusDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                customMeasureUnit.setCustomMeasureUnitStatus(abstractEFactory.createNewEntity(customMeasureUnitDR.getCustomMeasureUnitStatus()));
            }
            if(customMeasureUnitDR.getCustomMeasureUnitCreatedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                customMeasureUnit.setCustomMeasureUnitCreatedBy(abstractEFactory.createNewEntity(customMeasureUnitDR.getCustomMeasureUnitCreatedBy()));
            }
            
            if(customMeasureUnitDR.getCustomMeasureUnitModifiedBy() != null){
                AbstractEFactory<UserAux, UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                customMeasureUnit.setCustomMeasureUnitModifiedBy(abstractEFactory.createNewEntity(customMeasureUnitDR.getCustomMeasureUnitModifiedBy()));
            }
        }
    }

    @Override
    public CustomMeasureUnit createNewEntity(CustomMeasureUnitDR customMeasureUnitDR) {
        if(customMeasureUnitDR != null){
            CustomMeasureUnit customMeasureUnit = new CustomMeasureUnit();
            createNewEntity(customMeasureUnitDR, customMeasureUnit);
            return customMeasureUnit;
        }
        return null;
    }
    
}
