package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

/**
 * Read-only here: every field has a getter and none has a setter.
 */
public class GeneralTaskDTO {

    private String content;
    private Long createTime;
    private String currentLane;
    private Long id;
    private String logContent;
    private Long moduleId;
    private String needEvaluate;
    private Long operationTime;
    private Long receiveTime;
    private String routeUri;
    private Byte status;
    /**
     * A plain String. GeneralTaskType.fromCode returns null for anything other than exactly
     * "FLOW_CASE" or "CUSTOM", and the match is case-sensitive.
     */
    private String taskType;
    private String title;

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCurrentLane() {
        return currentLane;
    }

    public Long getId() {
        return id;
    }

    public String getLogContent() {
        return logContent;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getNeedEvaluate() {
        return needEvaluate;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getRouteUri() {
        return routeUri;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
