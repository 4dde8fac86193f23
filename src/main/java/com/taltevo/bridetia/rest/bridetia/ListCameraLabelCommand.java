package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Owner and paging parameters. ownerType is a Byte and pageAnchor a Long, and all of them stay
 * null until set.
 */
public class ListCameraLabelCommand {

    private String asLiveData;
    private Long ownerId;
    private Byte ownerType;
    private Long pageAnchor;

    public String getAsLiveData() {
        return asLiveData;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
