/*
 * Maps REST data resources onto Hibernate entities. Each concrete factory fills an entity from its
 * data resource through the two `createNewEntity` overloads: one writes into an entity the caller
 * supplies, the other allocates the entity and delegates to the first. The static dispatcher
 * chooses a factory by comparing the entity class name with each known type in turn. It then hands
 * the data-resource class to that type's own creator, which returns a mapper only when that class
 * matches (the Blacklist, City and Client creators shown return null otherwise). Concrete mappers
 * call the dispatcher again for every nested relation, so mapping an object graph recurses through
 * this method.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.CompanyEmail;
import com.maverick.sales.core.hibernate.entities.CompanyTelephone;
import com.maverick.sales.core.hibernate.entities.CompanyUser;
import com.maverick.sales.core.hibernate.entities.Country;
import com.maverick.sales.core.hibernate.entities.CustomMeasureUnit;
import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.EmployeePermission;
import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.EmployerAssociation;
import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.hibernate.entities.FinalProduct;
import com.maverick.sales.core.hibernate.entities.FinalProductFinalProduct;
import com.maverick.sales.core.hibernate.entities.Language;
import com.maverick.sales.core.hibernate.entities.Log;
import com.maverick.sales.core.hibernate.entities.MeasureUnit;
import com.maverick.sales.core.hibernate.entities.Order;
import com.maverick.sales.core.hibernate.entities.OrderDetail;
import com.maverick.sales.core.hibernate.entities.OrderDetailTax;
import com.maverick.sales.core.hibernate.entities.OrderTax;
import com.maverick.sales.core.hibernate.entities.Permission;
import com.maverick.sales.core.hibernate.entities.PersistentToken;
import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.hibernate.entities.Product;
import com.maverick.sales.core.hibernate.entities.ProductTax;
import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.hibernate.entities.Role;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Stock;
import com.maverick.sales.core.hibernate.entities.StockFinalProduct;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.Telephone;
import com.maverick.sales.core.hibernate.entities.TimeZone;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.hibernate.entities.UserConfiguration;
import com.maverick.sales.core.hibernate.entities.UserEmail;
import com.maverick.sales.core.hibernate.entities.UserRole;
import com.maverick.sales.core.hibernate.entities.UserTelephone;
import com.maverick.sales.core.util.pagination.Pagination;

import java.io.Serializable;

/**
 * Class to map the DataResource to the Entity.
 * 
 * @param <E>
 *            the class to which another is going to be mapped
 * @param <D>
 *            the class that is going to be mapped
 */
public abstract class AbstractEFactory<E extends Serializable, D extends Serializable> {

	/**
	 * Method to map the DataResource
	 * 
	 * @param dataResource
	 *            to be mapped
	 * @param entity
	 *            that will be the result of the mapping
	 */
	public abstract void createNewEntity(D dataResource, E entity);

	/**
	 * Method to create a new entity from an DataResource.
	 * 
	 * @param dataResource
	 *            to be mapped
	 * @return the entity resulted
	 */
	public abstract E createNewEntity(D dataResource);

	/**
	 * Create the factory D->E specified among E and D classes.
	 * 
	 * @param eClass
	 *            the entity class
	 * @param dClass
	 *            the class to be mapped
	 * @return the matching factory, or null if there is none
	 */
	public static AbstractEFactory abstractEntityFactory(Class eClass, Class dClass) {
		// DR->E
		if (eClass.getName().equals(PersistentToken.class.getName())) {
			// Classes are compared by fully qualified name rather than by identity, and the first
			// match wins, which is harmless because each name appears once. A null `eClass` throws
			// `NullPointerException` here at `getName()`. The return type is raw, so nothing at
			// compile time checks that `eClass` and `dClass` suit the factory returned, and
			// callers assign the result to typed variables unchecked.
			return PersistentTokenEFactory.createPersistentTokenEntityFactory(dClass);
		} else if (eClass.getName().equals(User.class.getName())) {
			// User and UserAux resolve to different factories even though callers pass `UserDR`
			// for both. For example, `BlacklistDRToEFactory` asks for (User, UserDR) for its user
			// set and for (UserAux, UserDR) for its created-by and modified-by fields, so the
			// entity type produced depends only on `eClass`.
			return UserEFactory.createUserEntityFactory(dClass);
		} else if (eClass.getName().equals(UserAux.class.getName())) {
			return UserAuxEFactory.createUserAuxEntityFactory(dClass);
		} else if (eClass.getName().equals(Country.class.getName())) {
			return CountryEFactory.createCountryEntityFactory(dClass);
		} else if (eClass.getName().equals(City.class.getName())) {
			// Resolves to `CityDRToEFactory` only when `dClass` is `CityDR`, and to null for any
			// other data class.
			return CityEFactory.createCityEntityFactory(dClass);
		} else if (eClass.getName().equals(Client.class.getName())) {
			// Mapping a Client uses two branches: `ClientDRToEFactory` first runs the mapper from
			// the User branch on the same objects, then sets the client-specific fields.
			return ClientEFactory.createClientEntityFactory(dClass);
		} else if (eClass.getName().equals(Product.class.getName())) {
			return ProductEFactory.createProductEntityFactory(dClass);
		} else if (eClass.getName().equals(Order.class.getName())) {
			return OrderEFactory.createOrderEntityFactory(dClass);
		} else if (eClass.getName().equals(OrderDetail.class.getName())) {
			return OrderDetailEFactory.createOrderDetailEntityFactory(dClass);
		} else if (eClass.getName().equals(Region.class.getName())) {
			// `CityDRToEFactory` uses this branch to build a city's Region.
			return RegionEFactory.createRegionEntityFactory(dClass);
		} else if (eClass.getName().equals(Employee.class.getName())) {
			return EmployeeEFactory.createEmployeeEntityFactory(dClass);
		} else if (eClass.getName().equals(Employer.class.getName())) {
			return EmployerEFactory.createEmployerEntityFactory(dClass);
		} else if (eClass.getName().equals(EmployerAssociation.class.getName())) {
			return EmployerAssociationEFactory.createEmployerAssociationEntityFactory(dClass);
		} else if (eClass.getName().equals(EmployerAssociationEmployer.class.getName())) {
			return EmployerAssociationEmployerEFactory.createEmployerAssociationEmployerEntityFactory(dClass);
		} else if (eClass.getName().equals(Company.class.getName())) {
			return CompanyEFactory.createCompanyEntityFactory(dClass);
		} else if (eClass.getName().equals(Status.class.getName())) {
			// The Blacklist and City mappers build their status through this branch, while the
			// Client mapper looks its status up with `StatusUtil` by id instead.
			return StatusEFactory.createStatusEntityFactory(dClass);
		} else if (eClass.getName().equals(CompanyUser.class.getName())) {
			return CompanyUserEFactory.createCompanyUserEntityFactory(dClass);
		} else if (eClass.getName().equals(CompanyEmail.class.getName())) {
			return CompanyEmailEFactory.createCompanyEmailEntityFactory(dClass);
		} else if (eClass.getName().equals(CompanyTelephone.class.getName())) {
			return CompanyTelephoneEFactory.createCompanyTelephoneEntityFactory(dClass);
		} else if (eClass.getName().equals(UserEmail.class.getName())) {
			return UserEmailEFactory.createUserEmailEntityFactory(dClass);
		} else if (eClass.getName().equals(UserTelephone.class.getName())) {
			return UserTelephoneEFactory.createUserTelephoneEntityFactory(dClass);
		} else if (eClass.getName().equals(UserRole.class.getName())) {
			return UserRoleEFactory.createUserRoleEntityFactory(dClass);
		} else if (eClass.getName().equals(MeasureUnit.class.getName())) {
			return MeasureUnitEFactory.createMeasureUnitEntityFactory(dClass);
		} else if (eClass.getName().equals(CustomMeasureUnit.class.getName())) {
			return CustomMeasureUnitEFactory.createCustomMeasureUnitEntityFactory(dClass);
		} else if (eClass.getName().equals(Stock.class.getName())) {
			return StockEFactory.createStockEntityFactory(dClass);
		} else if (eClass.getName().equals(Role.class.getName())) {
			return RoleEFactory.createRoleEntityFactory(dClass);
		} else if (eClass.getName().equals(Email.class.getName())) {
			return EmailEFactory.createEmailEntityFactory(dClass);
		} else if (eClass.getName().equals(Telephone.class.getName())) {
			return TelephoneEFactory.createTelephoneEntityFactory(dClass);
		} else if (eClass.getName().equals(FinalProduct.class.getName())) {
			return FinalProductEFactory.createFinalProductEntityFactory(dClass);
		} else if (eClass.getName().equals(StockFinalProduct.class.getName())) {
			return StockFinalProductEFactory.createStockFinalProductEntityFactory(dClass);
		} else if (eClass.getName().equals(PhoneCode.class.getName())) {
			// `CityDRToEFactory` uses this branch to build each of a city's phone codes.
			return PhoneCodeEFactory.createPhoneCodeEntityFactory(dClass);
		} else if (eClass.getName().equals(Pagination.class.getName())) {
			// Pagination comes from the utility package rather than the entities package, yet it
			// is dispatched the same way, since the only bound on the type parameters is
			// `Serializable`.
			return PaginationEFactory.createPaginationEntityFactory(dClass);
		} else if (eClass.getName().equals(FinalProductFinalProduct.class.getName())) {
			return FinalProductFinalProductEFactory.createFinalProductFinalProductEntityFactory(dClass);
		} else if (eClass.getName().equals(Language.class.getName())) {
			return LanguageEFactory.createLanguageEntityFactory(dClass);
		} else if (eClass.getName().equals(TimeZone.class.getName())) {
			return TimeZoneEFactory.createTimeZoneEntityFactory(dClass);
		} else if (eClass.getName().equals(UserConfiguration.class.getName())) {
			return UserConfigurationEFactory.createUserConfigurationEntityFactory(dClass);
		} else if (eClass.getName().equals(Log.class.getName())) {
			return LogEFactory.createLogEntityFactory(dClass);
		} else if (eClass.getName().equals(Permission.class.getName())) {
			return PermissionEFactory.createPermissionEntityFactory(dClass);
		} else if (eClass.getName().equals(EmployeePermission.class.getName())) {
			return EmployeePermissionEFactory.createEmployeePermissionEntityFactory(dClass);
		} else if (eClass.getName().equals(Tax.class.getName())) {
			return TaxEFactory.createTaxEntityFactory(dClass);
		} else if (eClass.getName().equals(ProductTax.class.getName())) {
			return ProductTaxEFactory.createProductTaxEntityFactory(dClass);
		} else if (eClass.getName().equals(OrderTax.class.getName())) {
			return OrderTaxEFactory.createOrderTaxEntityFactory(dClass);
		} else if (eClass.getName().equals(OrderDetailTax.class.getName())) {
			return OrderDetailTaxEFactory.createOrderDetailTaxEntityFactory(dClass);
		} else if (eClass.getName().equals(Blacklist.class.getName())) {
			// Adding a new mappable type means adding an else-if branch like this one; otherwise
			// the lookup falls through to null.
			return BlacklistEFactory.createBlacklistEntityFactory(dClass);
			
		} else {
			// Reached for any `eClass` not listed above. The callers shown call `createNewEntity`
			// on the result without a null check, so they must only request listed pairs.
			return null;
		}
	}

}
