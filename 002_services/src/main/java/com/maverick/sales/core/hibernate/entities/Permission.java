/*
 * Describes one permission by id, name and locale key, with two Boolean flags named employee and
 * employer, as a serializable bean whose fields start null and change only through setters.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: permission.
 */
public class Permission implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idPermission;
    private String name;
    private String localeKey;
    /**
     * A boxed Boolean with three states: true, false, or null when never set. Testing it directly
     * in an if statement unboxes it and throws NullPointerException on null, so
     * Boolean.TRUE.equals(...) is the null-tolerant check.
     */
    private Boolean employee;
    private Boolean employer;

    public Permission() {
    }

    public Long getIdPermission() {
        return idPermission;
    }

    public void setIdPermission(Long idPermission) {
        this.idPermission = idPermission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocaleKey() {
        return localeKey;
    }

    public void setLocaleKey(String localeKey) {
        this.localeKey = localeKey;
    }

    public Boolean getEmployee() {
        return employee;
    }

    public void setEmployee(Boolean employee) {
        this.employee = employee;
    }

    public Boolean getEmployer() {
        return employer;
    }

    public void setEmployer(Boolean employer) {
        this.employer = employer;
    }

}
