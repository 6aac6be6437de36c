/*
 * Client-side calls to a remote order web service. Each public method follows the same steps: it
 * builds a string-keyed parameter map, or query parameters for the GET, and sets accept and
 * content-type headers from the resource descriptor on the shared restOperations instance. It then
 * sends one request to the descriptor's complete URL and turns the reply into order objects. The
 * search methods post filter values as text and pass the raw reply to OrderDRUtil and
 * PaginationDRUtil, makeOrder reads a map holding a JSON order plus status fields, and
 * saveOrUpdate and load get an OrderDR straight from the reply body. When a user supplier is
 * present, each request also carries the current user's id under currentUserId, and headers and
 * parameters must be staged on restOperations before the post or get that sends them.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.info.OrderResource;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.orderdr.OrderDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.MediaType;

public class OrderResourceServiceImpl implements OrderResourceService {
	
	private static final Logger logger = LogManager.getLogger(OrderResourceServiceImpl.class.getName());
	
	/**
	 * Source of the acting user; it stays null with the single-argument constructor, and then no
	 * request carries currentUserId. get() is called when a method runs, so the user sent is
	 * whoever is current at that moment.
	 */
	private Supplier<UserDR> userSupplier;
	/**
	 * Transport that holds headers, post parameters and query parameters for the next request;
	 * each method stages its values here and then calls post or get on it.
	 */
	private RestOperations restOperations;
	
	public OrderResourceServiceImpl(Supplier<UserDR> userSupplier, RestOperations restOperations){
		this.userSupplier = userSupplier;
		this.restOperations = restOperations;
	} 
	
	/**
	 * Builds a client without a user supplier, so no method adds currentUserId.
	 */
	public OrderResourceServiceImpl(RestOperations restOperations) {
		this.restOperations = restOperations;
	}
	
	/**
	 * Sends the whole order as one JSON string under the order parameter. Returns a map with three
	 * keys: order (the OrderDR parsed from the reply's order text, or null if parsing fails),
	 * orderProcessMessage (the reply's text as is) and orderProcessSuccessful (a Boolean).
	 */
	@Override
	public HashMap<String, Object> makeOrder(OrderDR orderDR, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {
		
		logger.info("makeOrder -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("makeOrder -> Setting params...");
		HashMap<String, String> params = new HashMap<String, String>();
		
		// A serialization failure is only logged; the request still goes out, just without an
		// order parameter.
		try{
			
			logger.info("makeOrder -> Converting order object into string...");
			String jsonString = Util.objectMapper.writeValueAsString(orderDR);
			logger.info("makeOrder -> Setting order = " + jsonString);
			params.put("order", jsonString);
		
		}catch(IOException e){
			
			logger.error("makeOrder -> Exception occurred while serializing order. Exception was = " + e.getMessage());
		
		}
		
		
		
		// Timing starts after the parameters are built, so the logged duration covers the user
		// lookup, the header setup and the request itself.
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("makeOrder -> Calling WebService...");
			
		}else {
			
			logger.info("makeOrder -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			// Put after the order entry; in a HashMap a later put replaces any earlier value under
			// the same key.
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		// accept gets a one-element list holding the produced media type, while content-type gets
		// the consumed type on its own.
		this.restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		this.restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		// The local map is merged into the transport's post-parameter map; post, on the next line,
		// is what sends the staged headers and parameters.
		this.restOperations.getPostParams().putAll(params);
		// The reply is read as a raw HashMap, and its values are treated as strings below.
		HashMap<String, String> result = this.restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
		logger.info("makeOrder -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("makeOrder -> Getting response values...");
		
		OrderDR order = null;
		
		// A parsing failure is logged and leaves order null, so the caller still gets the message
		// and the success flag.
		try{
			
			logger.info("makeOrder -> Getting order");
			String sData = result.get("order");
			logger.info("makeOrder -> Converting order = " + sData);
			order = Util.objectMapper.readValue(sData, OrderDR.class);
		
		}catch(IOException e){
			
			logger.error("makeOrder -> An exception occurred restoring response data. Exception was = " + e.getMessage());
		
		}
		
		HashMap<String, Object> response = new HashMap<String, Object>();
		response.put("order", order);
		logger.info("makeOrder -> Getting orderProcessMessage = " + result.get("orderProcessMessage"));
		response.put("orderProcessMessage", result.get("orderProcessMessage"));
		logger.info("makeOrder -> Getting orderProcessSuccessful = " + result.get("orderProcessSuccessful"));
		// parseBoolean yields true only for the text true in any letter case. For example "TRUE"
		// gives true, while "yes" or a missing key (null) gives false.
		response.put("orderProcessSuccessful", Boolean.parseBoolean(result.get("orderProcessSuccessful")));
		logger.info("makeOrder -> Finished web service call");
		return response;
	
	}
	
	/**
	 * Filters by example order, company ids and statuses, with paging. companies must be non-null,
	 * since its toString and stream are used directly.
	 */
	@Override
	public List<OrderDR> searchOrders(OrderDR orderExample, List<CompanyDR> companies, StatusDR[] statuses,
			PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {
		
		logger.info("searchOrders -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("searchOrders -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		logger.info("searchOrders -> Setting companies = " + companies.toString());
		// Company ids go out as one comma-separated string: companies with ids 3 and 7 give "3,7",
		// and an empty list gives an empty string.
		params.put("companies", companies.stream().map((c) -> c.getIdCompany().toString()).collect(Collectors.joining(",")));
		
		// Writes the example order's fields and then the paging fields into params through the
		// shared helper.
		this.setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("searchOrders -> Calling WebService...");
			
		}else {
			
			logger.info("searchOrders -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
		logger.info("searchOrders -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("searchOrders -> Getting response values...");
		
		// Orders and paging are both read from the same raw reply map. The paginationDR sent in
		// the request is handed to PaginationDRUtil along with that reply.
		List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrders -> Finished web service call");
		return rs;
	
	}
	
	/**
	 * Same flow as searchOrders plus a loan-payment date range; both dates must be non-null, since
	 * getTime is called on each.
	 */
	@Override
	public List<OrderDR> searchOrdersByLoanPaymentDatesRange(OrderDR orderExample, Date fromLoanPaymentDate,
			Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {
		
		logger.info("searchOrdersByLoanPaymentDatesRange -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("searchOrdersByLoanPaymentDatesRange -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		this.setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
		
		logger.info("searchOrdersByLoanPaymentDatesRange -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
		// Dates travel as epoch milliseconds in decimal text; a Date one second after the epoch
		// becomes "1000".
		params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());
		logger.info("searchOrdersByLoanPaymentDatesRange -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
		params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());
		logger.info("searchOrdersByLoanPaymentDatesRange -> Setting companies = " + companies.toString());
		params.put("companies", companies.stream().map((c) -> c.getIdCompany().toString()).collect(Collectors.joining(",")));
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("searchOrdersByLoanPaymentDatesRange -> Calling WebService...");
			
		}else {
			
			logger.info("searchOrdersByLoanPaymentDatesRange -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
		logger.info("searchOrdersByLoanPaymentDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("searchOrdersByLoanPaymentDatesRange -> Getting response values...");
		
		List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrdersByLoanPaymentDatesRange -> Finished web service call");
		return rs;
	
	}
	
	/**
	 * Same flow with a transaction-date range in place of the loan-payment range; both dates must
	 * be non-null.
	 */
	@Override
	public List<OrderDR> searchOrdersByTransactionDatesRange(OrderDR orderExample, Date fromTransactionDate,
			Date toTransactionDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {
		
		logger.info("searchOrdersByTransactionDatesRange -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("searchOrdersByTransactionDatesRange -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		this.setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
		
		logger.info("searchOrdersByTransactionDatesRange -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
		params.put("fromTransactionDate", "" + fromTransactionDate.getTime());
		logger.info("searchOrdersByTransactionDatesRange -> Setting toTransactionDate = " + toTransactionDate.getTime());
		params.put("toTransactionDate", "" + toTransactionDate.getTime());
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		logger.info("searchOrdersByTransactionDatesRange -> Setting companies = " + companies.toString());
		params.put("companies", companies.stream().map((c) -> c.getIdCompany().toString()).collect(Collectors.joining(",")));
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("searchOrdersByTransactionDatesRange -> Calling WebService...");
			
		}else {
			
			logger.info("searchOrdersByTransactionDatesRange -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
		logger.info("searchOrdersByTransactionDatesRange -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("searchOrdersByTransactionDatesRange -> Getting response values...");
		
		List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrdersByTransactionDatesRange -> Finished web service call");
		return rs;
	
	}
	
	/**
	 * Sends both date ranges in one request, under the same keys the single-range searches use.
	 * All four dates, companies and the descriptor must be non-null.
	 */
	@Override
	public List<OrderDR> searchOrders(OrderDR orderExample, Date fromTransactionDate, Date toTransactionDate,
			Date fromLoanPaymentDate, Date toLoanPaymentDate, List<CompanyDR> companies, StatusDR[] statuses, PaginationDR paginationDR,
			OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {

		logger.info("searchOrders -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("searchOrders -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		this.setOrderEntityAndPaginationIntoRequest(params, orderExample, paginationDR);
		
		logger.info("searchOrders -> Setting fromLoanPaymentDate = " + fromLoanPaymentDate.getTime());
		params.put("fromLoanPaymentDate", "" + fromLoanPaymentDate.getTime());
		logger.info("searchOrders -> Setting toLoanPaymentDate = " + toLoanPaymentDate.getTime());
		params.put("toLoanPaymentDate", "" + toLoanPaymentDate.getTime());
		logger.info("searchOrders -> Setting fromTransactionDate = " + fromTransactionDate.getTime());
		params.put("fromTransactionDate", "" + fromTransactionDate.getTime());
		logger.info("searchOrders -> Setting toTransactionDate = " + toTransactionDate.getTime());
		params.put("toTransactionDate", "" + toTransactionDate.getTime());
		
		StatusDRUtil.addStatusesToHashMap(statuses, params);
		
		logger.info("searchOrders -> Setting companies = " + companies.toString());
		
		params.put("companies", companies.stream().map((c) -> c.getIdCompany().toString()).collect(Collectors.joining(",")));
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("searchOrders -> Calling WebService...");
			
		}else {
			
			logger.info("searchOrders -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		HashMap<String, String> result = restOperations.post(order_resource.getCompleteUrl(), HashMap.class);
		logger.info("searchOrders -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		logger.info("searchOrders -> Getting response values...");
		
		List<OrderDR> rs = OrderDRUtil.convertToOrders(result);
		PaginationDRUtil.getPaginationFromResponse(result, paginationDR);
		
		logger.info("searchOrders -> Finished web service call");
		return rs;
	
	}
	
	/**
	 * Delegates to saveOrder and returns the OrderDR read from the reply body.
	 */
	@Override
	public OrderDR saveOrUpdate(OrderDR o, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {

		logger.info("saveOrUpdate -> Web service call to URL = " + order_resource.getCompleteUrl());
		
		OrderDR order = this.saveOrder(o, order_resource);
		
		logger.info("saveOrUpdate -> Finished web service call.");
		
		return order;
	
	}
	
	/**
	 * Fetches one order by id with a GET, so every value goes into query parameters rather than a
	 * post body, and only the accept header is set. id must be non-null.
	 */
	@Override
	public OrderDR load(Long id,  StatusDR[] statuses, OrderResource.OnlyProducedMediaTypeOrderService order_resource) {
		
		logger.info("load -> Web service call to URL = " + order_resource.getCompleteUrl());
		logger.info("load -> Setting params...");
		
		logger.info("load -> Setting orderId = " + id);
		restOperations.addQueryParam("orderId", id.toString());
		
		// Statuses go into the transport's query parameters here, not into a local map as in the
		// searches.
		StatusDRUtil.addStatusesToQueryParamMap(statuses, restOperations);
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("load -> Calling WebService...");
			
		}else {
			
			logger.info("load -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			restOperations.addQueryParam("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		// The reply body is read straight into an OrderDR, with no intermediate map.
		OrderDR result = restOperations.get(order_resource.getCompleteUrl(), OrderDR.class);
		logger.info("load -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		return result;
	
	}


	/**
	 * Posts the order fields written by OrderDRUtil, plus currentUserId when a user supplier
	 * exists, and reads the reply directly as an OrderDR.
	 */
	private OrderDR saveOrder(OrderDR orderDR, OrderResource.ProducedAndConsumedMediaTypeOrderService order_resource) {

		logger.info("saveOrder -> Web service call to URL = " + order_resource.getCompleteUrl());
		
		logger.info("saveOrder -> Setting params...");
		
		HashMap<String, String> params = new HashMap<String, String>();
	
		OrderDRUtil.setOrderIntoResponse(params, orderDR);
		
		Date startTime = new Date();
		
		if(userSupplier == null) {
			
			logger.info("saveOrder -> Calling WebService...");
			
		}else {
			
			logger.info("saveOrder -> Calling WebService by name = " + userSupplier.get().getName() + ", id = " + userSupplier.get().getIdPerson());
			params.put("currentUserId", userSupplier.get().getIdPerson().toString());
			
		}
		
		restOperations.addHeaderParam("accept", Arrays.asList(new MediaType[]{order_resource.getProducedMediaType()}));
		restOperations.addHeaderParam("content-type", order_resource.getConsumedMediaType());
		restOperations.getPostParams().putAll(params);
		
		OrderDR result = restOperations.post(order_resource.getCompleteUrl(), OrderDR.class);
		logger.info("saveOrder -> Call successful in " + (new Date().getTime() - startTime.getTime()) + "ms");
		
		return result;
		
	}
	
	
	/**
	 * First step of every search: fills params with the example order's fields and then the paging
	 * fields, and callers add their own keys afterwards.
	 */
	private void setOrderEntityAndPaginationIntoRequest(
			HashMap<String, String> params,
			OrderDR orderDR,
			PaginationDR paginationDR) {
		
		OrderDRUtil.setOrderIntoResponse(params, orderDR);
		PaginationDRUtil.setPaginationIntoResponse(params, paginationDR);
		
	}

}
