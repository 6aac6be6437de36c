/*
 * Converts a UserConfigurationDR into a UserConfiguration entity. Formats, dates, id and the
 * daylight-saving flag are copied directly. The owning user, language, time zone, status and audit
 * users are each converted through the factory AbstractEFactory.abstractEntityFactory supplies for
 * that type pair. The owning user is converted as a full User while its own configurations set is
 * temporarily cleared, and the record is put back as found afterwards. The one-argument
 * createNewEntity allocates the entity and delegates to the two-argument overload.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Language;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.TimeZone;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserConfiguration;
import com.maverick.sales.core.webservices.model.entities.LanguageDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.model.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.Set;

public class UserConfigurationDRToEFactory extends UserConfigurationEFactory<UserConfigurationDR> {
    public UserConfigurationDRToEFactory() {
    }

    /**
     * A null userConfigurationDR leaves the target unchanged. Every nested reference below is
     * assigned only when present in the record, so a target passed in keeps its prior values for
     * the missing ones, while the scalar fields are always overwritten.
     */
    @Override
    public void createNewEntity(UserConfigurationDR userConfigurationDR, UserConfiguration userConfiguration) {
        if (userConfigurationDR != null) {
            userConfiguration.setIdUserConfiguration(userConfigurationDR.getIdUserConfiguration());
            userConfiguration.setDateFormat(userConfigurationDR.getDateFormat());
            userConfiguration.setTimeFormat(userConfigurationDR.getTimeFormat());
            userConfiguration.setUserConfigurationCreatedDate(userConfigurationDR.getUserConfigurationCreatedDate());
            userConfiguration.setUserConfigurationLastModifiedDate(userConfigurationDR.getUserConfigurationLastModifiedDate());
            userConfiguration.setUseDaylightSaving(userConfigurationDR.getUseDaylightSaving());

            if (userConfigurationDR.getUser() != null) {
                AbstractEFactory<User, UserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(User.class, UserDR.class);
                
                // Detach the back-reference while converting to avoid endless recursion
                final Set<UserConfigurationDR> userConfigurations = userConfigurationDR.getUser().getUserConfigurations();
                
                // The set was saved just above so it can be restored. With it cleared, a User
                // conversion that walks configurations finds none and does not come back to this
                // record.
                userConfigurationDR.getUser().setUserConfigurations(null);
                
                final User user = abstractEntityFactory.createNewEntity(userConfigurationDR.getUser());

                userConfiguration.setUser(user);
                
                // Putting the saved set back leaves the caller's record graph as it was before the
                // conversion.
                userConfigurationDR.getUser().setUserConfigurations(userConfigurations);
            }

            // Language, time zone and status follow the same null-guarded pattern, each through
            // its own type-pair factory.
            if (userConfigurationDR.getLanguage() != null) {
                AbstractEFactory<Language, LanguageDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(Language.class, LanguageDR.class);

                Language language = abstractEntityFactory.createNewEntity(userConfigurationDR.getLanguage());

                userConfiguration.setLanguage(language);
            }

            if (userConfigurationDR.getTimeZone() != null) {
                AbstractEFactory<TimeZone, TimeZoneDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(TimeZone.class, TimeZoneDR.class);

                TimeZone timeZone = abstractEntityFactory.createNewEntity(userConfigurationDR.getTimeZone());

                userConfiguration.setTimeZone(timeZone);
            }

            if (userConfigurationDR.getUserConfigurationStatus() != null) {
                AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

                Status status = abstractEntityFactory.createNewEntity(userConfigurationDR.getUserConfigurationStatus());

                userConfiguration.setUserConfigurationStatus(status);
            }

            // Creator and modifier are converted as UserAux rather than User, keeping them out of
            // the full user graph.
            if (userConfigurationDR.getUserConfigurationCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

                UserAux createdBy = abstractEntityFactory.createNewEntity(userConfigurationDR.getUserConfigurationCreatedBy());

                userConfiguration.setUserConfigurationCreatedBy(createdBy);
            }

            if (userConfigurationDR.getUserConfigurationModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

                UserAux modifiedBy = abstractEntityFactory.createNewEntity(userConfigurationDR.getUserConfigurationModifiedBy());

                userConfiguration.setUserConfigurationModifiedBy(modifiedBy);
            }
        }
    }

    @Override
    public UserConfiguration createNewEntity(UserConfigurationDR userConfigurationDR) {
        // Null in, null out; otherwise each call returns a freshly allocated UserConfiguration.
        if (userConfigurationDR != null) {
            UserConfiguration userConfiguration = new UserConfiguration();

            this.createNewEntity(userConfigurationDR, userConfiguration);

            return userConfiguration;
        }
        
        return null;
    }
}
