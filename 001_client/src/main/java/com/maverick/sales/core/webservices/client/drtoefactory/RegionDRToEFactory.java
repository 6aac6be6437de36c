/*
 * Converts a RegionDR into a Region entity. Scalar fields and dates are copied as they are, the
 * cities become a new set of City entities, and the country, status and users are converted by the
 * factories that abstractEntityFactory returns. Before each nested conversion the child's link
 * back to a region is cut, and it is reattached once the child entity exists, so the DTO graph is
 * unchanged on return. createNewEntity(RegionDR) wraps the fill method around a fresh Region.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.Country;
import com.maverick.sales.core.model.entities.Region;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.CountryDR;
import com.maverick.sales.core.webservices.model.entities.RegionDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class RegionDRToEFactory extends RegionEFactory<RegionDR> {

    @Override
    public void createNewEntity(RegionDR dto, Region entity) {
        if (dto != null) {
            entity.setAcronym(dto.getAcronym());
            entity.setCitizen(dto.getCitizen());
            entity.setName(dto.getName());
            entity.setIdRegion(dto.getIdRegion());

            if (dto.getCities() != null && !dto.getCities().isEmpty()) {
                Set<City> set = new HashSet<City>();
                AbstractEFactory<City, CityDR> cityEFactory = abstractEntityFactory(City.class, CityDR.class);
                for (CityDR d : dto.getCities()) {
                    // Each city's region is cleared so that its conversion does not come back to
                    // this region. Afterwards it is set to dto itself, rather than to whatever the
                    // city held before.
                    d.setRegion(null);
                    set.add(cityEFactory.createNewEntity(d));
                    d.setRegion(dto);
                }
                entity.setCities(set);
            }

            if (dto.getCountry() != null) {
                // The country's regions set is detached during the country conversion and put back
                // afterwards, for the same reason as the cities.
                Set<RegionDR> toCallByGC = dto.getCountry().getRegions();
                dto.getCountry().setRegions(null);
                AbstractEFactory<Country, CountryDR> countryFactory = abstractEntityFactory(Country.class, CountryDR.class);
                entity.setCountry(countryFactory.createNewEntity(dto.getCountry()));
                dto.getCountry().setRegions(toCallByGC);
            }

            entity.setRegionLastModifiedDate(dto.getRegionLastModifiedDate());
            entity.setRegionCreatedDate(dto.getRegionCreatedDate());

            if (dto.getRegionStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = abstractEntityFactory(Status.class, StatusDR.class);
                entity.setRegionStatus(statusFactory.createNewEntity(dto.getRegionStatus()));
            }

            if (dto.getRegionCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setRegionCreatedBy(userFactory.createNewEntity(dto.getRegionCreatedBy()));
            }

            if (dto.getRegionModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> userFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setRegionModifiedBy(userFactory.createNewEntity(dto.getRegionModifiedBy()));
            }

        }
    }

    @Override
    public Region createNewEntity(RegionDR dto) {
        if (dto != null) {
            Region entity = new Region();
            createNewEntity(dto, entity);
            return entity;
        }
        return null;
    }

}
