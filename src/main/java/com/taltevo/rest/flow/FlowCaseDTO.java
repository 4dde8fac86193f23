package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Lighter than FlowCaseBriefDTO: currentLane is a String and there are no buttons or entities.
 */
public class FlowCaseDTO {

    private Long applyUserId;
    private String content;
    private Timestamp createTime;
    private String currentLane;
    private Long currentNodeId;
    private Long id;
    private Timestamp lastStepTime;
    private Long moduleId;
    private String moduleName;
    /**
     * Held as a String, not as a Byte flag like status.
     */
    private String needEvaluate;
    private String routeUri;
    private Byte status;
    private String title;

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getCurrentLane() {
        return currentLane;
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public Long getId() {
        return id;
    }

    public Timestamp getLastStepTime() {
        return lastStepTime;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getNeedEvaluate() {
        return needEvaluate;
    }

    public String getRouteUri() {
        return routeUri;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
