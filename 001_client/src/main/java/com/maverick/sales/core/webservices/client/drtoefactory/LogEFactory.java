/*
 * Picks a Log converter by comparing class names: LogDR gives a LogDRToEFactory, any other class
 * gives null, and a null argument throws NullPointerException.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Log;
import com.maverick.sales.core.webservices.model.entities.LogDR;

import java.io.Serializable;

public abstract class LogEFactory<D extends Serializable> extends AbstractEFactory<Log, D> {

    public static LogEFactory createLogEntityFactory(Class clazz) {
        if (clazz.getName().equals(LogDR.class.getName())) {
            return new LogDRToEFactory();

        }
        return null;
    }

}
