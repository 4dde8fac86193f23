/*
 * Holds scope and paging parameters for listing customer service entries: app, namespace, owner id
 * and type, organization, current PM id, an isClient flag, and pageNo with pageSize. Every field
 * is a nullable boxed type, and the class applies no defaults or checks.
 */
package com.taltevo.rest.servicehotline;

public class ListCustomerServiceCommand {
    private Long appId;
    private Long currentPMId;
    private Integer isClient;
    private Integer namespaceId;
    /**
     * organizationId sits beside ownerId and ownerType. This class lets all of them be set at once
     * and does not choose between them.
     */
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    /**
     * Paging is by page number and size, both nullable Integers with no lower bound checked here.
     */
    private Integer pageNo;
    private Integer pageSize;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Integer getIsClient() {
        return isClient;
    }

    public Integer getNamespaceId() {
        return namespaceId;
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

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setIsClient(Integer isClient) {
        this.isClient = isClient;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
