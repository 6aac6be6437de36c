/*
 * Carries one blacklist entry between the REST layer and its callers: an id, the users it covers,
 * a reason, a status, and who created or last changed it and when. Through the class annotations,
 * JAXB can bind it as an XML root element. Jackson skips unknown JSON properties when reading and
 * leaves out null fields when writing. Apart from plain getters and setters, only equals and
 * hashCode do any work, and both look at idBlacklist alone.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BlacklistDR implements Serializable {

    /**
     * This is the only field that equals and hashCode read. It stays null until setIdBlacklist or
     * the full constructor assigns it, and all entries with a null id count as equal to each
     * other.
     */
    private Long idBlacklist;
    private Set<UserDR> users;
    private String reason;
    private StatusDR blacklistStatus;

    public BlacklistDR() {
    }

    /**
     * Assigns each argument to its field as given, with no checks. A null argument leaves its
     * field null, and Jackson then omits that field from output.
     */
    public BlacklistDR(Long idBlacklist, Set<UserDR> users, String reason, StatusDR blacklistStatus,
                       UserDR blacklistCreatedBy, Date blacklistCreatedDate, UserDR blacklistModifiedBy, Date blacklistLastModifiedDate) {
        this.idBlacklist = idBlacklist;
        this.users = users;
        this.reason = reason;
        this.blacklistStatus = blacklistStatus;
        this.blacklistCreatedBy = blacklistCreatedBy;
        this.blacklistCreatedDate = blacklistCreatedDate;
        this.blacklistModifiedBy = blacklistModifiedBy;
        this.blacklistLastModifiedDate = blacklistLastModifiedDate;
    }

    private UserDR blacklistCreatedBy;
    private Date blacklistCreatedDate;
    private UserDR blacklistModifiedBy;
    private Date blacklistLastModifiedDate;

    public Long getIdBlacklist() {
        return idBlacklist;
    }

    public void setIdBlacklist(Long idBlacklist) {
        this.idBlacklist = idBlacklist;
    }

    public Set<UserDR> getUsers() {
        return users;
    }

    public void setUsers(Set<UserDR> users) {
        this.users = users;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public StatusDR getBlacklistStatus() {
        return blacklistStatus;
    }

    public void setBlacklistStatus(StatusDR blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public UserDR getBlacklistCreatedBy() {
        return blacklistCreatedBy;
    }

    public void setBlacklistCreatedBy(UserDR blacklistCreatedBy) {
        this.blacklistCreatedBy = blacklistCreatedBy;
    }

    public Date getBlacklistCreatedDate() {
        return blacklistCreatedDate;
    }

    public void setBlacklistCreatedDate(Date blacklistCreatedDate) {
        this.blacklistCreatedDate = blacklistCreatedDate;
    }

    public UserDR getBlacklistModifiedBy() {
        return blacklistModifiedBy;
    }

    public void setBlacklistModifiedBy(UserDR blacklistModifiedBy) {
        this.blacklistModifiedBy = blacklistModifiedBy;
    }

    public Date getBlacklistLastModifiedDate() {
        return blacklistLastModifiedDate;
    }

    public void setBlacklistLastModifiedDate(Date blacklistLastModifiedDate) {
        this.blacklistLastModifiedDate = blacklistLastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlacklistDR)) return false;

        BlacklistDR that = (BlacklistDR) o;

        // Compares ids with null safety: both null counts as equal, and only one null counts as
        // unequal. Because the check above uses instanceof, a subclass instance with the same id
        // also matches. For example, two entries built with the no-argument constructor are equal,
        // whatever reasons are set later.
        if (idBlacklist != null ? !idBlacklist.equals(that.idBlacklist) : that.idBlacklist != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so it stays consistent with equals. It returns 0 for a null id,
        // which puts every id-less entry in one hash bucket.
        return idBlacklist != null ? idBlacklist.hashCode() : 0;
    }
}
