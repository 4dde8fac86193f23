/*
 * Holds the filters and paging for an inspection monitor search: app, namespace, organization and
 * community scope, an inspection plan, an operator, a time window and a task status. Each field is
 * a boxed type that stays null until set. Accessors store and return values unchanged, and
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class SearchInspectionMonitorCommand {
    private Long appId;

    private Long communityId;

    /**
     * endTime and startTime are the Long bounds of the window, and nothing here checks that the
     * start comes before the end.
     */
    private Long endTime;

    private Long inspectionPlanId;

    /**
     * namespaceId is an Integer, while the other ids are Long.
     */
    private Integer namespaceId;

    private Long operatorUid;

    private Long organizationId;

    /**
     * The paging anchor and size are Integer, matching the Integer nextPageAnchor of
     * SearchDeviceManagementTaskResponse.
     */
    private Integer pageAnchor;

    private Integer pageSize;

    private Long startTime;

    /**
     * Byte status code; no enum in this file maps it.
     */
    private Byte taskStatus;

    public Long getAppId() {
        return appId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getInspectionPlanId() {
        return inspectionPlanId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getTaskStatus() {
        return taskStatus;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setInspectionPlanId(Long inspectionPlanId) {
        this.inspectionPlanId = inspectionPlanId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
