package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Role;
import com.maverick.sales.core.webservices.model.entities.RoleDR;

import java.io.Serializable;

/**
 * The factory for Role DRs <-> Role Es. This class acts like an abstract
 * factory for Role's DRs <-> Role's Es.
 *
 */
public abstract class RoleEFactory<D extends Serializable> extends AbstractEFactory<Role, D> {

    /**
     * Matches by class name. Only RoleDR yields a factory, a new one per call, and anything else
     * gives null.
     */
    public static RoleEFactory createRoleEntityFactory(Class fromClass) {
        if (fromClass.getName().equals(RoleDR.class.getName())) {
            return new RoleDRToEFactory();
        }
        return null;
    }

}
