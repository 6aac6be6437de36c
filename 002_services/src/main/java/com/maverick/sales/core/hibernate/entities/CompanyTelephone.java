/*
 * Links one Company to one Telephone, with a Long id, creation and modification dates, a Status,
 * and a UserAux creator and modifier. Getters return the stored references and setters replace
 * them without checks, so any field, including company or telephone, may be null. setCompany does
 * not register the link in Company.companyTelephones, so the caller updates both sides.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: company telephone.
 */
public class CompanyTelephone implements Serializable {

    /**
     * Serialization version marker; changing it makes CompanyTelephone data serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Company company;
    /**
     * With no equals or hashCode declared, two CompanyTelephone objects are equal only if they are
     * the same instance, so a Set of them keeps entries that share an id or a telephone.
     */
    private Long idCompanyTelephone;
    private Telephone telephone;
    /**
     * The Date setters keep the caller's object, so mutating that Date afterwards changes this
     * link's stored dates.
     */
    private Date companyTelephoneLastModifiedDate;
    private Date companyTelephoneCreatedDate;
    private Status companyTelephoneStatus;
    private UserAux companyTelephoneCreatedBy;
    private UserAux companyTelephoneModifiedBy;

    public CompanyTelephone() {
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getIdCompanyTelephone() {
        return idCompanyTelephone;
    }

    public void setIdCompanyTelephone(Long idCompanyTelephone) {
        this.idCompanyTelephone = idCompanyTelephone;
    }

    public Telephone getTelephone() {
        return telephone;
    }

    public void setTelephone(Telephone telephone) {
        this.telephone = telephone;
    }

    public Date getCompanyTelephoneLastModifiedDate() {
        return companyTelephoneLastModifiedDate;
    }

    public void setCompanyTelephoneLastModifiedDate(Date companyTelephoneLastModifiedDate) {
        this.companyTelephoneLastModifiedDate = companyTelephoneLastModifiedDate;
    }

    public Date getCompanyTelephoneCreatedDate() {
        return companyTelephoneCreatedDate;
    }

    public void setCompanyTelephoneCreatedDate(Date companyTelephoneCreatedDate) {
        this.companyTelephoneCreatedDate = companyTelephoneCreatedDate;
    }

    public Status getCompanyTelephoneStatus() {
        return companyTelephoneStatus;
    }

    public void setCompanyTelephoneStatus(Status companyTelephoneStatus) {
        this.companyTelephoneStatus = companyTelephoneStatus;
    }

    public UserAux getCompanyTelephoneCreatedBy() {
        return companyTelephoneCreatedBy;
    }

    public void setCompanyTelephoneCreatedBy(UserAux companyTelephoneCreatedBy) {
        this.companyTelephoneCreatedBy = companyTelephoneCreatedBy;
    }

    public UserAux getCompanyTelephoneModifiedBy() {
        return companyTelephoneModifiedBy;
    }

    public void setCompanyTelephoneModifiedBy(UserAux companyTelephoneModifiedBy) {
        this.companyTelephoneModifiedBy = companyTelephoneModifiedBy;
    }

}
