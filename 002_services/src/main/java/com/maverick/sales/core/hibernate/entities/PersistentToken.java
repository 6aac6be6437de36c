/*
 * Stores a series string, a token value, a username and a date in a serializable bean; the class
 * has no numeric id field and only stores and returns each value as given.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: persistent token.
 */
public class PersistentToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A java.util.Date is mutable and the getter hands back this same object, so changing it
     * through the returned reference changes this token's date too.
     */
    private Date date;
    private String series;
    private String tokenValue;
    private String username;

    public PersistentToken() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
