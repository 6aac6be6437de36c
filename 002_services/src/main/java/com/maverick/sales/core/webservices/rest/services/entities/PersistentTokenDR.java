/*
 * Transfer bean holding a username, a series string, a token value and a date; it has no id,
 * status or audit fields. Jackson writes every non-null field, tokenValue included, and ignores
 * unknown incoming keys.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Date;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for persistent token, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersistentTokenDR implements Serializable {

    private Date date;
    private String series;
    /**
     * Stored and returned as given. Nothing here compares, hashes or expires it, and no check ties
     * it to the username.
     */
    private String tokenValue;
    private String username;

    public PersistentTokenDR() {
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
