/*
 * Company client calls. Each public method builds one HTTP request on the shared RestOperations
 * object by adding query parameters, status filters and an accept header. It then issues a GET or
 * POST to the URL from the passed resource descriptor and returns the decoded body. Reads and the
 * status update use GET with query parameters. The three save methods all delegate to
 * saveCompanyAction, which, like refresh, posts the company serialized to JSON as a form
 * parameter. When a current user was given at construction, every request also carries that user's
 * person id as currentUserId, and list responses are converted to CompanyDR lists through
 * Util.objectMapper.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.fasterxml.jackson.core.type.TypeReference;
import com.maverick.sales.core.webservices.client.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.CompanyResource;
import com.maverick.sales.core.webservices.model.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.client.RestClientException;

/**
 * @fileoverview This service implementation performs calls to the restful web service based
 * on urls defined in the company resource interface
 * @see CompanyResource
 */
@SuppressWarnings(value = "unchecked")
public class CompanyResourceServiceImpl implements CompanyResourceService {

    private static final Logger logger = LogManager.getLogger(CompanyResourceServiceImpl.class.getName());

    /**
     * Optional caller identity; it stays null when the single-argument constructor is used, and
     * then no currentUserId is sent. When set, getIdPerson must be non-null, because each call
     * invokes toString on it.
     */
    private UserDR currentUser;

    /**
     * Request builder shared by all methods. Parameters and headers are added to it as side
     * effects, so they must be in place before the get or post that sends them, and calls on one
     * instance depend on each other's order.
     */
    private RestOperations restOperations;

    /**
     * Builds a client whose requests are all tagged with the person id of currentUser.
     */
    public CompanyResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {

        this.currentUser = currentUser;
        this.restOperations = restOperations;
    }

    /**
     * Anonymous variant: currentUser stays null, so no currentUserId parameter is added to any
     * request.
     */
    public CompanyResourceServiceImpl(RestOperations restOperations) {

        this.restOperations = restOperations;
    }

    /**
     * Fetches one company by GET, sending companyId and, when a user is known, currentUserId as
     * query parameters. id must be non-null, because id.toString() runs before any request is
     * made.
     */
    @Override
    public CompanyDR load(Long id, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("load -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("load -> Setting params...");

        //Create query params
        logger.info("load -> Setting companyId = " + id);
        restOperations.addQueryParam("companyId", id.toString());

        // Start of the duration logged after the call; it covers only the request, not the
        // parameter setup above.
        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("load -> Calling WebService...");
        } else {
            logger.info("load -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            // currentUserId is added after the request's own parameters, and only when a user was
            // supplied.
            restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        // The accept header is the descriptor's single produced media type, wrapped as a
        // one-element list.
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        // Blocking GET whose body is decoded directly as CompanyDR. Any exception from the call
        // propagates unlogged, so the success line below is written only when the call returns.
        CompanyDR company = this.restOperations.get(company_resource.getCompleteUrl(), CompanyDR.class);
        logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return company;
    }

    /**
     * Same GET as load, plus a status filter. The client-side StatusDRUtil writes the statuses
     * straight into the query parameters of restOperations.
     */
    @Override
    public CompanyDR loadLightCompany(Long id, StatusDR[] statusDRs, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("loadLightCompany -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("loadLightCompany -> Setting params...");

        //Create query params
        logger.info("loadLightCompany -> Setting companyId = " + id);
        this.restOperations.addQueryParam("companyId", id.toString());
        StatusDRUtil.addStatusesToQueryParamMap(statusDRs, this.restOperations);

        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("loadLightCompany -> Calling WebService...");
        } else {
            logger.info("loadLightCompany -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        CompanyDR company = this.restOperations.get(company_resource.getCompleteUrl(), CompanyDR.class);
        logger.info("loadLightCompany -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return company;
    }

    /**
     * Delegates to saveCompanyAction. The returned object is the service's response, not the
     * argument, so callers should use the return value.
     */
    @Override
    public CompanyDR saveOrUpdate(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("saveOrUpdate -> Web service call to URL = " + company_resource.getCompleteUrl());

        company = saveCompanyAction(company, company_resource);

        logger.info("saveOrUpdate -> Finished web service call.");
        return company;
    }

    /**
     * Same POST as saveOrUpdate through saveCompanyAction; only the descriptor passed in, and so
     * the URL, differs.
     */
    @Override
    public CompanyDR persistCompany(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("persistCompany -> Web service call to URL = " + company_resource.getCompleteUrl());

        company = saveCompanyAction(company, company_resource);

        logger.info("persistCompany -> Finished web service call.");
        return company;
    }

    /**
     * Same POST through saveCompanyAction, told apart only by the descriptor's URL and the log
     * prefix.
     */
    @Override
    public CompanyDR persistCompanyData(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("persistCompanyData -> Web service call to URL = " + company_resource.getCompleteUrl());

        company = saveCompanyAction(company, company_resource);

        logger.info("persistCompanyData -> Finished web service call.");
        return company;
    }

    /**
     * Asks the service whether a property value is acceptable. It sends the property name and
     * value, the id property name, companyId as propertyId, and the statuses. A null
     * propertyIdName or companyId is concatenated with an empty string, so it is sent as the text
     * "null". idCompany is optional and is left out when null.
     */
    @Override
    public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statuses, Long idCompany, String propertyIdName,
                                      Long companyId, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("validateFieldValue -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("validateFieldValue -> Setting propertyName = " + propertyName);
        this.restOperations.addQueryParam("propertyName", propertyName);
        logger.info("validateFieldValue -> Setting propertyValue = " + propertyValue);
        this.restOperations.addQueryParam("propertyValue", propertyValue);
        logger.info("validateFieldValue -> Setting propertyIdName = " + propertyIdName);
        this.restOperations.addQueryParam("propertyIdName", "" + propertyIdName);
        logger.info("validateFieldValue -> Setting propertyId = " + companyId);
        this.restOperations.addQueryParam("propertyId", "" + companyId);

        if (idCompany != null) {
            logger.info("validateFieldValue -> Setting companyId = " + idCompany);
            this.restOperations.addQueryParam("companyId", idCompany.toString());
        }
        StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("validateFieldValue -> Calling WebService...");
        } else {
            logger.info("validateFieldValue -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        Boolean rs = this.restOperations.get(company_resource.getCompleteUrl(), Boolean.class);
        logger.info("validateFieldValue -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("validateFieldValue -> Finished web service call.");

        // A null rs, when the service returned no body, is returned as false.
        return rs != null && rs;
    }

    /**
     * Posts the company as JSON under the form key company, together with the status filters, and
     * returns the service's version of it. Returns null when restOperations reports no content
     * after the post. A RestClientException is logged at warn level and rethrown.
     */
    @Override
    public CompanyDR refresh(CompanyDR company, StatusDR[] statuses, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("refresh -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("refresh -> Setting params...");

        // Form parameters are gathered in a local map and copied into restOperations only just
        // before the post. A serialization failure therefore leaves restOperations untouched by
        // this call.
        HashMap<String, String> params = new HashMap<>();
        try {
            String jsonString = Util.objectMapper.writeValueAsString(company);
            logger.info("refresh -> Setting company = " + jsonString);
            params.put("company", jsonString);
        } catch (IOException e) {
            // A serialization failure is logged and rethrown; no request goes out.
            logger.error("refresh -> Exception occurred while serializing company. Exception was = " + e.getMessage());
            throw new IllegalArgumentException("refresh -> Company could not be serialized", e);
        }
        // This is the model-side StatusDRUtil, which fills a plain map. The client-side class of
        // the same name used elsewhere writes into restOperations instead.
        com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil.addStatusesToHashMap(statuses,
                params);

        try {
            Date startTime = new Date();
            if (currentUser == null) {
                logger.info("refresh -> Calling WebService...");
            } else {
                logger.info("refresh -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
                params.put("currentUserId", currentUser.getIdPerson().toString());
            }
            this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
            this.restOperations.addHeaderParam("content-type", company_resource.getConsumedMediaType());
            // putAll merges into the existing post parameter map; a key already present, such as
            // company, is overwritten by the new value.
            this.restOperations.getPostParams().putAll(params);
            company = this.restOperations.post(company_resource.getCompleteUrl(), CompanyDR.class);
            //The service returns empty response so hascontent=false
            if (this.restOperations.hasContent()==null || !this.restOperations.hasContent()) {
                // A null hasContent flag is treated like false, so either case yields null even
                // though post already returned.
                return null;
            }
            logger.info("refresh -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        } catch (RestClientException e) {
            logger.warn("refresh -> An exception occurred calling the service. Exception was = " + e.getMessage());
            throw e;
        }

        return company;
    }

    /**
     * GET filtered only by statuses. The body is read as an untyped List, so its elements are not
     * yet CompanyDR and are converted below.
     */
    @Override
    public List<CompanyDR> getList(StatusDR[] statuses, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("getList -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("getList -> Setting params...");
        StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getList -> Calling WebService...");
        } else {
            logger.info("getList -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        List result = this.restOperations.get(company_resource.getCompleteUrl(), List.class);
        logger.info("getList -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getList -> Converting response values...");
        // The anonymous TypeReference keeps the element type at runtime, so Jackson builds
        // CompanyDR elements rather than maps.
        List<CompanyDR> rs = (List<CompanyDR>) Util.objectMapper.convertValue(
                result,
                new TypeReference<List<CompanyDR>>() {
                }
        );
        logger.info("getList -> Finished web service call.");

        return rs;
    }

    /**
     * Same request and conversion as getList; only the URL taken from the descriptor differs.
     */
    @Override
    public List<CompanyDR> getTrunkCompanies(StatusDR[] statuses, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("getTrunkCompanies -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("getTrunkCompanies -> Setting params...");
        StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getTrunkCompanies -> Calling WebService...");
        } else {
            logger.info("getTrunkCompanies -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        List result = this.restOperations.get(company_resource.getCompleteUrl(), List.class);
        logger.info("getTrunkCompanies -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getTrunkCompanies -> Converting response values...");
        List<CompanyDR> rs = (List<CompanyDR>) Util.objectMapper.convertValue(
                result,
                new TypeReference<List<CompanyDR>>() {
                }
        );
        logger.info("getTrunkCompanies -> Finished web service call.");

        return rs;
    }

    /**
     * Lists branches of companyDR by sending its idCompany as companyId plus the status filter, so
     * companyDR and its id must be non-null. The descriptor also has a consumed media type, but
     * only accept is set because this is a GET.
     */
    @Override
    public List<CompanyDR> getCompanyBranches(CompanyDR companyDR, StatusDR[] statuses, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("getCompanyBranches -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("getCompanyBranches -> Setting params...");

        logger.info("getCompanyBranches -> Setting companyId = " + companyDR.getIdCompany());
        this.restOperations.addQueryParam("companyId", companyDR.getIdCompany().toString());
        StatusDRUtil.addStatusesToQueryParamMap(statuses, this.restOperations);

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("getCompanyBranches -> Calling WebService...");
        } else {
            logger.info("getCompanyBranches -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        List result = this.restOperations.get(company_resource.getCompleteUrl(), List.class);
        logger.info("getCompanyBranches -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        logger.info("getCompanyBranches -> Converting response values...");
        List<CompanyDR> rs = (List<CompanyDR>) Util.objectMapper.convertValue(
                result,
                new TypeReference<List<CompanyDR>>() {
                }
        );
        logger.info("getCompanyBranches -> Finished web service call.");

        return rs;
    }

    /**
     * Changes a company's status through a GET that carries companyId and statusId, both of which
     * must be non-null. The body is requested as a List but discarded, so only exceptions from the
     * call reach the caller.
     */
    @Override
    public void updateEntityStatus(Long companyId, Long statusId, CompanyResource.OnlyProducedMediaTypeCompanyService company_resource) {

        logger.info("updateEntityStatus -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("updateEntityStatus -> Setting params...");

        //Create query params
        this.restOperations.addQueryParam("companyId", companyId.toString());
        this.restOperations.addQueryParam("statusId", statusId.toString());
        Date startTime = new Date();

        if (currentUser == null) {
            logger.info("updateEntityStatus -> Calling WebService...");
        } else {
            logger.info("updateEntityStatus -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            this.restOperations.addQueryParam("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        this.restOperations.get(company_resource.getCompleteUrl(), List.class);
        logger.info("updateEntityStatus -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("updateEntityStatus -> Finished web service call.");
    }

    /**
     * Shared POST behind the three save methods. It serializes company with Util.objectMapper and
     * puts it under the form key company, adding currentUserId when a user is known. It sets
     * accept and content-type from the descriptor and returns the service's CompanyDR response.
     * Unlike refresh, it does not consult hasContent.
     */
    private CompanyDR saveCompanyAction(CompanyDR company, CompanyResource.ProducedAndConsumedMediaTypeCompanyService company_resource) {

        logger.info("saveCompanyAction -> Web service call to URL = " + company_resource.getCompleteUrl());
        logger.info("saveCompanyAction -> Setting params...");

        HashMap<String, String> params = new HashMap<>();
        try {
            logger.info("saveCompanyAction -> Converting company object into string...");
            // The whole company travels as one string form value rather than as a structured
            // request body.
            String jsonString = Util.objectMapper.writeValueAsString(company);
            logger.info("saveCompanyAction -> Setting company = " + jsonString);
            params.put("company", jsonString);
        } catch (IOException e) {
            // On failure nothing is posted and the error is rethrown.
            logger.error("saveCompanyAction -> Exception occurred while serializing company. Exception was = " + e.getMessage());
            throw new IllegalArgumentException("saveCompanyAction -> Company could not be serialized", e);
        }

        Date startTime = new Date();
        if (currentUser == null) {
            logger.info("saveCompanyAction -> Calling WebService...");
        } else {
            logger.info("saveCompanyAction -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
            params.put("currentUserId", currentUser.getIdPerson().toString());
        }
        this.restOperations.addHeaderParam("accept", Arrays.asList(company_resource.getProducedMediaType()));
        // content-type is passed as the descriptor gives it, while accept above is wrapped in a
        // list.
        this.restOperations.addHeaderParam("content-type", company_resource.getConsumedMediaType());
        this.restOperations.getPostParams().putAll(params);
        // The parameter variable is reassigned to the decoded response, so the caller's object is
        // not changed by this call.
        company = this.restOperations.post(company_resource.getCompleteUrl(), CompanyDR.class);
        logger.info("saveCompanyAction -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");

        return company;
    }

}
