/*
 * Links one company to one email address, with its own id, status and created/modified users and
 * dates, for REST exchange. Unlike the id-keyed classes beside it, its equals and hashCode ignore
 * idCompanyEmail and compare the company and email pair. Sets of these links, such as CompanyDR's
 * companyEmails, therefore hold one entry per pair, whatever the ids. Jackson skips unknown
 * properties and writes only non-null fields, and JAXB can use it as an XML root.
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
public class CompanyEmailDR implements Serializable {

    public CompanyEmailDR() {
    }

    public CompanyEmailDR(Long idCompanyEmail) {
        this.idCompanyEmail = idCompanyEmail;
    }

    /**
     * Sets the id and both ends of the link; status and audit fields stay null.
     */
    public CompanyEmailDR(Long idCompanyEmail, CompanyDR company, EmailDR email) {
        this.idCompanyEmail = idCompanyEmail;
        this.company = company;
        this.email = email;
    }

    /**
     * Leaves idCompanyEmail null, which does not affect equality because the id is never compared.
     */
    public CompanyEmailDR(CompanyDR company, EmailDR email, Date companyEmailCreatedDate,
                          UserDR companyEmailCreatedBy, Date companyEmailLastModifiedDate,
                          UserDR companyEmailModifiedBy, StatusDR companyEmailStatus) {
        this.company = company;
        this.email = email;
        this.companyEmailCreatedDate = companyEmailCreatedDate;
        this.companyEmailCreatedBy = companyEmailCreatedBy;
        this.companyEmailLastModifiedDate = companyEmailLastModifiedDate;
        this.companyEmailModifiedBy = companyEmailModifiedBy;
        this.companyEmailStatus = companyEmailStatus;
    }

    /**
     * Carried in JSON and reachable through its getter and setter, but left out of equals and
     * hashCode.
     */
    private Long idCompanyEmail;
    private CompanyDR company;
    private EmailDR email;
    private Date companyEmailCreatedDate;
    private UserDR companyEmailCreatedBy;
    private Date companyEmailLastModifiedDate;
    private UserDR companyEmailModifiedBy;
    private StatusDR companyEmailStatus;

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public EmailDR getEmail() {
        return email;
    }

    public void setEmail(EmailDR email) {
        this.email = email;
    }

    public Date getCompanyEmailCreatedDate() {
        return companyEmailCreatedDate;
    }

    public void setCompanyEmailCreatedDate(Date companyEmailCreatedDate) {
        this.companyEmailCreatedDate = companyEmailCreatedDate;
    }

    public UserDR getCompanyEmailCreatedBy() {
        return companyEmailCreatedBy;
    }

    public void setCompanyEmailCreatedBy(UserDR companyEmailCreatedBy) {
        this.companyEmailCreatedBy = companyEmailCreatedBy;
    }

    public Date getCompanyEmailLastModifiedDate() {
        return companyEmailLastModifiedDate;
    }

    public void setCompanyEmailLastModifiedDate(Date companyEmailLastModifiedDate) {
        this.companyEmailLastModifiedDate = companyEmailLastModifiedDate;
    }

    public UserDR getCompanyEmailModifiedBy() {
        return companyEmailModifiedBy;
    }

    public void setCompanyEmailModifiedBy(UserDR companyEmailModifiedBy) {
        this.companyEmailModifiedBy = companyEmailModifiedBy;
    }

    public StatusDR getCompanyEmailStatus() {
        return companyEmailStatus;
    }

    public void setCompanyEmailStatus(StatusDR companyEmailStatus) {
        this.companyEmailStatus = companyEmailStatus;
    }

    public Long getIdCompanyEmail() {
        return idCompanyEmail;
    }

    public void setIdCompanyEmail(Long idCompanyEmail) {
        this.idCompanyEmail = idCompanyEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // CompanyEmailDR, even with the same company and email. A null argument also returns false
        // here.
        if (o == null || getClass() != o.getClass()) return false;

        CompanyEmailDR that = (CompanyEmailDR) o;

        // The company is compared through CompanyDR.equals, which checks only idCompany. Two links
        // are therefore equal when their companies share an id and their emails are equal, even if
        // the company objects carry different details.
        if (company != null ? !company.equals(that.company) : that.company != null) return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = company != null ? company.hashCode() : 0;
        // Combines the two parts in the same way equals compares them. With a company hash of 5
        // and an email hash of 2, the result is 31*5+2 = 157. A null part counts as 0, so a link
        // with both parts null hashes to 0.
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }
}
