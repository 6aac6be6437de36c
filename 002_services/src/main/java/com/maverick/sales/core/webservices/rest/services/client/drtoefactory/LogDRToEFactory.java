/*
 * Converts a LogDR into a Log entity by copying its scalar fields. The creating user is converted
 * through the UserAux factory obtained from AbstractEFactory.abstractEntityFactory, but only when
 * it carries a positive person id. The one-argument form allocates the Log, delegates to the
 * two-argument form, and returns null for a null DR.
 */
package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Log;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.LogDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

public class LogDRToEFactory extends LogEFactory<LogDR> {
    
    @Override
    public void createNewEntity(LogDR target, Log entity) {
        if(target!=null){
            entity.setIdLog(target.getIdLog());
            entity.setClassName(target.getClassName());
            entity.setMethodName(target.getMethodName());
            entity.setAction(target.getAction());
            entity.setData(target.getData());
            entity.setLogCreatedDate(target.getLogCreatedDate());
            if(target.getLogCreatedBy()!=null && target.getLogCreatedBy().getIdPerson()!=null){
                // An id of 0 or below, a null id, or no user at all leaves logCreatedBy untouched,
                // so a reused entity keeps its earlier creator.
                if(target.getLogCreatedBy().getIdPerson()>0){
                    AbstractEFactory<UserAux,UserDR> auxAbstractEFactory=AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                    entity.setLogCreatedBy(auxAbstractEFactory.createNewEntity(target.getLogCreatedBy()));
                }
            }
        }
    }

    @Override
    public Log createNewEntity(LogDR target) {
        if(target!=null){
            Log entity=new Log();
            createNewEntity(target, entity);
            return entity;
        }
        return null;
    }
}
