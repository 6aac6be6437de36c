package com.maverick.sales.standin;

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

    private static final String[] TYPES = {"JSON", "XML"};
    private static final StatusDR[] ACTIVE = {new StatusDR(StatusDR.STATUS_ACTIVE)};
    private static long company = System.nanoTime() / 1000;

    private final UserResourceServiceImpl service = new UserResourceServiceImpl(RunningServer.rest());

    private static ProducedAndConsumedMediaTypeUserService post(String name, String type) {
        return ProducedAndConsumedMediaTypeUserService.valueOf(name + "_APP_" + type);
    }

    private static OnlyProducedMediaTypeUserService get(String name, String type) {
        return OnlyProducedMediaTypeUserService.valueOf(name + "_APP_" + type);
    }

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
        return service.persistUser(user, post("PERSIST_USER", type));
    }

    @Test
    void usersOfEveryTypeAreStoredFoundSignedInAndValidated() {
        for (String type : TYPES) {
            long idCompany = ++company;
            // '+' and braces must reach the server as they are in the query of every GET below
            String prefix = type + "+{" + System.nanoTime() + "}-";
            List<UserDR> users = List.of(persist(new UserDR(), prefix + "user", idCompany, false, type),
                    persist(new ClientDR(), prefix + "client", idCompany, false, type),
                    persist(new EmployeeDR(), prefix + "employee", idCompany, true, type),
                    persist(new EmployerDR(), prefix + "employer", idCompany, false, type));
            List<Class<?>> classes = List.of(UserDR.class, ClientDR.class, EmployeeDR.class, EmployerDR.class);
            for (int i = 0; i < users.size(); i++) {
                UserDR user = users.get(i);
                assertEquals(classes.get(i), user.getClass(), type);
                assertEquals(classes.get(i), service.findByUsername(user.getUsername(), ACTIVE, get("FIND_USER", type)).getClass(), type);
                assertEquals(user.getUsername(), service.load(user.getIdPerson(), ACTIVE, get("LOAD_USER", type)).getUsername(), type);
                UserDR refreshed = service.refresh(user, idCompany, ACTIVE, post("REFRESH_USER", type));
                assertEquals(classes.get(i), refreshed.getClass(), type);
                assertEquals(user.getUsername(), refreshed.getUsername(), type);
                UserDR signedIn = service.authenticate(user.getUsername(), user.getPassword(), ACTIVE, post("AUTHENTICATE_USER", type));
                assertEquals(user.getIdPerson(), signedIn.getIdPerson(), type);
                assertTrue(service.validateCredentials(user.getUsername(), user.getPassword(), ACTIVE, post("VALIDATE_USER_CREDENTIALS", type)), type);
            }
            assertNotEquals(users.get(0).getIdPerson(), users.get(1).getIdPerson(), type);
            assertEquals(users.get(2).getIdPerson(),
                    service.getDefaultUser(new CompanyDR(idCompany), ACTIVE, post("GET_DEFAULT_USER", type)).getIdPerson(), type);

            List<CompanyDR> companies = List.of(new CompanyDR(idCompany));
            Long id0 = users.get(0).getIdPerson();
            Long id1 = users.get(1).getIdPerson();
            OnlyProducedMediaTypeUserService validate = get("VALIDATE_USER_FIELD_VALUE", type);
            assertFalse(service.validateFieldValue("username", prefix + "user", ACTIVE, companies, "idPerson", id1, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "user", ACTIVE, companies, "idPerson", id0, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "new", ACTIVE, companies, "idPerson", null, validate), type);
            assertFalse(service.validateFieldValue("userEmails.email.email", prefix + "client@mail.test", ACTIVE, companies, "idPerson", null, validate), type);
            assertTrue(service.validateFieldValue("username", prefix + "user", ACTIVE, List.of(new CompanyDR(idCompany + 1000)), "idPerson", null, validate), type);

            service.updateEntityStatus(id0, StatusDR.STATUS_INACTIVE, get("UPDATE_USER_STATUS", type));
            assertEquals(StatusDR.STATUS_INACTIVE, service.load(id0, new StatusDR[0], get("LOAD_USER", type)).getUserStatus().getIdStatus(), type);
            assertNull(service.findByUsername(prefix + "user", ACTIVE, get("FIND_USER", type)), type);
        }
    }

    @Test
    void wrongPasswordIsRefused() {
        for (String type : TYPES) {
            UserDR user = persist(new UserDR(), type + System.nanoTime(), ++company, false, type);
            assertNull(service.authenticate(user.getUsername(), "wrong", ACTIVE, post("AUTHENTICATE_USER", type)), type);
            assertFalse(service.validateCredentials(user.getUsername(), "wrong", ACTIVE, post("VALIDATE_USER_CREDENTIALS", type)), type);
        }
    }

    @Test
    void unknownUserNameIsNotFoundNorSignedIn() {
        for (String type : TYPES) {
            String name = "nobody" + System.nanoTime();
            assertNull(service.findByUsername(name, ACTIVE, get("FIND_USER", type)), type);
            assertNull(service.authenticate(name, "pw", ACTIVE, post("AUTHENTICATE_USER", type)), type);
            assertFalse(service.validateCredentials(name, "pw", ACTIVE, post("VALIDATE_USER_CREDENTIALS", type)), type);
        }
    }

    @Test
    void rememberMeTokensAreSavedFoundLoadedAndDeleted() {
        PersistentTokenResourceServiceImpl tokens = new PersistentTokenResourceServiceImpl(RunningServer.rest());
        for (String type : TYPES) {
            ProducedAndConsumedMediaTypePersistentTokenService save = ProducedAndConsumedMediaTypePersistentTokenService
                    .valueOf("SAVE_OR_UPDATE_PERSISTENT_TOKEN_APP_" + type);
            OnlyProducedMediaTypePersistentTokenService find = OnlyProducedMediaTypePersistentTokenService.valueOf("FIND_USER_APP_" + type);
            OnlyProducedMediaTypePersistentTokenService load = OnlyProducedMediaTypePersistentTokenService.valueOf("LOAD_PERSISTENT_TOKEN_APP_" + type);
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
            tokens.deleteById("series-" + names[0], OnlyProducedMediaTypePersistentTokenService.valueOf("DELETE_PERSISTENT_TOKEN_APP_" + type));
            assertNull(tokens.load("series-" + names[0], load), type);
            assertNull(tokens.findByUsername(names[0], find), type);
            assertEquals(names[1], tokens.load("series-" + names[1], load).getUsername(), type);
        }
    }
}
