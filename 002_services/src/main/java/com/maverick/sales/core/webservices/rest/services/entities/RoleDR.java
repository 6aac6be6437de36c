/*
 * Transfer bean for a role with an id, a name and a description, read from JSON with unknown keys
 * ignored and written with nulls left out.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for role, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RoleDR implements Serializable {

    private Long idRole;
    private String description;
    private String name;

    public RoleDR() {
    }

    /**
     * Sets only the id. For example, new RoleDR(3L) serializes to JSON carrying just idRole,
     * because name and description stay null and are omitted.
     */
    public RoleDR(Long idRole) {
        this.idRole = idRole;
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
