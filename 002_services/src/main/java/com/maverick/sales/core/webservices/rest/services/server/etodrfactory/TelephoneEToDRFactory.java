/*
 * Converts a Telephone entity into a TelephoneDR. It copies the number and dates, and converts the
 * status, creator and modifier through the factories looked up for each class pair. The
 * one-argument method builds a new TelephoneDR and fills it via the two-argument method. Separate
 * try blocks let a LazyInitializationException skip only the group it occurs in.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class TelephoneEToDRFactory extends TelephoneDRFactory<Telephone> {

    @Override
    @SuppressWarnings({"unchecked"})
    public void createNewDataResource(Telephone telephone, TelephoneDR telephoneDr) {
        if (telephone == null) {
            return;
        }
        // The telephone value is copied outside any try block, so it is always set for a non-null
        // entity. No id is copied by this converter.
        telephoneDr.setTelephone(telephone.getTelephone());
        try {
            // If the first date getter throws, both dates stay unset, but status and users are
            // still attempted.
            telephoneDr.setTelephoneLastModifiedDate(telephone.getTelephoneLastModifiedDate());
            telephoneDr.setTelephoneCreatedDate(telephone.getTelephoneCreatedDate());
        } catch (LazyInitializationException e) {
        }
        try {
            if (telephone.getTelephoneStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                telephoneDr.setTelephoneStatus(abstractDRFactory.createNewDataResource(telephone.getTelephoneStatus()));
            }
        } catch (LazyInitializationException e) {
        }
        try {
            // Creator and modifier are each guarded separately, so an unloaded creator does not
            // block copying the modifier.
            if (telephone.getTelephoneCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                telephoneDr.setTelephoneCreatedBy(abstractDRFactory.createNewDataResource(telephone.getTelephoneCreatedBy()));
            }
        } catch (LazyInitializationException e) {
        }
        try {
            if (telephone.getTelephoneModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                telephoneDr.setTelephoneModifiedBy(abstractDRFactory.createNewDataResource(telephone.getTelephoneModifiedBy()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Convert Telephone to TelephoneDR using a new one
     * @return the new TelephoneDR, or null when telephone is null
     */
    @Override
    public TelephoneDR createNewDataResource(Telephone telephone) {
        // Null input returns null instead of an empty TelephoneDR.
        if (telephone == null)
            return null;
        TelephoneDR telephoneDr = new TelephoneDR();
        createNewDataResource(telephone, telephoneDr);
        return telephoneDr;
    }

}
