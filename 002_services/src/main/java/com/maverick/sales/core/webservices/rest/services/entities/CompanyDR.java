/*
 * Represents one company for REST exchange. It holds names, identification, a birth date, a trunk
 * flag and trunk company, an employer association, branches, company users, emails, telephones,
 * city, address, logo paths, a status and audit data. Companies link in both directions through
 * trunkCompany and companyBranches, both typed as CompanyDR. Jackson reads it while ignoring
 * unknown properties and writes only non-null fields, and JAXB may bind it as an XML root.
 * getIdTrunkCompanyRef hands the whole object to CompanyDRUtil to derive a value, and equality and
 * hashing use idCompany alone.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.maverick.sales.core.webservices.rest.services.util.companydr.CompanyDRUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CompanyDR implements Serializable {

    /**
     * The only field that equals and hashCode read, so two company objects with the same id are
     * interchangeable in sets and maps whatever their other fields hold.
     */
    private Long idCompany;
    private String name;
    private String aliasName;
    private String identification;
    private Date birthDate;
    /**
     * A boxed Boolean, so it can be true, false or null; a null value is left out of JSON output.
     */
    private Boolean trunkFlag;
    /**
     * Holds another CompanyDR by reference. When writing JSON, Jackson follows it, and then that
     * company's own trunkCompany and companyBranches in turn, so each chain has to end in null
     * rather than lead back to an object already on the path.
     */
    private CompanyDR trunkCompany;
    private EmployerAssociationDR employerAssociation;
    private Date lastModificationCompanyDate;
    /**
     * Kept as a List, so two branch objects with the same idCompany both stay in it, even though
     * equals treats them as the same company.
     */
    private List<CompanyDR> companyBranches;
    private List<CompanyUserDR> companyUsers;
    /**
     * Held in a Set, so membership follows CompanyEmailDR.equals, which compares company and email
     * rather than idCompanyEmail. Two links with the same pair therefore count as one element.
     */
    private Set<CompanyEmailDR> companyEmails;
    private Set<CompanyTelephoneDR> companyTelephones;
    private CityDR city;
    private String address;

    public CompanyDR() {
    }

    /**
     * Sets only the id; every other field stays null and is omitted when the object is written as
     * JSON.
     */
    public CompanyDR(Long idCompany) {
        this.idCompany = idCompany;
    }

    public CompanyDR(Long idCompany, String identification) {
        this.idCompany = idCompany;
        this.identification = identification;
    }

    /**
     * Sets only the id, the trunk flag and the trunk company. The remaining fields stay null and
     * are left out of JSON output.
     */
    public CompanyDR(Long idCompany, Boolean trunkFlag, CompanyDR trunkCompany) {
        this.idCompany = idCompany;
        this.trunkFlag = trunkFlag;
        this.trunkCompany = trunkCompany;
    }

    /**
     * Copies all twenty arguments into their fields as given. The parameters put
     * companyLastModifiedDate before companyModifiedBy, and callers that pass arguments by
     * position must follow that order.
     */
    public CompanyDR(Long idCompany, String name, String aliasName, String identification, Date birthDate,
                     Boolean trunkFlag, CompanyDR trunkCompany,EmployerAssociationDR employerAssociation,
                     Date lastModificationCompanyDate, List<CompanyDR> companyBranches, List<CompanyUserDR> companyUsers,
                     Set<CompanyEmailDR> companyEmails, Set<CompanyTelephoneDR> companyTelephones, CityDR city, String address,
                     UserDR companyCreatedBy, Date companyCreatedDate, Date companyLastModifiedDate, UserDR companyModifiedBy,
                     StatusDR companyStatus) {
        this.idCompany = idCompany;
        this.name = name;
        this.aliasName = aliasName;
        this.identification = identification;
        this.birthDate = birthDate;
        this.trunkFlag = trunkFlag;
        this.trunkCompany = trunkCompany;
        this.employerAssociation = employerAssociation;
        this.lastModificationCompanyDate = lastModificationCompanyDate;
        this.companyBranches = companyBranches;
        this.companyUsers = companyUsers;
        this.companyEmails = companyEmails;
        this.companyTelephones = companyTelephones;
        this.city = city;
        this.address = address;
        this.companyCreatedBy = companyCreatedBy;
        this.companyCreatedDate = companyCreatedDate;
        this.companyLastModifiedDate = companyLastModifiedDate;
        this.companyModifiedBy = companyModifiedBy;
        this.companyStatus = companyStatus;
    }

    private UserDR companyCreatedBy;
    private Date companyCreatedDate;
    private Date companyLastModifiedDate;
    private UserDR companyModifiedBy;
    private StatusDR companyStatus;
    /**
     * No constructor assigns these two paths; they are filled only through setReportLogoPath and
     * setPlatformLogoPath.
     */
    private String reportLogoPath;
    private String platformLogoPath;

    public Long getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(Long idCompany) {
        this.idCompany = idCompany;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public Boolean getTrunkFlag() {
        return trunkFlag;
    }

    public void setTrunkFlag(Boolean trunkFlag) {
        this.trunkFlag = trunkFlag;
    }

    public CompanyDR getTrunkCompany() {
        return trunkCompany;
    }

    public void setTrunkCompany(CompanyDR trunkCompany) {
        this.trunkCompany = trunkCompany;
    }

    public EmployerAssociationDR getEmployerAssociation() {
        return employerAssociation;
    }

    public void setEmployerAssociation(EmployerAssociationDR employerAssociation) {
        this.employerAssociation = employerAssociation;
    }

    public Date getLastModificationCompanyDate() {
        return lastModificationCompanyDate;
    }

    public void setLastModificationCompanyDate(Date lastModificationCompanyDate) {
        this.lastModificationCompanyDate = lastModificationCompanyDate;
    }

    public StatusDR getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(StatusDR companyStatus) {
        this.companyStatus = companyStatus;
    }

    public List<CompanyDR> getCompanyBranches() {
        return companyBranches;
    }

    public void setCompanyBranches(List<CompanyDR> companyBranches) {
        this.companyBranches = companyBranches;
    }

    public List<CompanyUserDR> getCompanyUsers() {
        return companyUsers;
    }

    public void setCompanyUsers(List<CompanyUserDR> companyUsers) {
        this.companyUsers = companyUsers;
    }

    public Set<CompanyEmailDR> getCompanyEmails() {
        return companyEmails;
    }

    public void setCompanyEmails(Set<CompanyEmailDR> companyEmails) {
        this.companyEmails = companyEmails;
    }

    public Set<CompanyTelephoneDR> getCompanyTelephones() {
        return companyTelephones;
    }

    public void setCompanyTelephones(Set<CompanyTelephoneDR> companyTelephones) {
        this.companyTelephones = companyTelephones;
    }

    public CityDR getCity() {
        return city;
    }

    public void setCity(CityDR city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    
    /**
     * Computed by CompanyDRUtil from this object on every call and never stored. Jackson treats
     * this public getter as a property named idTrunkCompanyRef and writes it when it is non-null.
     * When reading, Jackson drops that property, because there is no setter and unknown properties
     * are ignored.
     */
    public Long getIdTrunkCompanyRef() {
        return CompanyDRUtil.getIdTrunkCompanyRef(this);
    }

    public UserDR getCompanyCreatedBy() {
        return companyCreatedBy;
    }

    public void setCompanyCreatedBy(UserDR companyCreatedBy) {
        this.companyCreatedBy = companyCreatedBy;
    }

    public Date getCompanyCreatedDate() {
        return companyCreatedDate;
    }

    public void setCompanyCreatedDate(Date companyCreatedDate) {
        this.companyCreatedDate = companyCreatedDate;
    }

    public Date getCompanyLastModifiedDate() {
        return companyLastModifiedDate;
    }

    public void setCompanyLastModifiedDate(Date companyLastModifiedDate) {
        this.companyLastModifiedDate = companyLastModifiedDate;
    }

    public UserDR getCompanyModifiedBy() {
        return companyModifiedBy;
    }

    public void setCompanyModifiedBy(UserDR companyModifiedBy) {
        this.companyModifiedBy = companyModifiedBy;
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

	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyDR)) return false;

        CompanyDR that = (CompanyDR) o;

        // Compares only idCompany, with null safety. Example: new CompanyDR(3L) equals new
        // CompanyDR(3L, someIdentification) even though identification differs, and two companies
        // without ids are equal. Because the check above uses instanceof, subclasses can match as
        // well.
        if (idCompany != null ? !idCompany.equals(that.idCompany) : that.idCompany != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the id's hash, or 0 when the id is null, which keeps hashing consistent with
        // equals.
        return idCompany != null ? idCompany.hashCode() : 0;
    }
}
