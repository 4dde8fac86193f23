package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Only keyword has a getter. communityId and namespaceId can be set but are read back only through
 * toString.
 */
public class ListBuildingByKeywordCommand {

    private Long communityId;
    private String keyword;
    private Integer namespaceId;

    public String getKeyword() {
        return keyword;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
