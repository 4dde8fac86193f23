package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * communityId is write-only here, and only namespaceId can be read back. Either may be null.
 */
public class GetAddressModeCommand {

    private Long communityId;
    private Integer namespaceId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
