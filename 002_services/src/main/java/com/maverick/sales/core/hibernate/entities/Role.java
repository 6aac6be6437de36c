/*
 * Holds a role as an id, a name and a description in a serializable bean; fields start null, and
 * the class holds no link to users or permissions.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: role.
 */
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idRole;
    private String description;
    /**
     * Stored as given, with no check for duplicates or empty values.
     */
    private String name;

    public Role() {
    }

    public Long getIdRole() {
        return idRole;
    }

    public void setIdRole(Long idRole) {
        this.idRole = idRole;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
