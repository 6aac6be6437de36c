/*
 * Chooses and builds converters that turn entity objects into data resource (DR) objects for the
 * REST layer. Callers pass a DR class and an entity class to the static
 * abstractDataResourceFactory. It compares the DR class name against a fixed list and hands off to
 * that DR type's own static creator. It forwards the entity class and, for some types, a factory
 * type string. Each concrete factory exposes two createNewDataResource forms: one returns a new
 * resource, the other fills a resource the caller already holds. The factory type is fixed when
 * the factory is built and defaults to the complete variant.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyTelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyUserDR;
import com.maverick.sales.core.webservices.rest.services.entities.CountryDR;
import com.maverick.sales.core.webservices.rest.services.entities.CustomMeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeePermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.FinalProductFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.LanguageDR;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.MeasureUnitDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderDetailTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderReportDR;
import com.maverick.sales.core.webservices.rest.services.entities.OrderTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.PermissionDR;
import com.maverick.sales.core.webservices.rest.services.entities.PersistentTokenDR;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.ProductTaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockDR;
import com.maverick.sales.core.webservices.rest.services.entities.StockFinalProductDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.TelephoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.TimeZoneDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserConfigurationDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserEmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserRoleDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserTelephoneDR;

import java.io.Serializable;

/**
 *
 * Entity to DR Factory
 *
 * Super class of all factories of Data Resources
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractDRFactory<D extends Serializable, E extends Serializable> {

    /**
     * Authentication data resource
     */
    public final static String AUTHENTICATION_FACTORY_TYPE = "AUTHENTICATION_FACTORY";

    /**
     * Complete data resource
     */
    public final static String COMPLETE_FACTORY_TYPE = "COMPLETE_FACTORY";

    /**
     * Order report data resource
     */
    public final static String ORDER_REPORT_FACTORY_TYPE = "ORDER_REPORT_FACTORY";

    /**
     * Order detail report data resource
     */
    public final static String ORDER_DETAIL_REPORT_FACTORY_TYPE = "ORDER_DETAIL_REPORT_FACTORY";

    /**
     * Set once in a constructor and never null, because both constructors replace a missing value
     * with COMPLETE_FACTORY_TYPE. Nothing checks that it equals one of the constants above, so any
     * other string is stored as given. Subclasses read it directly.
     */
    protected final String factoryType;

    /**
     * Gives the complete variant without a type argument. Subclass constructors that call super()
     * implicitly also end up here.
     */
    @SuppressWarnings("WeakerAccess")
    public AbstractDRFactory() {
        factoryType = COMPLETE_FACTORY_TYPE;
    }

    /**
     *
     * @param factory factory type, complete factory when null
     */
    public AbstractDRFactory(String factory) {
        // Null is mapped to the complete type so the field is never null. For example, a subclass
        // passing null gets COMPLETE_FACTORY, while one passing ORDER_REPORT_FACTORY_TYPE keeps
        // ORDER_REPORT_FACTORY.
        if (factory == null) {
            factory = COMPLETE_FACTORY_TYPE;
        }
        this.factoryType = factory;
    }

    /**
     * Converts one entity into a newly created resource. The implementations in this document
     * return null for a null entity. Otherwise they allocate a resource and delegate to the
     * two-argument form.
     */
    public abstract D createNewDataResource(E entity);

    /**
     * Copies the entity's values into a resource the caller supplies, so an existing object can be
     * filled without a new allocation. The implementations here do nothing when the entity is null
     * and expect a non-null resource otherwise.
     */
    public abstract void createNewDataResource(E entity, D resources);

    /**
     *
     * @return AbstractDataResourceFactory according to the input DR and Entity
     */
    @SuppressWarnings("SameParameterValue")
    public static AbstractDRFactory abstractDataResourceFactory(Class resourceType, Class entityType) {
        // Shortcut that passes null as the factory type. A null that reaches the
        // AbstractDRFactory(String) constructor becomes COMPLETE_FACTORY_TYPE.
        return abstractDataResourceFactory(resourceType, entityType, null);
    }

    /**
     *
     * @return AbstractDataResourceFactory according to the input DR and Entity
     */
    @SuppressWarnings("SameParameterValue")
    public static AbstractDRFactory abstractDataResourceFactory(Class resourceType, Class entityType,
                                                                String factoryType) {
        // Dispatch compares fully qualified class names, so only the exact DR class matches; a
        // subclass of UserDR, for instance, falls through every branch. The chain is tested top to
        // bottom and the first matching name wins. resourceType must not be null, since getName is
        // called on it before any check. The entity class is not examined here; the chosen
        // per-type creator decides whether it accepts that entity class. The result is a raw
        // AbstractDRFactory, so callers assign it unchecked to a parameterized variable, as
        // BlacklistEToDRFactory does with AbstractDRFactory<UserDR, User>.
        if (resourceType.getName().equals(PersistentTokenDR.class.getName())) {
            return PersistentTokenDRFactory
                    .createPersistentTokenDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(UserDR.class.getName())) {
            // Only the user, client, order, order report, order detail, order detail report,
            // employee, employer, company and company user branches pass factoryType on. Every
            // other branch drops it. Asking for ORDER_REPORT_FACTORY_TYPE with CityDR therefore
            // still gives whatever CityDRFactory builds for the entity class.
            return UserDRFactory.createUserDataResourceFactory(
                    entityType, factoryType);
        } else if (resourceType.getName().equals(CountryDR.class.getName())) {
            return CountryDRFactory
                    .createCountryDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(CityDR.class.getName())) {
            // The city creator takes no factory type and returns a CityEToDRFactory only when the
            // entity class is exactly City.
            return CityDRFactory.createCityDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(ClientDR.class.getName())) {
            // The client creator builds a ClientEToDRFactory with the given type only when
            // entityType is exactly Client, and returns null otherwise.
            return ClientDRFactory.createClientDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(ProductDR.class.getName())) {
            return ProductDRFactory.createProductDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(OrderDR.class.getName())) {
            return OrderDRFactory.createOrderDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(OrderReportDR.class.getName())) {
            // Report resources have their own DR classes and creators yet still receive
            // factoryType. Choosing OrderReportDR here is separate from passing
            // ORDER_REPORT_FACTORY_TYPE, and the two travel independently.
            return OrderReportDRFactory.createOrderReportDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(OrderDetailDR.class.getName())) {
            return OrderDetailDRFactory.createOrderDetailDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(OrderDetailReportDR.class.getName())) {
            return OrderDetailReportDRFactory.createOrderDetailReportDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(RegionDR.class.getName())) {
            return RegionDRFactory.createRegionDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(EmployeeDR.class.getName())) {
            return EmployeeDRFactory.createEmployeeDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(EmployerDR.class.getName())) {
            return EmployerDRFactory.createEmployerDataResourceFactory(entityType,
                    factoryType);
        } else if (resourceType.getName().equals(EmployerAssociationDR.class.getName())) {
            return EmployerAssociationDRFactory.createEmployerAssociationDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(EmployerAssociationEmployerDR.class.getName())) {
            return EmployerAssociationEmployerDRFactory
                    .createEmployerAssociationEmployerDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(CompanyDR.class.getName())) {
            return CompanyDRFactory.createCompanyDataResourceFactory(entityType, factoryType);
        } else if (resourceType.getName().equals(StatusDR.class.getName())) {
            return StatusDRFactory.createStatusDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(CompanyUserDR.class.getName())) {
            return CompanyUserDRFactory.createCompanyUserDataResourceFactory(entityType, factoryType);
        } else if (resourceType.getName().equals(CompanyEmailDR.class.getName())) {
            return CompanyEmailDRFactory.createCompanyEmailDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(CompanyTelephoneDR.class.getName())) {
            return CompanyTelephoneDRFactory.createCompanyTelephoneDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(UserEmailDR.class.getName())) {
            return UserEmailDRFactory.createUserEmailDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(UserTelephoneDR.class.getName())) {
            return UserTelephoneDRFactory.createUserTelephoneDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(UserRoleDR.class.getName())) {
            return UserRoleDRFactory.createUserRoleDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(MeasureUnitDR.class.getName())) {
            return MeasureUnitDRFactory.createMeasureUnitDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(CustomMeasureUnitDR.class.getName())) {
            return CustomMeasureUnitDRFactory.createCustomMeasureUnitDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(StockDR.class.getName())) {
            return StockDRFactory.createStockDataResourceFactory(entityType);
        } else if (resourceType.getName().equals(RoleDR.class.getName())) {
            return RoleDRFactory.createRoleDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(EmailDR.class.getName())) {
            return EmailDRFactory.createEmailDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(TelephoneDR.class.getName())) {
            return TelephoneDRFactory.createTelephoneDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(FinalProductDR.class.getName())) {
            return FinalProductDRFactory.createFinalProductDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(StockFinalProductDR.class.getName())) {
            return StockFinalProductDRFactory.createStockFinalProductDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(PhoneCodeDR.class.getName())) {
            return PhoneCodeDRFactory.createPhoneDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(PaginationDR.class.getName())) {
            return PaginationDRFactory.createPaginationDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(FinalProductFinalProductDR.class.getName())) {
            return FinalProductFinalProductDRFactory.createFinalProductFinalProductDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(LanguageDR.class.getName())) {
            return LanguageDRFactory.createLanguageDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(TimeZoneDR.class.getName())) {
            return TimeZoneDRFactory.createTimeZoneDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(UserConfigurationDR.class.getName())) {
            return UserConfigurationDRFactory.createUserConfigurationDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(LogDR.class.getName())) {
            return LogDRFactory.createLogDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(PermissionDR.class.getName())) {
            return PermissionDRFactory.createPermissionDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(EmployeePermissionDR.class.getName())) {
            return EmployeePermissionDRFactory.createEmployeePermissionDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(TaxDR.class.getName())) {
            return TaxDRFactory.createTaxDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(ProductTaxDR.class.getName())) {
            return ProductTaxDRFactory.createProductTaxDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(OrderTaxDR.class.getName())) {
            return OrderTaxDRFactory.createOrderTaxDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(OrderDetailTaxDR.class.getName())) {
            return OrderDetailTaxDRFactory.createOrderDetailTaxDataResourceFactory(entityType);
        }else if (resourceType.getName().equals(BlacklistDR.class.getName())) {
            return BlacklistDRFactory.createBlacklistDataResourceFactory(entityType);
        }


        // Reached when resourceType matches none of the listed DR classes; the method returns null
        // instead of throwing. A new DR type therefore needs its own branch above, or lookups for
        // it return null. A matched branch can also give null when its creator rejects the entity
        // class, as the blacklist and city creators do for any other entity.
        return null;
    }
}
