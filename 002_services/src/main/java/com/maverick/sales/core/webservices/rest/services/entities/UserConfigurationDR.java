/*
 * Holds one user's display settings (language, time zone, date and time patterns and a
 * daylight-saving flag) plus status and audit data, for REST and XML transfer. Two derived getters
 * combine these fields: one shifts the time zone value for daylight saving, and the other joins
 * the date and time patterns. Equality and hashing rest on idUserConfiguration alone, which is
 * what keeps separate configurations distinct in the Set held by UserDR.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserConfigurationDR implements Serializable {

    private Long idUserConfiguration;
    private UserDR user;
    private LanguageDR language;
    private TimeZoneDR timeZone;
    private String dateFormat;
    private String timeFormat;
    private StatusDR userConfigurationStatus;
    private UserDR userConfigurationCreatedBy;
    private Date userConfigurationCreatedDate;
    private UserDR userConfigurationModifiedBy;
    private Date userConfigurationLastModifiedDate;
    /**
     * Stays null unless set. getTimeZoneValue treats null as unknown and returns null, rather than
     * assuming that daylight saving is off.
     */
    private Boolean useDaylightSaving;

    public UserConfigurationDR() {
    }

    public UserConfigurationDR(Long idUserConfiguration) {
        this.idUserConfiguration = idUserConfiguration;
    }

    public Long getIdUserConfiguration() {
        return idUserConfiguration;
    }

    public void setIdUserConfiguration(Long idUserConfiguration) {
        this.idUserConfiguration = idUserConfiguration;
    }

    public LanguageDR getLanguage() {
        return language;
    }

    public void setLanguage(LanguageDR language) {
        this.language = language;
    }

    public TimeZoneDR getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneDR timeZone) {
        this.timeZone = timeZone;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public StatusDR getUserConfigurationStatus() {
        return userConfigurationStatus;
    }

    public void setUserConfigurationStatus(StatusDR userConfigurationStatus) {
        this.userConfigurationStatus = userConfigurationStatus;
    }

    public UserDR getUserConfigurationCreatedBy() {
        return userConfigurationCreatedBy;
    }

    public void setUserConfigurationCreatedBy(UserDR userConfigurationCreatedBy) {
        this.userConfigurationCreatedBy = userConfigurationCreatedBy;
    }
    
       public UserDR getUserConfigurationModifiedBy() {
        return userConfigurationModifiedBy;
    }

    public void setUserConfigurationModifiedBy(UserDR userConfigurationModifiedBy) {
        this.userConfigurationModifiedBy = userConfigurationModifiedBy;
    }

    public Date getUserConfigurationCreatedDate() {
        return userConfigurationCreatedDate;
    }

    public void setUserConfigurationCreatedDate(Date userConfigurationCreatedDate) {
        this.userConfigurationCreatedDate = userConfigurationCreatedDate;
    }

    public Date getUserConfigurationLastModifiedDate() {
        return userConfigurationLastModifiedDate;
    }

    public void setUserConfigurationLastModifiedDate(Date userConfigurationLastModifiedDate) {
        this.userConfigurationLastModifiedDate = userConfigurationLastModifiedDate;
    }

    public UserDR getUser() {
        return user;
    }

    public void setUser(UserDR user) {
        this.user = user;
    }
    
      public Boolean getUseDaylightSaving() {
          return useDaylightSaving;
    }

     public void setUseDaylightSaving(Boolean useDaylightSaving) {
          this.useDaylightSaving = useDaylightSaving;
    }

  
       /**
        * Adds one to the time zone's value when daylight saving is on and returns the value
        * unchanged when it is off. For example, a value of -5 becomes -4 with useDaylightSaving
        * true and stays -5 with false. If the flag or the time zone is null, the result is null,
        * so callers must handle a missing value.
        */
       public Integer getTimeZoneValue() {
        if(useDaylightSaving != null && useDaylightSaving && timeZone != null)
        return timeZone.getValue() + 1;
        else if(useDaylightSaving != null && !useDaylightSaving && timeZone != null)
        return timeZone.getValue();
           else return null;
    }      

    /**
     * Joins the two patterns with a single space. For example, a date pattern dd/MM/yyyy and a
     * time pattern HH:mm give dd/MM/yyyy HH:mm. Java string concatenation turns a null pattern
     * into the text null.
     */
    public String getDateTimeFormat() {
         return getDateFormat() +" "+getTimeFormat();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserConfigurationDR that = (UserConfigurationDR) o;

        // Two configurations with the same id are equal regardless of their settings, and two with
        // null ids are equal to each other. hashCode uses the same id, with 0 for null, so the
        // pair stays consistent as long as the id is not changed while the object is inside a set.
        return idUserConfiguration != null ? idUserConfiguration.equals(that.idUserConfiguration) : that.idUserConfiguration == null;
    }

    @Override
    public int hashCode() {
        return idUserConfiguration != null ? idUserConfiguration.hashCode() : 0;
    }


}
