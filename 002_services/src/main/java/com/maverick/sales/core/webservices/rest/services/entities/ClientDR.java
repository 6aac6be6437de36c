/*
 * Extends UserDR with client data: a code identifier plus client-level status and created/modified
 * audit fields, on top of the user and person fields that UserDR keeps. The largest constructor
 * passes its first twenty-five arguments to the matching UserDR constructor and stores the last
 * six here. The smaller constructors set only an id, a code, or both. No equals or hashCode is
 * defined here, so comparing and hashing clients follow whatever UserDR provides.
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
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientDR extends UserDR implements Serializable {

    /**
     * An empty constructor for JAXB and Jackson, which create the object empty and then fill it
     * through setters.
     */
    public ClientDR() {
    }

    public ClientDR(Long idPerson) {
        super(idPerson);
    }

    /**
     * The call to UserDR's no-argument constructor is implicit, so inherited fields hold whatever
     * that constructor leaves. Only the code identifier is set here.
     */
    public ClientDR(String codeIdentifier) {
        this.codeIdentifier = codeIdentifier;
    }

    /**
     * Passes idPerson up through UserDR(Long) first, because a super call must come before any
     * other statement, and then stores the code here.
     */
    public ClientDR(Long idPerson, String codeIdentifier) {
        super(idPerson);
        this.codeIdentifier = codeIdentifier;
    }

    public ClientDR(String username, String password, Set<UserRoleDR> userRoles, Set<UserEmailDR> userEmails,
                    Set<UserTelephoneDR> userTelephones, List<CompanyUserDR> companyUsers, Boolean defaultUserFlag, Long idPerson,
                    String name, String lastName, Date birthDate, String identification, CityDR city, GenderDR gender,
                    StatusDR userStatus, UserDR userCreatedBy, Date userCreatedDate, UserDR userModifiedBy,
                    Date userLastModifiedDate, Date personCreatedDate, Date personLastModifiedDate, StatusDR personStatus,
                    UserDR personCreatedBy, UserDR personModifiedBy, BlacklistDR blacklist, String codeIdentifier, StatusDR clientStatus,
                    UserDR clientCreatedBy, Date clientCreatedDate, UserDR clientModifiedBy, Date clientLastModifiedDate) {
        // The arguments must line up with UserDR's parameter list by position. Swapping two of the
        // same type, such as the several Date or UserDR audit values, would still compile but
        // would put the values in the wrong fields.
        super(username, password, userRoles, userEmails, userTelephones, companyUsers, defaultUserFlag, idPerson, name, lastName,
                birthDate, identification, city, gender, userStatus, userCreatedBy, userCreatedDate, userModifiedBy, userLastModifiedDate,
                personCreatedDate, personLastModifiedDate, personStatus, personCreatedBy, personModifiedBy, blacklist);
        this.codeIdentifier = codeIdentifier;
        this.clientStatus = clientStatus;
        this.clientCreatedBy = clientCreatedBy;
        this.clientCreatedDate = clientCreatedDate;
        this.clientModifiedBy = clientModifiedBy;
        this.clientLastModifiedDate = clientLastModifiedDate;
    }

    /**
     * Client-level status and audit values are kept apart from the user and person ones in UserDR.
     * A fully built client therefore carries three separate sets of created/modified data.
     */
    private String codeIdentifier;
    private StatusDR clientStatus;
    private UserDR clientCreatedBy;
    private Date clientCreatedDate;
    private UserDR clientModifiedBy;
    private Date clientLastModifiedDate;

    public String getCodeIdentifier() {
        return codeIdentifier;
    }

    public void setCodeIdentifier(String codeIdentifier) {
        this.codeIdentifier = codeIdentifier;
    }

    public StatusDR getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(StatusDR clientStatus) {
        this.clientStatus = clientStatus;
    }

    public UserDR getClientCreatedBy() {
        return clientCreatedBy;
    }

    public void setClientCreatedBy(UserDR clientCreatedBy) {
        this.clientCreatedBy = clientCreatedBy;
    }

    public Date getClientCreatedDate() {
        return clientCreatedDate;
    }

    public void setClientCreatedDate(Date clientCreatedDate) {
        this.clientCreatedDate = clientCreatedDate;
    }

    public UserDR getClientModifiedBy() {
        return clientModifiedBy;
    }

    public void setClientModifiedBy(UserDR clientModifiedBy) {
        this.clientModifiedBy = clientModifiedBy;
    }

    public Date getClientLastModifiedDate() {
        return clientLastModifiedDate;
    }

    public void setClientLastModifiedDate(Date clientLastModifiedDate) {
        this.clientLastModifiedDate = clientLastModifiedDate;
    }
}
