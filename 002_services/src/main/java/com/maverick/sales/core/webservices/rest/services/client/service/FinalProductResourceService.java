package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.info.FinalProductResource;

import java.util.List;

/**
 * This interface provides the operations related to FinalProductResource.
 */
public interface FinalProductResourceService {
	/**
	 * Load web service.
	 * 
	 * @param idFinalProduct The id of the finalProduct to load.
	 * @param idCompany The company id.
	 * @param searchRequest A list of statuses related to the finalProduct.
	 * @return The finalProduct found.
	 */
	public FinalProductDR loadFinalProduct(Long idFinalProduct, Long idCompany, StatusDR[] searchRequest, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource);

	/**
	 * Load web service.
	 * 
	 * @param id The id of the product.
	 * @param idCompany The id of the company related to the product.
	 * @param searchRequest A list of statuses related to the product.
	 * @param product_resource The base resource that contains methods and values related to the resource.
	 * @return The product found.
	 */
	public FinalProductDR loadProduct(Long id, Long idCompany, StatusDR[] searchRequest, FinalProductResource.OnlyProducedMediaTypeFinalProduct product_resource);

	/**
	 * Load web service.
	 * 
	 * @param product The product.
	 * @param idCompany The company id related to the product.
	 * @param searchRequest A list of statuses related to the product.
	 * @param product_resource The base resource that contains methods and values related to the resource.
	 * @return The product modifying by the web service.
	 */
	public FinalProductDR refreshProduct(FinalProductDR product, Long idCompany, StatusDR[] searchRequest, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService product_resource);

	/**
	 * Load web service.
	 * 
	 * @param finalProduct The finalProduct.
	 * @param idCompany The company id related to the finalProduct.
	 * @param searchRequest A list of statuses related to the finalProduct.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return The finalProduct modifying by the web service.
	 */
	public FinalProductDR refreshFinalProduct(FinalProductDR finalProduct, Long idCompany, StatusDR[] searchRequest, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);




	/**
	 * Get a list of elements.
	 * 
	 * @param idCompany The company id to get the products.
	 * @param searchRequest The statuses to get the elements.
	 * @param paginationDR The pagination data.
	 * @param product_resource The base resource that contains methods and values related to the resource.
	 * @return List of elements.
	 */
	public List<FinalProductDR> getProductList(Long idCompany, StatusDR[] searchRequest, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService product_resource);

	/**
	 * Get a list of elements.
	 * 
	 * @param idCompany The company id to get the finalProducts.
	 * @param searchRequest The statuses to get the elements.
	 * @param paginationDR The pagination data.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return List of elements.
	 */
	public List<FinalProductDR> getFinalProductList(Long idCompany, StatusDR[] searchRequest, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);

	/**
	 * Retrieve the elements list that are on sale.
	 * 
	 * @param idCompany The company id from where to find the products on sale.
	 * @param searchRequest The statuses to get the elements.
	 * @param paginationDR The pagination data.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return List of products on sale.
	 */
	public List<StockFinalProductDR> getProductsOnSale(Long idCompany, StatusDR[] searchRequest, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);

	/**
	 * Retrieve the available elements list.
	 * 
	 * @param idCompany The company id.
	 * @param idFinalProductToExclude The id of the finalProduct left out of the elements.
	 * @param searchRequest The statuses to get the elements.
	 * @param paginationDR The pagination data.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return List of available elements.
	 */
	public List<FinalProductDR> getAvailableElements(Long idCompany, Long idFinalProductToExclude, StatusDR[] searchRequest, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);

	/**
	 * Check if a value already exists.
	 * 
	 * @param propertyName The property name.
	 * @param propertyValue The property value.
	 * @param statusIds The statuses.
	 * @param idCompany The id company.
	 * @param propertyIdName The property id name.
	 * @param propertyId The property id.
	 * @param isFinalProduct The flag that checks if it's a finalProduct or not.
	 * @param finalProduct_resource The base resource that contains methods and values related to the resource.
	 * @return If a value exists or not.
	 */
	public boolean validateFieldValue(String propertyName, String propertyValue, StatusDR[] statusIds, Long idCompany, String propertyIdName, Long propertyId, Boolean useCodeBars, Boolean isFinalProduct, FinalProductResource.OnlyProducedMediaTypeFinalProduct finalProduct_resource);

	/**
	 * Method to persist and finalProduct.
	 * 
	 * @param finalProduct The finalProduct to persist.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return The finalProduct persisted.
	 */
	public FinalProductDR persistFinalProduct(FinalProductDR finalProduct, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);

	/**
	 * Find all stock finalProducts that is related with the given finalProduct.
	 * 
	 * @param finalProduct The finalProduct to search the relations.
	 * @param searchRequest The statuses to search the finalProducts stocks.
	 * @param paginationDR The pagination data.
	 * @param finalProduct_resource The resource that contains the information to make the request.
	 * @return List of stock finalProducts.
	 */
	public List<StockDR> findStockRelations(FinalProductDR finalProduct, StatusDR[] searchRequest, PaginationDR paginationDR, FinalProductResource.ProducedAndConsumedMediaTypeFinalProductService finalProduct_resource);
}
