package com.maverick.sales.standin;

import static com.maverick.sales.standin.RunningServer.ACTIVE;
import static com.maverick.sales.standin.RunningServer.MEDIA;
import static com.maverick.sales.standin.RunningServer.as;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.webservices.rest.services.client.service.ClientResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.CompanyResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.client.service.EmployeeResourceServiceImpl;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource.OnlyProducedMediaTypeClientService;
import com.maverick.sales.core.webservices.rest.services.info.ClientResource.ProducedAndConsumedMediaTypeClientService;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource.OnlyProducedMediaTypeCompanyService;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource.ProducedAndConsumedMediaTypeCompanyService;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource.OnlyProducedMediaTypeEmployeeService;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PartyServicesTest {

    private static final StatusDR[] NONE = new StatusDR[0];
    private static final StatusDR[] INACTIVE = {new StatusDR(StatusDR.STATUS_INACTIVE)};
    private static final Long UNKNOWN = 987654L;

    private static <T> List<String> names(List<T> records, java.util.function.Function<T, String> name, String tag) {
        return records.stream().map(name).filter(n -> n != null && n.endsWith(tag)).sorted().collect(Collectors.toList());
    }

    private static CompanyDR company(String name, Boolean trunkFlag, CompanyDR trunk, Long status) {
        CompanyDR company = new CompanyDR(null, trunkFlag, trunk);
        company.setName(name);
        company.setCompanyStatus(new StatusDR(status));
        return company;
    }

    private static <T extends ClientDR> T person(T person, String name, String tag, Long companyId, Long roleId) {
        person.setName(name);
        person.setLastName(tag);
        person.setIdentification("ID-" + name + tag);
        person.setCodeIdentifier("CODE-" + name + tag);
        person.setCompanyUsers(List.of(new CompanyUserDR(null, null, new CompanyDR(companyId))));
        person.setUserRoles(Set.of(new UserRoleDR(null, null, new RoleDR(roleId))));
        return person;
    }

    @Test
    void companiesAreSavedLoadedBranchedListedAndValidated() {
        CompanyResourceServiceImpl service = new CompanyResourceServiceImpl(RunningServer.rest());
        for (String m : MEDIA) {
            String tag = " co" + m;
            CompanyDR trunk = company("Trunk" + tag, true, null, StatusDR.STATUS_ACTIVE);
            EmailDR email = new EmailDR();
            email.setEmail("trunk@" + m);
            EmailDR email2 = new EmailDR();
            email2.setEmail("sales@" + m);
            trunk.setCompanyEmails(Set.of(new CompanyEmailDR(null, null, email), new CompanyEmailDR(null, null, email2)));
            trunk.setCompanyTelephones(Set.of(new CompanyTelephoneDR(null, null, new TelephoneDR("555-" + m))));
            trunk.setCompanyUsers(List.of(new CompanyUserDR(null, new UserDR(77L), null)));
            Long trunkId = service.saveOrUpdate(trunk, as(ProducedAndConsumedMediaTypeCompanyService.class, "SAVE_OR_UPDATE_COMPANY", m)).getIdCompany();
            CompanyDR a = service.persistCompany(company("BranchA" + tag, false, new CompanyDR(trunkId), StatusDR.STATUS_ACTIVE),
                    as(ProducedAndConsumedMediaTypeCompanyService.class, "PERSIST_COMPANY", m));
            CompanyDR b = service.persistCompanyData(company("BranchB" + tag, false, new CompanyDR(trunkId), StatusDR.STATUS_INACTIVE),
                    as(ProducedAndConsumedMediaTypeCompanyService.class, "PERSIST_COMPANY_DATA", m));
            assertEquals(trunkId, b.getIdTrunkCompanyRef(), m);

            CompanyDR loaded = service.load(trunkId, as(OnlyProducedMediaTypeCompanyService.class, "LOAD_COMPANY", m));
            assertEquals(Set.of("trunk@" + m, "sales@" + m),
                    loaded.getCompanyEmails().stream().map(e -> e.getEmail().getEmail()).collect(Collectors.toSet()), m);
            assertEquals("555-" + m, loaded.getCompanyTelephones().iterator().next().getTelephone().getTelephone(), m);
            assertEquals(77L, loaded.getCompanyUsers().get(0).getUser().getIdPerson(), m);
            CompanyDR light = service.loadLightCompany(trunkId, ACTIVE, as(OnlyProducedMediaTypeCompanyService.class, "LOAD_LIGHT_COMPANY", m));
            assertEquals("Trunk" + tag, light.getName(), m);
            assertNull(light.getCompanyEmails(), m);
            assertNull(light.getCompanyUsers(), m);

            ProducedAndConsumedMediaTypeCompanyService branches = as(ProducedAndConsumedMediaTypeCompanyService.class, "GET_COMPANY_BRANCHES", m);
            assertEquals(List.of("BranchA" + tag), names(service.getCompanyBranches(new CompanyDR(trunkId), ACTIVE, branches), CompanyDR::getName, tag), m);
            assertEquals(List.of("Trunk" + tag), names(service.getTrunkCompanies(NONE,
                    as(OnlyProducedMediaTypeCompanyService.class, "GET_TRUNK_COMPANIES", m)), CompanyDR::getName, tag), m);
            OnlyProducedMediaTypeCompanyService list = as(OnlyProducedMediaTypeCompanyService.class, "GET_COMPANIES", m);
            assertEquals(List.of("BranchB" + tag), names(service.getList(INACTIVE, list), CompanyDR::getName, tag), m);
            assertEquals(3, names(service.getList(NONE, list), CompanyDR::getName, tag).size(), m);
            assertEquals("BranchB" + tag, service.refresh(new CompanyDR(b.getIdCompany()), INACTIVE,
                    as(ProducedAndConsumedMediaTypeCompanyService.class, "REFRESH_COMPANY", m)).getName(), m);

            OnlyProducedMediaTypeCompanyService validate = as(OnlyProducedMediaTypeCompanyService.class, "VALIDATE_COMPANY_FIELD_VALUE", m);
            assertFalse(service.validateFieldValue("name", "BranchA" + tag, NONE, null, "idCompany", null, validate), m);
            assertTrue(service.validateFieldValue("name", "BranchA" + tag, NONE, trunkId, "idCompany", a.getIdCompany(), validate), m);
            assertTrue(service.validateFieldValue("name", "BranchC" + tag, NONE, trunkId, "idCompany", null, validate), m);

            service.updateEntityStatus(b.getIdCompany(), StatusDR.STATUS_ACTIVE,
                    as(OnlyProducedMediaTypeCompanyService.class, "UPDATE_COMPANY_STATUS", m));
            assertEquals(List.of("BranchA" + tag, "BranchB" + tag),
                    names(service.getCompanyBranches(new CompanyDR(trunkId), ACTIVE, branches), CompanyDR::getName, tag), m);
            assertNull(service.load(UNKNOWN, as(OnlyProducedMediaTypeCompanyService.class, "LOAD_COMPANY", m)), m);
            assertNull(service.refresh(new CompanyDR(UNKNOWN), NONE, as(ProducedAndConsumedMediaTypeCompanyService.class, "REFRESH_COMPANY", m)), m);
            assertEquals(List.of(), service.getCompanyBranches(new CompanyDR(UNKNOWN), NONE, branches), m);
        }
    }

    @Test
    void clientsArePersistedFoundListedAndValidated() {
        UserDR seller = new UserDR(5L);
        ClientResourceServiceImpl service = new ClientResourceServiceImpl(() -> seller, RunningServer.rest());
        for (String m : MEDIA) {
            String tag = "Cl" + m;
            Long companyId = 9100L + m.length();
            ProducedAndConsumedMediaTypeClientService persist = as(ProducedAndConsumedMediaTypeClientService.class, "PERSIST_CLIENT", m);
            List<ClientDR> saved = new ArrayList<>();
            for (String name : new String[] {"Ana", "Bruno", "Carla"}) {
                ClientDR client = person(new ClientDR(), name, tag, companyId, name.equals("Bruno") ? 8L : 7L);
                client.setClientStatus(new StatusDR(name.equals("Bruno") ? StatusDR.STATUS_INACTIVE : StatusDR.STATUS_ACTIVE));
                saved.add(service.persistClient(client, persist));
            }
            ClientDR ana = saved.get(0);
            ClientDR bruno = saved.get(1);
            assertNotNull(ana.getIdPerson(), m);

            OnlyProducedMediaTypeClientService load = as(OnlyProducedMediaTypeClientService.class, "LOAD_CLIENT", m);
            assertEquals("CODE-Ana" + tag, service.load(ana.getIdPerson(), NONE, load).getCodeIdentifier(), m);
            ProducedAndConsumedMediaTypeClientService refresh = as(ProducedAndConsumedMediaTypeClientService.class, "REFRESH_CLIENT", m);
            assertEquals("Ana", service.refresh(new ClientDR(ana.getIdPerson()), companyId, ACTIVE, refresh).getName(), m);
            assertNull(service.refresh(new ClientDR(bruno.getIdPerson()), companyId, ACTIVE, refresh), m);

            PaginationDR pagination = new PaginationDR(0, 1, 0, null);
            pagination.addSortFieldAndSortType("name", "desc");
            List<ClientDR> page = service.getList(ACTIVE, companyId, new RoleDR[] {new RoleDR(7L)}, pagination,
                    as(ProducedAndConsumedMediaTypeClientService.class, "GET_CLIENTS_BY_COMPANY", m));
            assertEquals(List.of("Carla"), page.stream().map(ClientDR::getName).collect(Collectors.toList()), m);
            assertEquals(2, pagination.getTotalRows(), m);

            OnlyProducedMediaTypeClientService find = as(OnlyProducedMediaTypeClientService.class, "FIND_CLIENT", m);
            List<CompanyDR> company = List.of(new CompanyDR(companyId));
            for (String text : new String[] {"ID-Ana" + tag, "code-ana" + tag, "Ana " + tag}) {
                assertEquals(List.of("Ana"), service.findByClientIDOrCodeIdentifierOrCompleteName(text, company, NONE, find)
                        .stream().map(ClientDR::getName).collect(Collectors.toList()), m + text);
            }
            assertEquals(List.of("Ana", "Carla"), service.findByClientIDOrCodeIdentifierOrCompleteName(tag, company, ACTIVE, find)
                    .stream().map(ClientDR::getName).collect(Collectors.toList()), m);

            OnlyProducedMediaTypeClientService validate = as(OnlyProducedMediaTypeClientService.class, "VALIDATE_CLIENT_FIELD_VALUE", m);
            assertFalse(service.validateFieldValue("codeIdentifier", "CODE-Ana" + tag, NONE, companyId, "idPerson", null, validate), m);
            assertTrue(service.validateFieldValue("codeIdentifier", "CODE-Ana" + tag, NONE, companyId, "idPerson", ana.getIdPerson(), validate), m);

            service.updateEntityStatus(bruno.getIdPerson(), StatusDR.STATUS_ACTIVE, as(OnlyProducedMediaTypeClientService.class, "UPDATE_CLIENT_STATUS", m));
            assertEquals("Bruno", service.load(bruno.getIdPerson(), ACTIVE, load).getName(), m);
        }
    }

    @Test
    void employeesArePersistedLoadedWithPermissionsListedAndValidated() {
        UserDR boss = new UserDR(6L);
        EmployeeResourceServiceImpl service = new EmployeeResourceServiceImpl(() -> boss, RunningServer.rest());
        PermissionDR discount = new PermissionDR(11L);
        discount.setName("DISCOUNT");
        RunningServer.get().getStore().table("permissions", PermissionDR.class, PermissionDR::getIdPermission,
                PermissionDR::setIdPermission).save(discount);
        for (String m : MEDIA) {
            String tag = "Em" + m;
            Long companyId = 9200L + m.length();
            ProducedAndConsumedMediaTypeEmployeeService persist = as(ProducedAndConsumedMediaTypeEmployeeService.class, "PERSIST_EMPLOYEE", m);
            List<EmployeeDR> saved = new ArrayList<>();
            for (String name : new String[] {"Dora", "Elio", "Fran"}) {
                EmployeeDR employee = person(new EmployeeDR(), name, tag, companyId, name.equals("Elio") ? 3L : 4L);
                employee.setEmployeeStatus(new StatusDR(name.equals("Fran") ? StatusDR.STATUS_INACTIVE : StatusDR.STATUS_ACTIVE));
                employee.setEmployeePermissions(Set.of(new EmployeePermissionDR(null, null, new PermissionDR(11L), null, null, null, null, null),
                        new EmployeePermissionDR(null, null, new PermissionDR(12L), null, null, null, null, null)));
                saved.add(service.persistEmployee(employee, persist));
            }
            EmployeeDR dora = saved.get(0);
            EmployeeDR fran = saved.get(2);

            OnlyProducedMediaTypeEmployeeService load = as(OnlyProducedMediaTypeEmployeeService.class, "LOAD_EMPLOYEE", m);
            assertEquals("Dora", service.load(dora.getIdPerson(), ACTIVE, load).getName(), m);
            assertNull(service.load(fran.getIdPerson(), ACTIVE, load), m);
            EmployeeDR withPermissions = service.loadEmployeeWithPermissions(dora.getIdPerson(), companyId, NONE,
                    as(OnlyProducedMediaTypeEmployeeService.class, "LOAD_EMPLOYEE_WITH_PERMISSIONS", m));
            assertEquals(Set.of("11:DISCOUNT", "12:null"), withPermissions.getEmployeePermissions().stream()
                    .map(p -> p.getPermission().getIdPermission() + ":" + p.getPermission().getName()).collect(Collectors.toSet()), m);
            ProducedAndConsumedMediaTypeEmployeeService refresh = as(ProducedAndConsumedMediaTypeEmployeeService.class, "REFRESH_EMPLOYEE", m);
            assertEquals("Fran", service.refresh(new EmployeeDR(fran.getIdPerson()), companyId, NONE, refresh).getName(), m);
            assertNull(service.refresh(new EmployeeDR(UNKNOWN), companyId, NONE, refresh), m);

            PaginationDR pagination = new PaginationDR(0, 10, 0, null);
            pagination.addSortFieldAndSortType("name", "asc");
            List<EmployeeDR> page = service.getList(ACTIVE, List.of(new CompanyDR(1L), new CompanyDR(companyId)), boss.getIdPerson(),
                    new RoleDR[] {new RoleDR(3L), new RoleDR(4L)}, pagination,
                    as(ProducedAndConsumedMediaTypeEmployeeService.class, "GET_EMPLOYEES_BY_COMPANY", m));
            assertEquals(List.of("Dora", "Elio"), page.stream().map(EmployeeDR::getName).collect(Collectors.toList()), m);
            assertEquals(2, pagination.getTotalRows(), m);
            // an instance without a user supplier lists too, since currentUserId is a parameter
            assertEquals(2, new EmployeeResourceServiceImpl(RunningServer.rest()).getList(ACTIVE, List.of(new CompanyDR(companyId)),
                    boss.getIdPerson(), new RoleDR[] {new RoleDR(3L), new RoleDR(4L)}, new PaginationDR(0, 10, 0, null),
                    as(ProducedAndConsumedMediaTypeEmployeeService.class, "GET_EMPLOYEES_BY_COMPANY", m)).size(), m);

            OnlyProducedMediaTypeEmployeeService validate = as(OnlyProducedMediaTypeEmployeeService.class, "VALIDATE_EMPLOYEE_FIELD_VALUE", m);
            assertFalse(service.validateFieldValue("identification", "ID-Elio" + tag, NONE, companyId, "idPerson", dora.getIdPerson(), validate), m);
            assertTrue(service.validateFieldValue("identification", "ID-Elio" + tag, NONE, companyId + 50, "idPerson", null, validate), m);

            service.updateEntityStatus(dora.getIdPerson(), StatusDR.STATUS_INACTIVE, as(OnlyProducedMediaTypeEmployeeService.class, "UPDATE_EMPLOYEE_STATUS", m));
            assertNull(service.load(dora.getIdPerson(), ACTIVE, load), m);
        }
    }
}
