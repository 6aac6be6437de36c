/*
 * Holds a language's id, name and description as plain fields, with direct getters and setters and
 * no checks.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: language.
 */
public class Language implements Serializable {

    private static final long serialVersionUID = 1L;

    private String description;
    private Long idLanguage;
    private String name;

    /**
     * Leaves all three fields null until they are set.
     */
    public Language() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null for a new instance until setIdLanguage runs.
     */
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
