/*
 * Picks the Blacklist converter by data-resource class name: BlacklistDR yields a fresh
 * BlacklistDRToEFactory, and any other class yields null.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Blacklist;
import com.maverick.sales.core.webservices.model.entities.BlacklistDR;

import java.io.Serializable;

public abstract class BlacklistEFactory<D extends Serializable> extends AbstractEFactory<Blacklist, D> {

    public static BlacklistEFactory createBlacklistEntityFactory(Class dClass) {
        if (dClass.getName().equals(BlacklistDR.class.getName())) {
            return new BlacklistDRToEFactory();
        } else {
            return null;
        }
    }

}
