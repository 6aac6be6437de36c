/*
 * Implements the order detail search client by turning each query into a map of string request
 * parameters, posting it through the shared RestOperations to the descriptor's URL, and converting
 * the returned map into OrderDetailDR objects. All four searches follow the same path: the example
 * entity and pagination go in first via the private helper, then the date bounds, companies,
 * statuses and the current user's id, then headers and post params are set on restOperations
 * before the post. The response map is read twice, once for the records and once for pagination.
 * currentUser and restOperations are the only instance state and are set only in the constructors.
 */
package com.maverick.sales.core.webservices.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;
import com.maverick.sales.core.webservices.model.info.OrderDetailResource;
import com.maverick.sales.core.webservices.model.util.orderdetaildr.OrderDetailDRUtil;
import com.maverick.sales.core.webservices.model.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.model.util.statusdr.StatusDRUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Each search builds a fresh params map, but headers and post params go into the one
 * restOperations object, so concurrent calls on one instance all touch that same object.
 */
public class OrderDetailResourceServiceImpl implements OrderDetailResourceService {
	
	private static final Logger logger = LogManager.getLogger(OrderDetailResourceServiceImpl.class.getName());
	/**
	 * Optional; when null, searches log an anonymous call and send no currentUserId parameter.
	 */
	private UserDR currentUser;
	/**
	 * Shared by every search; each one sets headers and post params on it, and nothing here
	 * removes what earlier calls set.
	 */
	private RestOperations restOperations;

	
	/**
	 * Use when requests must carry the caller's id; currentUser.getIdPerson() must be non-null or
	 * the toString in each search throws.
	 */
	public OrderDetailResourceServiceImpl(UserDR currentUser, RestOperations restOperations) {
		super();
		this.currentUser = currentUser;
		this.restOperations = restOperations;
	}
	
	/**
	 * Leaves currentUser null, so every search omits currentUserId.
	 */
	public OrderDetailResourceServiceImpl(RestOperations restOperations) {
		super();
		this.restOperations = restOperations;
	}


	/**
	 * Plain search: request params come from the example, pagination, statuses, companies and the
	 * optional user id.
	 */
	@Override
	public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailDRExample, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource) {
		List<OrderDetailDR> rs = null;
		
		// getCompleteUrl is read here and again for the post, so orderDetailResource must be
		// non-null.
		logger.info("searchOrderDetails -> Web service call to URL = " + orderDetailResource.getCompleteUrl());
		
		//Setting request parameters
		logger.info("searchOrderDetails -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		// Runs first; since params is a HashMap, any later put with the same key replaces what it
		// wrote.
		setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailDRExample, paginationDR);
		
		//Setting statuses into the resource call
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		//Commons params
		logger.info("searchOrderDetails -> Setting companies = " + companies.toString());
		// Joins company ids with commas: ids 3 and 7 build "3,7," and the substring drops the last
		// comma to give "3,7". An empty list leaves r empty, the isEmpty check skips the trim, and
		// companies is sent as an empty string. companies must be non-null, as the log line above
		// already calls toString on it.
		String r = "";
		for(CompanyDR company : companies)
			r += company.getIdCompany().toString() + ",";
		if(!r.isEmpty())
			r = r.substring(0, r.length()-1);
		params.put("companies", r);
		
		//Run time log
		Date startTime = new Date();
		
		// The id has to be put before the putAll below; added after it, it would not reach the
		// request.
		if(currentUser == null)
			logger.info("searchOrderDetails -> Calling WebService...");
		else {
			logger.info("searchOrderDetails -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		
		//Adding rest params
		restOperations.addHeaderParam("accept", Arrays.asList(orderDetailResource.getProducedMediaType()));
		// accept gets a one-element list of the produced media type, while content-type gets the
		// consumed media type as is.
		restOperations.addHeaderParam("content-type", orderDetailResource.getConsumedMediaType());
		// Copies every parameter, currentUserId included, into restOperations, so this must be the
		// last change to params before the post.
		restOperations.getPostParams().putAll(params);
		
		//Calling rest
		HashMap<String, String> result = restOperations.post(orderDetailResource.getCompleteUrl(), HashMap.class);
		
		//Run time log
		logger.info("searchOrderDetails -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		//Getting the response values
		logger.info("searchOrderDetails -> Getting response values...");
		// The response is read as a raw HashMap; the list built by OrderDetailDRUtil is returned
		// unchanged.
		rs = OrderDetailDRUtil.convertToOrderDetails(result);
		// paginationDR was used to build the request and is handed the response here too; any
		// return value of this call is discarded.
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrderDetails -> Finished web service call");
		return rs;
	}
	
	/**
	 * Same flow as the plain search, plus a loan-payment date range; both dates must be non-null
	 * because getTime is called on each.
	 */
	@Override
	public List<OrderDetailDR> searchOrderDetailsByLoanPaymentDatesRange(OrderDetailDR orderDetailDRExample, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource) {
		List<OrderDetailDR> rs = null;
		
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Web service call to URL = " + orderDetailResource.getCompleteUrl());
		
		//Setting request parameters
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailDRExample, paginationDR);
		
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
		// Dates travel as epoch milliseconds in decimal, e.g. a Date one day after the epoch
		// becomes "86400000".
		params.put("fromLoanPaymentDate", fromLoanPaymentDate.getTime() + "");
		
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
		params.put("toLoanPaymentDate", toLoanPaymentDate.getTime() + "");
		
		//Commons params
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Setting companies = " + companies.toString());
		String r = "";
		for(CompanyDR company : companies)
			r += company.getIdCompany().toString() + ",";
		if(!r.isEmpty())
			r = r.substring(0, r.length()-1);
		// Unlike the plain search, companies is put before statuses here; in a HashMap that order
		// matters only if both steps write the same key.
		params.put("companies", r);
		
		//Setting statuses into the resource call
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		//Run time log
		Date startTime = new Date();
		
		if(currentUser == null)
			logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Calling WebService...");
		else {
			logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		
		//Adding rest params
		restOperations.addHeaderParam("accept", Arrays.asList(orderDetailResource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", orderDetailResource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		//Calling rest
		HashMap<String, String> result = restOperations.post(orderDetailResource.getCompleteUrl(), HashMap.class);
		
		//Run time log
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		//Getting the response values
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Getting response values...");
		rs = OrderDetailDRUtil.convertToOrderDetails(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrderDetailsByLoanPaymentDatesRange -> Finished web service call");
		return rs;
	}
	
	/**
	 * Mirrors the loan-payment variant but sends fromTransactionDate and toTransactionDate
	 * instead; both must be non-null.
	 */
	@Override
	public List<OrderDetailDR> searchOrderDetailsByTransactionDatesRange(OrderDetailDR orderDetailDRExample, Date fromTransactionDate, Date toTransactionDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource) {
		List<OrderDetailDR> rs = null;
		
		logger.info("searchOrderDetailsByTransactionDatesRange -> Web service call to URL = " + orderDetailResource.getCompleteUrl());
		
		//Setting request parameters
		logger.info("searchOrderDetailsByTransactionDatesRange -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailDRExample, paginationDR);
		
		logger.info("searchOrderDetailsByTransactionDatesRange -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
		// Same epoch-millisecond string format as the loan-payment bounds, so both ranges are
		// encoded alike.
		params.put("fromTransactionDate", fromTransactionDate.getTime() + "");
		
		logger.info("searchOrderDetailsByTransactionDatesRange -> Setting toTransactionDate = " + toTransactionDate.getTime());
		params.put("toTransactionDate", toTransactionDate.getTime() + "");
		
		//Commons params
		logger.info("searchOrderDetailsByTransactionDatesRange -> Setting companies = " + companies.toString());
		String r = "";
		for(CompanyDR company : companies)
			r += company.getIdCompany().toString() + ",";
		if(!r.isEmpty())
			r = r.substring(0, r.length()-1);
		params.put("companies", r);
		
		//Setting statuses into the resource call
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		//Run time log
		Date startTime = new Date();
		
		if(currentUser == null)
			logger.info("searchOrderDetailsByTransactionDatesRange -> Calling WebService...");
		else {
			logger.info("searchOrderDetailsByTransactionDatesRange -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}
		
		//Adding rest params
		restOperations.addHeaderParam("accept", Arrays.asList(orderDetailResource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", orderDetailResource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		//Calling rest
		HashMap<String, String> result = restOperations.post(orderDetailResource.getCompleteUrl(), HashMap.class);
		
		//Run time log
		logger.info("searchOrderDetailsByTransactionDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		//Getting the response values
		logger.info("searchOrderDetailsByTransactionDatesRange -> Getting response values...");
		rs = OrderDetailDRUtil.convertToOrderDetails(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrderDetailsByTransactionDatesRange -> Finished web service call");
		return rs;
	}
	
	/**
	 * Sends both ranges together; all four dates must be non-null, since each is read with
	 * getTime, so only one range can't be given through this method.
	 */
	@Override
	public List<OrderDetailDR> searchOrderDetails(OrderDetailDR orderDetailDRExample, Date fromTransactionDate, Date toTransactionDate, Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderDetailResource.ProducedAndConsumedMediaTypeOrderDetailService orderDetailResource) {
		List<OrderDetailDR> rs = null;
		
		logger.info("searchOrderDetails -> Web service call to URL = " + orderDetailResource.getCompleteUrl());
		
		//Setting request parameters
		logger.info("searchOrderDetails -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		setOrderDetailEntityAndPaginationIntoRequest(params, orderDetailDRExample, paginationDR);
		
		logger.info("searchOrderDetails -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
		// Loan-payment bounds go in before transaction bounds; their keys differ, so the order
		// does not change the request.
		params.put("fromLoanPaymentDate", fromLoanPaymentDate.getTime() + "");
		
		logger.info("searchOrderDetails -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
		params.put("toLoanPaymentDate", toLoanPaymentDate.getTime() + "");
		
		logger.info("searchOrderDetails -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
		params.put("fromTransactionDate", fromTransactionDate.getTime() + "");
		
		logger.info("searchOrderDetails -> Setting toTransactionDate = " + toTransactionDate.getTime());
		params.put("toTransactionDate", toTransactionDate.getTime() + "");
		
		//Commons params
		logger.info("searchOrderDetails -> Setting companies = " + companies.toString());
		String r = "";
		for(CompanyDR company : companies)
			r += company.getIdCompany().toString() + ",";
		if(!r.isEmpty())
			r = r.substring(0, r.length()-1);
		params.put("companies", r);
		
		//Setting statuses into the resource call
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		//Run time log
		Date startTime = new Date();
		
		// The user, header and post-param steps below are the same in all four searches, so a
		// change to one belongs in each.
		if(currentUser == null)
			logger.info("searchOrderDetails -> Calling WebService...");
		else {
			logger.info("searchOrderDetails -> Calling WebService by name = " + currentUser.getName() + ", id = " + currentUser.getIdPerson());
			params.put("currentUserId", currentUser.getIdPerson().toString());
		}

		//Adding rest params
		restOperations.addHeaderParam("accept", Arrays.asList(orderDetailResource.getProducedMediaType()));
		restOperations.addHeaderParam("content-type", orderDetailResource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		//Calling rest
		HashMap<String, String> result = restOperations.post(orderDetailResource.getCompleteUrl(), HashMap.class);
		
		//Run time log
		logger.info("searchOrderDetails -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		//Getting the response values
		logger.info("searchOrderDetails -> Getting response values...");
		// Decoding matches the other searches: records and pagination both come from the one
		// response map.
		rs = OrderDetailDRUtil.convertToOrderDetails(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrderDetails -> Finished web service call");
		return rs;
	}
	
	/*
	 * Util methods
	 */
	
	private void setOrderDetailEntityAndPaginationIntoRequest(HashMap<String, String> params, OrderDetailDR orderDetailDRExample, PaginationDR paginationDR) {
		// Writes the example entity and then the pagination into the outgoing params; every search
		// calls this before adding its own keys.
		OrderDetailDRUtil.setOrderDetailIntoResponse(params, orderDetailDRExample);
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
	}
}
