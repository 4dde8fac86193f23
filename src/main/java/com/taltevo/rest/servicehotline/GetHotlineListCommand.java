/*
 * Carries the filter and paging parameters for a hotline list request as a mutable bean: callers
 * fill it through setters and read values back through getters. Every field is a boxed type, so
 * any field left unset reads as null rather than zero. toString renders the whole object through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class GetHotlineListCommand {
    private Long appId;
    private Long currentPMId;
    private Long currentProjectId;
    private Integer isClient;
    private Integer namespaceId;
    /**
     * The javax.validation NotNull constraint marks ownerId as required. It is checked only where
     * a Bean Validation validator is run on this object, and setOwnerId itself still accepts null.
     */
    @NotNull
    private Long ownerId;
    private String ownerType;
    private Long pageAnchor;
    private Integer pageSize;
    private Byte serviceType;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public Integer getIsClient() {
        return isClient;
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

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getServiceType() {
        return serviceType;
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

    public void setIsClient(Integer isClient) {
        this.isClient = isClient;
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

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setServiceType(Byte serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Builds the text from the current field values with StringHelper.toJsonString instead of a
     * hand-written format.
     */
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
