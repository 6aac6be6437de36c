/*
 * Copies a web-service LogDR into a Log entity field by field and converts the creator through the
 * shared UserAux factory. The one-argument overload allocates the Log and delegates to the
 * two-argument one, which can also fill an existing entity.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Log;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.webservices.model.entities.LogDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class LogDRToEFactory extends LogEFactory<LogDR> {

    @Override
    public void createNewEntity(LogDR dr, Log entity) {
        if (dr != null) {
            entity.setIdLog(dr.getIdLog());
            entity.setClassName(dr.getClassName());
            entity.setMethodName(dr.getMethodName());
            entity.setAction(dr.getAction());
            entity.setData(dr.getData());
            entity.setLogCreatedDate(dr.getLogCreatedDate());

            // The creator is converted only when it carries a positive id. An id of null or 0
            // leaves the entity's creator unchanged.
            if (dr.getLogCreatedBy() != null && dr.getLogCreatedBy().getIdPerson() != null && dr.getLogCreatedBy().getIdPerson() > 0) {
                AbstractEFactory<UserAux, UserDR> userDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(UserAux.class, UserDR.class);
                entity.setLogCreatedBy(userDataResourceAbstractEFactory.createNewEntity(dr.getLogCreatedBy()));
            }

        }
    }

    @Override
    public Log createNewEntity(LogDR dr) {
        if (dr != null) {
            Log entity = new Log();
            createNewEntity(dr, entity);
            return entity;
        }
        return null;
    }

}
