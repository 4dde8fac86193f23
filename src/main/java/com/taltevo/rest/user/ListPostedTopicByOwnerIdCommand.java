package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only pageAnchor has a getter. communityId, ownerUid and targetTypes are write-only here.
 */
public class ListPostedTopicByOwnerIdCommand {

    private Long communityId;
    private Long ownerUid;
    private Long pageAnchor;
    private List<String> targetTypes;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOwnerUid(Long ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this command.
     */
    public void setTargetTypes(List<String> targetTypes) {
        this.targetTypes = targetTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
