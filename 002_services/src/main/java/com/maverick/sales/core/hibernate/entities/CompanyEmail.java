/*
 * Links one Company to one Email, with its own Long id, audit dates, a Status, and a UserAux
 * creator and modifier. The accessors only store and return references. setCompany does not add
 * this object to Company.companyEmails, so the caller keeps both sides of the link in step.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: company email.
 */
public class CompanyEmail implements Serializable {

    /**
     * Serialization version marker; changing it makes CompanyEmail data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Company company;
    /**
     * No equals or hashCode is declared, so equality is Object identity, and a Set<CompanyEmail>
     * keeps two instances even when idCompanyEmail and email match.
     */
    private Long idCompanyEmail;
    /**
     * The Email is held by reference, so a change made to that same Email object through another
     * reference also shows through this link.
     */
    private Email email;
    private Date companyEmailLastModifiedDate;
    private Date companyEmailCreatedDate;
    private Status companyEmailStatus;
    private UserAux companyEmailCreatedBy;
    private UserAux companyEmailModifiedBy;

    public CompanyEmail() {
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getIdCompanyEmail() {
        return idCompanyEmail;
    }

    public void setIdCompanyEmail(Long idCompanyEmail) {
        this.idCompanyEmail = idCompanyEmail;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public Date getCompanyEmailLastModifiedDate() {
        return companyEmailLastModifiedDate;
    }

    public void setCompanyEmailLastModifiedDate(Date companyEmailLastModifiedDate) {
        this.companyEmailLastModifiedDate = companyEmailLastModifiedDate;
    }

    public Date getCompanyEmailCreatedDate() {
        return companyEmailCreatedDate;
    }

    public void setCompanyEmailCreatedDate(Date companyEmailCreatedDate) {
        this.companyEmailCreatedDate = companyEmailCreatedDate;
    }

    public Status getCompanyEmailStatus() {
        return companyEmailStatus;
    }

    public void setCompanyEmailStatus(Status companyEmailStatus) {
        this.companyEmailStatus = companyEmailStatus;
    }

    public UserAux getCompanyEmailCreatedBy() {
        return companyEmailCreatedBy;
    }

    public void setCompanyEmailCreatedBy(UserAux companyEmailCreatedBy) {
        this.companyEmailCreatedBy = companyEmailCreatedBy;
    }

    public UserAux getCompanyEmailModifiedBy() {
        return companyEmailModifiedBy;
    }

    public void setCompanyEmailModifiedBy(UserAux companyEmailModifiedBy) {
        this.companyEmailModifiedBy = companyEmailModifiedBy;
    }

}
