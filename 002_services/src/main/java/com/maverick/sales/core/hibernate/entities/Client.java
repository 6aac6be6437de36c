/*
 * Extends User with a code identifier and a client-level set of audit fields: dates, a Status, and
 * a UserAux creator and modifier. The Long constructor passes idPerson straight to the matching
 * User constructor and sets none of the fields declared here, so they start null.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: client.
 */
public class Client extends User {

    /**
     * Java serialization uses this value to match a stream to the class, so changing it makes
     * Client data serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String codeIdentifier;
    private Date clientLastModifiedDate;
    private Date clientCreatedDate;
    private UserAux clientCreatedBy;
    private UserAux clientModifiedBy;
    /**
     * clientStatus is a separate field from employeeStatus and employerStatus in the subclasses,
     * so setting one leaves the others unchanged.
     */
    private Status clientStatus;

    public Client() {
    }

    public Client(Long idPerson) {
        super(idPerson);
    }

    public String getCodeIdentifier() {
        return codeIdentifier;
    }

    public void setCodeIdentifier(String codeIdentifier) {
        this.codeIdentifier = codeIdentifier;
    }

    public Date getClientLastModifiedDate() {
        return clientLastModifiedDate;
    }

    public void setClientLastModifiedDate(Date clientLastModifiedDate) {
        this.clientLastModifiedDate = clientLastModifiedDate;
    }

    public Date getClientCreatedDate() {
        return clientCreatedDate;
    }

    public void setClientCreatedDate(Date clientCreatedDate) {
        this.clientCreatedDate = clientCreatedDate;
    }

    public UserAux getClientCreatedBy() {
        return clientCreatedBy;
    }

    public void setClientCreatedBy(UserAux clientCreatedBy) {
        this.clientCreatedBy = clientCreatedBy;
    }

    public UserAux getClientModifiedBy() {
        return clientModifiedBy;
    }

    public void setClientModifiedBy(UserAux clientModifiedBy) {
        this.clientModifiedBy = clientModifiedBy;
    }

    public Status getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(Status clientStatus) {
        this.clientStatus = clientStatus;
    }

}
