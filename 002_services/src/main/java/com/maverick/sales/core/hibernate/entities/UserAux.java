/*
 * Plain serializable bean holding a person id, a last name, a name, a username and two independent
 * Status references. UserConfiguration, UserEmail, UserRole and UserTelephone use it as the type
 * of their created-by and modified-by fields. Every setter stores its argument as given, nulls
 * included.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;

/**
 * Entity of the sales model: user aux.
 */
public class UserAux implements Serializable {

    /**
     * Fixed at 1 so Java serialization does not derive the id from the class layout; changing it
     * makes previously serialized instances fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private Long idPerson;
    private String lastName;
    private String name;
    private String username;
    /**
     * Kept apart from personStatus; nothing here keeps the two in step.
     */
    private Status userStatus;
    private Status personStatus;

    public UserAux() {
    }

    public Long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(Long idPerson) {
        this.idPerson = idPerson;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Status getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Status userStatus) {
        this.userStatus = userStatus;
    }

    public Status getPersonStatus() {
        return personStatus;
    }

    public void setPersonStatus(Status personStatus) {
        this.personStatus = personStatus;
    }

}
