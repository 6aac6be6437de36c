package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.clientdr.ClientDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.companydr.CompanyDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.employeedr.EmployeeDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Part of the stand-in sales server: companies, clients and employees. Companies live in the
 * "companies" table; clients and employees are users, kept in the "users" table beside plain users
 * and told apart by their type (a client is a ClientDR that is not an EmployeeDR).
 */
final class PartyServices {

    private static final String COMPANY = CompanyResource.BASE_URL.getBaseUrl() + "/";
    private static final String CLIENT = ClientResource.BASE_URL.getBaseUrl() + "/";
    private static final String EMPLOYEE = EmployeeResource.BASE_URL.getBaseUrl() + "/";

    private PartyServices() {
    }

    static void register(StandInServer server) {
        Store.Table<CompanyDR> companies = server.getStore().table("companies", CompanyDR.class,
                CompanyDR::getIdCompany, CompanyDR::setIdCompany);
        Store.Table<UserDR> users = UserServices.users(server);
        registerCompanies(server, companies);
        registerClients(server, users);
        registerEmployees(server, users);
    }

    private static void registerCompanies(StandInServer server, Store.Table<CompanyDR> companies) {
        StandInServer.Service save = call -> companies.save(CompanyDRUtil.getCompanyFromRequest(call.getParams()));
        server.on(COMPANY + CompanyResource.ProducedAndConsumedMediaTypeCompanyService.SAVE_OR_UPDATE_COMPANY_SERVICE_NAME, save);
        server.on(COMPANY + CompanyResource.ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_SERVICE_NAME, save);
        server.on(COMPANY + CompanyResource.ProducedAndConsumedMediaTypeCompanyService.PERSIST_COMPANY_DATA_SERVICE_NAME, save);
        server.on(COMPANY + CompanyResource.ProducedAndConsumedMediaTypeCompanyService.REFRESH_COMPANY_SERVICE_NAME, call -> {
            CompanyDR company = CompanyDRUtil.getCompanyFromRequest(call.getParams());
            return Lists.withStatus(companies.get(company.getIdCompany()), call, CompanyDR::getCompanyStatus);
        });
        server.on(COMPANY + CompanyResource.ProducedAndConsumedMediaTypeCompanyService.GET_COMPANY_BRANCHES_SERVICE_NAME, call -> {
            Long trunk = call.getLong(CompanyResource.COMPANY_ID_PARAM);
            return Lists.withStatus(companies.all(), call, CompanyDR::getCompanyStatus).stream()
                    .filter(c -> !Boolean.TRUE.equals(c.getTrunkFlag()) && trunk.equals(CompanyDRUtil.getIdTrunkCompanyRef(c)))
                    .collect(Collectors.toList());
        });
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.LOAD_COMPANY_SERVICE_NAME,
                call -> companies.get(call.getLong(CompanyResource.COMPANY_ID_PARAM)));
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.LOAD_LIGHT_COMPANY_SERVICE_NAME, call -> {
            CompanyDR company = Lists.withStatus(companies.get(call.getLong(CompanyResource.COMPANY_ID_PARAM)), call,
                    CompanyDR::getCompanyStatus);
            if (company == null) {
                return null;
            }
            CompanyDR light = Util.objectMapper.convertValue(company, CompanyDR.class);
            light.setCompanyBranches(null);
            light.setCompanyUsers(null);
            light.setCompanyEmails(null);
            light.setCompanyTelephones(null);
            return light;
        });
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.GET_COMPANIES_SERVICE_NAME,
                call -> Lists.withStatus(companies.all(), call, CompanyDR::getCompanyStatus));
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.GET_TRUNK_COMPANIES_SERVICE_NAME,
                call -> Lists.withStatus(companies.all(), call, CompanyDR::getCompanyStatus).stream()
                        .filter(c -> Boolean.TRUE.equals(c.getTrunkFlag())).collect(Collectors.toList()));
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.VALIDATE_COMPANY_FIELD_VALUE_SERVICE_NAME, call -> {
            Long companyId = call.getLong(CompanyResource.COMPANY_ID_PARAM);
            return Lists.isFree(Lists.withStatus(companies.all(), call, CompanyDR::getCompanyStatus).stream()
                    .filter(c -> companyId == null || companyId.equals(CompanyDRUtil.getIdTrunkCompanyRef(c)))
                    .collect(Collectors.toList()), call);
        });
        server.on(COMPANY + CompanyResource.OnlyProducedMediaTypeCompanyService.UPDATE_COMPANY_STATUS_SERVICE_NAME,
                updateStatus(companies::get, CompanyResource.COMPANY_ID_PARAM, CompanyDR::setCompanyStatus));
    }

    private static void registerClients(StandInServer server, Store.Table<UserDR> users) {
        server.on(CLIENT + ClientResource.ProducedAndConsumedMediaTypeClientService.PERSIST_CLIENT_SERVICE_NAME,
                call -> UserServices.userReply(users.save(UserDRUtil.restoreUserFromRequest(call.getParams()))));
        server.on(CLIENT + ClientResource.ProducedAndConsumedMediaTypeClientService.REFRESH_CLIENT_SERVICE_NAME, call -> {
            ClientDR client = client(users.get(UserDRUtil.restoreUserFromRequest(call.getParams()).getIdPerson()));
            return UserServices.userReply(Lists.withStatus(inCompanies(client, call.get("companyId")), call, ClientDR::getClientStatus));
        });
        server.on(CLIENT + ClientResource.ProducedAndConsumedMediaTypeClientService.GET_CLIENTS_BY_COMPANY_SERVICE_NAME,
                call -> Lists.pageReply(call, Lists.withStatus(clients(users), call, ClientDR::getClientStatus).stream()
                        .filter(c -> inCompanies(c, call.get("companyId")) != null && withRoles(c, call))
                        .collect(Collectors.toList()), ClientDR::getCompleteName, ClientDRUtil::setClientsIntoResponse));
        server.on(CLIENT + ClientResource.OnlyProducedMediaTypeClientService.FIND_CLIENT_SERVICE_NAME, call -> {
            String text = String.valueOf(call.get(ClientResource.CLIENT_SEARCH_TEXT_PARAM)).toLowerCase();
            return Lists.withStatus(clients(users), call, ClientDR::getClientStatus).stream()
                    .filter(c -> inCompanies(c, call.get("companies")) != null)
                    .filter(c -> contains(c.getIdentification(), text) || contains(c.getCodeIdentifier(), text)
                            || contains(c.getCompleteName(), text))
                    .collect(Collectors.toList());
        });
        server.on(CLIENT + ClientResource.OnlyProducedMediaTypeClientService.LOAD_CLIENT_SERVICE_NAME, call ->
                Lists.withStatus(client(users.get(call.getLong(ClientResource.CLIENT_ID_PARAM))), call, ClientDR::getClientStatus));
        server.on(CLIENT + ClientResource.OnlyProducedMediaTypeClientService.VALIDATE_CLIENT_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(Lists.withStatus(clients(users), call, ClientDR::getClientStatus).stream()
                        .filter(c -> inCompanies(c, call.get("companyId")) != null).collect(Collectors.toList()), call));
        server.on(CLIENT + ClientResource.OnlyProducedMediaTypeClientService.UPDATE_CLIENT_STATUS_SERVICE_NAME,
                updateStatus(id -> client(users.get(id)), ClientResource.CLIENT_ID_PARAM, ClientDR::setClientStatus));
    }

    private static void registerEmployees(StandInServer server, Store.Table<UserDR> users) {
        Store.Table<PermissionDR> permissions = ReferenceServices.permissions(server);
        server.on(EMPLOYEE + EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService.PERSIST_EMPLOYEE_SERVICE_NAME,
                call -> UserServices.userReply(users.save(UserDRUtil.restoreUserFromRequest(call.getParams()))));
        server.on(EMPLOYEE + EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService.REFRESH_EMPLOYEE_SERVICE_NAME, call -> {
            EmployeeDR employee = employee(users.get(UserDRUtil.restoreUserFromRequest(call.getParams()).getIdPerson()));
            return UserServices.userReply(Lists.withStatus(inCompanies(employee, call.get("companyId")), call, EmployeeDR::getEmployeeStatus));
        });
        server.on(EMPLOYEE + EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService.GET_EMPLOYEES_BY_COMPANY_SERVICE_NAME,
                call -> Lists.pageReply(call, Lists.withStatus(employees(users), call, EmployeeDR::getEmployeeStatus).stream()
                        .filter(e -> inCompanies(e, call.get("companies")) != null && withRoles(e, call))
                        .collect(Collectors.toList()), EmployeeDR::getCompleteName, EmployeeDRUtil::setEmployeesIntoResponse));
        server.on(EMPLOYEE + EmployeeResource.OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_SERVICE_NAME, call ->
                Lists.withStatus(employee(users.get(call.getLong(EmployeeResource.EMPLOYEE_ID_PARAM))), call, EmployeeDR::getEmployeeStatus));
        server.on(EMPLOYEE + EmployeeResource.OnlyProducedMediaTypeEmployeeService.LOAD_EMPLOYEE_WITH_PERMISSIONS_SERVICE_NAME, call -> {
            EmployeeDR employee = employee(users.get(call.getLong(EmployeeResource.EMPLOYEE_ID_PARAM)));
            // Each permission as the permissions table holds it now, looked up by its id.
            if (employee != null && employee.getEmployeePermissions() != null) {
                employee.getEmployeePermissions().stream().filter(p -> p.getPermission() != null).forEach(p -> p.setPermission(
                        Objects.requireNonNullElse(permissions.get(p.getPermission().getIdPermission()), p.getPermission())));
            }
            return Lists.withStatus(inCompanies(employee, call.get("companyId")), call, EmployeeDR::getEmployeeStatus);
        });
        server.on(EMPLOYEE + EmployeeResource.OnlyProducedMediaTypeEmployeeService.VALIDATE_EMPLOYEE_FIELD_VALUE_SERVICE_NAME,
                call -> Lists.isFree(Lists.withStatus(employees(users), call, EmployeeDR::getEmployeeStatus).stream()
                        .filter(e -> inCompanies(e, call.get("companyId")) != null).collect(Collectors.toList()), call));
        server.on(EMPLOYEE + EmployeeResource.OnlyProducedMediaTypeEmployeeService.UPDATE_EMPLOYEE_STATUS_SERVICE_NAME,
                updateStatus(id -> employee(users.get(id)), EmployeeResource.EMPLOYEE_ID_PARAM, EmployeeDR::setEmployeeStatus));
    }

    /**
     * Gives the record of the id param the status of the statusId sent, when there is one; the
     * reply is empty.
     */
    private static <T> StandInServer.Service updateStatus(Function<Long, T> record, String idParam,
            BiConsumer<T, StatusDR> setStatus) {
        return call -> {
            T found = record.apply(call.getLong(idParam));
            if (found != null) {
                setStatus.accept(found, StatusDRUtil.getStatusFromId(call.getLong("statusId")));
            }
            return null;
        };
    }

    private static ClientDR client(UserDR user) {
        return user instanceof ClientDR && !(user instanceof EmployeeDR) ? (ClientDR) user : null;
    }

    private static EmployeeDR employee(UserDR user) {
        return user instanceof EmployeeDR ? (EmployeeDR) user : null;
    }

    private static List<ClientDR> clients(Store.Table<UserDR> users) {
        return users.all().stream().map(PartyServices::client).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static List<EmployeeDR> employees(Store.Table<UserDR> users) {
        return users.all().stream().map(PartyServices::employee).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * The user when it belongs to one of the companies whose ids are given (comma separated), or
     * when none are given; else null.
     */
    private static <T extends UserDR> T inCompanies(T user, String companyIds) {
        if (user == null || companyIds == null || companyIds.isEmpty()) {
            return user;
        }
        List<String> ids = Arrays.asList(companyIds.split(","));
        return user.getCompanyUsers() != null && user.getCompanyUsers().stream().anyMatch(cu -> cu.getCompany() != null
                && ids.contains(String.valueOf(cu.getCompany().getIdCompany()))) ? user : null;
    }

    /**
     * Whether the user holds one of the roleIds of the call; true when the call sends none.
     */
    private static boolean withRoles(UserDR user, Call call) {
        if (call.get("roleIds") == null || call.get("roleIds").isEmpty()) {
            return true;
        }
        List<Long> ids = Arrays.asList(RoleDRUtil.getRoleIdsFromRequest(call.getParams()));
        return user.getUserRoles() != null && user.getUserRoles().stream()
                .anyMatch(ur -> ur.getRole() != null && ids.contains(ur.getRole().getIdRole()));
    }

    private static boolean contains(String value, String lowerText) {
        return value != null && value.toLowerCase().contains(lowerText);
    }
}
