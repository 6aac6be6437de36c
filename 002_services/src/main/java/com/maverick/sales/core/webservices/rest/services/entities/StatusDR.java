/*
 * Carries a status record (id, name, description) as a serializable bean that JAXB and Jackson can
 * both bind. Jackson skips unknown incoming properties and leaves null fields out of what it
 * writes.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for status, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StatusDR implements Serializable {

    private String description;
    /**
     * The reflective test fixtures give every status type id 1 and the name "Active", instead of a
     * generated value.
     */
    private Long idStatus;
    private String name;

    /**
     * Known status ids; the tests build an active status from STATUS_ACTIVE with the name
     * "Active".
     */
    public static final Long STATUS_ACTIVE = 1L;
    public static final Long STATUS_INACTIVE = 2L;
    public static final Long STATUS_NORMAL = 3L;
    public static final Long STATUS_DELETED = 4L;

    /**
     * JAXB binding needs a no-argument constructor, and Jackson uses one by default.
     */
    public StatusDR() {
    }

    /**
     * Sets only the id, so name and description stay null and are left out of the JSON.
     */
    public StatusDR(Long idStatus) {
        this.idStatus = idStatus;
    }

    public StatusDR(Long idStatus, String name) {
        this.idStatus = idStatus;
        this.name = name;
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
