/*
 * Request parameters for print statistics: the same app, PM, project, namespace and owner fields
 * as GetPrintSettingCommand, plus a time window given by startTime and endTime. Every field is
 * boxed and unchecked, so any of them may arrive null. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class GetPrintStatCommand {

    private Long appId;

    private Long currentPMId;

    private Long currentProjectId;

    /**
     * A Long with no unit or ordering enforced here; nothing checks that endTime is not before
     * startTime, so a reversed or half-open window passes through unchanged.
     */
    private Long endTime;

    private Integer namespaceId;

    private Long ownerId;

    private String ownerType;

    /**
     * Pairs with endTime; a null here is stored as is.
     */
    private Long startTime;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
