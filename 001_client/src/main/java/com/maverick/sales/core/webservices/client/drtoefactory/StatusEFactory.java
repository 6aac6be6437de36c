package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Status;
import com.maverick.sales.core.webservices.model.entities.StatusDR;

import java.io.Serializable;

/**
 * The factory for Status DRs <-> Status Es. This class acts like an abstract
 * factory for Status's DRs <-> Status's Es.
 *
 */
public abstract class StatusEFactory<D extends Serializable> extends AbstractEFactory<Status, D> {

    /**
     * Matches by class name. Only StatusDR yields a factory, a new one per call, and anything else
     * gives null.
     */
    public static StatusEFactory createStatusEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(StatusDR.class.getName())) {
            return new StatusDRToEFactory();
        }
        return null;
    }

}
