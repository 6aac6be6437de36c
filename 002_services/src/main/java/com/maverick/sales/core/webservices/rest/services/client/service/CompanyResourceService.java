package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.CompanyResource;

import java.util.List;

/**
 * The Interface CompanyResourceService.
 */
public interface CompanyResourceService {

	/**
	 * Load.
	 *
	 * @param idCompany
	 *            the company id
	 * @param client_resource
	 * @return the company DR
	 */
	CompanyDR load(Long idCompany,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

	/**
	 * Like load, but it also takes a statuses array.
	 */
	CompanyDR loadLightCompany(Long idCompany, StatusDR[] statuses,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

	/**
	 * Saves a company.
	 * 
	 * @param companyData
	 *            the company data
	 * @param client_resource
	 * @return The object saved.
	 */
	CompanyDR saveOrUpdate(CompanyDR companyData,
			CompanyResource.ProducedAndConsumedMediaTypeCompanyService client_resource);

	/**
	 * Same signature as persistCompanyData and saveOrUpdate; all three take a company and a
	 * produced-and-consumed resource.
	 */
	CompanyDR persistCompany(CompanyDR companyDR,
			CompanyResource.ProducedAndConsumedMediaTypeCompanyService client_resource);

	/**
	 * Persist company data.
	 *
	 * @param companyDR
	 *            the company DR
	 * @param client_resource
	 * @return the company DR
	 */
	CompanyDR persistCompanyData(CompanyDR companyDR,
			CompanyResource.ProducedAndConsumedMediaTypeCompanyService client_resource);

	/**
	 * Takes a CompanyDR to filter by and a statuses array, with a produced-and-consumed resource.
	 */
	List<CompanyDR> getCompanyBranches(CompanyDR companyDRFilter,
			StatusDR[] statuses,
			CompanyResource.ProducedAndConsumedMediaTypeCompanyService client_resource);

	/**
	 * Check if the value exists in the DataStore.
	 *
	 * @param propertyName
	 *            the property
	 * @param propertyValue
	 *            the value
	 * @param statuses
	 * @param companyId
	 * @param propertyIdName
	 * @param propertyId
	 * @param client_resource
	 * @return true, if successful
	 */
	boolean validateFieldValue(String propertyName,
			String propertyValue,
			StatusDR[] statuses,
			Long companyId,
			String propertyIdName,
			Long propertyId,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

	/**
	 * Refresh company data.
	 *
	 * @param companyDR
	 *            the company data
	 * @param statuses
	 * @param client_resource
	 * @return the company DR
	 */
	CompanyDR refresh(CompanyDR companyDR,
			StatusDR[] statuses,
			CompanyResource.ProducedAndConsumedMediaTypeCompanyService client_resource);

	/**
	 * Unlike the client getList, this takes no company id, roles or pagination.
	 */
	List<CompanyDR> getList(StatusDR[] statuses,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

	List<CompanyDR> getTrunkCompanies(StatusDR[] statuses,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

	/**
	 * Both ids are required; the client implementation calls toString on them without null checks.
	 */
	void updateEntityStatus(Long personId, Long statusId,
			CompanyResource.OnlyProducedMediaTypeCompanyService client_resource);

}
