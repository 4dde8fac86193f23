package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only pageAnchor can be read back; the other fields are set-only and stay null until assigned.
 */
public class ListTopicCommand {

    private Long communityId;
    private List<Long> excludeCategories;
    private Long forumId;
    private Byte mobileClientFlag;
    private Byte needTemporary;
    private Long pageAnchor;
    private Byte visibilityScope;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * Stores the caller's list, not a copy, so later edits to that list change this command.
     */
    public void setExcludeCategories(List<Long> excludeCategories) {
        this.excludeCategories = excludeCategories;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setMobileClientFlag(Byte mobileClientFlag) {
        this.mobileClientFlag = mobileClientFlag;
    }

    public void setNeedTemporary(Byte needTemporary) {
        this.needTemporary = needTemporary;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setVisibilityScope(Byte visibilityScope) {
        this.visibilityScope = visibilityScope;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
