/*
 * Transfer bean for a language with an id, a name and a description, written to JSON with nulls
 * left out and read with unknown keys ignored.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for language, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LanguageDR implements Serializable {

    private String description;
    /**
     * Nullable Long; a fresh instance has no id, and the key is then left out of output entirely.
     */
    private Long idLanguage;
    private String name;

    public LanguageDR() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getIdLanguage() {
        return idLanguage;
    }

    public void setIdLanguage(Long idLanguage) {
        this.idLanguage = idLanguage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
