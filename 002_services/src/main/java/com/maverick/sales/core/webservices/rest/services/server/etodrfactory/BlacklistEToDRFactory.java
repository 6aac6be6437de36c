/*
 * Converts a Blacklist entity into a BlacklistDR. It copies the scalar fields, then the related
 * users, status, creator and modifier, each converted by a factory obtained from
 * AbstractDRFactory. Every group sits in its own try block that swallows
 * LazyInitializationException. A relation that cannot be loaded leaves only that part of the
 * resource unset, and the other groups are still filled. Each user's back-reference is cleared
 * while that user is converted and set back afterwards.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.LazyInitializationException;

/**
 *
 * Entity to DR Factory
 *
 */
public class BlacklistEToDRFactory extends
        BlacklistDRFactory<Blacklist> {

    /*
     * (non-Javadoc)
     *
     * @see
     * com.maverick.sales.core.webservices.rest.services.server.etodrfactory.
     * AbstractDRFactory
     * #createNewDataResource(com.maverick.sales.core.hibernate.entities.Blacklist
     * , com.maverick.sales.core.webservices.rest.services
     * .entities.BlacklistDR)
     */
    @Override
    public void createNewDataResource(Blacklist entity, BlacklistDR resources) {
        if (entity != null) {

            // Copied outside any try block so the id is present even when every lazy relation
            // below fails.
            resources.setIdBlacklist(entity.getIdBlacklist());

            // A lazy-load failure on any getter here skips the remaining setters in this block.
            // For example, if getReason throws, both dates stay unset.
            try {
                resources.setReason(entity.getReason());
                resources.setBlacklistLastModifiedDate(entity
                        .getBlacklistLastModifiedDate());
                resources.setBlacklistCreatedDate(entity
                        .getBlacklistCreatedDate());
            } catch (LazyInitializationException e) {
                // ignore
            }

            try {
                // A null or empty users collection leaves the resource's users untouched instead
                // of setting an empty set.
                if (entity.getUsers() != null && !entity.getUsers().isEmpty()) {
                    Set<UserDR> users = new HashSet<>();
                    // One user factory is fetched before the loop and reused for every user; the
                    // two-argument lookup passes no factory type.
                    AbstractDRFactory<UserDR, User> ed =
                            AbstractDRFactory.abstractDataResourceFactory(UserDR.class,
                                    User.class);

                    // The blacklist link is cleared on the live entity for the length of each
                    // conversion and put back only after createNewDataResource returns. Results go
                    // into a HashSet, so the entity's iteration order is not kept.
                    for (User user : entity.getUsers()) {
                        // Need to avoid recursion caused by circular references.
                            user.setBlacklist(null);
                        users.add(ed.createNewDataResource(user));
                        // Restore circular reference.
                            user.setBlacklist(entity);
                    }
                    resources.setUsers(users);
                }
            } catch (LazyInitializationException e) {
                // ignore
            }

            try {
                if (entity.getBlacklistStatus() != null) {
                    AbstractDRFactory<StatusDR, Status> ed = AbstractDRFactory.abstractDataResourceFactory(
                            StatusDR.class, Status.class);
                    // Status is converted through the StatusDR factory; a null status leaves the
                    // field unset.
                    resources.setBlacklistStatus(ed.createNewDataResource(entity.getBlacklistStatus()));
                }
            } catch (LazyInitializationException e) {
                // ignore
            }

            try {
                if (entity.getBlacklistCreatedBy() != null) {
                    // Creator and modifier are UserAux entities, so the UserDR lookup is made with
                    // UserAux.class as the entity type given to the user creator.
                    AbstractDRFactory<UserDR, UserAux> ed
                            = AbstractDRFactory.abstractDataResourceFactory(
                            UserDR.class, UserAux.class);
                    resources.setBlacklistCreatedBy(ed.createNewDataResource(
                            entity.getBlacklistCreatedBy()));
                }
            } catch (LazyInitializationException e) {
                // ignore
            }

            try {
                if (entity.getBlacklistModifiedBy() != null) {
                    AbstractDRFactory<UserDR, UserAux> ed
                            = AbstractDRFactory.abstractDataResourceFactory(
                            UserDR.class, UserAux.class);
                    resources.setBlacklistModifiedBy(ed.createNewDataResource(
                            entity.getBlacklistModifiedBy()));
                }
            } catch (LazyInitializationException e) {
                // ignore
            }

        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.maverick.sales.core.webservices.rest.services.server.etodrfactory.
     * AbstractDRFactory
     * #createNewDataResource(com.maverick.sales.core.hibernate.entities.Blacklist
     * )
     */
    @Override
    public BlacklistDR createNewDataResource(Blacklist entity) {
        // A null entity gives null. Otherwise a new resource is filled by the two-argument form,
        // so both forms share one copying path.
        if (entity != null) {
            BlacklistDR resources = new BlacklistDR();
            this.createNewDataResource(entity, resources);
            return resources;
        }

        return null;
    }
}
