/*
 * Transfer bean for a log entry: an action, a class name, a method name and a free-form data
 * string, with its id and creation audit data. It has a created-by user and a created date, but no
 * modified-by, modified-date or status fields.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Date;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for log, sent between the client and the sales REST server.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogDR implements Serializable {

    private String action;
    private String className;
    /**
     * Arbitrary text; nothing here limits its length or format, and it is serialized as given when
     * non-null.
     */
    private String data;
    private Long idLog;
    /**
     * The actor is a UserDR, the transfer type, not the UserAux used by the entity classes.
     */
    private UserDR logCreatedBy;
    private Date logCreatedDate;
    private String methodName;

    public LogDR() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getIdLog() {
        return idLog;
    }

    public void setIdLog(Long idLog) {
        this.idLog = idLog;
    }

    public UserDR getLogCreatedBy() {
        return logCreatedBy;
    }

    public void setLogCreatedBy(UserDR logCreatedBy) {
        this.logCreatedBy = logCreatedBy;
    }

    public Date getLogCreatedDate() {
        return logCreatedDate;
    }

    public void setLogCreatedDate(Date logCreatedDate) {
        this.logCreatedDate = logCreatedDate;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

}
