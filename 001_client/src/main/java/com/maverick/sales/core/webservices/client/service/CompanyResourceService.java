/*
 * Declares the contract for client-side access to company resources: loading a company fully or in
 * light form by id, saving it in three ways, listing companies, branches and trunk companies,
 * validating a field value, refreshing, and changing an entity's status. Each method takes a
 * resource descriptor that supplies the target, split into types for endpoints that only produce a
 * media type and those that also consume one.
 */
package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.CompanyResource;

import java.util.List;

public interface CompanyResourceService {
  
  /**
   * Unlike loadLightCompany, this takes no statuses.
   */
  public CompanyDR load(Long idCompany, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);
  
  public CompanyDR loadLightCompany(Long idCompany, StatusDR[] statuses, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);
  
  public CompanyDR saveOrUpdate(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService companyResource);
  
  public CompanyDR persistCompany(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService companyResource);
  
  public CompanyDR persistCompanyData(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService companyResource);
  
  public List<CompanyDR> getCompanyBranches(CompanyDR currentCompany, StatusDR[] statuses, CompanyResource.ProducedAndConsumedMediaTypeCompanyService companyResource);
  
  public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName, Long propertyId, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);
  
  public CompanyDR refresh(CompanyDR company, StatusDR[] statuses, CompanyResource.ProducedAndConsumedMediaTypeCompanyService companyResource);
  
  public List<CompanyDR> getList(StatusDR[] statuses, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);
  
  public List<CompanyDR> getTrunkCompanies(StatusDR[] statuses, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);
  
  /**
   * Returns nothing, so the caller gets no updated company back.
   */
  public void updateEntityStatus(Long entityId, Long statusId, CompanyResource.OnlyProducedMediaTypeCompanyService companyResource);

}
