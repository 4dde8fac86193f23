package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Write-only request. Unlike the other pmtask commands it also takes organizationId, categoryType
 * and parentId, and its pageAnchor is a Long.
 */
public class ListTaskCategoriesCommand {

    private Long appId;
    private Byte categoryType;
    private Integer namespaceId;
    private Long organizationId;
    private Long ownerId;
    private Byte ownerType;
    private Long pageAnchor;
    private Long parentId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCategoryType(Byte categoryType) {
        this.categoryType = categoryType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
