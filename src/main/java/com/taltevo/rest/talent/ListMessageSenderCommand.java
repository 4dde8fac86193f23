/*
 * Holds the input for listing message senders for an owner within an organization. The
 * organization id, owner id and owner type are required. The app, current PM and current project
 * ids are optional context.
 */
package com.taltevo.rest.talent;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class ListMessageSenderCommand {

    /**
     * These three ids carry no constraints, so any of them may be null after validation passes.
     */
    private Long appId;
    private Long currentPMId;
    private Long currentProjectId;

    @NotNull
    private Long organizationId;
    @NotNull
    private Long ownerId;
    @NotNull
    @Size(min = 1)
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

    public Long getOrganizationId() {
        return organizationId;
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

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Serializes every field to JSON through StringHelper, so optional ids print even when null.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
