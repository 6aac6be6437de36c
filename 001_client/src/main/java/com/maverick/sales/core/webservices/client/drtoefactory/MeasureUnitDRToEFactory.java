/*
 * Converts a MeasureUnitDR into a MeasureUnit entity, handing company, custom units, status and
 * the two user references to factories obtained from AbstractEFactory.abstractEntityFactory. The
 * custom-unit loop clears each child's link back to the parent DR while that child is converted,
 * so the nested conversion cannot reach dr through it, and then links the child to dr again. The
 * one-argument overload allocates the entity and fills it through the two-argument one.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CustomMeasureUnit;
import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class MeasureUnitDRToEFactory extends MeasureUnitEFactory<MeasureUnitDR> {

    @Override
    public void createNewEntity(MeasureUnitDR dr, MeasureUnit entity) {
        if (dr != null) {

            AbstractEFactory<Company, CompanyDR> companyDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
            entity.setCompany(companyDataResourceAbstractEFactory.createNewEntity(dr.getCompany()));

            entity.setName(dr.getName());
            entity.setDescription(dr.getDescription());
            entity.setIdMeasureUnit(dr.getIdMeasureUnit());
            // A null or empty custom-unit list leaves the entity's list untouched rather than
            // setting an empty one, so an entity being refilled keeps its previous list.
            if (dr.getCustomMeasureUnitList() != null && !dr.getCustomMeasureUnitList().isEmpty()) {

                List<CustomMeasureUnit> customMeasureUnits = new ArrayList<>();
                AbstractEFactory<CustomMeasureUnit, CustomMeasureUnitDR> customMeasureUnitAbstractEFactory = AbstractEFactory.abstractEntityFactory(CustomMeasureUnit.class, CustomMeasureUnitDR.class);
                for (CustomMeasureUnitDR customMeasureUnit : dr.getCustomMeasureUnitList()) {
                    // Clearing the back-reference before converting keeps the custom-unit
                    // conversion from following it back to dr and converting this measure unit
                    // again. Afterwards the link is set to dr, so the caller's DR graph ends up
                    // linked to this parent.
                    customMeasureUnit.setMeasureUnit(null);
                    customMeasureUnits.add(customMeasureUnitAbstractEFactory.createNewEntity(customMeasureUnit));
                    customMeasureUnit.setMeasureUnit(dr);
                }
                entity.setCustomMeasureUnitList(customMeasureUnits);
            }

            entity.setMeasureUnitLastModifiedDate(dr.getMeasureUnitLastModifiedDate());
            entity.setMeasureUnitCreatedDate(dr.getMeasureUnitCreatedDate());

            // Status, creator and modifier are each converted only when present. A null source
            // leaves the matching entity field as it was instead of clearing it.
            if (dr.getMeasureUnitStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
            entity.setMeasureUnitStatus(statusDataResourceAbstractEFactory.createNewEntity(dr.getMeasureUnitStatus()));
            }
            
            if (dr.getMeasureUnitCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setMeasureUnitCreatedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getMeasureUnitCreatedBy()));
            }
            
            if (dr.getMeasureUnitModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setMeasureUnitModifiedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getMeasureUnitModifiedBy()));
            }

        }
    }

    @Override
    public MeasureUnit createNewEntity(MeasureUnitDR dr) {
        if (dr != null) {
            MeasureUnit entity = new MeasureUnit();
            createNewEntity(dr, entity);
            return entity;
        }
        return null;
    }
}
