/*
 * Converts a UserDR transfer object into a User entity by copying plain fields directly and
 * handing each nested object to the converter that abstractEntityFactory returns for its entity
 * and DR class pair. The one-argument createNewEntity allocates the User and passes it to the
 * two-argument form, which fills it. Nested objects that point back at the user are converted only
 * after that back-reference is cut or swapped out, and the original is put back afterwards. The
 * input graph therefore ends as it began on normal return, and the converters, which call one
 * another, do not follow the user–child cycle.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.util.gender.GenderUtil;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserDRToEFactory extends UserEFactory<UserDR> {
    @Override
    public void createNewEntity(UserDR userDR, User user) {
        // A null source leaves the target User untouched; the one-argument form never reaches here
        // with null.
        if (userDR == null) return;
        // Scalar fields are copied as they are, nulls included, so they overwrite whatever the
        // target held; the password is copied unchanged.
        user.setBirthDate(userDR.getBirthDate());
        user.setIdentification(userDR.getIdentification());
        user.setIdPerson(userDR.getIdPerson());
        user.setLastName(userDR.getLastName());
        user.setName(userDR.getName());
        user.setUsername(userDR.getUsername());
        user.setPassword(userDR.getPassword());
        user.setDefaultUserFlag(userDR.getDefaultUserFlag());

        if (userDR.getBlacklist() != null) {
            // The blacklist's users set is held aside and set to null so the blacklist converter
            // receives a blacklist without users, then reattached below; there is no finally
            // block, so if that conversion throws, the input blacklist keeps a null users set.
            Set<UserDR> userDRS = userDR.getBlacklist().getUsers();
            userDR.getBlacklist().setUsers(null);
            AbstractEFactory<Blacklist, BlacklistDR> abstractEFactory = abstractEntityFactory(Blacklist.class, BlacklistDR.class);
            user.setBlacklist(abstractEFactory.createNewEntity(userDR.getBlacklist()));
            userDR.getBlacklist().setUsers(userDRS);
        }

        // Null or empty child collections are skipped, leaving the User's existing collection
        // untouched; company users go into a list, while the four collections below use HashSets,
        // where children that are equal by their equals method collapse into one entry.
        if (userDR.getCompanyUsers() != null && !userDR.getCompanyUsers().isEmpty()) {
            List<CompanyUser> companyUsers = new ArrayList<CompanyUser>();
            AbstractEFactory<CompanyUser, CompanyUserDR> abstractEFactory2 = AbstractEFactory.abstractEntityFactory(CompanyUser.class, CompanyUserDR.class);
            for (CompanyUserDR companyUserDR : userDR.getCompanyUsers()) {
                // Each child is pointed at a fresh UserDR made from the id person alone, so the
                // child converter builds its user from that stub instead of from this whole UserDR
                // and its collections, which would lead back here; the next lines convert the
                // child and restore the real userDR.
                companyUserDR.setUser(new UserDR(userDR.getIdPerson()));
                companyUsers.add(abstractEFactory2.createNewEntity(companyUserDR));
                companyUserDR.setUser(userDR);
            }
            user.setCompanyUsers(companyUsers);
        }

        if (userDR.getUserConfigurations() != null && !userDR.getUserConfigurations().isEmpty()) {
            Set<UserConfiguration> userConfigurations = new HashSet<UserConfiguration>();
            AbstractEFactory<UserConfiguration, UserConfigurationDR> abstractEFactory2 = AbstractEFactory.abstractEntityFactory(UserConfiguration.class, UserConfigurationDR.class);
            for (UserConfigurationDR userConfigurationDR : userDR.getUserConfigurations()) {
                // Same stub-and-restore step as for company users, so each UserConfiguration's
                // user comes from the id-only stub.
                userConfigurationDR.setUser(new UserDR(userDR.getIdPerson()));
                userConfigurations.add(abstractEFactory2.createNewEntity(userConfigurationDR));
                userConfigurationDR.setUser(userDR);
            }
            user.setUserConfigurations(userConfigurations);
        }

        if (userDR.getUserEmails() != null && !userDR.getUserEmails().isEmpty()) {
            Set<UserEmail> userEmails = new HashSet<UserEmail>();
            AbstractEFactory<UserEmail, UserEmailDR> abstractEFactory2 = AbstractEFactory.abstractEntityFactory(UserEmail.class, UserEmailDR.class);
            for (UserEmailDR userEmailDR : userDR.getUserEmails()) {
                // With the stub in place, UserEmailDRToEFactory converts the stub rather than
                // userDR as the email's user; userDR is restored after each email.
                userEmailDR.setUser(new UserDR(userDR.getIdPerson()));
                userEmails.add(abstractEFactory2.createNewEntity(userEmailDR));
                userEmailDR.setUser(userDR);
            }
            user.setUserEmails(userEmails);
        }

        if (userDR.getUserRoles() != null && !userDR.getUserRoles().isEmpty()) {
            Set<UserRole> userRoles = new HashSet<UserRole>();
            AbstractEFactory<UserRole, UserRoleDR> abstractEFactory2 = AbstractEFactory.abstractEntityFactory(UserRole.class, UserRoleDR.class);
            for (UserRoleDR userRoleDR : userDR.getUserRoles()) {
                // Same stub step; UserRoleDRToEFactory sees only the stub as the role's user.
                userRoleDR.setUser(new UserDR(userDR.getIdPerson()));
                userRoles.add(abstractEFactory2.createNewEntity(userRoleDR));
                userRoleDR.setUser(userDR);
            }
            user.setUserRoles(userRoles);
        }

        if (userDR.getUserTelephones() != null && !userDR.getUserTelephones().isEmpty()) {
            Set<UserTelephone> userTelephones = new HashSet<UserTelephone>();
            AbstractEFactory<UserTelephone, UserTelephoneDR> abstractEFactory2 = AbstractEFactory.abstractEntityFactory(UserTelephone.class, UserTelephoneDR.class);
            for (UserTelephoneDR userTelephoneDR : userDR.getUserTelephones()) {
                // Same stub step; UserTelephoneDRToEFactory sees only the stub as the telephone's
                // user.
                userTelephoneDR.setUser(new UserDR(userDR.getIdPerson()));
                userTelephones.add(abstractEFactory2.createNewEntity(userTelephoneDR));
                userTelephoneDR.setUser(userDR);
            }
            user.setUserTelephones(userTelephones);
        }

        // Gender is not converted by a factory but looked up from its id through GenderUtil, so
        // the User gets whatever GenderUtil returns for that id.
        if (userDR.getGender() != null)
            user.setGender(GenderUtil.getGenderFromId(userDR.getGender().getIdGender()));
        if (userDR.getCity() != null) {
            AbstractEFactory<City, CityDR> abstractEFactory = abstractEntityFactory(City.class, CityDR.class);
            user.setCity(abstractEFactory.createNewEntity(userDR.getCity()));
        }
        // User-level audit dates are copied even when null, whereas the status and audit users
        // below are set only when present.
        user.setUserLastModifiedDate(userDR.getUserLastModifiedDate());
        user.setUserCreatedDate(userDR.getUserCreatedDate());
        if (userDR.getUserStatus() != null) {
            AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
            user.setUserStatus(abstractEFactory.createNewEntity(userDR.getUserStatus()));
        }
        // Creator and modifier are converted to UserAux through the UserAux/UserDR converter, not
        // into a full User through this class.
        if (userDR.getUserCreatedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
            user.setUserCreatedBy(abstractEFactory.createNewEntity(userDR.getUserCreatedBy()));
        }
        if (userDR.getUserModifiedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
            user.setUserModifiedBy(abstractEFactory.createNewEntity(userDR.getUserModifiedBy()));
        }
        // Person-level audit fields follow the same rules as the user-level ones above: dates
        // always copied, status and audit users only when non-null.
        user.setPersonLastModifiedDate(userDR.getPersonLastModifiedDate());
        user.setPersonCreatedDate(userDR.getPersonCreatedDate());
        if (userDR.getPersonStatus() != null) {
            AbstractEFactory<Status, StatusDR> abstractEFactory = abstractEntityFactory(Status.class, StatusDR.class);
            user.setPersonStatus(abstractEFactory.createNewEntity(userDR.getPersonStatus()));
        }
        if (userDR.getPersonCreatedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
            user.setPersonCreatedBy(abstractEFactory.createNewEntity(userDR.getPersonCreatedBy()));
        }
        if (userDR.getPersonModifiedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEFactory = abstractEntityFactory(UserAux.class, UserDR.class);
            user.setPersonModifiedBy(abstractEFactory.createNewEntity(userDR.getPersonModifiedBy()));
        }
    }

    @Override
    public User createNewEntity(UserDR userDR) {
        // Returns null for a null source; otherwise a new User filled by the two-argument form.
        User user = null;
        if (userDR != null) {
            user = new User();
            createNewEntity(userDR, user);
        }
        return user;
    }

}
