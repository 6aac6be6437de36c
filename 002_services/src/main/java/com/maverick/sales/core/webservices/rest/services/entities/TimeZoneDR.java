/*
 * Carries a time zone record as a serializable bean for JAXB and Jackson binding. Unknown incoming
 * JSON properties are ignored and null fields are not written.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for time zone, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TimeZoneDR implements Serializable {

    private String description;
    private Long idTimeZone;
    private String name;
    private Integer value;

    /**
     * This is the only constructor. Binding and the reflective fixtures, which call
     * getConstructor().newInstance(), both need it to take no arguments.
     */
    public TimeZoneDR() {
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
