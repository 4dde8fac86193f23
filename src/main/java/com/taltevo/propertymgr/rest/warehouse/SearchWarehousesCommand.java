package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * Warehouse search within a namespace, filtered by community and by owner type and id. Only
 * setters exist.
 */
public class SearchWarehousesCommand {

    private Long communityId;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Paging uses an anchor only, with no page size field.
     */
    private Long pageAnchor;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
