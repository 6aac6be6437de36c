/*
 * Copies a `CityDR`'s scalar fields, audit dates and relations onto a City entity, building the
 * nested PhoneCode, Region, Status and UserAux entities with factories from
 * `AbstractEFactory.abstractEntityFactory`. Before mapping a phone code or the region, it clears
 * that child's link back to the city side and restores it afterwards, so each child is mapped
 * without that link. The one-argument overload allocates the City and delegates to the
 * two-argument one.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.City;
import com.maverick.sales.core.hibernate.entities.PhoneCode;
import com.maverick.sales.core.hibernate.entities.Region;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CityDR;
import com.maverick.sales.core.webservices.rest.services.entities.PhoneCodeDR;
import com.maverick.sales.core.webservices.rest.services.entities.RegionDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps no fields, so one instance can serve any number of calls.
 */
public class CityDRToEFactory extends CityEFactory<CityDR> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createNewEntity(CityDR dataResource, City entity) {
		// A null resource leaves the entity untouched. The entity itself must be non-null, or the
		// first setter throws.
		if (dataResource != null) {
			entity.setAcronym(dataResource.getAcronym());
			entity.setCitizen(dataResource.getCitizen());
			entity.setName(dataResource.getName());
			entity.setIdCity(dataResource.getIdCity());

			// Relación 1:N phoneCodes
			if (dataResource.getPhoneCodes() != null && !dataResource.getPhoneCodes().isEmpty()) {
				// When the set is null or empty, `setPhoneCodes` is skipped, so the entity keeps
				// whatever phone-code set it already had.
				Set<PhoneCode> phoneCodes = new HashSet<PhoneCode>();
				// Se crea el factory para la clase phoneCode
				AbstractEFactory<PhoneCode, PhoneCodeDR> phoneCodeEntityFactory = AbstractEFactory.abstractEntityFactory(
						PhoneCode.class, PhoneCodeDR.class);
				for (PhoneCodeDR phoneCodeDR : dataResource.getPhoneCodes()) {
					// The city link is cut before mapping and restored by the following lines. If
					// the mapper throws, the DR stays with a null city.
					phoneCodeDR.setCity(null);
					// Se genera la instancia de PhoneCode
					phoneCodes.add(phoneCodeEntityFactory.createNewEntity(phoneCodeDR));
					phoneCodeDR.setCity(dataResource);
				}
				// Se setean los códigos telefónicos
				entity.setPhoneCodes(phoneCodes);
			}

			// Relacion con Region
			if (dataResource.getRegion() != null) {
				// The region's cities are saved and nulled here, then restored after mapping, so
				// the region is converted without its city set.
				Set<CityDR> aux = dataResource.getRegion().getCities();
				dataResource.getRegion().setCities(null);
				AbstractEFactory<Region, RegionDR> regionEntityFactory = AbstractEFactory.abstractEntityFactory(
						Region.class, RegionDR.class);
				entity.setRegion(regionEntityFactory.createNewEntity(dataResource.getRegion()));
				dataResource.getRegion().setCities(aux);

			}

			// Fechas
			entity.setCityLastModifiedDate(dataResource.getCityLastModifiedDate());
			entity.setCityCreatedDate(dataResource.getCityCreatedDate());

			// Relacion con Status
			if (dataResource.getCityStatus() != null) {
				AbstractEFactory<Status, StatusDR> statusEntityFactory = AbstractEFactory.abstractEntityFactory(
						Status.class, StatusDR.class);
				entity.setCityStatus(statusEntityFactory.createNewEntity(dataResource.getCityStatus()));
			}

			// Relacion cityCreatedBy con UserAux
			if (dataResource.getCityCreatedBy() != null) {
				// Both creator and modifier are mapped from `UserDR` into UserAux, not User.
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(
						UserAux.class, UserDR.class);
				entity.setCityCreatedBy(userEntityFactory.createNewEntity(dataResource.getCityCreatedBy()));
			}

			// Relacion cityModifiedBy con UserAux
			if (dataResource.getCityModifiedBy() != null) {
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(
						UserAux.class, UserDR.class);
				entity.setCityModifiedBy(userEntityFactory.createNewEntity(dataResource.getCityModifiedBy()));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public City createNewEntity(CityDR dataResource) {
		if (dataResource != null) {
			City entity = new City();
			this.createNewEntity(dataResource, entity);
			return entity;
		}
		// A null resource yields null rather than an empty City.
		return null;
	}

}
