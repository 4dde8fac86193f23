/*
 * Mutable command object carrying a command name, schema, cron expression, operator id, paging
 * values and namespace. It has plain getters and setters and a toString that delegates to
 * StringHelper.toJsonString. No field is validated or given a default, so every value stays null
 * until its setter is called.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization; every field is a
 * String or a boxed number, and those types are serializable themselves.
 */
public class OnePushPunchSendCommand implements Serializable {

    private String cmd;
    private String schema;
    private String cronExpression;
    private Long operatorUid;
    /**
     * The paging fields are boxed rather than primitive, so an unset page number or size stays
     * null instead of becoming 0, and callers must handle that case.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer namespaceId;

    public String getCmd() {
        return cmd;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSchema() {
        return schema;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
	
	
	
}
