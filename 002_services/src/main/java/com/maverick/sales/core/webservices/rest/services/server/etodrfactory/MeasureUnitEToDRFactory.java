package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import org.hibernate.LazyInitializationException;

/**
 * Maps MeasureUnit entities to MeasureUnitDR. Each association is read in its own try block, so if
 * one lazy association cannot be loaded, only that field stays unset and the rest are still
 * filled. A null entity leaves dR untouched.
 */
public class MeasureUnitEToDRFactory extends MeasureUnitDRFactory<MeasureUnit> {

    public MeasureUnitEToDRFactory() {
        super();
    }

    /**
     * MeasureUnit Entity to Data Resource.
     *
     * @param entity
     * @param dR
     */
    @Override
    public void createNewDataResource(MeasureUnit entity, MeasureUnitDR dR) {
        if (entity != null) {
            // Company is null for system units, and then the company field is left unset instead
            // of mapped.
            try {
                //Se considera la posibilidad de que sea null pues la unidad de medida (CustomMeasureUnit) de undiad personalizar puede no pertenecer una empresa pues puede ser de sistema
                if (entity.getCompany() != null) {
                    AbstractDRFactory<CompanyDR, Company> companyDataResourceFactory = abstractDataResourceFactory(CompanyDR.class, Company.class);
                    dR.setCompany(companyDataResourceFactory.createNewDataResource(entity.getCompany()));
                }
            } catch (LazyInitializationException ex) {
            }
            // These reads share one try block, so a lazy failure on one getter skips every setter
            // after it in the block.
            try {
                dR.setIdMeasureUnit(entity.getIdMeasureUnit());
                dR.setName(entity.getName());
                dR.setDescription(entity.getDescription());
                dR.setMeasureUnitLastModifiedDate(entity.getMeasureUnitLastModifiedDate());
                dR.setMeasureUnitCreatedDate(entity.getMeasureUnitCreatedDate());
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues la unidad de medida es una lista, y ya podrá no estar cargada
                if (entity.getCustomMeasureUnitList() != null && !entity.getCustomMeasureUnitList().isEmpty()) {
                    // A null or empty list leaves the resource's list unset rather than set to an
                    // empty list.
                    List<CustomMeasureUnitDR> customMeasureUnitDRList = new ArrayList<>();
                    AbstractDRFactory<CustomMeasureUnitDR, CustomMeasureUnit> customMeasureUnitDataResourceFactory = abstractDataResourceFactory(CustomMeasureUnitDR.class, CustomMeasureUnit.class);
                    for (CustomMeasureUnit customMeasureUnit : entity.getCustomMeasureUnitList()) {
                        // The back-reference is hidden while the child is mapped, so the child's
                        // resource carries no parent unit. It is restored on the next line, but if
                        // the mapping throws, the reference stays null.
                        customMeasureUnit.setMeasureUnit(null);
                        customMeasureUnitDRList.add(customMeasureUnitDataResourceFactory.createNewDataResource(customMeasureUnit));
                        customMeasureUnit.setMeasureUnit(entity);
                    }
                    dR.setCustomMeasureUnitList(customMeasureUnitDRList);
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el estado puede no estar cargado, primordialmente cuando se toman las unidades de medida
                if (entity.getMeasureUnitStatus() != null) {
                    AbstractDRFactory<StatusDR, Status> statusDataResourceFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
                    dR.setMeasureUnitStatus(statusDataResourceFactory.createNewDataResource(entity.getMeasureUnitStatus()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el usuario no puede estar cargado, principalmente cuando se toman las unidades de medida
                if (entity.getMeasureUnitCreatedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userDataResourceFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dR.setMeasureUnitCreatedBy(userDataResourceFactory.createNewDataResource(entity.getMeasureUnitCreatedBy()));
                }
            } catch (LazyInitializationException ex) {
            }
            try {
                //Se considera la posibilidad de que sea null pues el usuario no puede estar cargado, principalmente cuando se toman las unidades de medida
                if (entity.getMeasureUnitModifiedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> userDataResourceFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dR.setMeasureUnitModifiedBy(userDataResourceFactory.createNewDataResource(entity.getMeasureUnitModifiedBy()));
                }
            } catch (LazyInitializationException ex) {
            }
        }
    }

    /**
     * Returns null for a null entity. Otherwise it returns a new resource filled by the
     * two-argument overload.
     */
    @Override
    public MeasureUnitDR createNewDataResource(MeasureUnit entity) {
        if (entity != null) {
            MeasureUnitDR dR = new MeasureUnitDR();
            createNewDataResource(entity, dR);
            return dR;
        }
        return null;
    }

}
