/*
 * Contract for the employee web service client, covering loading, refreshing, listing, persisting
 * and validating employees, plus changing an entity's status by id. refresh, persistEmployee and
 * getList take the resource variant that also carries a consumed media type. The load, validation
 * and status methods take the variant with only a produced media type.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.EmployeeResource;

import java.util.List;

public interface EmployeeResourceService{
    public EmployeeDR refresh(EmployeeDR employee, Long idCompany, StatusDR[] statuses, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
    public EmployeeDR loadEmployeeWithPermissions(Long idEmployee, Long idCompany, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
    /**
     * Unlike loadEmployeeWithPermissions, this load is not scoped by a company id.
     */
    public EmployeeDR load(Long idEmployee, StatusDR[] statuses, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
    public EmployeeDR persistEmployee(EmployeeDR employee, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
    /**
     * Besides idCompany and statuses, the listing can be narrowed by a list of companies and by
     * roles, and it takes a PaginationDR for paging.
     */
    public List<EmployeeDR> getList(StatusDR[] statuses, List<CompanyDR> companies, Long idCompany, RoleDR[] roles, PaginationDR pagination, EmployeeResource.ProducedAndConsumedMediaTypeEmployeeService employee_resource);
    /**
     * Unlike the email check, propertyId here is a Long, and the check is also scoped by statuses
     * and idCompany.
     */
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long propertyId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
    public void updateEntityStatus(Long idEntity, Long statusId, EmployeeResource.OnlyProducedMediaTypeEmployeeService employee_resource);
}
