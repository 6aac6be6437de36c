package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * This class is to provide some methods for RESTful services across http calls.
 * 
 * It consumes the responses from the RESTful SERVER to show the UI with the
 * right values.
 * 
 * The main idea here is work with Http calls and rest with a main goal
 * establish a generic API to be used by others services also from portable
 * modules.
 * 
 *
 */
public class EmployeeResourceServiceImpl
		implements EmployeeResourceService {

	/**
	 * Logger to record log.
	 */
	private static final Logger logger = LogManager.getLogger(EmployeeResourceServiceImpl.class.getName());
	
	/**
	 * Null when the single-argument constructor is used. Every method but getList checks for that,
	 * so getList needs the two-argument constructor.
	 */
	private Supplier<UserDR> userSupplier;
	
	/**
	 * Rest operations to perform certain operations. 
	 */
	private RestOperations restOperations;
	
	
	
	/**
	 * Constructor to initialize everything.
	 * 
	 * @param userSupplier The currently authenticated user as a supplier. 
	 * @param restOperations The rest operations.
	 */
	public EmployeeResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations) {
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	}
	/**
	 * Constructor to initialize everything.
	 * 
	 * @param restOperations The rest operations.
	 */
	public EmployeeResourceServiceImpl(RestOperations restOperations) {
		// Without a supplier no call sends a currentUserId parameter.
		this.restOperations = restOperations;
	}
	
	/**
	 * Load web service.
	 */
	@Override
	public EmployeeDR refresh(EmployeeDR employee, Long idCompany, StatusDR[] statuses, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
		logger.info("refresh -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("refresh -> Setting params...");
		// The request params are collected locally first and only copied into the post params once
		// the optional currentUserId has been added.
		HashMap<String,String> params = new HashMap<>();
		UserDRUtil.prepareUserRequest(params, employee);
		logger.info("refresh -> Setting companyId = " + idCompany);
		// idCompany must not be null; toString on it would throw before any request is made.
		params.put("companyId", idCompany.toString());
		StatusDRUtil.addStatusesToHashMap(statuses, params);
				
		try {
			Date startTime = new Date();
			
			// Without a supplier the request goes out without currentUserId and only the plain
			// message is logged.
			if (this.userSupplier == null) {
				logger.info("refresh -> Calling WebService...");
			} else {
				// The supplier is asked again on each use rather than read once into a local
				// variable.
				logger.info("refresh -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());
				params.put("currentUserId", this.userSupplier.get().getIdPerson().toString());
			}
			
			// Headers and post params are set on the restOperations instance, not passed with the
			// call, so they must be in place before post runs.
			this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
			this.restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
			this.restOperations.getPostParams().putAll(params);
			// The response is read as a raw map of strings and turned into an employee below.
			HashMap<String,String> resp = this.restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
			
			// hasContent returns a Boolean that may be null. Null and false both count as an empty
			// response, so the method returns null and the timing line is not logged.
			if (this.restOperations.hasContent() == null || !this.restOperations.hasContent()) {
				return null;
			}
			
			logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
			// The cast throws ClassCastException if the restored user is not an EmployeeDR.
			return (EmployeeDR) UserDRUtil.restoreUserFromResponse(resp);
			
		} catch (RestClientException e) {
			// Only RestClientException is logged here, and it is rethrown unchanged; other
			// exceptions pass through without a log line.
			logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * Load the selected employee along with his permissions. This is the default
	 * method to load the main employee.
	 * 
	 * @param id The id of the employee.
	 * @param idCompany The company id related to the employee.
	 * @param statuses A list of statuses related to the employee.
	 * @param employee_resource The enum that contains the general information to make the request.
	 * @return The employee found with it's permissions.
	 */
	@Override
	public EmployeeDR loadEmployeeWithPermissions(Long id, Long idCompany, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource){
		logger.info("loadEmployeeWithPermissions -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("loadEmployeeWithPermissions -> Setting params...");
		
		logger.info("loadEmployeeWithPermissions -> Setting employeeId = " + id);
		// id must not be null. Query params are added to restOperations and must all be set before
		// get at the end.
		this.restOperations.addQueryParam("employeeId", id.toString());
		logger.info("loadEmployeeWithPermissions -> Setting companyId = " + idCompany);
		this.restOperations.addQueryParam("companyId", idCompany.toString());
		// The statuses become further query params on the same request.
		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
		
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("loadEmployeeWithPermissions -> Calling WebService...");
		} else {
			logger.info("loadEmployeeWithPermissions -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());
			// currentUserId is added only when a supplier exists, after the statuses, as in the
			// other GET calls.
			this.restOperations.addQueryParam("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		// The body is read straight into EmployeeDR. Unlike refresh, there is no empty-content
		// check here.
		EmployeeDR employee = this.restOperations.get(employee_resource.getCompleteUrl(), EmployeeDR.class);
		logger.info("loadEmployeeWithPermissions -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		return employee;
	}
	
	
	/**
	 * Load the selected employee.
	 * 
	 * @param id The id of the employee.
	 * @param statuses A list of statuses related to the employee.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request. 
	 * @return The employee found.
	 */
	@Override
	public EmployeeDR load(Long id, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
		logger.info("load -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("load -> Setting params...");
		
		logger.info("load -> Setting employeeId = " + id);
		// Unlike loadEmployeeWithPermissions, no companyId is sent.
		this.restOperations.addQueryParam("employeeId", id.toString());
		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
		
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("load -> Calling WebService...");
		} else {
			logger.info("load -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());
			this.restOperations.addQueryParam("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		EmployeeDR employee = this.restOperations.get(employee_resource.getCompleteUrl(), EmployeeDR.class);
		logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		return employee;
	}
	
	/**
	 * Method to persist and employee.
	 * 
	 * @param employee The employee to persist.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request. 
	 * @return The employee persisted.
	 */
	@Override
	public EmployeeDR persistEmployee(EmployeeDR employee, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
		logger.info("persistEmployee -> Web service call to URL = " + employee_resource.getCompleteUrl());
		// Unlike refresh, postData sends neither companyId nor statuses and does not check for
		// empty content.
		EmployeeDR employeeDR = this.postData(employee, employee_resource);
		logger.info("persistEmployee -> Finished web service call.");
		return employeeDR;
	}

	/**
	 * Method to get a list of employees.
	 * 
	 * @param statuses The statuses.
	 * @param companies The companies.
	 * @param currentUserId The currentUserId.
	 * @param roles The roles.
	 * @param paginationDR Pagination data requirement.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request.
	 * @return List of employees.
	 */
	@Override
	public List<EmployeeDR> getList(StatusDR[] statuses, List<CompanyDR> companies, Long currentUserId, RoleDR[] roles, PaginationDR paginationDR, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
		logger.info("getList -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("getList -> Setting params...");
		
		HashMap<String, String> params = new HashMap<>();
		
		logger.info("getList -> Setting companies = " + companies.toString());
		// The company ids are joined with commas: ids 3 and 7 give "3,7", and an empty list gives
		// an empty string. A null companies list or a null id throws here.
		params.put("companies", companies.stream().map(c -> c.getIdCompany().toString()).collect(Collectors.joining(",")));
		logger.info("getList -> Setting currentUserId = " + currentUserId);
		params.put("currentUserId", currentUserId.toString());
		// Writes the pagination fields from paginationDR into the request params.
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		RoleDRUtil.addRolesToHashMap(roles, params);	
		
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("getList -> Calling WebService...");
		} else {
			logger.info("getList -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		this.restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
		this.restOperations.getPostParams().putAll(params);
		// The result is a map of strings; the employee list arrives as a JSON string under
		// "employees".
		HashMap<String, String> result = this.restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
		logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("getList -> Getting response values...");
		
		List<EmployeeDR> rs = null;
		try {
			logger.info("getList -> Getting employees");
			String sData = result.get("employees");
			logger.info("getList -> Converting employees = " + sData);
			// Arrays.asList gives a fixed-size list, so callers cannot add or remove elements.
			rs = Arrays.asList(Util.objectMapper.readValue(sData, EmployeeDR[].class));
		} catch (IOException e) {
			// A parse failure is logged and rethrown as a RestClientException.
			logger.error("getList -> An exception occurred restoring response data. Exception was = " + e.getMessage());
			throw new RestClientException("getList -> Unable to restore employees from response", e);
		}
		// The pagination returned by the server is copied back into the caller's paginationDR.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("getList -> Finished web service call");
		return rs;
	}	
	
	/**
	 * Method to validate a field value.
	 * 
	 * @param propertyName The propertyName.
	 * @param propertyValue The propertyValue.
	 * @param statuses The statuses.
	 * @param idCompany The idCompany.
	 * @param propertyIdName The propertyIdName.
	 * @param employeeId The employee id.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request. 
	 * @return If the field value is valid or not.
	 */
	@Override
	public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long employeeId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
		logger.info("validateFieldValue -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("validateFieldValue -> Setting params...");
		
		logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
		this.restOperations.addQueryParam("propertyName", propertyName);
		logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
		this.restOperations.addQueryParam("propertyValue", propertyValue);
		logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
		// String concatenation turns a null propertyIdName into the text "null" instead of
		// throwing. The same applies to employeeId below.
		this.restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
		logger.info("validateFieldValue -> Setting propertyId = " + employeeId);
		this.restOperations.addQueryParam("propertyId", "" + employeeId);		
		// companyId is optional here; when it is null the parameter is left out entirely.
		if (idCompany != null) {
			logger.info("validateFieldValue -> Setting companyId = " + idCompany);
			this.restOperations.addQueryParam("companyId", idCompany.toString());
		}
		StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);
		
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("validateFieldValue -> Calling WebService...");
		} else {
			logger.info("validateFieldValue -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());	
			this.restOperations.addQueryParam("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		Boolean rs = this.restOperations.get(employee_resource.getCompleteUrl(), Boolean.class);
		logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("validateFieldValue -> Finished web service call.");
		
		// A null rs, when the service returned no body, is returned as false.
		return rs != null && rs;
	}

	/**
	 * Method to update an entity status.
	 * 
	 * @param personId The personId.
	 * @param statusId The statusId.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request.
	 */
	@Override
	public void updateEntityStatus(Long personId, Long statusId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource) {
		logger.info("updateEntityStatus -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("updateEntityStatus -> Setting params...");
		
		// personId is sent under the name employeeId.
		this.restOperations.addQueryParam("employeeId", personId.toString());
		this.restOperations.addQueryParam("statusId", statusId.toString());
		Date startTime = new Date();
		if (this.userSupplier == null) {	
			logger.info("updateEntityStatus -> Calling WebService...");
		} else {		
			logger.info("updateEntityStatus -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());
			this.restOperations.addQueryParam("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		// The status change is sent as a GET request; the List response is discarded.
		this.restOperations.get(employee_resource.getCompleteUrl(), List.class);
		logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("updateEntityStatus -> Finished web service call.");
	}
	
	/**
	 * Post data to the server. It sends some parameters that are associated to the server, after that it brings JSON from the server
	 * and serialize into a java object.
	 * 
	 * @param employee The employee values to send to be persisted.
	 * @param employee_resource The resource that contains the information to make the
	 * 				request.
	 * @return The employee restored from the response.
	 */
	private EmployeeDR postData(final EmployeeDR employee, final EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource) {
		logger.info("postData -> Web service call to URL = " + employee_resource.getCompleteUrl());
		logger.info("postData -> Setting params...");
		// Same parameter building as refresh, but without companyId or statuses.
		HashMap<String,String> params = new HashMap<>();
		UserDRUtil.prepareUserRequest(params, employee);
		Date startTime = new Date();
		if (this.userSupplier == null) {
			logger.info("postData -> Calling WebService...");
		} else {
			logger.info("postData -> Calling WebService by name = " + this.userSupplier.get().getName() + ", id = " + this.userSupplier.get().getIdPerson());	
			params.put("currentUserId", this.userSupplier.get().getIdPerson().toString());
		}
		this.restOperations.addHeaderParam("accept", Arrays.asList(employee_resource.getProducedMediaType()));
		this.restOperations.addHeaderParam("content-type", employee_resource.getConsumedMediaType());
		this.restOperations.getPostParams().putAll(params);
		HashMap<String,String> resp = this.restOperations.post(employee_resource.getCompleteUrl(), HashMap.class);
		logger.info("postData -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		logger.info("postData -> Getting response values...");
		// No empty-content check is made before restoring, unlike refresh. The cast throws if the
		// result is not an EmployeeDR.
		EmployeeDR employeeDR = (EmployeeDR) UserDRUtil.restoreUserFromResponse(resp);
		logger.info("postData -> Data restored.");
		return employeeDR;
	}
}
