/*
 * Carries a link between a user and a company for REST/XML exchange, with an id, a status and
 * creation and modification audit data. Jackson ignores unknown JSON properties and omits null
 * fields, and JAXB treats the class as a root element. equals and hashCode depend only on the user
 * and company pair, so the id and the audit values never affect identity.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CompanyUserDR implements Serializable {
    /**
     * The seven-argument constructor leaves this null. Set it through setIdCompanyUser once a key
     * exists.
     */
    private Long idCompanyUser;

    private UserDR user;

    private CompanyDR company;

    private StatusDR companyUserStatus;

    private UserDR companyUserCreatedBy;

    private Date companyUserCreatedDate;

    private UserDR companyUserModifiedBy;

    private Date companyUserLastModifiedDate;

    public CompanyUserDR() {
    }

    public CompanyUserDR(Long idCompanyUser) {
        this.idCompanyUser = idCompanyUser;
    }

    /**
     * Only the id and the pair are filled. Status and audit fields stay null and so do not appear
     * in JSON.
     */
    public CompanyUserDR(Long idCompanyUser, UserDR user, CompanyDR company) {
        this.idCompanyUser = idCompanyUser;
        this.user = user;
        this.company = company;
    }

    public CompanyUserDR(UserDR user, CompanyDR company, StatusDR companyUserStatus, UserDR companyUserCreatedBy, Date companyUserCreatedDate, UserDR companyUserModifiedBy, Date companyUserLastModifiedDate) {
        this.user = user;
        this.company = company;
        this.companyUserStatus = companyUserStatus;
        this.companyUserCreatedBy = companyUserCreatedBy;
        this.companyUserCreatedDate = companyUserCreatedDate;
        this.companyUserModifiedBy = companyUserModifiedBy;
        this.companyUserLastModifiedDate = companyUserLastModifiedDate;
    }

    public UserDR getUser() {
        return user;
    }

    public void setUser(UserDR user) {
        this.user = user;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public StatusDR getCompanyUserStatus() {
        return companyUserStatus;
    }

    public void setCompanyUserStatus(StatusDR companyUserStatus) {
        this.companyUserStatus = companyUserStatus;
    }

    public UserDR getCompanyUserCreatedBy() {
        return companyUserCreatedBy;
    }

    public void setCompanyUserCreatedBy(UserDR companyUserCreatedBy) {
        this.companyUserCreatedBy = companyUserCreatedBy;
    }

    public Date getCompanyUserCreatedDate() {
        return companyUserCreatedDate;
    }

    public void setCompanyUserCreatedDate(Date companyUserCreatedDate) {
        this.companyUserCreatedDate = companyUserCreatedDate;
    }

    public UserDR getCompanyUserModifiedBy() {
        return companyUserModifiedBy;
    }

    public void setCompanyUserModifiedBy(UserDR companyUserModifiedBy) {
        this.companyUserModifiedBy = companyUserModifiedBy;
    }

    public Date getCompanyUserLastModifiedDate() {
        return companyUserLastModifiedDate;
    }

    public void setCompanyUserLastModifiedDate(Date companyUserLastModifiedDate) {
        this.companyUserLastModifiedDate = companyUserLastModifiedDate;
    }

    public Long getIdCompanyUser() {
        return idCompanyUser;
    }

    public void setIdCompanyUser(Long idCompanyUser) {
        this.idCompanyUser = idCompanyUser;
    }
    
    /**
     * Equal when company and user both match, a null field matching only null. A different id or
     * status does not matter, and a subclass instance never matches because of the getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompanyUserDR that = (CompanyUserDR) o;

        if (company != null ? !company.equals(that.company) : that.company != null) return false;
        if (user != null ? !user.equals(that.user) : that.user != null) return false;

        return true;
    }

    /**
     * Combines the fields equals reads, user first: result = 31 * userHash + companyHash, with 0
     * for null. The order differs from equals, but equal objects still produce the same value, so
     * consistency holds.
     */
    @Override
    public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (company != null ? company.hashCode() : 0);
        return result;
    }

    
    
}
