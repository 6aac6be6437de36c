/*
 * Joins one User to one Company, with its own Long id, audit dates, a Status, and a UserAux
 * creator and modifier. Accessors store and return references directly, with no checks. Company
 * keeps a List of these objects, and setCompany here does not add to that List, so the caller
 * maintains both directions.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: company user.
 */
public class CompanyUser implements Serializable {

    /**
     * Serialization version marker; changing it makes CompanyUser data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * user may hold any User subtype, such as Client, Employee or Employer, since each of those
     * classes extends User.
     */
    private User user;
    private Company company;
    private Long idCompanyUser;
    private Date companyUserLastModifiedDate;
    private Date companyUserCreatedDate;
    /**
     * companyUserStatus belongs to this link alone and is a separate field from any status stored
     * on the Company or the User.
     */
    private Status companyUserStatus;
    private UserAux companyUserCreatedBy;
    private UserAux companyUserModifiedBy;

    public CompanyUser() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getIdCompanyUser() {
        return idCompanyUser;
    }

    public void setIdCompanyUser(Long idCompanyUser) {
        this.idCompanyUser = idCompanyUser;
    }

    public Date getCompanyUserLastModifiedDate() {
        return companyUserLastModifiedDate;
    }

    public void setCompanyUserLastModifiedDate(Date companyUserLastModifiedDate) {
        this.companyUserLastModifiedDate = companyUserLastModifiedDate;
    }

    public Date getCompanyUserCreatedDate() {
        return companyUserCreatedDate;
    }

    public void setCompanyUserCreatedDate(Date companyUserCreatedDate) {
        this.companyUserCreatedDate = companyUserCreatedDate;
    }

    public Status getCompanyUserStatus() {
        return companyUserStatus;
    }

    public void setCompanyUserStatus(Status companyUserStatus) {
        this.companyUserStatus = companyUserStatus;
    }

    public UserAux getCompanyUserCreatedBy() {
        return companyUserCreatedBy;
    }

    public void setCompanyUserCreatedBy(UserAux companyUserCreatedBy) {
        this.companyUserCreatedBy = companyUserCreatedBy;
    }

    public UserAux getCompanyUserModifiedBy() {
        return companyUserModifiedBy;
    }

    public void setCompanyUserModifiedBy(UserAux companyUserModifiedBy) {
        this.companyUserModifiedBy = companyUserModifiedBy;
    }

}
