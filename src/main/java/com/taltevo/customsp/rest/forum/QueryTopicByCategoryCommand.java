package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Category filter for topics. Every field is a nullable wrapper, so an unset filter reads back as
 * null rather than zero.
 */
public class QueryTopicByCategoryCommand {

    private Long forumId;
    private String entityTag;
    /**
     * Held as a Byte, so only values from -128 to 127 fit.
     */
    private Byte visibleRegionType;
    private Long visibleRegionId;
    private Long contentCategory;
    private Long actionCategory;
    /**
     * No default is applied, so a request that leaves pageAnchor unset carries null.
     */
    private Long pageAnchor;

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public void setEntityTag(String entityTag) {
        this.entityTag = entityTag;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public Long getContentCategory() {
        return contentCategory;
    }

    public void setContentCategory(Long contentCategory) {
        this.contentCategory = contentCategory;
    }

    public Long getActionCategory() {
        return actionCategory;
    }

    public void setActionCategory(Long actionCategory) {
        this.actionCategory = actionCategory;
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
