/*
 * Converts a UserConfigurationDR into a UserConfiguration entity. It copies formats, dates and the
 * daylight-saving flag, and converts the linked user, language, time zone, status and audit users
 * through factories from abstractEntityFactory. The owning user is converted as a full User rather
 * than a UserAux, with its own configuration set handled specially below. The one-argument method
 * creates the entity and delegates to the two-argument method.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.Set;

public class UserConfigurationDRToEFactory extends UserConfigurationEFactory<UserConfigurationDR> {

    /**
     * Precondition: to is non-null whenever from is non-null; a null from leaves to as it was.
     */
    @Override
    public void createNewEntity(UserConfigurationDR from, UserConfiguration to) {
        if (from != null) {
            to.setIdUserConfiguration(from.getIdUserConfiguration());
            to.setDateFormat(from.getDateFormat());
            to.setTimeFormat(from.getTimeFormat());
            to.setUserConfigurationCreatedDate(from.getUserConfigurationCreatedDate());
            to.setUserConfigurationLastModifiedDate(from.getUserConfigurationLastModifiedDate());
            to.setUseDaylightSaving(from.getUseDaylightSaving());
            if (from.getUser() != null) {
                AbstractEFactory<User, UserDR> ef = abstractEntityFactory(User.class, UserDR.class);
                // Detach the user's configurations while converting to avoid a circular conversion, then restore them
                Set<UserConfigurationDR> userConfigurations = from.getUser().getUserConfigurations();
                // The caller's own UserDR is mutated here, and the saved set is the same instance
                // put back afterwards, so once conversion returns the source ends the call as it
                // began.
                from.getUser().setUserConfigurations(null);
                to.setUser(ef.createNewEntity(from.getUser()));
                from.getUser().setUserConfigurations(userConfigurations);
            }
            // Language, time zone, status and the audit users are each set only when present, so
            // fields absent from the DR keep whatever a reused target already holds.
            if (from.getLanguage() != null) {
                AbstractEFactory<Language, LanguageDR> ef = abstractEntityFactory(Language.class, LanguageDR.class);
                to.setLanguage(ef.createNewEntity(from.getLanguage()));
            }
            if (from.getTimeZone() != null) {
                AbstractEFactory<TimeZone, TimeZoneDR> ef = abstractEntityFactory(TimeZone.class, TimeZoneDR.class);
                to.setTimeZone(ef.createNewEntity(from.getTimeZone()));
            }
            
            if (from.getUserConfigurationStatus() != null) {
                AbstractEFactory<Status, StatusDR> ef = abstractEntityFactory(Status.class, StatusDR.class);
                to.setUserConfigurationStatus(ef.createNewEntity(from.getUserConfigurationStatus()));
            }
            if (from.getUserConfigurationCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setUserConfigurationCreatedBy(ef.createNewEntity(from.getUserConfigurationCreatedBy()));

            }
            if (from.getUserConfigurationModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> ef = abstractEntityFactory(UserAux.class, UserDR.class);
                to.setUserConfigurationModifiedBy(ef.createNewEntity(from.getUserConfigurationModifiedBy()));

            }
            
        }
    }

    @Override
    public UserConfiguration createNewEntity(UserConfigurationDR from) {
        if (from != null) {
            // A null DR yields null; otherwise the new entity is filled in place by the overload
            // above.
            UserConfiguration to = new UserConfiguration();
            createNewEntity(from, to);
            return to;
        }
        return null;
    }

}
