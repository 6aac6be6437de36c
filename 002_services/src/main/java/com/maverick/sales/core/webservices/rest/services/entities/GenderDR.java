/*
 * Transfer bean for a gender with an id, a name, a description and an acronym, sent as JSON with
 * null fields omitted and unknown keys ignored.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for gender, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GenderDR implements Serializable {

    /**
     * GenderUtil recognises only the ids of the three Gender constants; values set here are not
     * checked against them.
     */
    private Long idGender;
    private String name;
    private String description;
    private String acronym;

    public GenderDR() {
    }

    /**
     * Stores the four values in the order given, nulls included. The last three are all Strings,
     * so passing name, description and acronym in the wrong order still compiles; check argument
     * order at call sites.
     */
    public GenderDR(Long idGender, String name, String description, String acronym) {
        this.idGender = idGender;
        this.name = name;
        this.description = description;
        this.acronym = acronym;
    }

    public Long getIdGender() {
        return idGender;
    }

    public void setIdGender(Long idGender) {
        this.idGender = idGender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

}
