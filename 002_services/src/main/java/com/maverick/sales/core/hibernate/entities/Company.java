/*
 * Holds a company record and its links: a trunkCompany reference to another Company, a list of
 * branch Companies, company users, an employer association, a City, and sets of CompanyEmail and
 * CompanyTelephone links. It also holds identity, address, logo path and audit fields. Each
 * accessor reads or writes one field directly, and no method keeps related fields consistent with
 * each other. The Long constructor sets only idCompany and leaves every other field null.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Entity of the sales model: company.
 */
public class Company implements Serializable {

    /**
     * Serialization version marker; changing it makes Company data serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * trunkCompany, idTrunkCompanyRef and trunkFlag are set independently, and setTrunkCompany
     * does not update the id reference or the flag, so callers set each one themselves.
     */
    private Company trunkCompany;
    private Long idCompany;
    private Date companyLastModifiedDate;
    private Date companyCreatedDate;
    private String name;
    private String address;
    private String aliasName;
    private Date birthDate;
    private String identification;
    /**
     * trunkFlag is a boxed Boolean that stays null until it is set, so a test like if
     * (company.getTrunkFlag()) throws NullPointerException on a new Company.
     */
    private Boolean trunkFlag;
    private String reportLogoPath;
    private String platformLogoPath;
    private Long idTrunkCompanyRef;
    private Status companyStatus;
    private UserAux companyCreatedBy;
    private UserAux companyModifiedBy;
    private City city;
    /**
     * The branch and user collections are Lists, so the same Company or CompanyUser can appear
     * twice, and setCompanyBranches does not set trunkCompany on the branches it is given.
     */
    private List<Company> companyBranches;
    /**
     * CompanyUser holds its own company reference. Adding a CompanyUser to this list does not set
     * that reference, and setting that reference does not add the link here, so the caller updates
     * both sides.
     */
    private List<CompanyUser> companyUsers;
    private EmployerAssociation employerAssociation;
    /**
     * CompanyEmail and CompanyTelephone declare no equals or hashCode, so these Sets compare by
     * object identity: two link objects with the same id and the same Email are both kept.
     */
    private Set<CompanyEmail> companyEmails;
    private Set<CompanyTelephone> companyTelephones;

    public Company() {
    }

    /**
     * Only idCompany is set and all collections stay null, so a getter such as getCompanyUsers
     * returns null rather than an empty list.
     */
    public Company(Long idCompany) {
        this.idCompany = idCompany;
    }

    public Company getTrunkCompany() {
        return trunkCompany;
    }

    public void setTrunkCompany(Company trunkCompany) {
        this.trunkCompany = trunkCompany;
    }

    public Long getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(Long idCompany) {
        this.idCompany = idCompany;
    }

    public Date getCompanyLastModifiedDate() {
        return companyLastModifiedDate;
    }

    public void setCompanyLastModifiedDate(Date companyLastModifiedDate) {
        this.companyLastModifiedDate = companyLastModifiedDate;
    }

    public Date getCompanyCreatedDate() {
        return companyCreatedDate;
    }

    public void setCompanyCreatedDate(Date companyCreatedDate) {
        this.companyCreatedDate = companyCreatedDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public Boolean getTrunkFlag() {
        return trunkFlag;
    }

    public void setTrunkFlag(Boolean trunkFlag) {
        this.trunkFlag = trunkFlag;
    }

    public String getReportLogoPath() {
        return reportLogoPath;
    }

    public void setReportLogoPath(String reportLogoPath) {
        this.reportLogoPath = reportLogoPath;
    }

    public String getPlatformLogoPath() {
        return platformLogoPath;
    }

    public void setPlatformLogoPath(String platformLogoPath) {
        this.platformLogoPath = platformLogoPath;
    }

    public Long getIdTrunkCompanyRef() {
        return idTrunkCompanyRef;
    }

    public void setIdTrunkCompanyRef(Long idTrunkCompanyRef) {
        this.idTrunkCompanyRef = idTrunkCompanyRef;
    }

    public Status getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Status companyStatus) {
        this.companyStatus = companyStatus;
    }

    public UserAux getCompanyCreatedBy() {
        return companyCreatedBy;
    }

    public void setCompanyCreatedBy(UserAux companyCreatedBy) {
        this.companyCreatedBy = companyCreatedBy;
    }

    public UserAux getCompanyModifiedBy() {
        return companyModifiedBy;
    }

    public void setCompanyModifiedBy(UserAux companyModifiedBy) {
        this.companyModifiedBy = companyModifiedBy;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public List<Company> getCompanyBranches() {
        return companyBranches;
    }

    public void setCompanyBranches(List<Company> companyBranches) {
        this.companyBranches = companyBranches;
    }

    public List<CompanyUser> getCompanyUsers() {
        return companyUsers;
    }

    public void setCompanyUsers(List<CompanyUser> companyUsers) {
        this.companyUsers = companyUsers;
    }

    public EmployerAssociation getEmployerAssociation() {
        return employerAssociation;
    }

    public void setEmployerAssociation(EmployerAssociation employerAssociation) {
        this.employerAssociation = employerAssociation;
    }

    public Set<CompanyEmail> getCompanyEmails() {
        return companyEmails;
    }

    public void setCompanyEmails(Set<CompanyEmail> companyEmails) {
        this.companyEmails = companyEmails;
    }

    public Set<CompanyTelephone> getCompanyTelephones() {
        return companyTelephones;
    }

    public void setCompanyTelephones(Set<CompanyTelephone> companyTelephones) {
        this.companyTelephones = companyTelephones;
    }

}
