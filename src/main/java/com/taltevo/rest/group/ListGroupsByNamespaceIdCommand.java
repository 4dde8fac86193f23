package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Every filter is boxed, so any filter left unset is null rather than zero or false.
 */
public class ListGroupsByNamespaceIdCommand {

    private Long categoryId;
    private Byte clubType;
    private Long communityId;
    private String keywords;
    private Integer namespaceId;
    private Long pageAnchor;
    private Byte privateFlag;

    /**
     * pageAnchor is the only field with a getter; the filters are write-only from Java.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
