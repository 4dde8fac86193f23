package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Pages by the integer pageOffset, unlike the pageAnchor in the nearby query. Only keyword has a
 * getter.
 */
public class SearchCommunityCommand {

    private Byte communityType;
    private String keyword;
    private Integer pageOffset;

    public String getKeyword() {
        return keyword;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
