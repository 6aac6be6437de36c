/*
 * Converts a PhoneCodeDR REST resource into a PhoneCode entity. The two-argument createNewEntity
 * copies the phone code and its dates. It then converts each non-null city, status, creating user
 * and modifying user through the factory abstractEntityFactory returns for that entity/resource
 * pair. The one-argument form allocates the entity and delegates.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class PhoneCodeDRToEFactory extends PhoneCodeEFactory<PhoneCodeDR> {
    @Override
    public void createNewEntity(PhoneCodeDR phoneCodeDR, PhoneCode phoneCode) {
        if (phoneCodeDR != null) {
            phoneCode.setPhoneCode(phoneCodeDR.getPhoneCode());
            phoneCode.setPhoneCodeCreatedDate(phoneCodeDR.getPhoneCodeCreatedDate());
            phoneCode.setPhoneCodeLastModifiedDate(phoneCodeDR.getPhoneCodeLastModifiedDate());

            if (phoneCodeDR.getCity() != null) {
                AbstractEFactory<City, CityDR> abstractEFactory = abstractEntityFactory(City.class, CityDR.class);
                phoneCode.setCity(abstractEFactory.createNewEntity(phoneCodeDR.getCity()));
            }

            if (phoneCodeDR.getPhoneCodeStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
                phoneCode.setPhoneCodeStatus(abstractEFactory.createNewEntity(phoneCodeDR.getPhoneCodeStatus()));
            }

            if (phoneCodeDR.getPhoneCodeCreatedBy() != null) {
                // The creating and modifying users both go through the UserAux/UserDR factory
                // pair, which is looked up separately in each branch.
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                phoneCode.setPhoneCodeCreatedBy(abstractEFactory.createNewEntity(phoneCodeDR.getPhoneCodeCreatedBy()));
            }

            if (phoneCodeDR.getPhoneCodeModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
                phoneCode.setPhoneCodeModifiedBy(abstractEFactory.createNewEntity(phoneCodeDR.getPhoneCodeModifiedBy()));
            }
        }
    }

    @Override
    public PhoneCode createNewEntity(PhoneCodeDR phoneCodeDR) {
        // Returns null for null input, otherwise a fresh PhoneCode.
        if (phoneCodeDR != null) {
            PhoneCode phoneCode = new PhoneCode();
            createNewEntity(phoneCodeDR, phoneCode);
            return phoneCode;
        }
        return null;
    }
}
