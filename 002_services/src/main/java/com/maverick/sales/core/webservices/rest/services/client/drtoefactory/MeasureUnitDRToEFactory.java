/*
 * Builds a MeasureUnit entity from a MeasureUnitDR by copying scalar fields. Company, custom
 * measure units, status and the creating and modifying users are each converted by a factory
 * obtained from abstractEntityFactory. While each custom measure unit DR is converted, its parent
 * link is cleared; afterward it is set back to the source DR, so the input graph is changed only
 * during the call. The one-argument form allocates the entity and returns null for a null DR.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

public class MeasureUnitDRToEFactory extends MeasureUnitEFactory<MeasureUnitDR> {
    
    @Override
    public void createNewEntity(MeasureUnitDR target, MeasureUnit entity) {
        if (target != null) {
            //fields
            AbstractEFactory<Company, CompanyDR> companyAbstractEFactory = AbstractEFactory.abstractEntityFactory(Company.class, CompanyDR.class);
            // Unlike the other relations, company is assigned without a null check, so on a reused
            // entity the old company is always replaced by whatever the factory returns for the
            // DR's company.
            entity.setCompany(companyAbstractEFactory.createNewEntity(target.getCompany()));
            entity.setName(target.getName());
            entity.setDescription(target.getDescription());
            entity.setIdMeasureUnit(target.getIdMeasureUnit());
            //customMeasureUnitDRs
            if (target.getCustomMeasureUnitList() != null && !target.getCustomMeasureUnitList().isEmpty()) {
                List<CustomMeasureUnit> customMeasureUnits = new ArrayList<>();
                AbstractEFactory<CustomMeasureUnit, CustomMeasureUnitDR> customMeasureUnitAbstractEFactory = abstractEntityFactory(CustomMeasureUnit.class, CustomMeasureUnitDR.class);
                for (CustomMeasureUnitDR dataResource : target.getCustomMeasureUnitList()) {
                    
                    // With the parent link cleared, the child converter finds no MeasureUnitDR on
                    // the child, so it cannot reach back into this measure unit and its list.
                    dataResource.setMeasureUnit(null);
                    
                    customMeasureUnits.add(customMeasureUnitAbstractEFactory.createNewEntity(dataResource));
                    
                    // Restores the link, pointing it at target even if it held a different DR
                    // before. Because the DRs are changed in place, one DR graph should not be
                    // converted from two threads at once.
                    dataResource.setMeasureUnit(target);
                }
                
                entity.setCustomMeasureUnitList(customMeasureUnits);
            }
            //fields
            entity.setMeasureUnitLastModifiedDate(target.getMeasureUnitLastModifiedDate());
            entity.setMeasureUnitCreatedDate(target.getMeasureUnitCreatedDate());
            // Status and users are set only when present, so a reused entity keeps its previous
            // values when the DR has none.
            if (target.getMeasureUnitStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusDataResourceAbstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setMeasureUnitStatus(statusDataResourceAbstractEFactory.createNewEntity(target.getMeasureUnitStatus()));
            }
            if (target.getMeasureUnitCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setMeasureUnitCreatedBy(userDataResourceAbstractEFactory.createNewEntity(target.getMeasureUnitCreatedBy()));
            }
            if (target.getMeasureUnitModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setMeasureUnitModifiedBy(userDataResourceAbstractEFactory.createNewEntity(target.getMeasureUnitModifiedBy()));
            }
            
        }
    }
    
    @Override
    public MeasureUnit createNewEntity(MeasureUnitDR target) {
        if (target != null) {
            MeasureUnit entity = new MeasureUnit();
            createNewEntity(target, entity);
            return entity;
        }
        return null;
    }
}
