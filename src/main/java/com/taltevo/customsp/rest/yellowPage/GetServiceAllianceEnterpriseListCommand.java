package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetServiceAllianceEnterpriseListCommand {

    /**
     * Readable and writable, unlike the other fields. Boxed, so it may be null.
     */
    private Long nextPageAnchor;
    private Long ownerId;
    private String ownerType;
    private Long parentId;
    private Long categoryId;
    private Long type;
    /**
     * Integer page size. Nothing here bounds it, so zero or negative values pass through.
     */
    private Integer pageSize;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
