package com.maverick.sales.core.webservices.rest.services.entities;

import com.electrosoft.jrl.utils.comparador.Valuable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Representation of Permission Info
 */
@XmlRootElement
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PermissionDR implements Valuable<String>, Serializable {

    private Long idPermission;
    private String name;
    private String localeKey;
    /**
     * employee and employer are separate nullable flags. Only the four-argument constructor sets
     * them; the other constructors leave them null.
     */
    private Boolean employee;
    private Boolean employer;
    /**
     * checked is filled only through its setter and plays no part in equality.
     */
    private Boolean checked;

    public PermissionDR() {
    }

    public PermissionDR( Long idPermission ) {
        this.idPermission = idPermission;
    }

    /**
     * This constructor does not set name, so getValor returns null until setName is called.
     */
    public PermissionDR( Long idPermission, String localeKey, Boolean employee, Boolean employer ) {
        this.idPermission = idPermission;
        this.localeKey = localeKey;
        this.employee = employee;
        this.employer = employer;
    }

    /**
     * @return Unique Identifier of the Permission
     */
    public Long getIdPermission() {
        return idPermission;
    }

    /**
     * Unique Identifier of the Permission
     * @param idPermission Permission Id
     */
    public void setIdPermission( Long idPermission ) {
        this.idPermission = idPermission;
    }

    /**
     * @return Name of the Permission
     */
    public String getName() {
        return name;
    }

    /**
     * Name of the Permission
     * @param name Name of the permission
     */
    public void setName( String name ) {
        this.name = name;
    }

    /**
     * @return Locale Key name of the Permission
     */
    public String getLocaleKey() {
        return localeKey;
    }

    /**
     * Locale Key name of the Permission
     * @param localeKey Locale Key Name
     */
    public void setLocaleKey( String localeKey ) {
        this.localeKey = localeKey;
    }

    /**
     * @return Flag to show if this permission is exclusive to employee users
     */
    public Boolean getEmployee() {
        return employee;
    }

    /**
     * Flag to show if this permission is exclusive to employee users
     * @param employee true if it's a employee permission
     */
    public void setEmployee( Boolean employee ) {
        this.employee = employee;
    }

    /**
     * @return Flag to show if this permission is exclusive to employer users
     */
    public Boolean getEmployer() {
        return employer;
    }

    /**
     * Flag to show if this permission is exclusive to employer users
     * @param employer true if this is an employer permission
     */
    public void setEmployer( Boolean employer ) {
        this.employer = employer;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked( Boolean checked ) {
        this.checked = checked;
    }

    /**
     * Identity rests on idPermission alone, so name, locale key, flags and checked are ignored.
     * Two permissions whose id is null compare equal.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        PermissionDR that = (PermissionDR) o;

        if ( idPermission != null ? !idPermission.equals( that.idPermission ) : that.idPermission != null )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: only idPermission is hashed, with 0 for null.
        return idPermission != null ? idPermission.hashCode() : 0;
    }

    /**
     * Supplies the permission name as the value for Valuable. It is null whenever name has not
     * been set.
     */
    @Override
    public String getValor() {
        return getName();
    }
}
