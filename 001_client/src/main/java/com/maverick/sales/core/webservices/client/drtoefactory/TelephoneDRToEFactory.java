/*
 * Converts a TelephoneDR web-service record into a Telephone entity. The one-argument
 * createNewEntity allocates the entity and hands it to the two-argument overload. That overload
 * copies the telephone value and dates directly. It then converts the nested status, creator and
 * modifier, each through the factory that AbstractEFactory.abstractEntityFactory supplies for that
 * type pair.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Telephone;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TelephoneDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class TelephoneDRToEFactory extends TelephoneEFactory<TelephoneDR> {
    public TelephoneDRToEFactory() {
    }

    /**
     * Fills an existing Telephone in place. A null telephoneDR leaves it untouched, while a
     * non-null telephoneDR with a null telephone throws NullPointerException at the first setter.
     */
    @Override
    public void createNewEntity(final TelephoneDR telephoneDR, final Telephone telephone) {
        if (telephoneDR != null) {
            telephone.setTelephone(telephoneDR.getTelephone());

            telephone.setTelephoneLastModifiedDate(telephoneDR.getTelephoneLastModifiedDate());
            telephone.setTelephoneCreatedDate(telephoneDR.getTelephoneCreatedDate());

            // Nested references are set only when the record has them, so a Telephone passed in
            // with a status, creator or modifier keeps it when the record lacks one. The scalar
            // fields above are always overwritten, nulls included.
            if (telephoneDR.getTelephoneStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

                final Status status = abstractEntityFactory.createNewEntity(telephoneDR.getTelephoneStatus());

                telephone.setTelephoneStatus(status);
            }

            if (telephoneDR.getTelephoneCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

                final UserAux createdBy = abstractEntityFactory.createNewEntity(telephoneDR.getTelephoneCreatedBy());

                telephone.setTelephoneCreatedBy(createdBy);
            }

            if (telephoneDR.getTelephoneModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

                final UserAux modifiedBy = abstractEntityFactory.createNewEntity(telephoneDR.getTelephoneModifiedBy());

                telephone.setTelephoneModifiedBy(modifiedBy);
            }
        }
    }

    @Override
    public Telephone createNewEntity(TelephoneDR telephoneDR) {
        // Null in, null out; otherwise each call yields a newly allocated Telephone.
        if (telephoneDR != null) {
            Telephone telephone = new Telephone();

            this.createNewEntity(telephoneDR, telephone);

            return telephone;
        }
        
        return null;
    }
}
