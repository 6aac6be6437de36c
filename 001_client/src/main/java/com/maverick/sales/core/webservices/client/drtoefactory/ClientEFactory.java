/*
 * Picks the Client converter by data-resource class name: ClientDR yields a fresh
 * ClientDRToEFactory, and any other class yields null, which callers must check.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.webservices.model.entities.ClientDR;

import java.io.Serializable;

public abstract class ClientEFactory<D extends Serializable> extends AbstractEFactory<Client, D> {

    public static ClientEFactory createClientEntityFactory(Class dClass) {
        if (dClass.getName().equals(ClientDR.class.getName())) {
            return new ClientDRToEFactory();
        } else {
            return null;
        }
    }

}
