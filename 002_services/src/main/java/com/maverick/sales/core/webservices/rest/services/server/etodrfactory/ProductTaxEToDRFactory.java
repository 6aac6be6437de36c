/*
 * Converts a ProductTax entity into a ProductTaxDR. It copies the id, then the tax, product,
 * dates, status and creating and modifying users, with each relation converted by the factory
 * abstractDataResourceFactory returns for its types. Each group has its own
 * LazyInitializationException catch, so one association that cannot be loaded leaves only its own
 * field unset. The create overload builds an empty resource and fills it through the copy
 * overload.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class ProductTaxEToDRFactory extends ProductTaxDRFactory<ProductTax> {
	
	@Override
	public void createNewDataResource(ProductTax rawEntity,
			ProductTaxDR dataResource) {
		if (rawEntity != null) {
			// The id is copied outside any try block, so it is present even when every relation
			// fails to load.
			dataResource.setIdProductTax(rawEntity.getIdProductTax());
			try {
				if (rawEntity.getTax() != null) {
					AbstractDRFactory<TaxDR, Tax> taxDRFactory = abstractDataResourceFactory(
							TaxDR.class, Tax.class);
					dataResource.setTax(taxDRFactory.createNewDataResource(rawEntity.getTax()));
				}
			} catch (LazyInitializationException ex) {
			}
			try {
				// The product goes through the product factory, which converts that product's
				// taxes in turn. When this tax comes from ProductEToDRFactory, its product has
				// been swapped for an id-only Product for the duration, which keeps that nested
				// conversion from walking back through the full product.
				if (rawEntity.getProduct() != null) {
					AbstractDRFactory<ProductDR, Product> productDRFactory = abstractDataResourceFactory(
							ProductDR.class, Product.class);
					dataResource.setProduct(productDRFactory.createNewDataResource(rawEntity.getProduct()));
				}
			} catch (LazyInitializationException ex) {
			}

			try {
				// Both dates share a try block, so a failure reading the modified date also skips
				// the created date.
				dataResource.setProductTaxLastModifiedDate(rawEntity
						.getProductTaxLastModifiedDate());
				dataResource.setProductTaxCreatedDate(rawEntity
						.getProductTaxCreatedDate());
			} catch (LazyInitializationException ex) {}
				
			try {
				if (rawEntity.getProductTaxStatus() != null) {
					AbstractDRFactory<StatusDR, Status> statusDRFactory = abstractDataResourceFactory(
							StatusDR.class, Status.class);
					dataResource.setProductTaxStatus(statusDRFactory.createNewDataResource(rawEntity.getProductTaxStatus()));
				}
			} catch (LazyInitializationException ex) {
			}	
			
			try {
				if (rawEntity.getProductTaxCreatedBy() != null) {
					AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(
							UserDR.class, UserAux.class);
					dataResource.setProductTaxCreatedBy(userDRFactory.createNewDataResource(rawEntity.getProductTaxCreatedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
			
			try {
				if (rawEntity.getProductTaxModifiedBy() != null) {
					AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(
							UserDR.class, UserAux.class);
					dataResource.setProductTaxModifiedBy(userDRFactory.createNewDataResource(rawEntity.getProductTaxModifiedBy()));
				}
			} catch (LazyInitializationException ex) {
			}
			
		}

	}

	@Override
	public ProductTaxDR createNewDataResource(ProductTax rawEntity) {
		// A null entity gives null rather than an empty resource.
		if (rawEntity != null) {
			ProductTaxDR ProductTaxDR = new ProductTaxDR();
			this.createNewDataResource(rawEntity, ProductTaxDR);
			return ProductTaxDR;
		} else
			return null;
	}
}
