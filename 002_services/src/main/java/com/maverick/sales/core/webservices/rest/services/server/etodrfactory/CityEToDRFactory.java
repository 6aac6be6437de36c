/*
 * Converts a City entity into a CityDR. It copies the scalar fields first, then phone codes,
 * region, status and the creating and modifying users, each through a factory looked up in
 * AbstractDRFactory. Each group is wrapped so that a LazyInitializationException leaves only that
 * group unset. Back-references from the phone codes and from the region's city set are detached
 * during conversion and reattached afterwards.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.LazyInitializationException;

/**
 *
 * Entity to DR Factory
 *
 */
public class CityEToDRFactory extends
		CityDRFactory<City> {

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.maverick.sales.core.webservices.rest.services.server.etodrfactory.
	 * CityDRFactory
	 * #createNewDataResource(com.maverick.sales.core.hibernate.entities.City,
	 * com.maverick.sales.core.webservices.rest.services.entities.CityDR)
	 */
	@Override
	public void createNewDataResource(City entity, CityDR resources) {
		if (entity != null) {

			// Set outside the try blocks, so the id survives any lazy-load failure below.
			resources.setIdCity(entity.getIdCity());

			// If a getter throws, the later setters in this block are skipped. For example, a
			// failing getName leaves both dates unset.
			try {
				resources.setAcronym(entity.getAcronym());
				resources.setCitizen(entity.getCitizen());
				resources.setName(entity.getName());

				resources.setCityLastModifiedDate(entity.getCityLastModifiedDate());
				resources.setCityCreatedDate(entity.getCityCreatedDate());
			} catch (LazyInitializationException e) {
				// ignore
			}

			try {
				// Only a non-empty collection is copied; converted codes go into an ArrayList in
				// the entity's iteration order.
				if (entity.getPhoneCodes() != null && !entity.getPhoneCodes().isEmpty()) {
					List<PhoneCodeDR> phoneCodes = new ArrayList<>();
					AbstractDRFactory<PhoneCodeDR, PhoneCode> ed = AbstractDRFactory
							.abstractDataResourceFactory(PhoneCodeDR.class,
									PhoneCode.class);

					// Each phone code's city is cleared on the live entity during its own
					// conversion and set back to this city after it returns.
					for (PhoneCode phoneCode : entity.getPhoneCodes()) {
						// Need to avoid recursion caused by circular references.
						phoneCode.setCity(null);
						phoneCodes
								.add(ed.createNewDataResource(phoneCode));
						// Restore circular reference.
						phoneCode.setCity(entity);
					}
					resources.setPhoneCodes(phoneCodes);
				}
			} catch (LazyInitializationException e) {
				// ignore
			}

			try {
				if (entity.getRegion() != null) {
						// The region's whole city set is saved and nulled on the shared Region
						// object. During the region conversion the region therefore lists no
						// cities at all, not just without this one. The saved set is put back once
						// the conversion returns.
						Set<City> citys = entity.getRegion().getCities();
						// Need to avoid recursion caused by circular references.
						entity.getRegion().setCities(null);

						AbstractDRFactory<RegionDR, Region> ed = AbstractDRFactory.abstractDataResourceFactory(
								RegionDR.class, Region.class);

						resources.setRegion(ed.createNewDataResource(entity.getRegion()));

						// Restore circular reference.
						entity.getRegion().setCities(citys);
				}
			} catch (LazyInitializationException e) {
				// ignore
			}

			try {
				if (entity.getCityStatus() != null) {
					AbstractDRFactory<StatusDR, Status> ed = AbstractDRFactory.abstractDataResourceFactory(
							StatusDR.class, Status.class);
					resources.setCityStatus(ed.createNewDataResource(entity.getCityStatus()));
				}
			} catch (LazyInitializationException e) {
				// ignore
			}

			try {
				if (entity.getCityCreatedBy() != null) {
					// Created-by and modified-by are UserAux entities, looked up under UserDR with
					// UserAux.class as the entity type.
					AbstractDRFactory<UserDR, UserAux> ed
							= AbstractDRFactory.abstractDataResourceFactory(
							UserDR.class, UserAux.class);
					resources.setCityCreatedBy(ed.createNewDataResource(
							entity.getCityCreatedBy()));
				}
			} catch (LazyInitializationException e) {
				// ignore
			}

			try {
				if (entity.getCityModifiedBy() != null) {
					AbstractDRFactory<UserDR, UserAux> ed
							= AbstractDRFactory.abstractDataResourceFactory(
							UserDR.class, UserAux.class);
					resources.setCityModifiedBy(ed.createNewDataResource(
							entity.getCityModifiedBy()));
				}
			} catch (LazyInitializationException e) {
				// ignore
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.maverick.sales.core.webservices.rest.services.server.etodrfactory.
	 * CityDRFactory
	 * #createNewDataResource(com.maverick.sales.core.hibernate.entities.City)
	 */
	@Override
	public CityDR createNewDataResource(City entity) {
		// Returns null for a null entity, else a new CityDR filled by the two-argument form.
		if (entity != null) {
			CityDR resources = new CityDR();
			this.createNewDataResource(entity, resources);
			return resources;
		}

		return null;
	}

}
