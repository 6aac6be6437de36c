/*
 * Converts a UserDR into a full User entity. This covers the person fields, blacklist, city,
 * gender, status and audit references, and the company, configuration, email, role and telephone
 * collections. Each child record is converted through the factory
 * AbstractEFactory.abstractEntityFactory supplies for its type pair. For collections, each child's
 * owner reference is swapped during the call for a UserDR built from the owner's id, then pointed
 * at userDR again. The input record is mutated during conversion and restored afterwards.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Blacklist;
import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.CompanyUser;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserConfiguration;
import com.maverick.sales.core.model.entities.UserEmail;
import com.maverick.sales.core.model.entities.UserRole;
import com.maverick.sales.core.model.entities.UserTelephone;
import com.maverick.sales.core.model.util.gender.GenderUtil;
import com.maverick.sales.core.webservices.model.entities.BlacklistDR;
import com.maverick.sales.core.webservices.model.entities.CityDR;
import com.maverick.sales.core.webservices.model.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.entities.UserEmailDR;
import com.maverick.sales.core.webservices.model.entities.UserRoleDR;
import com.maverick.sales.core.webservices.model.entities.UserTelephoneDR;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserDRToEFactory extends UserEFactory<UserDR> {
    public UserDRToEFactory() {
    }

    /**
     * Fills an existing User, and the early return makes a null userDR a no-op. Scalar fields are
     * always overwritten, nulls included, while nested objects and collections are assigned only
     * when the record has them.
     */
    @Override
    public void createNewEntity(final UserDR userDR, User user) {
        if (userDR == null) {
            return;
        }

        user.setBirthDate(userDR.getBirthDate());
        user.setIdentification(userDR.getIdentification());
        user.setIdPerson(userDR.getIdPerson());
        user.setLastName(userDR.getLastName());
        user.setName(userDR.getName());
        user.setUsername(userDR.getUsername());
        user.setPassword(userDR.getPassword());
        user.setDefaultUserFlag(userDR.getDefaultUserFlag());

        // The blacklist's users set is saved, cleared for the nested conversion and put back, so
        // the caller's record ends with the same set it started with.
        if (userDR.getBlacklist() != null) {
            // Detach the back-reference while converting to avoid endless recursion
            Set<UserDR> users = userDR.getBlacklist().getUsers();
            userDR.getBlacklist().setUsers(null);

            AbstractEFactory<Blacklist, BlacklistDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(Blacklist.class, BlacklistDR.class);

            final Blacklist blacklist = abstractEntityFactory.createNewEntity(userDR.getBlacklist());

            user.setBlacklist(blacklist);

            userDR.getBlacklist().setUsers(users);
        }

        // A null or empty list leaves the User's company users as they were rather than setting an
        // empty list. The same holds for the configuration, email, role and telephone collections
        // below.
        if (userDR.getCompanyUsers() != null) {
            if (!userDR.getCompanyUsers().isEmpty()) {
                // A List keeps the source iteration order. The collections below use HashSet,
                // where converted entities that are equal by equals and hashCode collapse into
                // one.
                final List<CompanyUser> companyUsers = new ArrayList<CompanyUser>();

                // The type-pair factory is looked up once per collection, outside the loop, and
                // reused for every child.
                AbstractEFactory<CompanyUser, CompanyUserDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(CompanyUser.class, CompanyUserDR.class);

                for (final CompanyUserDR companyUserDR : userDR.getCompanyUsers()) {
                    // Replace the owner with an id-only stub while converting, then restore it
                    companyUserDR.setUser(new UserDR(userDR.getIdPerson()));

                    final CompanyUser companyUser = abstractEntityFactory.createNewEntity(companyUserDR);

                    companyUsers.add(companyUser);

                    // The child is restored to userDR, not to whatever it held before, so
                    // afterwards every company user in the record points at this owner.
                    companyUserDR.setUser(userDR);
                }

                user.setCompanyUsers(companyUsers);
            }
        }

        if (userDR.getUserConfigurations() != null) {
            if (!userDR.getUserConfigurations().isEmpty()) {
                final Set<UserConfiguration> userConfigurations = new HashSet<UserConfiguration>();

                AbstractEFactory<UserConfiguration, UserConfigurationDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserConfiguration.class, UserConfigurationDR.class);

                for (final UserConfigurationDR userConfigurationDR : userDR.getUserConfigurations()) {
                    // Same stub-and-restore sequence as for company users. The UserConfiguration
                    // factory then clears the stub's configurations, converts the stub into a User
                    // and restores it.
                    userConfigurationDR.setUser(new UserDR(userDR.getIdPerson()));

                    final UserConfiguration userConfiguration = abstractEntityFactory.createNewEntity(userConfigurationDR);

                    userConfigurations.add(userConfiguration);

                    userConfigurationDR.setUser(userDR);
                }

                user.setUserConfigurations(userConfigurations);
            }
        }

        if (userDR.getUserEmails() != null) {
            if (!userDR.getUserEmails().isEmpty()) {
                final Set<UserEmail> userEmails = new HashSet<UserEmail>();

                AbstractEFactory<UserEmail, UserEmailDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserEmail.class, UserEmailDR.class);

                for (final UserEmailDR userEmailDR : userDR.getUserEmails()) {
                    userEmailDR.setUser(new UserDR(userDR.getIdPerson()));

                    final UserEmail userEmail = abstractEntityFactory.createNewEntity(userEmailDR);

                    userEmails.add(userEmail);

                    userEmailDR.setUser(userDR);
                }

                user.setUserEmails(userEmails);
            }
        }

        if (userDR.getUserRoles() != null) {
            if (!userDR.getUserRoles().isEmpty()) {
                final Set<UserRole> userRoles = new HashSet<UserRole>();

                AbstractEFactory<UserRole, UserRoleDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserRole.class, UserRoleDR.class);

                for (final UserRoleDR userRoleDR : userDR.getUserRoles()) {
                    userRoleDR.setUser(new UserDR(userDR.getIdPerson()));

                    final UserRole userRole = abstractEntityFactory.createNewEntity(userRoleDR);

                    userRoles.add(userRole);

                    userRoleDR.setUser(userDR);
                }

                user.setUserRoles(userRoles);
            }
        }

        if (userDR.getUserTelephones() != null) {
            if (!userDR.getUserTelephones().isEmpty()) {
                final Set<UserTelephone> userTelephones = new HashSet<UserTelephone>();

                AbstractEFactory<UserTelephone, UserTelephoneDR> abstractEntityFactory =
                    AbstractEFactory.abstractEntityFactory(UserTelephone.class, UserTelephoneDR.class);

                for (final UserTelephoneDR userTelephoneDR : userDR.getUserTelephones()) {
                    userTelephoneDR.setUser(new UserDR(userDR.getIdPerson()));

                    final UserTelephone userTelephone = abstractEntityFactory.createNewEntity(userTelephoneDR);

                    userTelephones.add(userTelephone);

                    userTelephoneDR.setUser(userDR);
                }

                user.setUserTelephones(userTelephones);
            }
        }

        if (userDR.getGender() != null) {
            // Only the gender id is read from the record; the entity's gender is whatever
            // GenderUtil.getGenderFromId returns for that id.
            user.setGender(GenderUtil.getGenderFromId(userDR.getGender().getIdGender()));
        }

        if (userDR.getCity() != null) {
            AbstractEFactory<City, CityDR> abstractEntityFactory = AbstractEFactory.abstractEntityFactory(City.class, CityDR.class);

            final City city = abstractEntityFactory.createNewEntity(userDR.getCity());

            user.setCity(city);
        }

        // User and person audit data are kept apart. These dates and the status, creator and
        // modifier blocks that follow belong to the user, and those from the person dates onward
        // belong to the person.
        user.setUserLastModifiedDate(userDR.getUserLastModifiedDate());
        user.setUserCreatedDate(userDR.getUserCreatedDate());

        if (userDR.getUserStatus() != null) {
            AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

            Status status = abstractEntityFactory.createNewEntity(userDR.getUserStatus());

            user.setUserStatus(status);
        }

        // Audit users are converted as UserAux, not User, so they stay outside the full user graph
        // built here.
        if (userDR.getUserCreatedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

            UserAux createdBy = abstractEntityFactory.createNewEntity(userDR.getUserCreatedBy());

            user.setUserCreatedBy(createdBy);
        }

        if (userDR.getUserModifiedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

            UserAux modifiedBy = abstractEntityFactory.createNewEntity(userDR.getUserModifiedBy());

            user.setUserModifiedBy(modifiedBy);
        }

        user.setPersonLastModifiedDate(userDR.getPersonLastModifiedDate());
        user.setPersonCreatedDate(userDR.getPersonCreatedDate());

        if (userDR.getPersonStatus() != null) {
            AbstractEFactory<Status, StatusDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(Status.class, StatusDR.class);

            Status status = abstractEntityFactory.createNewEntity(userDR.getPersonStatus());

            user.setPersonStatus(status);
        }

        if (userDR.getPersonCreatedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

            UserAux createdBy = abstractEntityFactory.createNewEntity(userDR.getPersonCreatedBy());

            user.setPersonCreatedBy(createdBy);
        }

        if (userDR.getPersonModifiedBy() != null) {
            AbstractEFactory<UserAux, UserDR> abstractEntityFactory =
                AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);

            UserAux modifiedBy = abstractEntityFactory.createNewEntity(userDR.getPersonModifiedBy());

            user.setPersonModifiedBy(modifiedBy);
        }
    }

    @Override
    public User createNewEntity(UserDR userDR) {
        // Null in, null out; otherwise each call returns a newly allocated User.
        if (userDR != null) {
            User user = new User();

            this.createNewEntity(userDR, user);

            return user;
        }
        
        return null;
    }
}
