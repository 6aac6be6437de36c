/*
 * Converts a CityDR into a City entity, copying plain fields and converting phone codes, region,
 * status and audit users through converters obtained from abstractEntityFactory. Both associations
 * that point back at the city are cut before the nested conversion and restored afterwards. As a
 * result, the caller's CityDR graph is unchanged once the call returns normally.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.PhoneCode;
import com.maverick.sales.core.model.entities.Region;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.model.entities.RegionDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class CityDRToEFactory extends CityEFactory<CityDR> {

    @Override
    public void createNewEntity(CityDR cityDR, City city) {
        if (cityDR != null) {

            city.setAcronym(cityDR.getAcronym());

            city.setCitizen(cityDR.getCitizen());

            city.setName(cityDR.getName());

            city.setIdCity(cityDR.getIdCity());

            // Phone codes are replaced only when the DR set is non-empty; a null or empty set
            // leaves the entity's current phone codes.
            if (cityDR.getPhoneCodes() != null && !cityDR.getPhoneCodes().isEmpty()) {
                Set<PhoneCode> phoneCodes = new HashSet<PhoneCode>();
                AbstractEFactory<PhoneCode, PhoneCodeDR> ePhoneCode = abstractEntityFactory(PhoneCode.class, PhoneCodeDR.class);
                for (PhoneCodeDR phoneCodeDR : cityDR.getPhoneCodes()) {
                    // Detach the back reference while converting to avoid endless recursion
                    phoneCodeDR.setCity(null);
                    phoneCodes.add(ePhoneCode.createNewEntity(phoneCodeDR));
                    // Restoring the city on each PhoneCodeDR keeps the DR graph as the caller
                    // passed it; the PhoneCode entities are converted while that link is null.
                    phoneCodeDR.setCity(cityDR);
                }
                city.setPhoneCodes(phoneCodes);
            }

            if (cityDR.getRegion() != null) {
                // The region's city list is saved and cleared so the Region converter does not
                // walk back into this city. For example, a region holding three cities is
                // converted with none, and then its original set is put back, or null if it had
                // none.
                Set<CityDR> cities = cityDR.getRegion().getCities();
                cityDR.getRegion().setCities(null);
                AbstractEFactory<Region, RegionDR> eRegion = abstractEntityFactory(Region.class, RegionDR.class);
                city.setRegion(eRegion.createNewEntity(cityDR.getRegion()));
                cityDR.getRegion().setCities(cities);
            }

            city.setCityLastModifiedDate(cityDR.getCityLastModifiedDate());

            city.setCityCreatedDate(cityDR.getCityCreatedDate());

            if (cityDR.getCityStatus() != null) {
                AbstractEFactory<Status, StatusDR> eStatus = abstractEntityFactory(Status.class, StatusDR.class);
            	city.setCityStatus(eStatus.createNewEntity(cityDR.getCityStatus()));
            }

            if (cityDR.getCityCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	city.setCityCreatedBy(eUserAux.createNewEntity(cityDR.getCityCreatedBy()));
            }

            if (cityDR.getCityModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	city.setCityModifiedBy(eUserAux.createNewEntity(cityDR.getCityModifiedBy()));
            }

        }
    }

    @Override
    public City createNewEntity(CityDR cityDR) {

        // A null input yields null instead of an empty City.
        if (cityDR != null) {
            City city = new City();
            this.createNewEntity(cityDR, city);
            return city;
        }
        return null;
    }


}
