/*
 * Converts a PhoneCodeDR into a PhoneCode entity. The phone code value and both dates are copied
 * directly. City, status and the creating and modifying users are each converted through the
 * factory AbstractEFactory.abstractEntityFactory returns for their entity/DR pair, and only when
 * the DR holds them. The one-argument createNewEntity allocates a new PhoneCode and fills it
 * through the overload.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.PhoneCode;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class PhoneCodeDRToEFactory extends PhoneCodeEFactory<PhoneCodeDR> {

    @Override
    public void createNewEntity(PhoneCodeDR phoneCodeDR, PhoneCode phoneCode) {
        if (phoneCodeDR != null) {
            // Only the code value and dates are copied directly; no separate id field is set by
            // this method.
            phoneCode.setPhoneCode(phoneCodeDR.getPhoneCode());
            phoneCode.setPhoneCodeCreatedDate(phoneCodeDR.getPhoneCodeCreatedDate());
            phoneCode.setPhoneCodeLastModifiedDate(phoneCodeDR.getPhoneCodeLastModifiedDate());

            // Each nested reference below is assigned only when present, so a null in the DR
            // leaves the target's current value in place.
            if (phoneCodeDR.getCity() != null) {
                AbstractEFactory<City, CityDR> factoryA = AbstractEFactory.abstractEntityFactory(City.class, CityDR.class);
                phoneCode.setCity(factoryA.createNewEntity(phoneCodeDR.getCity()));
            }

            if (phoneCodeDR.getPhoneCodeStatus() != null) {
                AbstractEFactory<Status, StatusDR> statusFactory = AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);
                phoneCode.setPhoneCodeStatus(statusFactory.createNewEntity(phoneCodeDR.getPhoneCodeStatus()));
            }

            if (phoneCodeDR.getPhoneCodeCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserA = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                phoneCode.setPhoneCodeCreatedBy(factoryUserA.createNewEntity(phoneCodeDR.getPhoneCodeCreatedBy()));
            }

            if (phoneCodeDR.getPhoneCodeModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> factoryUserM = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                phoneCode.setPhoneCodeModifiedBy(factoryUserM.createNewEntity(phoneCodeDR.getPhoneCodeModifiedBy()));
            }
        }
    }

    @Override
    public PhoneCode createNewEntity(PhoneCodeDR phoneCodeDR) {
        // Null DR gives null; otherwise a freshly filled PhoneCode.
        if (phoneCodeDR != null) {
            PhoneCode phoneCode = new PhoneCode();
            createNewEntity(phoneCodeDR, phoneCode);
            return phoneCode;
        }
        return null;
    }

}
