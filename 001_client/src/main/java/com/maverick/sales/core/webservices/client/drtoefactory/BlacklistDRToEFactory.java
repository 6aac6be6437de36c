/*
 * Converts a BlacklistDR into a Blacklist entity. Scalar fields are copied directly, and each
 * nested object (users, status, creator, modifier) goes through the converter that
 * abstractEntityFactory selects for it. The one-argument createNewEntity allocates the entity and
 * delegates to the two-argument form, which does all the copying.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Blacklist;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.BlacklistDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

public class BlacklistDRToEFactory extends BlacklistEFactory<BlacklistDR> {

    @Override
    public void createNewEntity(BlacklistDR blacklistDR, Blacklist blacklist) {
        // With a null blacklistDR nothing is written, so the passed-in blacklist keeps its current
        // values.
        if (blacklistDR != null) {

            blacklist.setReason(blacklistDR.getReason());

            blacklist.setIdBlacklist(blacklistDR.getIdBlacklist());

            // A null or empty user set leaves the entity's users untouched rather than replacing
            // them with an empty set.
            if (blacklistDR.getUsers() != null && !blacklistDR.getUsers().isEmpty()) {
                Set<User> users = new HashSet<User>();
                // Members are converted as full User entities, whereas createdBy and modifiedBy
                // below become UserAux from the same UserDR type.
                AbstractEFactory<User, UserDR> eUserAux = abstractEntityFactory(User.class, UserDR.class);
                for (UserDR UserAuxDR : blacklistDR.getUsers()) {
                    // Detach the back reference while converting to avoid endless recursion
                    UserAuxDR.setBlacklist(null);
                    users.add(eUserAux.createNewEntity(UserAuxDR));
                    // The back reference is restored right after each conversion so the caller's
                    // BlacklistDR graph looks unchanged afterwards. If a conversion throws, that
                    // UserDR is left with a null blacklist.
                    UserAuxDR.setBlacklist(blacklistDR);
                }
                blacklist.setUsers(users);
            }

            blacklist.setBlacklistLastModifiedDate(blacklistDR.getBlacklistLastModifiedDate());

            blacklist.setBlacklistCreatedDate(blacklistDR.getBlacklistCreatedDate());

            if (blacklistDR.getBlacklistStatus() != null) {
                AbstractEFactory<Status, StatusDR> eStatus = abstractEntityFactory(Status.class, StatusDR.class);
            	blacklist.setBlacklistStatus(eStatus.createNewEntity(blacklistDR.getBlacklistStatus()));
            }

            if (blacklistDR.getBlacklistCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	blacklist.setBlacklistCreatedBy(eUserAux.createNewEntity(blacklistDR.getBlacklistCreatedBy()));
            }

            if (blacklistDR.getBlacklistModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	blacklist.setBlacklistModifiedBy(eUserAux.createNewEntity(blacklistDR.getBlacklistModifiedBy()));
            }
        }
    }

    @Override
    public Blacklist createNewEntity(BlacklistDR blacklistDR) {

        // A null input yields null, not an empty Blacklist.
        if (blacklistDR != null) {
            Blacklist blacklist = new Blacklist();
            this.createNewEntity(blacklistDR, blacklist);
            return blacklist;
        }
        return null;
    }


}
