/*
 * Converts a Log entity into a LogDR by copying its scalar fields and converting the creator
 * through the UserAux-to-UserDR factory. The one-argument overload allocates the DR, and it
 * returns null for a null log.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Log;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class LogEToDRFactory extends LogDRFactory<Log>{

    @Override
    public void createNewDataResource(Log log, LogDR logDR){
        if(log != null) {

            logDR.setIdLog(log.getIdLog());

            logDR.setIdLog(log.getIdLog());
            // The scalar fields are copied outside any guard, so only the created-by lookup below
            // tolerates an uninitialized lazy association.
            logDR.setClassName(log.getClassName());
            logDR.setMethodName(log.getMethodName());
            logDR.setAction(log.getAction());
            logDR.setData(log.getData());
            logDR.setLogCreatedDate(log.getLogCreatedDate());
//log created by---------------------------------------------------------------
            try{
                // A null or unloaded creator leaves the DR's created-by field unassigned.
                if(log.getLogCreatedBy()!=null){
                    AbstractDRFactory<UserDR,UserAux> modifiedByFactory=abstractDataResourceFactory(UserDR.class,UserAux.class);
                    logDR.setLogCreatedBy(modifiedByFactory.createNewDataResource(log.getLogCreatedBy()));
                }
            }catch (LazyInitializationException lie){}


        }
    }

    @Override
    public LogDR createNewDataResource (Log log){
        if(log != null){
            LogDR logDR = new LogDR();
            createNewDataResource(log,logDR);
            return logDR;
        }else
            return null;
    }
}
