/*
 * Picks the converter for Blacklist resources: the static creator returns a BlacklistEToDRFactory
 * when the entity class is exactly Blacklist and null for any other class, with no factory type
 * involved.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;

import java.io.Serializable;

/**
 *
 * Entity to DR Factory
 *
 */
@SuppressWarnings("rawtypes")
public abstract class BlacklistDRFactory<E extends Serializable> extends
        AbstractDRFactory<BlacklistDR, E> {

    public static BlacklistDRFactory createBlacklistDataResourceFactory(
            Class entityType) {
        if (entityType.getName().equals(Blacklist.class.getName())) {
            return new BlacklistEToDRFactory();
        }

        return null;
    }
}
