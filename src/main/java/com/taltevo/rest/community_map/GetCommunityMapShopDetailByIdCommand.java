package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * Setters only. ownerType is a String; CommunityMapOwnerType.fromCode accepts only the exact text
 * COMMUNITY and returns null otherwise.
 */
public class GetCommunityMapShopDetailByIdCommand {

    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long shopId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
