/*
 * Records one logged action: the action text, class and method names, a free-form data string, the
 * creating user and the creation time. Unlike the other entities here, it carries only creation
 * audit fields, with no status, last-modified date or modifier.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: log.
 */
public class Log implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;
    private String className;
    /**
     * Free-form text whose format is whatever the writer stores, since no parsing or length check
     * happens here.
     */
    private String data;
    private Long idLog;
    private UserAux logCreatedBy;
    private Date logCreatedDate;
    private String methodName;

    /**
     * Leaves all fields null; callers fill them through the setters.
     */
    public Log() {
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

    public UserAux getLogCreatedBy() {
        return logCreatedBy;
    }

    public void setLogCreatedBy(UserAux logCreatedBy) {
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
