/*
 * Builds the UserTelephoneDR transport form of a UserTelephone entity. It copies the id and the
 * two dates, and converts the user, telephone, status, creator and modifier, each through the
 * factory that abstractDataResourceFactory returns for its DR and entity classes. The one-argument
 * method creates the DR and delegates to the two-argument method, which fills a DR supplied by the
 * caller. Every relation is guarded by its own catch of Hibernate's LazyInitializationException,
 * so a relation that cannot be loaded outside its session leaves just that DR field empty while
 * the rest are still filled.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.util.Set;

import org.hibernate.LazyInitializationException;

public class UserTelephoneEToDRFactory extends UserTelephoneDRFactory<UserTelephone> {
    /**
     * @param entity The entity object from which the external representation (data resource)
     *               will be created.
     * @param dr     The data resource object that will be filled. Must be non-null.
     */
    @Override
    public void createNewDataResource(UserTelephone entity, UserTelephoneDR dr) {
        // With a null entity nothing is written, so a caller-supplied dr keeps its previous
        // contents.
        if (entity != null) {
            dr.setIdUserTelephone(entity.getIdUserTelephone());

            try {
                if (entity.getUser() != null) {
                    // The user's telephone set is held aside and replaced with null during the
                    // user's conversion, so that conversion sees no telephones leading back to
                    // this UserTelephone. The held set is then restored, so the entity's user is
                    // left as it was.
                    final Set<UserTelephone> telephones = entity.getUser().getUserTelephones();
                    entity.getUser().setUserTelephones(null);
                    final AbstractDRFactory<UserDR, User> userFactory = abstractDataResourceFactory(UserDR.class, User.class);
                    dr.setUser(userFactory.createNewDataResource(entity.getUser()));
                    entity.getUser().setUserTelephones(telephones);
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getTelephone() != null) {
                    final AbstractDRFactory<TelephoneDR, Telephone> telephoneFactory = abstractDataResourceFactory(TelephoneDR.class, Telephone.class);
                    dr.setTelephone(telephoneFactory.createNewDataResource(entity.getTelephone()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            // The dates are guarded too: if the entity cannot be loaded at this point, both dates
            // stay unset and the later relations are still attempted.
            try {
                dr.setUserTelephoneLastModifiedDate(entity.getUserTelephoneLastModifiedDate());
                dr.setUserTelephoneCreatedDate(entity.getUserTelephoneCreatedDate());
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getUserTelephoneStatus() != null) {
                    final AbstractDRFactory<StatusDR, Status> statusFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
                    dr.setUserTelephoneStatus(statusFactory.createNewDataResource(entity.getUserTelephoneStatus()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                // Creator and modifier are UserAux instances, but they are mapped to UserDR
                // through the factory registered for the UserAux class.
                if (entity.getUserTelephoneCreatedBy() != null) {
                    final AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dr.setUserTelephoneCreatedBy(userFactory.createNewDataResource(entity.getUserTelephoneCreatedBy()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }

            try {
                if (entity.getUserTelephoneModifiedBy() != null) {
                    final AbstractDRFactory<UserDR, UserAux> userFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
                    dr.setUserTelephoneModifiedBy(userFactory.createNewDataResource(entity.getUserTelephoneModifiedBy()));
                }
            } catch (LazyInitializationException ex) {
                // avoid retrieving relation...
            }
        }
    }

    /**
     * @param entity The entity object from which the external representation (data resource)
     *               will be created.
     * @return the data resource object that was created, or null if the entity is null
     */
    @Override
    public UserTelephoneDR createNewDataResource(UserTelephone entity) {
        // Example: passing null returns null rather than an empty UserTelephoneDR; any other
        // entity returns a new DR filled by the overload above.
        if (entity != null) {
            final UserTelephoneDR dr = new UserTelephoneDR();
            createNewDataResource(entity, dr);
            return dr;
        }
        return null;
    }
}
