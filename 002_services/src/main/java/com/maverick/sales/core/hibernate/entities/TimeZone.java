/*
 * Holds a time zone as id, name, description and an Integer value in a serializable bean; fields
 * start null and no method converts or checks them.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: time zone.
 */
public class TimeZone implements Serializable {

    private static final long serialVersionUID = 1L;

    private String description;
    private Long idTimeZone;
    private String name;
    /**
     * A boxed Integer that may be null; this class defines no unit for it, so read it where it is
     * consumed.
     */
    private Integer value;

    public TimeZone() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getIdTimeZone() {
        return idTimeZone;
    }

    public void setIdTimeZone(Long idTimeZone) {
        this.idTimeZone = idTimeZone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
