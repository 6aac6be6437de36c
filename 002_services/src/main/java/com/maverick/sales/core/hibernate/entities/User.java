/*
 * Holds one person who is also a login user. It keeps identity data such as names, birth date,
 * identification and gender, plus a username and password, a city, a blacklist link, the company
 * memberships, and sets of configurations, emails, roles and telephones. Two independent groups of
 * status and audit fields, one prefixed user and one prefixed person, are not kept in step by any
 * method. Apart from getCompleteName, which builds a display name from name and lastName, every
 * method only stores or returns a field, and all fields start null.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Entity of the sales model: user.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private Blacklist blacklist;
    private Date birthDate;
    private String identification;
    /**
     * The only identifier here; the one-argument constructor sets just this field and leaves every
     * other one null.
     */
    private Long idPerson;
    private String lastName;
    private String name;
    private String username;
    /**
     * Stored and returned exactly as the string passed to setPassword; this class does not
     * transform or compare it.
     */
    private String password;
    /**
     * Boxed Boolean that may be null; unboxing an unset value throws NullPointerException, so test
     * it with Boolean.TRUE.equals(...).
     */
    private Boolean defaultUserFlag;
    /**
     * This and every other collection getter return the stored object itself, not a copy, so edits
     * through it change this user; each is null until its setter is called.
     */
    private List<CompanyUser> companyUsers;
    private Set<UserConfiguration> userConfigurations;
    private Set<UserEmail> userEmails;
    private Set<UserRole> userRoles;
    private Set<UserTelephone> userTelephones;
    private City city;
    private Date userLastModifiedDate;
    private Date userCreatedDate;
    private Status userStatus;
    private UserAux userCreatedBy;
    private UserAux userModifiedBy;
    /**
     * The person audit fields below are separate from the user ones above; setting userStatus, for
     * example, leaves personStatus unchanged.
     */
    private Date personLastModifiedDate;
    private Date personCreatedDate;
    private Status personStatus;
    private UserAux personCreatedBy;
    private UserAux personModifiedBy;
    private Gender gender;

    public User() {
    }

    /**
     * Creates a user with only idPerson set; getCompleteName on it returns null because both name
     * parts are null.
     */
    public User(Long idPerson) {
        this.idPerson = idPerson;
    }

    public Blacklist getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(Blacklist blacklist) {
        this.blacklist = blacklist;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getDefaultUserFlag() {
        return defaultUserFlag;
    }

    public void setDefaultUserFlag(Boolean defaultUserFlag) {
        this.defaultUserFlag = defaultUserFlag;
    }

    public List<CompanyUser> getCompanyUsers() {
        return companyUsers;
    }

    public void setCompanyUsers(List<CompanyUser> companyUsers) {
        this.companyUsers = companyUsers;
    }

    public Set<UserConfiguration> getUserConfigurations() {
        return userConfigurations;
    }

    public void setUserConfigurations(Set<UserConfiguration> userConfigurations) {
        this.userConfigurations = userConfigurations;
    }

    public Set<UserEmail> getUserEmails() {
        return userEmails;
    }

    public void setUserEmails(Set<UserEmail> userEmails) {
        this.userEmails = userEmails;
    }

    public Set<UserRole> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(Set<UserRole> userRoles) {
        this.userRoles = userRoles;
    }

    public Set<UserTelephone> getUserTelephones() {
        return userTelephones;
    }

    public void setUserTelephones(Set<UserTelephone> userTelephones) {
        this.userTelephones = userTelephones;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Date getUserLastModifiedDate() {
        return userLastModifiedDate;
    }

    public void setUserLastModifiedDate(Date userLastModifiedDate) {
        this.userLastModifiedDate = userLastModifiedDate;
    }

    public Date getUserCreatedDate() {
        return userCreatedDate;
    }

    public void setUserCreatedDate(Date userCreatedDate) {
        this.userCreatedDate = userCreatedDate;
    }

    public Status getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Status userStatus) {
        this.userStatus = userStatus;
    }

    public UserAux getUserCreatedBy() {
        return userCreatedBy;
    }

    public void setUserCreatedBy(UserAux userCreatedBy) {
        this.userCreatedBy = userCreatedBy;
    }

    public UserAux getUserModifiedBy() {
        return userModifiedBy;
    }

    public void setUserModifiedBy(UserAux userModifiedBy) {
        this.userModifiedBy = userModifiedBy;
    }

    public Date getPersonLastModifiedDate() {
        return personLastModifiedDate;
    }

    public void setPersonLastModifiedDate(Date personLastModifiedDate) {
        this.personLastModifiedDate = personLastModifiedDate;
    }

    public Date getPersonCreatedDate() {
        return personCreatedDate;
    }

    public void setPersonCreatedDate(Date personCreatedDate) {
        this.personCreatedDate = personCreatedDate;
    }

    public Status getPersonStatus() {
        return personStatus;
    }

    public void setPersonStatus(Status personStatus) {
        this.personStatus = personStatus;
    }

    public UserAux getPersonCreatedBy() {
        return personCreatedBy;
    }

    public void setPersonCreatedBy(UserAux personCreatedBy) {
        this.personCreatedBy = personCreatedBy;
    }

    public UserAux getPersonModifiedBy() {
        return personModifiedBy;
    }

    public void setPersonModifiedBy(UserAux personModifiedBy) {
        this.personModifiedBy = personModifiedBy;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Joins name and lastName with one space, as UserDR does; null when both are null.
     */
    public String getCompleteName() {
        // Both parts present: name "Ann" and lastName "Lee" give "Ann Lee". Empty strings are not
        // treated as missing, so name "" gives " Lee" with a leading space.
        if (name != null && lastName != null) {
            return name + " " + lastName;
        } else if (name != null) {
            // Only name present: "Ann" with lastName null returns "Ann" with no trailing space.
            return name;
        }
        // Reached whenever name is null, so lastName is returned unchanged, an empty string
        // included.
        return lastName;
    }

}
