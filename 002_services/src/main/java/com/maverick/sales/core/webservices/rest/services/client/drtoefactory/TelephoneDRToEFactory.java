/*
 * Converts a TelephoneDR into a Telephone entity. It copies the number and dates and converts the
 * status and the creating and modifying users through factories from abstractEntityFactory. The
 * one-argument method creates a new Telephone and fills it through the two-argument method.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class TelephoneDRToEFactory extends TelephoneEFactory<TelephoneDR> {

    /**
     * Writes into the given target, which must be non-null when from is non-null; a null from
     * changes nothing.
     */
    @Override
    public void createNewEntity(TelephoneDR from, Telephone to) {
        if (from != null) {
            to.setTelephone(from.getTelephone());
            to.setTelephoneLastModifiedDate(from.getTelephoneLastModifiedDate());
            to.setTelephoneCreatedDate(from.getTelephoneCreatedDate());
            // Each nested link is set only when the DR carries it, so on a reused target an absent
            // status or user leaves the old value in place.
            if (from.getTelephoneStatus() != null) {
                AbstractEFactory<Status, StatusDR> ef = abstractEntityFactory(Status.class, StatusDR.class);
                to.setTelephoneStatus(ef.createNewEntity(from.getTelephoneStatus()));
            }
            if (from.getTelephoneCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setTelephoneCreatedBy(ef.createNewEntity(from.getTelephoneCreatedBy()));

            }
            if (from.getTelephoneModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setTelephoneModifiedBy(ef.createNewEntity(from.getTelephoneModifiedBy()));

            }
        }
    }

    @Override
    public Telephone createNewEntity(TelephoneDR from) {
        // Returns null for a null DR.
        if (from != null) {
            Telephone to = new Telephone();
            createNewEntity(from, to);
            return to;
        }
        return null;
    }       

}
