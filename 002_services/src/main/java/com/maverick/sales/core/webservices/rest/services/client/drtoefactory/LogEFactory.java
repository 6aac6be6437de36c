/*
 * Selects the Log converter by exact class name: only LogDR gets a new LogDRToEFactory, and every
 * other class, subclasses included, returns null.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Log;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;

import java.io.Serializable;

public abstract class LogEFactory<D extends Serializable> extends AbstractEFactory<Log,D> {
    
    @SuppressWarnings("unchecked")
    public static LogEFactory createLogEntityFactory(Class T){
        if(T.getName().equals(LogDR.class.getName())){
            return new LogDRToEFactory();
        }
        return null;
        
    }
}
