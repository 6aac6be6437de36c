/*
 * Fills a CustomMeasureUnit entity from a CustomMeasureUnitDR. The nested measure unit, status and
 * creator and modifier users are converted with factories from
 * AbstractEFactory.abstractEntityFactory. The one-argument createNewEntity allocates the entity
 * and delegates to the two-argument form, which writes into an entity the caller owns.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.CustomMeasureUnit;
import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

/**
 * Returned by CustomMeasureUnitEFactory.createCustomMeasureUnitEntityFactory for the
 * CustomMeasureUnitDR type.
 */
public class CustomMeasureUnitDRToEFactory extends CustomMeasureUnitEFactory<CustomMeasureUnitDR> {

    @Override
    public void createNewEntity(CustomMeasureUnitDR customMeasureUnitDataResource, CustomMeasureUnit customMeasureUnit) {
        // Nothing is written for a null resource. Once the resource is non-null, the target must
        // be non-null or the first setter throws.
        if (customMeasureUnitDataResource != null) {
            // The measure unit is converted only when present, so a null leaves any measure unit
            // already on a reused entity unchanged.
            if (customMeasureUnitDataResource.getMeasureUnit() != null) {
                AbstractEFactory<MeasureUnit, MeasureUnitDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(MeasureUnit.class, MeasureUnitDR.class);
                customMeasureUnit.setMeasureUnit(abstractEFactory.createNewEntity(customMeasureUnitDataResource.getMeasureUnit()));
            }
            // Name, description, id and amount are copied as they stand, nulls included, and
            // overwrite any prior values.
            customMeasureUnit.setName(customMeasureUnitDataResource.getName());
            customMeasureUnit.setDescription(customMeasureUnitDataResource.getDescription());
            customMeasureUnit.setIdCustomMeasureUnit(customMeasureUnitDataResource.getIdCustomMeasureUnit());
            customMeasureUnit.setAmount(customMeasureUnitDataResource.getAmount());

            // Both dates are overwritten unconditionally, unlike the nested references below.
            customMeasureUnit.setCustomMeasureUnitLastModifiedDate(customMeasureUnitDataResource.getCustomMeasureUnitLastModifiedDate());
            customMeasureUnit.setCustomMeasureUnitCreatedDate(customMeasureUnitDataResource.getCustomMeasureUnitCreatedDate());
            
            // Status, created-by and modified-by each use a separate factory lookup and are
            // skipped when null, so any value already on the target is kept.
            if (customMeasureUnitDataResource.getCustomMeasureUnitStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                customMeasureUnit.setCustomMeasureUnitStatus(abstractEFactory.createNewEntity(customMeasureUnitDataResource.getCustomMeasureUnitStatus()));
            }
            if (customMeasureUnitDataResource.getCustomMeasureUnitCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                customMeasureUnit.setCustomMeasureUnitCreatedBy(abstractEFactory.createNewEntity(customMeasureUnitDataResource.getCustomMeasureUnitCreatedBy()));
            }
            if (customMeasureUnitDataResource.getCustomMeasureUnitModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = 
                        AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                customMeasureUnit.setCustomMeasureUnitModifiedBy(abstractEFactory.createNewEntity(customMeasureUnitDataResource.getCustomMeasureUnitModifiedBy()));
            }
        }
    }

    @Override
    public CustomMeasureUnit createNewEntity(CustomMeasureUnitDR customMeasureUnitDataResource) {
        if (customMeasureUnitDataResource != null) {
            CustomMeasureUnit customMeasureUnit = new CustomMeasureUnit();
            createNewEntity(customMeasureUnitDataResource, customMeasureUnit);
            return customMeasureUnit;
        }
        return null;
    }
}
