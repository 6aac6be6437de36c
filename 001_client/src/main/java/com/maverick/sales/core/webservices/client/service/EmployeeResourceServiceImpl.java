/*
 * Builds and sends employee web-service requests through one RestOperations client held for the
 * object's lifetime, and turns the replies into EmployeeDR objects, lists or flags. Each request
 * follows the same path. It logs the target URL and fills in parameters. For POST calls the
 * parameters go into a local HashMap that is copied into restOperations.getPostParams(); for GET
 * calls they are set directly as query parameters. It then sets the accept header (plus
 * content-type for POSTs) and calls post or get with the resource's complete URL. If a currentUser
 * was given, every method except getList adds its person id as currentUserId, and persistEmployee
 * delegates all of this to the private postData helper.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.EmployeeResource;
import com.maverick.sales.core.webservices.model.util.Util;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;

/**
 * This class will handle all calls related to {@link Employee} service
 */
public class EmployeeResourceServiceImpl implements EmployeeResourceService {

    private static final Logger logger = LogManager.getLogger(EmployeeResourceServiceImpl.class.getName());

    /**
     * User the requests are made for; when non-null, its name and id are logged and getIdPerson()
     * is sent as currentUserId, so getIdPerson() must then be non-null or toString() throws
     * NullPointerException.
     */
    private UserDR currentUser;

    /**
     * Single client used by every method: headers, query parameters and POST parameters are placed
     * on this object first, and the following get or post call sends them.
     */
    private RestOperations restOperations;

    /**
     * Constructor
     *
     * @param currentUser
     * @param restOperations
     */
    public EmployeeResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Constructor without user
     *
     * @param restOperations
     */
    public EmployeeResourceServiceImpl(RestOperations restOperations) {
        // currentUser stays null. Calls then omit currentUserId, except getList, which takes it
        // as a parameter.
        this.restOperations = restOperations;
    }

    /**
     * Get a single employee
     *
     * @param employee
     * @param idCompany
     * @param statuses
     * @param employee_resource
     * @return
     */
    @Override
    public EmployeeDR refresh(EmployeeDR employee, Long idCompany, StatusDR[] statuses, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
        logger.info("refresh -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("refresh -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        // The employee's fields go into the map first; companyId, the statuses and currentUserId
        // are put afterwards, so for any key they share the later put wins.
        UserDRUtil.prepareUserRequest(params, employee);
        logger.info("refresh -> Setting companyId = " + idCompany);
        // idCompany must be non-null, because toString() is called on it without a check.
        params.put("companyId", idCompany.toString());
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        try {
            // Elapsed time is the difference between two Date readings in milliseconds, e.g. a
            // start of 1000 and an end of 1250 are logged as 250ms.
            Date startTime = new Date();
            if (currentUser == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
                params.put("currentUserId", currentUser.getIdPerson().toString());
            }
            restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
            restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
            // The map is copied into the client's own POST parameters, which the post call below
            // sends.
            restOperations.getPostParams().putAll(params);
            // The body is read as a map of strings, which UserDRUtil turns back into a user
            // object.
            HashMap<String, String> resp = restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
            // hasContent() returns a Boolean that may be null; the method returns null unless it
            // is true, which is why the null test comes before unboxing.
            if (restOperations.hasContent() != null && restOperations.hasContent()) {
                logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
                // restoreUserFromResponse yields a user type, and the cast requires it to be an
                // EmployeeDR; any other subtype raises ClassCastException.
                return (EmployeeDR) UserDRUtil.restoreUserFromResponse(resp);
            }
            return null;
        } catch (RestClientException e) {
            // Only RestClientException is caught here; it is logged at warn level and rethrown
            // unchanged, so the caller still receives the failure.
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }
    }

    /**
     * Retrieves an employee
     *
     * @param id
     * @param idCompany
     * @param statuses
     * @param employee_resource
     * @return
     */
    @Override
    public EmployeeDR loadEmployeeWithPermissions(Long id, Long idCompany, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
        logger.info("loadEmployeeWithPermissions -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("loadEmployeeWithPermissions -> Setting params...");
        logger.info("loadEmployeeWithPermissions -> Setting employeeId = " + id);
        // GET variant: employeeId, companyId, statuses and currentUserId become query parameters,
        // and the body is bound straight to EmployeeDR; id and idCompany must both be non-null.
        restOperations.addQueryParam("employeeId", id.toString());
        logger.info("loadEmployeeWithPermissions -> Setting companyId = " + idCompany);
        restOperations.addQueryParam("companyId", idCompany.toString());
        // The client StatusDRUtil is named in full because the imported model StatusDRUtil has the
        // same simple name; this one takes restOperations instead of a HashMap.
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("loadEmployeeWithPermissions -> Calling WebService...");
        } else {
            logger.info("loadEmployeeWithPermissions -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        // Unlike refresh, there is no hasContent check; whatever get returns is passed back.
        EmployeeDR employee = restOperations.get(employee_resource.getCompleteUrl(), EmployeeDR.class);
        logger.info("loadEmployeeWithPermissions -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return employee;
    }

    /**
     * Load an employee
     *
     * @param id
     * @param statuses
     * @param employee_resource
     * @return
     */
    @Override
    public EmployeeDR load(Long id, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
        logger.info("load -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("load -> Setting params...");
        logger.info("load -> Setting employeeId = " + id);
        // Same request as loadEmployeeWithPermissions minus companyId; id must be non-null.
        restOperations.addQueryParam("employeeId", id.toString());
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("load -> Calling WebService...");
        } else {
            logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        EmployeeDR employee = restOperations.get(employee_resource.getCompleteUrl(), EmployeeDR.class);
        logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        return employee;
    }

    /**
     * Persist an employee
     *
     * @param employee
     * @param employee_resource
     * @return
     */
    @Override
    public EmployeeDR persistEmployee(EmployeeDR employee, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
        logger.info("persistEmployee -> Web service call to URL = " + employee_resource.getCompleteUrl());
        // postData does the work and, unlike refresh, skips the hasContent check, restoring the
        // employee from whatever map the post returns.
        EmployeeDR employeeDR = postData(employee, employee_resource);
        logger.info("persistEmployee -> Finished web service call.");
        return employeeDR;
    }

    /**
     * Gets a list of employees
     *
     * @param statuses
     * @param companies
     * @param currentUserId
     * @param roles
     * @param paginationDR
     * @param employee_resource
     * @return
     */
    @Override
    public List<EmployeeDR> getList(StatusDR[] statuses, List<CompanyDR> companies, Long currentUserId, RoleDR[] roles, PaginationDR paginationDR, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
        logger.info("getList -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        HashMap<String, String> params = new HashMap<>();
        // companies must be non-null and non-empty: with no entries r stays empty and the
        // substring below would be called with an end index of -1 and throw.
        logger.info("getList -> Setting companies = " + companies.toString());
        String r = "";
        // Builds a comma list of company ids with a trailing comma, e.g. ids 3 and 7 give "3,7,".
        for (CompanyDR company : companies) {
            r = r.concat(company.getIdCompany().toString() + ",");
        }
        // Drops the trailing comma, so "3,7," becomes "3,7".
        r = r.substring(0, r.length() - 1);
        params.put("companies", r);
        logger.info("getList -> Setting currentUserId = " + currentUserId);
        // currentUserId comes from the parameter and must be non-null.
        params.put("currentUserId", currentUserId.toString());
        // Pagination, statuses and roles are each added to the same params map by their own helper
        // classes.
        PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
        StatusDRUtil.addStatusesToHashMap(statuses, params);
        RoleDRUtil.addRolesToHashMap(roles, params);
        Date startTime = new Date();
        // currentUser is only used for logging here and may be null. The currentUserId sent to the
        // service comes from the parameter, not from currentUser.
        if (currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        // The reply is one map of strings: "employees" holds JSON text for the list, and the
        // pagination helper below reads its own keys from the same map.
        HashMap<String, String> result = restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("getList -> Getting response values...");
        List<EmployeeDR> rs = null;
        // A failure to parse "employees" is logged and rethrown as a RestClientException.
        try {
            logger.info("getList -> Getting employees");
            String sData = result.get("employees");
            logger.info("getList -> Converting employees = " + sData);
            // Util.objectMapper parses the JSON into an EmployeeDR array; Arrays.asList wraps it
            // in a fixed-size list, so callers cannot add or remove elements.
            rs = Arrays.asList(Util.objectMapper.readValue(sData, EmployeeDR[].class));
        } catch (IOException e) {
            logger.error("getList -> An exception occurred restoring response data. Exception was = " + e.getMessage());
            throw new RestClientException("getList -> Unable to restore employees from response", e);
        }
        // Pagination is read back into the caller's paginationDR.
        PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
        logger.info("getList -> Finished web service call");
        return rs;
    }

    /**
     * Validates a field value
     *
     * @param propertyName
     * @param propertyValue
     * @param statuses
     * @param idCompany
     * @param propertyIdName
     * @param employeeId
     * @param employee_resource
     * @return
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long employeeId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
        logger.info("validateFieldValue -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting params...");
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        // Appending "" turns a null propertyIdName into the text "null" rather than failing;
        // employeeId is handled the same way below, while propertyName and propertyValue are
        // passed as given.
        restOperations.addQueryParam("propertyIdName", propertyIdName + "");
        logger.info("validateFieldValue -> Setting propertyId = " + employeeId);
        restOperations.addQueryParam("propertyId", employeeId + "");
        // companyId is optional here and is sent only when idCompany is non-null.
        if (idCompany != null) {
            logger.info("validateFieldValue -> Setting companyId = " + idCompany);
            restOperations.addQueryParam("companyId", idCompany.toString());
        }
        com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil.addStatusesToQueryParamMap(statuses,restOperations);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        Boolean rs = restOperations.get(employee_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");
        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * Updates de status of an entity
     *
     * @param personId
     * @param statusId
     * @param employee_resource
     */
    @Override
    public void updateEntityStatus(Long personId, Long statusId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
        logger.info("updateEntityStatus -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("updateEntityStatus -> Setting params...");
        // personId is sent under the name employeeId; both personId and statusId must be non-null.
        restOperations.addQueryParam("employeeId", personId.toString());
        restOperations.addQueryParam("statusId", statusId.toString());
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("updateEntityStatus -> Calling WebService...");
        } else {
            logger.info("updateEntityStatus -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        // The update is made as a GET, and the body, read as a List, is discarded; since the
        // method returns nothing, a failure can reach the caller only as an exception from get.
        restOperations.get(employee_resource.getCompleteUrl(), List.class);
        logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("updateEntityStatus -> Finished web service call.");
    }

    /**
     * Call a post method of a ws
     *
     * @param employee
     * @param employee_resource
     * @return
     */
    private EmployeeDR postData(EmployeeDR employee, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
        logger.info("postData -> Web service call to URL = " + employee_resource.getCompleteUrl());
        logger.info("postData -> Setting params...");
        EmployeeDR employeeDR;
        HashMap<String, String> params = new HashMap<>();
        // Same request map as refresh but with no companyId or statuses; only the employee's
        // fields and, if set, currentUserId are sent.
        UserDRUtil.prepareUserRequest(params, employee);
        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("postData -> Calling WebService...");
        } else {
            logger.info("postData -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
        restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
        restOperations.getPostParams().putAll(params);
        HashMap<String, String> resp = restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
        logger.info("postData -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("postData -> Getting response values...");
        // The response map is restored and cast without a hasContent check, so the cast needs the
        // restored user to be an EmployeeDR.
        employeeDR = (EmployeeDR) UserDRUtil.restoreUserFromResponse(resp);
        logger.info("postData -> Data restored.");
        return employeeDR;
    }
}
