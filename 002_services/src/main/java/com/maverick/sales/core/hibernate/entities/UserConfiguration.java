/*
 * Serializable bean tying one User to display settings (date and time format strings, a
 * daylight-saving flag, a Language and a TimeZone), plus a status and creation and modification
 * audit data. The audit actors are UserAux, not User. The class only stores and returns
 * references: no setter validates or converts, and no field is derived from another.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: user configuration.
 */
public class UserConfiguration implements Serializable {

    /**
     * Pinned so Java serialization keeps the same stream id whatever fields are added or removed
     * here.
     */
    private static final long serialVersionUID = 1L;

    private User user;
    private Long idUserConfiguration;
    /**
     * Stored as free text; nothing here checks that it is a valid date pattern, so a bad value
     * only shows up where it is applied.
     */
    private String dateFormat;
    private String timeFormat;
    private Date userConfigurationCreatedDate;
    private Date userConfigurationLastModifiedDate;
    /**
     * A Boolean, not a boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean useDaylightSaving;
    private Language language;
    /**
     * Resolves to the TimeZone class of this package, not java.util.TimeZone, since only
     * java.util.Date is imported.
     */
    private TimeZone timeZone;
    private Status userConfigurationStatus;
    private UserAux userConfigurationCreatedBy;
    private UserAux userConfigurationModifiedBy;

    public UserConfiguration() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getIdUserConfiguration() {
        return idUserConfiguration;
    }

    public void setIdUserConfiguration(Long idUserConfiguration) {
        this.idUserConfiguration = idUserConfiguration;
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

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
     * configuration too.
     */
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

    public Boolean getUseDaylightSaving() {
        return useDaylightSaving;
    }

    public void setUseDaylightSaving(Boolean useDaylightSaving) {
        this.useDaylightSaving = useDaylightSaving;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Status getUserConfigurationStatus() {
        return userConfigurationStatus;
    }

    public void setUserConfigurationStatus(Status userConfigurationStatus) {
        this.userConfigurationStatus = userConfigurationStatus;
    }

    public UserAux getUserConfigurationCreatedBy() {
        return userConfigurationCreatedBy;
    }

    public void setUserConfigurationCreatedBy(UserAux userConfigurationCreatedBy) {
        this.userConfigurationCreatedBy = userConfigurationCreatedBy;
    }

    public UserAux getUserConfigurationModifiedBy() {
        return userConfigurationModifiedBy;
    }

    public void setUserConfigurationModifiedBy(UserAux userConfigurationModifiedBy) {
        this.userConfigurationModifiedBy = userConfigurationModifiedBy;
    }

}
