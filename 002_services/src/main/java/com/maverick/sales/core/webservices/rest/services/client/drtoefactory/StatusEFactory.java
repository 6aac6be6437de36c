/*
 * Base for factories that build a Status entity; createStatusEntityFactory returns the StatusDR
 * converter when the class name matches and null otherwise.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;

import java.io.Serializable;

public abstract class StatusEFactory<D extends Serializable> extends AbstractEFactory<Status, D> {

    public static StatusEFactory createStatusEntityFactory(Class<?> dtoType) {
        if (dtoType.getName().equals(StatusDR.class.getName())) {
            return new StatusDRToEFactory();
        }
        return null;
    }

}
