package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

/**
 * Every field has a setter but no getter; only toString reads them here, and unset ones stay null.
 */
public class ListRegionByKeywordCommand {

    private Byte communityType;
    private String keyword;
    private Integer namespaceId;
    private Byte scope;
    private Byte status;

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Boxed Integer, so an unset namespaceId is null, not 0.
     */
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
