/*
 * Request parameters for reading print settings, combining an app id, the current PM and project
 * ids, a namespace, and an owner id and type. Each field is a boxed type that stays null until its
 * setter runs. No setter validates a field or links it to another. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class GetPrintSettingCommand {

    private Long appId;

    /**
     * Set independently of currentProjectId; nothing here keeps the two consistent with each
     * other.
     */
    private Long currentPMId;

    private Long currentProjectId;

    private Integer namespaceId;

    private Long ownerId;

    private String ownerType;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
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

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
