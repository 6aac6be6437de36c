/*
 * Holds one status as id, name and description, plus four Long constants giving the ids for
 * active, inactive, normal and deleted.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: status.
 */
public class Status implements Serializable {

    private static final long serialVersionUID = 1L;

    private String description;
    private Long idStatus;
    private String name;

    /**
     * These are boxed Long ids, so compare them with equals, as in
     * STATUS_ACTIVE.equals(status.getIdStatus()); == on two Long objects compares references.
     */
    public static final Long STATUS_ACTIVE = 1L;
    public static final Long STATUS_INACTIVE = 2L;
    public static final Long STATUS_NORMAL = 3L;
    public static final Long STATUS_DELETED = 4L;

    public Status() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(Long idStatus) {
        this.idStatus = idStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
