/*
 * Represents a user together with the person data behind it, for REST and XML transfer. It holds
 * the login name and password; personal details such as name, birth date, identification, city and
 * gender; and separate status and audit fields for the user and for the person. It also carries
 * the user's links to roles, emails, telephones, companies and configurations, and a blacklist
 * entry. Identity comes only from idPerson, which is why the single Long constructor is enough to
 * build a reference to an existing user. getCompleteName derives a display name from name and
 * lastName.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserDR implements Serializable {

    private String username;
    private String password;
    private Set<UserRoleDR> userRoles;
    private Set<UserEmailDR> userEmails;
    private Set<UserTelephoneDR> userTelephones;
    /**
     * companyUsers is the only association held as a List, so it keeps insertion order and may
     * hold duplicates, unlike the Set-typed links above.
     */
    private List<CompanyUserDR> companyUsers;
    private Boolean defaultUserFlag;
    private Long idPerson;
    private String name;
    private String lastName;
    private Date birthDate;
    private String identification;
    private CityDR city;
    private GenderDR gender;
    private StatusDR userStatus;
    /**
     * The creator and modifier fields, here and for the person below, are themselves UserDR
     * values, so comparing them compares only their idPerson.
     */
    private UserDR userCreatedBy;
    private Date userCreatedDate;
    private UserDR userModifiedBy;
    private Date userLastModifiedDate;
    private Date personCreatedDate;
    private Date personLastModifiedDate;
    private StatusDR personStatus;
    private UserDR personCreatedBy;
    private UserDR personModifiedBy;
    private BlacklistDR blacklist;
    /**
     * Filled only through its setter: no constructor takes it, so it stays null after every
     * constructor.
     */
    private Set<UserConfigurationDR> userConfigurations;

    public UserDR() {
    }

    /**
     * Builds a reference carrying only idPerson, which is all that equals and hashCode look at. It
     * therefore matches any fully loaded user with the same id.
     */
    public UserDR(Long idPerson) {
        this.idPerson = idPerson;
    }

    /**
     * Sets only the login pair and leaves idPerson null. Objects built this way are all equal to
     * each other under equals until an id is assigned.
     */
    public UserDR(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Assigns every argument straight to its field, with no checks. The caller's sets and list are
     * stored as the same objects, not copies, so later changes through either reference are seen
     * by both.
     */
    public UserDR(String username, String password, Set<UserRoleDR> userRoles,
            Set<UserEmailDR> userEmails, Set<UserTelephoneDR> userTelephones,
            List<CompanyUserDR> companyUsers, Boolean defaultUserFlag,
            Long idPerson, String name, String lastName, Date birthDate,
            String identification, CityDR city, GenderDR gender,
            StatusDR userStatus, UserDR userCreatedBy, Date userCreatedDate,
            UserDR userModifiedBy, Date userLastModifiedDate,
            Date personCreatedDate, Date personLastModifiedDate,
            StatusDR personStatus, UserDR personCreatedBy,
            UserDR personModifiedBy, BlacklistDR blacklist) {
        this.username = username;
        this.password = password;
        this.userRoles = userRoles;
        this.userEmails = userEmails;
        this.userTelephones = userTelephones;
        this.companyUsers = companyUsers;
        this.defaultUserFlag = defaultUserFlag;
        this.idPerson = idPerson;
        this.name = name;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.identification = identification;
        this.city = city;
        this.gender = gender;
        this.userStatus = userStatus;
        this.userCreatedBy = userCreatedBy;
        this.userCreatedDate = userCreatedDate;
        this.userModifiedBy = userModifiedBy;
        this.userLastModifiedDate = userLastModifiedDate;
        this.personCreatedDate = personCreatedDate;
        this.personLastModifiedDate = personLastModifiedDate;
        this.personStatus = personStatus;
        this.personCreatedBy = personCreatedBy;
        this.personModifiedBy = personModifiedBy;
        this.blacklist = blacklist;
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

    public Long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(Long idPerson) {
        this.idPerson = idPerson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public CityDR getCity() {
        return city;
    }

    public void setCity(CityDR city) {
        this.city = city;
    }

    public GenderDR getGender() {
        return gender;
    }

    public void setGender(GenderDR gender) {
        this.gender = gender;
    }

    public Boolean getDefaultUserFlag() {
        return defaultUserFlag;
    }

    public void setDefaultUserFlag(Boolean defaultUserFlag) {
        this.defaultUserFlag = defaultUserFlag;
    }

    public StatusDR getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(StatusDR userStatus) {
        this.userStatus = userStatus;
    }

    public UserDR getUserCreatedBy() {
        return userCreatedBy;
    }

    public void setUserCreatedBy(UserDR userCreatedBy) {
        this.userCreatedBy = userCreatedBy;
    }

    public Date getUserCreatedDate() {
        return userCreatedDate;
    }

    public void setUserCreatedDate(Date userCreatedDate) {
        this.userCreatedDate = userCreatedDate;
    }

    public UserDR getUserModifiedBy() {
        return userModifiedBy;
    }

    public void setUserModifiedBy(UserDR userModifiedBy) {
        this.userModifiedBy = userModifiedBy;
    }

    public Date getUserLastModifiedDate() {
        return userLastModifiedDate;
    }

    public void setUserLastModifiedDate(Date userLastModifiedDate) {
        this.userLastModifiedDate = userLastModifiedDate;
    }

    public Date getPersonCreatedDate() {
        return personCreatedDate;
    }

    public void setPersonCreatedDate(Date personCreatedDate) {
        this.personCreatedDate = personCreatedDate;
    }

    public Date getPersonLastModifiedDate() {
        return personLastModifiedDate;
    }

    public void setPersonLastModifiedDate(Date personLastModifiedDate) {
        this.personLastModifiedDate = personLastModifiedDate;
    }

    public StatusDR getPersonStatus() {
        return personStatus;
    }

    public void setPersonStatus(StatusDR personStatus) {
        this.personStatus = personStatus;
    }

    public UserDR getPersonCreatedBy() {
        return personCreatedBy;
    }

    public void setPersonCreatedBy(UserDR personCreatedBy) {
        this.personCreatedBy = personCreatedBy;
    }

    public UserDR getPersonModifiedBy() {
        return personModifiedBy;
    }

    public void setPersonModifiedBy(UserDR personModifiedBy) {
        this.personModifiedBy = personModifiedBy;
    }

    public BlacklistDR getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(BlacklistDR blacklist) {
        this.blacklist = blacklist;
    }

    public Set<UserRoleDR> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(Set<UserRoleDR> userRoles) {
        this.userRoles = userRoles;
    }

    public Set<UserEmailDR> getUserEmails() {
        return userEmails;
    }

    public void setUserEmails(Set<UserEmailDR> userEmails) {
        this.userEmails = userEmails;
    }

    public Set<UserTelephoneDR> getUserTelephones() {
        return userTelephones;
    }

    public void setUserTelephones(Set<UserTelephoneDR> userTelephones) {
        this.userTelephones = userTelephones;
    }

    public List<CompanyUserDR> getCompanyUsers() {
        return companyUsers;
    }

    public void setCompanyUsers(List<CompanyUserDR> companyUsers) {
        this.companyUsers = companyUsers;
    }

    public Set<UserConfigurationDR> getUserConfigurations() {
        return userConfigurations;
    }

    public void setUserConfigurations(Set<UserConfigurationDR> userConfigurations) {
        this.userConfigurations = userConfigurations;
    }

    /**
     * Builds a display name from whichever parts are present. Both parts give name, a space and
     * lastName; only one gives that part alone; neither gives null. For example, name Ana with a
     * null lastName yields Ana, not Ana null.
     */
    public String getCompleteName() {
        if (name != null && lastName != null) {
            return name + " " + lastName;
        } else if (name != null) {
            return name;
        } else if (lastName != null) {
            return lastName;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class comparison, so an instance of a subclass with
        // the same idPerson also counts as equal.
        if (o == null || !(o instanceof UserDR)) {
            return false;
        }

        UserDR that = (UserDR) o;

        // Only idPerson decides equality: usernames, passwords and every other field are ignored.
        // Two users with null ids are equal.
        if (idPerson != null ? !idPerson.equals(that.idPerson) : that.idPerson != null) {
            return false;
        }

        return true;
    }

    /**
     * Hashes idPerson alone, giving 0 when it is null, which matches equals. UserEmailDR hashes
     * its user through this method, so changing idPerson after such a link is placed in a
     * hash-based set leaves that link under a stale hash.
     */
    @Override
    public int hashCode() {
        return idPerson != null ? idPerson.hashCode() : 0;
    }

}
