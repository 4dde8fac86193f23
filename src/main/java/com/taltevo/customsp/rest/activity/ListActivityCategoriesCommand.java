package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * namespaceId is Integer and communityFlagId is Long. Both can only be set here and stay null when
 * unset.
 */
public class ListActivityCategoriesCommand {

    private Long communityFlagId;
    private Integer namespaceId;

    public void setCommunityFlagId(Long communityFlagId) {
        this.communityFlagId = communityFlagId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
