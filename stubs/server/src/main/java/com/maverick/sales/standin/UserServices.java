package com.maverick.sales.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.OnlyProducedMediaTypePersistentTokenService;
import com.maverick.sales.core.webservices.rest.services.info.PersistentTokenResource.ProducedAndConsumedMediaTypePersistentTokenService;
import com.maverick.sales.core.webservices.rest.services.info.RestService;
import com.maverick.sales.core.webservices.rest.services.info.StatusResource;
import com.maverick.sales.core.webservices.rest.services.info.UserResource;
import com.maverick.sales.core.webservices.rest.services.info.UserResource.OnlyProducedMediaTypeUserService;
import com.maverick.sales.core.webservices.rest.services.info.UserResource.ProducedAndConsumedMediaTypeUserService;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in sales server: users, sign-in and remember-me tokens. Users (clients,
 * employees and employers among them) are kept in the "users" table and travel under the key of
 * their type, as UserDRUtil writes and reads them; tokens are kept by their series.
 */
final class UserServices {

    private UserServices() {
    }

    static void register(StandInServer server) {
        Store.Table<UserDR> users = users(server);
        Map<String, PersistentTokenDR> tokens = new LinkedHashMap<>();

        server.on(user(ProducedAndConsumedMediaTypeUserService.PERSIST_USER_SERVICE_NAME),
                call -> userReply(users.save(UserDRUtil.restoreUserFromRequest(call.getParams()))));
        server.on(user(ProducedAndConsumedMediaTypeUserService.REFRESH_USER_SERVICE_NAME),
                call -> userReply(Lists.withStatus(users.get(UserDRUtil.restoreUserFromRequest(call.getParams()).getIdPerson()), call, UserDR::getUserStatus)));
        server.on(user(OnlyProducedMediaTypeUserService.LOAD_USER_SERVICE_NAME),
                call -> userReply(Lists.withStatus(users.get(call.getLong(UserResource.USER_ID_PARAM)), call, UserDR::getUserStatus)));
        server.on(user(OnlyProducedMediaTypeUserService.FIND_USER_BY_NAME_SERVICE_NAME), call -> userReply(byUsername(users, call)));
        server.on(user(ProducedAndConsumedMediaTypeUserService.AUTHENTICATE_USER_SERVICE_NAME), call -> {
            UserDR user = byUsername(users, call);
            boolean success = passwordMatches(user, call);
            HashMap<String, String> resp = success ? userReply(user) : new HashMap<>();
            resp.put(UserResource.USER_SUCCESSFUL_PARAM, String.valueOf(success));
            return resp;
        });
        server.on(user(ProducedAndConsumedMediaTypeUserService.VALIDATE_USER_CREDENTIALS_SERVICE_NAME), call -> {
            HashMap<String, String> resp = new HashMap<>();
            resp.put(RestService.SUCCEED_PARAM, String.valueOf(passwordMatches(byUsername(users, call), call)));
            return resp;
        });
        server.on(user(ProducedAndConsumedMediaTypeUserService.GET_DEFAULT_USER_SERVICE_NAME), call -> {
            CompanyDR company = call.get(CompanyResource.COMPANY_ENTITY_PARAM, CompanyDR.class);
            List<String> companies = Collections.singletonList(String.valueOf(company.getIdCompany()));
            return userReply(Lists.withStatus(users.all(), call, UserDR::getUserStatus).stream()
                    .filter(u -> Boolean.TRUE.equals(u.getDefaultUserFlag()) && inCompanies(u, companies))
                    .findFirst().orElse(null));
        });
        server.on(user(OnlyProducedMediaTypeUserService.VALIDATE_USER_FIELD_VALUE_SERVICE_NAME), call -> {
            String companies = call.get(CompanyResource.COMPANIES_PARAM);
            return Lists.withStatus(users.all(), call, UserDR::getUserStatus).stream()
                    .filter(u -> companies == null || inCompanies(u, Arrays.asList(companies.split(","))))
                    .filter(u -> !values(u, call.get(UserResource.USER_PROPERTY_ID_NAME_PARAM)).contains(call.get(UserResource.USER_PROPERTY_ID_PARAM)))
                    .noneMatch(u -> values(u, call.get(UserResource.USER_PROPERTY_NAME_PARAM)).contains(call.get(UserResource.USER_PROPERTY_VALUE_PARAM)));
        });
        server.on(user(OnlyProducedMediaTypeUserService.UPDATE_USER_STATUS_SERVICE_NAME), call -> {
            users.get(call.getLong(UserResource.USER_ID_PARAM))
                    .setUserStatus(StatusDRUtil.getStatusFromId(call.getLong(StatusResource.STATUS_ID_PARAM)));
            return null;
        });

        server.on(token(ProducedAndConsumedMediaTypePersistentTokenService.SAVE_OR_UPDATE_PERSISTENT_TOKEN_SERVICE_NAME), call -> {
            PersistentTokenDR token = call.get(PersistentTokenResource.PERSISTENT_TOKEN_ENTITY_PARAM, PersistentTokenDR.class);
            tokens.put(token.getSeries(), token);
            return null;
        });
        server.on(token(OnlyProducedMediaTypePersistentTokenService.FIND_USER_BY_NAME_SERVICE_NAME),
                call -> tokens.values().stream()
                        .filter(t -> call.get(PersistentTokenResource.PERSISTENT_TOKEN_USERNAME_PARAM).equals(t.getUsername()))
                        .findFirst().orElse(null));
        server.on(token(OnlyProducedMediaTypePersistentTokenService.LOAD_PERSISTENT_TOKEN_SERVICE_NAME),
                call -> tokens.get(call.get(PersistentTokenResource.PERSISTENT_TOKEN_ID_PARAM)));
        server.on(token(OnlyProducedMediaTypePersistentTokenService.DELETE_PERSISTENT_TOKEN_SERVICE_NAME), call -> {
            tokens.remove(call.get(PersistentTokenResource.PERSISTENT_TOKEN_ID_PARAM));
            return null;
        });
    }

    /**
     * The "users" table, shared with the services of clients and employees and the e-mail check.
     */
    static Store.Table<UserDR> users(StandInServer server) {
        return server.getStore().table("users", UserDR.class, UserDR::getIdPerson, UserDR::setIdPerson);
    }

    private static String user(String service) {
        return UserResource.BASE_URL.getBaseUrl() + "/" + service;
    }

    private static String token(String service) {
        return PersistentTokenResource.BASE_URL.getBaseUrl() + "/" + service;
    }

    /**
     * The user written under the key of its type, as the client reads it back; null (an empty
     * reply) for no user.
     */
    static HashMap<String, String> userReply(UserDR user) {
        if (user == null) {
            return null;
        }
        HashMap<String, String> resp = new HashMap<>();
        UserDRUtil.prepareUserResponse(resp, user);
        return resp;
    }

    private static UserDR byUsername(Store.Table<UserDR> users, Call call) {
        String username = call.get(UserResource.USER_USERNAME_PARAM);
        return Lists.withStatus(users.all(), call, UserDR::getUserStatus).stream()
                .filter(u -> username.equals(u.getUsername())).findFirst().orElse(null);
    }

    /**
     * The password comes Base64-encoded from the bytes of the client's default charset.
     */
    private static boolean passwordMatches(UserDR user, Call call) {
        return user != null && new String(Base64.getDecoder().decode(call.get(UserResource.USER_PASSWORD_PARAM)))
                .equals(user.getPassword());
    }

    private static boolean inCompanies(UserDR user, List<String> idCompanies) {
        return user.getCompanyUsers() != null && user.getCompanyUsers().stream()
                .anyMatch(cu -> cu.getCompany() != null && idCompanies.contains(String.valueOf(cu.getCompany().getIdCompany())));
    }

    /**
     * The values of the user's property named by a path such as "username" or
     * "userEmails.email.email" (a collection on the way gives the values of all its members).
     */
    private static List<String> values(UserDR user, String path) {
        List<JsonNode> nodes = Collections.singletonList(Util.objectMapper.valueToTree(user));
        for (String name : path.split("\\.")) {
            List<JsonNode> next = new ArrayList<>();
            for (JsonNode node : nodes) {
                JsonNode child = node.path(name);
                if (child.isArray()) {
                    child.forEach(next::add);
                } else {
                    next.add(child);
                }
            }
            nodes = next;
        }
        return nodes.stream().filter(JsonNode::isValueNode).map(JsonNode::asText).collect(Collectors.toList());
    }
}
