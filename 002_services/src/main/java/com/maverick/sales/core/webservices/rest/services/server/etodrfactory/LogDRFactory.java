/*
 * Picks the LogDR converter. The static method returns a new LogEToDRFactory when the class name
 * equals Log's, and null for any other class.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Log;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;

import java.io.Serializable;

public abstract class LogDRFactory<E extends Serializable> extends AbstractDRFactory<LogDR , E> {
    public static LogDRFactory createLogDataResourceFactory (Class className){
    if (className.getName().equals(Log.class.getName()))
    return new LogEToDRFactory();
    return null;
    }

}
