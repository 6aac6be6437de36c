/*
 * Builds a ProductDR from a Product entity in a fixed order. Scalar fields and dates come first,
 * then the product taxes as a list, then company, measure unit, status and creating and modifying
 * users, each converted through the factory abstractDataResourceFactory returns for that type.
 * Every group sits in its own try block, so a LazyInitializationException from an association read
 * outside its Hibernate session drops only that group. Product taxes are converted with their
 * back-reference to this product temporarily swapped, because converting a tax also converts its
 * product. The create overload wraps the copy overload around a new empty resource.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.LazyInitializationException;

public class ProductEToDRFactory extends ProductDRFactory<Product>{

    @Override
    public void createNewDataResource(Product rawEntity, ProductDR dataResource) {
        if (rawEntity != null) {
            // All scalar fields share one try block, so a lazy-load failure partway stops the
            // remaining ones too. If reading the price threw, combo through the two dates would
            // stay unset, while the id, name, description, label and minimum price already copied
            // would remain.
            try {
                dataResource.setIdProduct(rawEntity.getIdProduct());
                dataResource.setName(rawEntity.getName());
                dataResource.setDescription(rawEntity.getDescription());
                dataResource.setLabel(rawEntity.getLabel());
                dataResource.setMinimumPrice(rawEntity.getMinimumPrice());
                dataResource.setPrice(rawEntity.getPrice());
                dataResource.setCombo(rawEntity.getCombo());
                dataResource.setProduct(rawEntity.getProduct());
                dataResource.setVariants(rawEntity.getVariants());
                dataResource.setOnSale(rawEntity.getOnSale());
                dataResource.setAcceptMeasureUnit(rawEntity.getAcceptMeasureUnit());
            
                dataResource.setProductLastModifiedDate(rawEntity.getProductLastModifiedDate());
                dataResource.setProductCreatedDate(rawEntity.getProductCreatedDate());
            } catch (LazyInitializationException ex) { }
            try {
                // A null or empty tax collection leaves productTaxes unset on the resource rather
                // than set to an empty list.
                if (rawEntity.getProductTaxes() != null && !rawEntity.getProductTaxes().isEmpty()) {
                    List<ProductTaxDR> productTaxesDR = new ArrayList<ProductTaxDR>();
                    AbstractDRFactory<ProductTaxDR, ProductTax> productTaxDRFactory = abstractDataResourceFactory(ProductTaxDR.class, ProductTax.class);
                    
                    for(ProductTax productTax:rawEntity.getProductTaxes()){
                        // ProductTaxEToDRFactory converts each tax's product with the product
                        // factory, which would walk that product's taxes again. Pointing the tax
                        // at a new Product built from only this id keeps the nested conversion
                        // from starting over on this full product.
                        productTax.setProduct(new Product(rawEntity.getIdProduct()));
                        productTaxesDR.add(productTaxDRFactory.createNewDataResource(productTax));
                        // Restores the real product once this tax has been converted, so the
                        // entity graph is left as it was found.
                        productTax.setProduct(rawEntity);
                    }
                    // The list keeps the iteration order of the entity's tax collection.
                    dataResource.setProductTaxes(productTaxesDR);
                }
            } catch (LazyInitializationException ex) {  }
            
            try {
            	// Null relations are skipped, leaving the matching resource field unset.
            	if (rawEntity.getCompany() != null) {
                    AbstractDRFactory<CompanyDR, Company> CompanyDRFactory = abstractDataResourceFactory(CompanyDR.class, Company.class); 
                    dataResource.setCompany(CompanyDRFactory.createNewDataResource(rawEntity.getCompany()));
                }
            } catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getMeasureUnit() != null) {
                    AbstractDRFactory<MeasureUnitDR, MeasureUnit> MeasureUnitDRFactory = abstractDataResourceFactory(MeasureUnitDR.class, MeasureUnit.class); 
                    dataResource.setMeasureUnit(MeasureUnitDRFactory.createNewDataResource(rawEntity.getMeasureUnit()));
			    }
            } catch (LazyInitializationException ex) {  }
			try {
				if (rawEntity.getProductStatus() != null) {
	                AbstractDRFactory<StatusDR, Status> statusDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class); 
	                dataResource.setProductStatus(statusDRFactory.createNewDataResource(rawEntity.getProductStatus()));
				}
			} catch (LazyInitializationException ex) {  }
			try {
				if (rawEntity.getProductCreatedBy() != null) {
	                AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
	                dataResource.setProductCreatedBy(userDRFactory.createNewDataResource(rawEntity.getProductCreatedBy()));
	            }
			} catch (LazyInitializationException ex) {  }
            try {
            	if (rawEntity.getProductModifiedBy() != null) {
	                AbstractDRFactory<UserDR, UserAux> userDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
	                dataResource.setProductModifiedBy(userDRFactory.createNewDataResource(rawEntity.getProductModifiedBy()));
            	}
            } catch (LazyInitializationException ex) {  }
        }
    }

    @Override
    public ProductDR createNewDataResource(Product rawEntity) {
        // A null entity gives null, not an empty resource.
        if (rawEntity != null) {
            ProductDR productDR = new ProductDR();
            this.createNewDataResource(rawEntity, productDR);
            return productDR;
        } else
                return null;
    }

    
}
