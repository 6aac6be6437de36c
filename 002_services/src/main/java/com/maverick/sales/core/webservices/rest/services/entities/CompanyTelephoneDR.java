/*
 * Carries one company-to-telephone link as a REST/XML payload, holding the linked CompanyDR and
 * TelephoneDR plus an id, a status and audit data (creation and modification dates and users).
 * JAXB can bind it as a root element, while Jackson skips JSON properties it does not know and
 * leaves null fields out of its output, so a partly filled instance serializes only what was set.
 * Identity for equals and hashCode rests solely on the company and telephone pair, never on the id
 * or the audit fields.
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
public class CompanyTelephoneDR implements Serializable {

    /**
     * Surrogate key of the link. The seven-argument constructor leaves it null, so it stays absent
     * from JSON until setIdCompanyTelephone is called.
     */
    private Long idCompanyTelephone;

    private CompanyDR company;

    private TelephoneDR telephone;

    private Date companyTelephoneCreatedDate;

    private UserDR companyTelephoneCreatedBy;

    private Date companyTelephoneLastModifiedDate;

    private UserDR companyTelephoneModifiedBy;

    private StatusDR companyTelephoneStatus;

    /**
     * Jackson and JAXB use this constructor to create an empty instance, then fill it through the
     * setters.
     */
    public CompanyTelephoneDR() {
    }

    public CompanyTelephoneDR(Long idCompanyTelephone) {
        this.idCompanyTelephone = idCompanyTelephone;
    }

    /**
     * Status and audit fields stay null here and are therefore omitted from JSON output.
     */
    public CompanyTelephoneDR(Long idCompanyTelephone, CompanyDR company, TelephoneDR telephone) {
        this.idCompanyTelephone = idCompanyTelephone;
        this.company = company;
        this.telephone = telephone;
    }

    /**
     * Builds a link that has no key yet: every field except the id is assigned.
     */
    public CompanyTelephoneDR(CompanyDR company, TelephoneDR telephone, Date companyTelephoneCreatedDate, UserDR companyTelephoneCreatedBy, Date companyTelephoneLastModifiedDate, UserDR companyTelephoneModifiedBy, StatusDR companyTelephoneStatus) {
        this.company = company;
        this.telephone = telephone;
        this.companyTelephoneCreatedDate = companyTelephoneCreatedDate;
        this.companyTelephoneCreatedBy = companyTelephoneCreatedBy;
        this.companyTelephoneLastModifiedDate = companyTelephoneLastModifiedDate;
        this.companyTelephoneModifiedBy = companyTelephoneModifiedBy;
        this.companyTelephoneStatus = companyTelephoneStatus;
    }

    public CompanyDR getCompany() {
        return company;
    }

    public void setCompany(CompanyDR company) {
        this.company = company;
    }

    public TelephoneDR getTelephone() {
        return telephone;
    }

    public void setTelephone(TelephoneDR telephone) {
        this.telephone = telephone;
    }

    public Date getCompanyTelephoneCreatedDate() {
        return companyTelephoneCreatedDate;
    }

    public void setCompanyTelephoneCreatedDate(Date companyTelephoneCreatedDate) {
        this.companyTelephoneCreatedDate = companyTelephoneCreatedDate;
    }

    public UserDR getCompanyTelephoneCreatedBy() {
        return companyTelephoneCreatedBy;
    }

    public void setCompanyTelephoneCreatedBy(UserDR companyTelephoneCreatedBy) {
        this.companyTelephoneCreatedBy = companyTelephoneCreatedBy;
    }

    public Date getCompanyTelephoneLastModifiedDate() {
        return companyTelephoneLastModifiedDate;
    }

    public void setCompanyTelephoneLastModifiedDate(Date companyTelephoneLastModifiedDate) {
        this.companyTelephoneLastModifiedDate = companyTelephoneLastModifiedDate;
    }

    public UserDR getCompanyTelephoneModifiedBy() {
        return companyTelephoneModifiedBy;
    }

    public void setCompanyTelephoneModifiedBy(UserDR companyTelephoneModifiedBy) {
        this.companyTelephoneModifiedBy = companyTelephoneModifiedBy;
    }

    public StatusDR getCompanyTelephoneStatus() {
        return companyTelephoneStatus;
    }

    public void setCompanyTelephoneStatus(StatusDR companyTelephoneStatus) {
        this.companyTelephoneStatus = companyTelephoneStatus;
    }
    
    public Long getIdCompanyTelephone() {
        return idCompanyTelephone;
    }

    public void setIdCompanyTelephone(Long idCompanyTelephone) {
        this.idCompanyTelephone = idCompanyTelephone;
    }

    /**
     * Two links are equal when their companies are equal and their telephones are equal, with null
     * matching only null. Ids and audit fields are ignored, so links with ids 1 and 2 to the same
     * company and phone count as one entry in a hash-based set. The getClass test keeps a subclass
     * instance from equaling this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompanyTelephoneDR that = (CompanyTelephoneDR) o;

        if (company != null ? !company.equals(that.company) : that.company != null) return false;
        if (telephone != null ? !telephone.equals(that.telephone) : that.telephone != null) return false;

        return true;
    }

    /**
     * Reads the same two fields as equals, so equal links hash alike: result = 31 * companyHash +
     * telephoneHash, where a null field adds 0. When both fields are null the result is 0.
     */
    @Override
    public int hashCode() {
        int result = company != null ? company.hashCode() : 0;
        result = 31 * result + (telephone != null ? telephone.hashCode() : 0);
        return result;
    }

    
    
}
