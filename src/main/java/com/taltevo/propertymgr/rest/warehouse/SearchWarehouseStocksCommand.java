package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * Stock search within a namespace, filtered by owner type and id, community, warehouse and name.
 * Only setters exist.
 */
public class SearchWarehouseStocksCommand {

    private Long communityId;
    private String name;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Paging uses an anchor only. This command has no pageSize field, unlike
     * SearchMaterialsByCategoryCommand.
     */
    private Long pageAnchor;
    private Long warehouseId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
