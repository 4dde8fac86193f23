package com.taltevo.customsp.rest.yellowPage.faq;

import com.taltevo.util.StringHelper;

/**
 * Setters only, no getters: the fields are read back through toString's JSON or by reflection,
 * never through accessors.
 */
public class GetLatestServiceStateCommand {

    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long type;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setType(Long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
