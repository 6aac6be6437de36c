/*
 * Holds a gender record with a numeric id, name, description and acronym, plus fixed id values
 * that code can compare against.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: gender.
 */
public class Gender implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idGender;
    private String name;
    private String description;
    private String acronym;

    /**
     * Fixed id values to compare with getIdGender(); use equals for the comparison, because == on
     * Long compares object references.
     */
    public static final Long GENDER_M = 1L;
    public static final Long GENDER_F = 2L;
    public static final Long GENDER_U = 3L;

    /**
     * Leaves every field null; the static constants above are unaffected.
     */
    public Gender() {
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
