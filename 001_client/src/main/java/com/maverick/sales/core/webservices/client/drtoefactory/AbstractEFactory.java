/*
 * Converts web-service data-resource objects (D) into model entities (E) through a two-level
 * lookup. abstractEntityFactory matches the entity class by name to a per-entity factory. That
 * factory's static create method then matches the data-resource class and returns a concrete
 * converter such as CityDRToEFactory. Converters call abstractEntityFactory again for each nested
 * association, so a City converter reaches the Region, Status and UserAux converters through this
 * same lookup. Every level answers null when it finds no match, so an unsupported pair of classes
 * gives callers null rather than an exception.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.City;
import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.model.entities.Company;
import com.maverick.sales.core.model.entities.CompanyEmail;
import com.maverick.sales.core.model.entities.CompanyTelephone;
import com.maverick.sales.core.model.entities.CompanyUser;
import com.maverick.sales.core.model.entities.Country;
import com.maverick.sales.core.model.entities.CustomMeasureUnit;
import com.maverick.sales.core.model.entities.Email;
import com.maverick.sales.core.model.entities.Employee;
import com.maverick.sales.core.model.entities.EmployeePermission;
import com.maverick.sales.core.model.entities.Employer;
import com.maverick.sales.core.model.entities.EmployerAssociation;
import com.maverick.sales.core.model.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.model.entities.FinalProduct;
import com.maverick.sales.core.model.entities.FinalProductFinalProduct;
import com.maverick.sales.core.model.entities.Language;
import com.maverick.sales.core.model.entities.Log;
import com.maverick.sales.core.model.entities.MeasureUnit;
import com.maverick.sales.core.model.entities.Order;
import com.maverick.sales.core.model.entities.OrderDetail;
import com.maverick.sales.core.model.entities.OrderDetailTax;
import com.maverick.sales.core.model.entities.OrderTax;
import com.maverick.sales.core.model.entities.Permission;
import com.maverick.sales.core.model.entities.PersistentToken;
import com.maverick.sales.core.model.entities.PhoneCode;
import com.maverick.sales.core.model.entities.Product;
import com.maverick.sales.core.model.entities.ProductTax;
import com.maverick.sales.core.model.entities.Region;
import com.maverick.sales.core.model.entities.Role;
import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.model.entities.Stock;
import com.maverick.sales.core.model.entities.StockFinalProduct;
import com.maverick.sales.core.model.entities.Tax;
import com.maverick.sales.core.model.entities.Telephone;
import com.maverick.sales.core.model.entities.TimeZone;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.entities.UserConfiguration;
import com.maverick.sales.core.model.entities.UserEmail;
import com.maverick.sales.core.model.entities.UserRole;
import com.maverick.sales.core.model.entities.UserTelephone;
import com.maverick.sales.core.model.util.pagination.Pagination;

import java.io.Serializable;

/**
 * Base type for every converter: E is the entity produced and D the data-resource read, and both
 * must be Serializable. The two abstract overloads split building from filling. In the shown
 * subclasses the one-argument form allocates a fresh entity and delegates to the two-argument
 * form, which lets a subclass fill a supertype's fields into its own instance.
 */
public abstract class AbstractEFactory<E extends Serializable, D extends Serializable> {

    /**
     * Returns a raw factory, so callers assign it to a typed variable such as
     * AbstractEFactory<City, CityDR> through an unchecked conversion, and nothing checks that
     * dClass fits E. Classes are compared by getName() string equality in a linear chain, and a
     * null eClass fails with NullPointerException on the first test. Only dClass is passed on:
     * choosing the concrete converter is left to the per-entity factory, which in the shown cases
     * returns null unless dClass is that entity's own DR type.
     */
    public static AbstractEFactory abstractEntityFactory(Class eClass, Class dClass) {
        if (eClass.getName().equals(PersistentToken.class.getName())) {
            // Each branch tests a different fully qualified name, so at most one can match. The
            // order changes only how many comparisons run before the match, not which factory is
            // chosen.
            return PersistentTokenEFactory.createPersistentTokenEntityFactory(dClass);
        } else if (eClass.getName().equals(User.class.getName())) {
            return UserEFactory.createUserEntityFactory(dClass);
        } else if (eClass.getName().equals(UserAux.class.getName())) {
            // UserAux has its own branch apart from User, so converters pick between the two by
            // the entity class they pass, even when both read a UserDR, as the createdBy and
            // modifiedBy fields do.
            return UserAuxEFactory.createUserAuxEntityFactory(dClass);
        } else if (eClass.getName().equals(Country.class.getName())) {
            return CountryEFactory.createCountryEntityFactory(dClass);
        } else if (eClass.getName().equals(City.class.getName())) {
            return CityEFactory.createCityEntityFactory(dClass);
        } else if (eClass.getName().equals(Client.class.getName())) {
            return ClientEFactory.createClientEntityFactory(dClass);
        } else if (eClass.getName().equals(Product.class.getName())) {
            return ProductEFactory.createProductEntityFactory(dClass);
        } else if (eClass.getName().equals(Order.class.getName())) {
            return OrderEFactory.createOrderEntityFactory(dClass);
        } else if (eClass.getName().equals(OrderDetail.class.getName())) {
            return OrderDetailEFactory.createOrderDetailEntityFactory(dClass);
        } else if (eClass.getName().equals(Region.class.getName())) {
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
            return PhoneCodeEFactory.createPhoneCodeEntityFactory(dClass);
        } else if (eClass.getName().equals(Pagination.class.getName())) {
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
        } else {
            return null;
        }
    }

    /**
     * Builds and returns a new entity from t; the shown implementations return null for a null t
     * instead of an empty entity.
     */
    public abstract E createNewEntity(D t);

    /**
     * Copies t's fields onto an entity the caller already holds, leaving e untouched when t is
     * null. ClientDRToEFactory uses this form to fill inherited User fields into a Client
     * instance.
     */
    public abstract void createNewEntity(D t, E e);
}
