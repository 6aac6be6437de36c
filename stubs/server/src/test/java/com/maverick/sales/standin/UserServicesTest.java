package com.maverick.sales.standin;

import static com.maverick.sales.standin.RunningServer.ACTIVE;
import static com.maverick.sales.standin.RunningServer.MEDIA;
import static com.maverick.sales.standin.RunningServer.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.webservices.rest.services.client.service.PersistentTokenResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.UserResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService;
import com.maverick.sales.core.webservices.rest.services.info.UserResource.OnlyProducedMediaTypeUserService;
import com.maverick.sales.core.webservices.rest.services.info.UserResource.ProducedAndConsumedMediaTypeUserService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class UserServicesTest {

    private static long company = System.nanoTime() / 1000;

    private final UserResourceServiceImpl service = new UserResourceServiceImpl(RunningServer.rest());

    /**
     * A user of the type given, active, of the company given, with its name as user name and e-mail.
     */
    private UserDR persist(UserDR user, String name, Long idCompany, boolean defaultUser, String type) {
        user.setUsername(name);
        user.setPassword("pw-" + name);
        user.setName(name);
        user.setUserStatus(new StatusDR(StatusDR.STATUS_ACTIVE));
        user.setDefaultUserFlag(defaultUser);
        user.setCompanyUsers(List.of(new CompanyUserDR(null, null, new CompanyDR(idCompany))));
        EmailDR email = new EmailDR();
        email.setEmail(name + "@mail.test");
        user.setUserEmails(Collections.singleton(new UserEmailDR(null, null, email)));
        return service.persistUser(user, as(ProducedAndConsumedMediaTypeUserService.class, "PERSIST_USER", type));
    }

    @Test
    void usersOfEveryTypeAreStoredFoundSignedInAndValidated() {
        for (String type : MEDIA) {
            long idCompany = ++company;
            // '+' and braces must reach the server as they are in the query of every GET below
            String prefix = type + "+{" + System.nanoTime() + "}-";
            List<UserDR> users = List.of(persist(new UserDR(), prefix + "user", idCompany, false, type),
                    persist(new ClientDR(), prefix + "client", idCompany, false, type),
                    persist(new EmployeeDR(), prefix + "employee", idCompany, true, type),
                    persist(new EmployerDR(), prefix + "employer", idCompany, false, type));
            List<Class<?>> classes = List.of(UserDR.class, ClientDR.class, EmployeeDR.class, EmployerDR.class);
            OnlyProducedMediaTypeUserService find = as(OnlyProducedMediaTypeUserService.class, "FIND_USER", type);
            OnlyProducedMediaTypeUserService load = as(OnlyProducedMediaTypeUserService.class, "LOAD_USER", type);
            ProducedAndConsumedMediaTypeUserService signIn = as(ProducedAndConsumedMediaTypeUserService.class, "AUTHENTICATE_USER", type);
            ProducedAndConsumedMediaTypeUserService credentials = as(ProducedAndConsumedMediaTypeUserService.class, "VALIDATE_USER_CREDENTIALS", type);
            for (int i = 0; i < users.size(); i++) {
                UserDR user = users.get(i);
                assertEquals(classes.get(i), user.getClass(), type);
                assertEquals(classes.get(i), service.findByUsername(user.getUsername(), ACTIVE, find).getClass(), type);
                assertEquals(user.getUsername(), service.load(user.getIdPerson(), ACTIVE, load).getUsername(), type);
                UserDR refreshed = service.refresh(user, idCompany, ACTIVE, as(ProducedAndConsumedMediaTypeUserService.class, "REFRESH_USER", type));
                assertEquals(classes.get(i), refreshed.getClass(), type);
                assertEquals(user.getUsername(), refreshed.getUsername(), type);
                UserDR signedIn = service.authenticate(user.getUsername(), user.getPassword(), ACTIVE, signIn);
                assertEquals(user.getIdPerson(), signedIn.getIdPerson(), type);
                assertTrue(service.validateCredentials(user.getUsername(), user.getPassword(), ACTIVE, credentials), type);
            }
            assertNull(service.authenticate(prefix + "user", "wrong", ACTIVE, signIn), type);
            assertFalse(service.validateCredentials(prefix + "user", "wrong", ACTIVE, credentials), type);
            assertNotEquals(users.get(0).getIdPerson(), users.get(1).getIdPerson(), type);
            assertEquals(users.get(2).getIdPerson(), service.getDefaultUser(new CompanyDR(idCompany), ACTIVE,
                    as(ProducedAndConsumedMediaTypeUserService.class, "GET_DEFAULT_USER", type)).getIdPerson(), type);

            List<CompanyDR> companies = List.of(new CompanyDR(idCompany));
            Long id0 = users.get(0).getIdPerson();
            Long id1 = users.get(1).getIdPerson();
            OnlyProducedMediaTypeUserService validate = as(OnlyProducedMediaTypeUserService.class, "VALIDATE_USER_FIELD_VALUE", type);
            assertFalse(service.validateFieldValue("username", prefix + "user", ACTIVE, companies, "idPerson", id1, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "user", ACTIVE, companies, "idPerson", id0, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "new", ACTIVE, companies, "idPerson", null, validate), type);
            assertFalse(service.validateFieldValue("userEmails.email.email", prefix + "client@mail.test", ACTIVE, companies, "idPerson", null, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "user", ACTIVE, List.of(new CompanyDR(idCompany + 1000)), "idPerson", null, validate), type);

            service.updateEntityStatus(id0, StatusDR.STATUS_INACTIVE, as(OnlyProducedMediaTypeUserService.class, "UPDATE_USER_STATUS", type));
            assertEquals(StatusDR.STATUS_INACTIVE, service.load(id0, new StatusDR[0], load).getUserStatus().getIdStatus(), type);
            assertNull(service.findByUsername(prefix + "user", ACTIVE, find), type);
        }
    }

    @Test
    void rememberMeTokensAreSavedFoundLoadedAndDeleted() {
        PersistentTokenResourceServiceImpl tokens = new PersistentTokenResourceServiceImpl(RunningServer.rest());
        for (String type : MEDIA) {
            ProducedAndConsumedMediaTypePersistentTokenService save = as(ProducedAndConsumedMediaTypePersistentTokenService.class,
                    "SAVE_OR_UPDATE_PERSISTENT_TOKEN", type);
            OnlyProducedMediaTypePersistentTokenService find = as(OnlyProducedMediaTypePersistentTokenService.class, "FIND_USER", type);
            OnlyProducedMediaTypePersistentTokenService load = as(OnlyProducedMediaTypePersistentTokenService.class, "LOAD_PERSISTENT_TOKEN", type);
            String[] names = {type + System.nanoTime() + "a", type + System.nanoTime() + "b"};
            for (String name : names) {
                PersistentTokenDR token = new PersistentTokenDR();
                token.setSeries("series-" + name);
                token.setTokenValue("old-" + name);
                token.setUsername(name);
                token.setDate(new Date());
                tokens.saveOrUpdate(token, save);
                token.setTokenValue("value-" + name);
                tokens.saveOrUpdate(token, save);
            }
            for (String name : names) {
                assertEquals("series-" + name, tokens.findByUsername(name, find).getSeries(), type);
                assertEquals("value-" + name, tokens.load("series-" + name, load).getTokenValue(), type);
            }
            tokens.deleteById("series-" + names[0], as(OnlyProducedMediaTypePersistentTokenService.class, "DELETE_PERSISTENT_TOKEN", type));
            assertNull(tokens.load("series-" + names[0], load), type);
            assertNull(tokens.findByUsername(names[0], find), type);
            assertEquals(names[1], tokens.load("series-" + names[1], load).getUsername(), type);
        }
    }
}
