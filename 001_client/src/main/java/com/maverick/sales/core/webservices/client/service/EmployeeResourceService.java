package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.EmployeeResource;

import java.util.List;

/**
 * <p>
 * Service that implements the API of the {@link EmployeeResource}.
 * </p>
 * 
 */
public interface EmployeeResourceService {	
	
	/**
	 * Refresh the latest version of the given employee.
	 * @param employee	Employee which contains the latest data of the change
	 * @param companyId	Id of the actual company
	 * @param statuses	Statuses of the employee
	 * @param employee_resource	Employee resource annotation
	 * @return the employee refreshed.
	 */
	EmployeeDR refresh(EmployeeDR employee, Long companyId, StatusDR[] statuses,
			EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Loads a {@link EmployeeDR} with the given employee id and its permissions, search by company id. 
	 * If the request does not contain the company is null
	 * @param id	Id of the employee user
	 * @param companyId	Id of the company searching for
	 * @param statuses	Statuses requested
	 * @param employee_resource	Employee resource annotation
	 * @return the {@link EmployeeDR} instance
	 */
	EmployeeDR loadEmployeeWithPermissions(Long id, Long companyId, StatusDR[] statuses,
			EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Loads a {@link EmployeeDR} with the given id.
	 * @param id	Id of the employee searched
	 * @param statuses	Statuses requested
	 * @param employee_resource	Employee resource annotation
	 * @return the {@link EmployeeDR} instance
	 */
	EmployeeDR load(Long id, StatusDR[] statuses,
			EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Persist or merges the {@link EmployeeDR} given.
	 * @param employee	Employee bean
	 * @param employee_resource	Employee resource annotation
	 * @return the new {@link EmployeeDR} merged.
	 */
	EmployeeDR persistEmployee(EmployeeDR employee,
			EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Finds the employees of the companies given.
	 * @param statuses	Statuses list
	 * @param companies	Companies list
	 * @param userId	Current user id
	 * @param excludedRoles	Roles that should be excluded
	 * @param paginationDR	Pagination wrapper
	 * @param employee_resource	Employee resource annotation
	 * @return the employees list of the given companies.
	 */
	List<EmployeeDR> getList(StatusDR[] statuses, List<CompanyDR> companies, Long userId, RoleDR[] excludedRoles,
			PaginationDR paginationDR, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Validates if there's another employee in the company given with the same value, and that value is not in another 
	 * employee with the id propertyId.
	 * @param propertyName	Name of the property that wants to be validated
	 * @param propertyValue	Value of the property that wants to be validated
	 * @param statuses	Statuses of the employee
	 * @param companyId	Id of the company requested
	 * @param propertyIdName	Name of the id that will validate the 'valid' condition of the property value
	 * @param propertyId	Employee's person that is able to validate the property value
	 * @param employee_resource	Employee resource annotation 
	 * @return <code>true</code> if an employee with the same value does not exist already, <code>false</code> otherwise.
	 */
	boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses,
			Long companyId, String propertyIdName, Long propertyId,
			EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
	
	/**
	 * Sets the status into an existent entity for a certain Employees.
	 * @param idEmployee	Id of the employee that wants to be changed the status
	 * @param idNewStatus	Id of the new status
	 * @param employee_resource	Employee resource annotation
	 */
	void updateEntityStatus(Long idEmployee, Long idNewStatus,
			EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);

}
